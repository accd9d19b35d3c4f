/*
 * Runs a step-by-step character creation screen: the user picks a sex, then an alignment, then a
 * race, then spends rolled bonus points on stats, then picks a job. keyEnter moves to the next
 * step, which is held in intType, and each step rebuilds the inherited command list. The choices
 * are kept in fields until the race step builds the Player. In the bonus step, keyRight and
 * keyLeft move points between the pool and the highlighted stat, and each change refreshes the
 * stat rows and the jobs the character qualifies for. The name comes from setName and must be set
 * before the race step creates the player.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.bnw.f.R;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.masters.alignment.AlignmentList;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.masters.race.IRace;
import com.pelmeren.masters.race.Race;
import com.pelmeren.masters.race.RaceMasterList;
import com.pelmeren.masters.sex.Men;
import com.pelmeren.masters.sex.Women;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;
import java.util.Iterator;

public class CreateNewCharacterMenu extends CommandList {
	/**
	 * Single shared instance returned by getInstance; the constructor is private.
	 */
	private static CreateNewCharacterMenu createNewCharacterMenu = new CreateNewCharacterMenu();
	final int MAX_PARAMETER = 18;

	private String _NewName;
	private String newAtri;
	private IRace newRace;
	private Player newCharacter;
	private String newSex;

	final int __job_left = 220;
	final int __job_top = 20;
	private int _job_left;
	private int _job_top;

	final int __BPoint_Left = 50;
	final int __BPoint_Top = 240;
	private int _BPoint_Left;
	private int _BPoint_Top;

	private int intType = 1;
	private final int TYPE_SEX = 1;
	private final int TYPE_ALLI = 2;
	private final int TYPE_RACE = 3;
	private final int TYPE_BOUNS = 4;
	private final int TYPE_JOB = 5;
	/**
	 * intDefPoint is the rolled bonus total and intNowPoint is what is left to spend, so their
	 * difference is already on the stats.
	 */
	private int intNowPoint = 0;
	private int intDefPoint = 0;
	/**
	 * Jobs the character qualifies for with its current stats, refreshed by setJob after every
	 * stat change.
	 */
	private ArrayList<ICommand> newJobList = new ArrayList<ICommand>();

	public static CreateNewCharacterMenu getInstance() {
		return createNewCharacterMenu;
	}

	private CreateNewCharacterMenu() {
		super();
		commandKey = COMMAND_KEY.CreateNewCharacter;
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * Scales the design coordinates of the job list and point counter by the window ratios, then
	 * offsets them from the frame top and left origin.
	 */
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		_job_top = frame.top + (int) (raitoHeight * __job_top);
		_BPoint_Top = frame.top + (int) (raitoHeight * __BPoint_Top);
		_job_left = leftOrigin + (int) (raitoWidth * __job_left);
		_BPoint_Left = leftOrigin + (int) (raitoWidth * __BPoint_Left);
	}

	public void keyEnter() {
		switch (intType) {
		case TYPE_SEX:
			intType = TYPE_ALLI;
			newSex = _List.get(_ListIndex).getCommandText();
			_ListIndex = 0;
			_List = new ArrayList<ICommand>();
			setAtri();
			break;
		case TYPE_ALLI:
			intType = TYPE_RACE;
			newAtri = _List.get(_ListIndex).getCommandText();
			_ListIndex = 0;
			setRace();
			break;
		case TYPE_RACE:
			intType = TYPE_BOUNS;
			// The race is looked up by row position plus one, so the third row gives race 3.
			newRace = RaceMasterList.getNewRace(_ListIndex + 1);
			newCharacter = Player.createNewPlayer(_NewName, _ListIndex + 1,
					newAtri);

			if (newSex.equals(Main.getTextByName("ii_man")))
				newCharacter.setSex(Men.getInstance());
			else
				newCharacter.setSex(Women.getInstance());
			newCharacter.setRace(newRace);
			newCharacter.setAlignment(AlignmentList.getNewAtri(newAtri));
			// Stats start at the race's base values, and bonus points are added on top of these.
			newCharacter.getParameterList().setAll(newRace.getParameter());

			_ListIndex = 0;
			// setPoint fills the list with stat rows, while setJob fills the job list that is
			// drawn beside them.
			setPoint();
			setJob();
			break;

		case TYPE_BOUNS:
			// The screen leaves the bonus step only when every point is spent and at least one job
			// qualifies; otherwise Enter does nothing.
			if (intNowPoint == 0 && newJobList.size() > 0) {
				intType = TYPE_JOB;
				setPoint();
				setJob();
				_ListIndex = 0;
				// From here the list shows the qualifying jobs, so the job step reads its choice
				// from _ListIndex.
				_List = newJobList;
			}
			break;
		case TYPE_JOB:
			newCharacter.setJob(JobList.getNewInstance(_List.get(_ListIndex)
					.getCommandText()));
			if (YesNoBox
					.Show(Main.getTextByName("name")
							+ newCharacter.getName()
							+ "|"
							+ Main.getTextByName("sex")
							+ newSex
							+ "|"
							+ Main.getTextByName("alignment")
							+ newCharacter.getAlignment().getName()
							+ "|"
							+ Main.getTextByName("race")
							+ newCharacter.getRace().getName()
							+ "|"
							+ Main.getTextByName("job")
							+ newCharacter.getJob().getName()
							+ "|"
							+ Main.getTextByName("keep_character"))) {
				// Only a confirmed character is stored, and the rolled bonus total is passed to
				// createPotential.
				newCharacter.createPotential(intDefPoint);
				newCharacter.settingNewCharacter();
				AllMember allMember = AllMember.getInctance();
				allMember.Add(newCharacter);
				MessageBox.Show(newCharacter.getName()
						+ Main.getTextByName("created"));
			} else {
				newCharacter = null;
				newRace = null;
			}
			this.setVisible(false);
			MainWindow.hideWindow();
			MainWindow.showWindow(COMMAND_KEY.TRANING);

		default:
			break;
		}
	}

	/**
	 * Each opening rerolls the bonus points and starts again at the sex step with the choices
	 * cleared.
	 */
	public void show() {
		super.show();
		initBonusPoint();
		intType = TYPE_SEX;
		newAtri = "";
		newSex = "";
		setSex();
		draw();
	}

	public void keyCancel() {
		switch (intType) {
		// Cancel acts only in the bonus step. It rerolls the points, puts every stat back to its
		// race base and rebuilds the rows and jobs.
		case TYPE_BOUNS:
			initBonusPoint();
			newCharacter.getParameterList().setAll(newRace.getParameter());
			setPoint();
			setJob();
			_ListIndex = 0;
			draw();
			break;
		default:
			break;
		}
	}

	private void initBonusPoint() {
		// Math.random() times 5 truncates to 0 to 4, which gives 5 to 9. The two dice checks can
		// add 10 and 5, so the total is 5 to 24; for example, 7 plus 10 gives 17.
		intDefPoint = (int) (5 * Math.random()) + 5;
		if (Dice.getValue(1, 5, 0) == 1)
			intDefPoint += 10;
		if (Dice.getValue(1, 20, 0) == 1)
			intDefPoint += 5;
		intNowPoint = intDefPoint;
	}

	@Override
	public void keyRight() {
		if (intType != TYPE_BOUNS)
			return;
		// A stat goes up only while points remain, and only up to its race base plus 10, so a base
		// of 8 caps at 18.
		if (intNowPoint > 0) {
			if (newCharacter.getParameterList().get(_ListIndex).getValue() < (newCharacter
					.getRace().getParameter().get(_ListIndex).getValue() + 10)) {
				newCharacter.getParameterList().get(_ListIndex).inc();
				intNowPoint--;
			}
			setPoint();
			setJob();
			draw();
		}
	}

	@Override
	public void keyLeft() {
		if (intType != TYPE_BOUNS)
			return;
		// Nothing can be taken back while no point is spent, and a stat cannot drop below its race
		// base.
		if (intNowPoint >= intDefPoint)
			return;
		if (newCharacter.getRace().getParameter().get(_ListIndex).getValue() < newCharacter
				.getParameterList().get(_ListIndex).getValue()) {
			newCharacter.getParameterList().get(_ListIndex).dec();
			intNowPoint++;
		}
		setPoint();
		setJob();
		draw();
	}

	public void draw() {
		super.draw();
		if (isVisible == false)
			return;
		switch (intType) {
		// The job list and point counter are drawn only during the bonus step.
		case TYPE_BOUNS:
			super.draw();
			drawJobList();
			drawPoint();
			break;
		default:
			break;
		}
	}

	private void drawPoint() {
		canvas.drawText(
				Main.getTextByName("bouns_point") + " " + intNowPoint,
				_BPoint_Left, _BPoint_Top, paintDraw);
	}

	private void drawJobList() {
		// Draws at most MAX_COUNT jobs of the current page, starting two rows below _job_top.
		int StartIndex = _PageIndex * MAX_COUNT;
		int intCount = 0;
		for (int i = StartIndex; i < newJobList.size(); i++) {
			canvas.drawText(newJobList.get(i).getCommandText(), _job_left,
					_job_top + _command.bottom * (intCount + 2), paintDraw);
			if (MAX_COUNT <= ++intCount)
				break;
		}
	}

	private void setPoint() {
		// The cursor is saved and restored so it stays on the same stat after the list is rebuilt.
		int intIndex = _ListIndex;
		ArrayList<String> newList = newCharacter.getParameterList().getString();
		this.clear();
		for (String s : newList)
			this.add(new Empty(s, 0));
		_ListIndex = intIndex;
	}

	private void setAtri() {
		this.text = Main.getTextByName("choose_alignment");
		clear();
		this.add(new Empty(Main.getResourceText(R.string.good), 0));
		this.add(new Empty(Main.getResourceText(R.string.neutral), 1));
		this.add(new Empty(Main.getResourceText(R.string.evil), 2));
		setCurrListindex();
	}

	private void setSex() {
		this.text = Main.getTextByName("choose_sex");
		clear();
		this.add(new Empty(Main.getTextByName("ii_man"), 0));
		this.add(new Empty(Main.getTextByName("ii_woman"), 1));
		setCurrListindex();
	}

	private void setRace() {
		this.text = Main.getTextByName("choose_race");
		clear();
		RaceMasterList rl = RaceMasterList.getInstance();
		for (Iterator<Integer> i = rl.keySet().iterator(); i.hasNext();) {
			Race r = (Race) rl.get(i.next());
			this.add(new Empty(r.getName(), r.getID()));
		}
		setCurrListindex();
	}

	/**
	 * The result depends on newCharacter's current stats, so this runs after every stat change.
	 */
	private void setJob() {
		newJobList = JobList.getInstance().getClassChangeList(newCharacter);
	}

	public void setName(String newName) {
		_NewName = newName;
	}
}
