/*
 * Shows one player's status sheet beside a command list in a single shared window. A static
 * ShowState entry point records the caller and calls setShow, which stores the player, builds the
 * caller's command set and makes the window visible. It then blocks in WaitShow, polling
 * MainView.key until cancel is pressed or a command hides the window. Left and right step through
 * the current party only for the キャンプ and 酒場 callers, and the commands are rebuilt for the new
 * player. The text offsets used by draw are set in init.
 */
package com.pelmeren.command.state;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.IWindowBase;

public class StateMenu extends CommandList {
	/**
	 * The static entry points and close all act on this one instance, so all callers share one
	 * status window and its state.
	 */
	private static StateMenu _StateBox = new StateMenu();
	/**
	 * Chooses the command set in setCommand and decides whether left and right may switch players.
	 */
	public Position _call_pos;
	/**
	 * The window that had focus when this one was shown, so close can show it again.
	 */
	private IWindowBase _BackWindow;
	private Player _p;
	final int __TOP = 1, __LEFT = 180, __WIDTH = 470, __HEIGHT = 435;
	final int __MARGIN_LEFT = 40, __MARGIN_TOP = 3, __MARGIN_LIST_TOP = 3;
	final float __MARGIN_ARROW = 3f;
	private int _Name_x, _Name_y, _LV_x, _State_Left_x, _State_Right_x, _EXP_Y, _HP_Y, _Wiz_Y, _Pri_Y, _Alc_Y, _Yin_Y, _AC_Y, _AGE_Y,
			_Marks_Y, _Rips_Y, _Job_y, _Race_y, _item_height, _item_y;
	private int _STR_Y, _INT_Y, _PIE_Y, _VIT_Y, _AGI_Y, _DEX_Y, _LUK_Y, _State_Para_x;
	private Rect r_Box, r_Command_Box;
	private int list_left;
	/**
	 * The number of command rows on one page, also used to find a page's first list index in
	 * drawCommand.
	 */
	private final static int MAX_MENU = 10;

	private StateMenu() {
		maxCommand = MAX_MENU;
		commandKey = COMMAND_KEY.State;
	}

	public static StateMenu getInstance() {
		return _StateBox;
	}

	@Override
	public void init() {
		super.init();
		// Each offset is a design-pixel value times the scale ratio, measured from the top-left of
		// r_Box; e.g. with raitoHeight 2.0 the HP row sits 164 pixels below the box top. The left,
		// right and parameter columns share the rows from 58 to 178 in steps of 24, and LUK adds
		// one more at 202.
		_Name_y = (int) (raitoHeight * 24f);
		_LV_x = (int) (15 * raitoWidth);
		_Name_x = (int) (raitoWidth * 120f);
		_State_Left_x = (int) (raitoWidth * 120f);
		_EXP_Y = (int) (raitoHeight * 58f);
		_HP_Y = (int) (raitoHeight * 82f);
		_Wiz_Y = (int) (raitoHeight * 106f);
		_Pri_Y = (int) (raitoHeight * 130f);
		_Alc_Y = (int) (raitoHeight * 154f);
		_Yin_Y = (int) (raitoHeight * 178f);
		_State_Right_x = (int) (raitoWidth * 320f);
		_Job_y = (int) (raitoHeight * 58f);
		_Race_y = (int) (raitoHeight * 82f);
		_AC_Y = (int) (raitoHeight * 106f);
		_AGE_Y = (int) (raitoHeight * 130f);
		_Marks_Y = (int) (raitoHeight * 154f);
		_Rips_Y = (int) (raitoHeight * 178f);
		_item_y = (int) (raitoHeight * 230f);
		_item_height = (int) (raitoHeight * 22f);
		_State_Para_x = (int) (raitoWidth * 10f);
		_STR_Y = (int) (raitoHeight * 58f);
		_INT_Y = (int) (raitoHeight * 82f);
		_PIE_Y = (int) (raitoHeight * 106f);
		_VIT_Y = (int) (raitoHeight * 130f);
		_AGI_Y = (int) (raitoHeight * 154f);
		_DEX_Y = (int) (raitoHeight * 178f);
		_LUK_Y = (int) (raitoHeight * 202f);
		list_left = (int) (raitoWidth * 7f);
	}

	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			// Portrait places the box 10 design pixels from the left and landscape places it 140;
			// e.g. raitoWidth 1.5 gives 15 or 210.
			leftOrigin = (int) (5 * raitoWidth * 2);
		} else {
			leftOrigin = (int) (35 * raitoWidth * 4);
		}

		// The status box is 470 by 435 design pixels and starts 5 design pixels above frame.top.
		r_Box = new Rect(leftOrigin, frame.top + (int) (raitoHeight * -5f), leftOrigin + (int) (470f * raitoWidth), frame.top
				+ (int) (raitoHeight * -5f) + (int) (435f * raitoHeight));

		// The command box is 320 design pixels right of and 220 below the frame origin, and is 160
		// wide and 240 tall.
		r_Command_Box = new Rect((int) (frame.left + raitoWidth * 320f), frame.top + (int) (raitoHeight * 220f),
				(int) (frame.left + raitoWidth * 320f) + (int) (40 * raitoWidth * 4),
				frame.top + (int) (raitoHeight * 220f) + (int) (240f * raitoHeight));

	}

	@Override
	public void draw() {
		if (isVisible) {
			drawState();
			drawCommand();
		}
	}

	private void drawState() {
		drawBox(r_Box);
		drawString(_p.GetLVString(), r_Box.left + _LV_x, r_Box.top + _Name_y);
		drawString(_p.getName() + _p.getSignet().getSignetString(), r_Box.left + _Name_x, r_Box.top + _Name_y);
		drawString("EXP  " + _p.getEXP() + _p.getIsLvUp(), r_Box.left + _State_Left_x, r_Box.top + _EXP_Y);
		drawString("HP   " + _p.getHPString(), r_Box.left + _State_Left_x, r_Box.top + _HP_Y);
		drawString(_p.getWizardMPString(), r_Box.left + _State_Left_x, r_Box.top + _Wiz_Y);
		drawString(_p.getPristMPString(), r_Box.left + _State_Left_x, r_Box.top + _Pri_Y);
		drawString(_p.getAlchemyistMPString(), r_Box.left + _State_Left_x, r_Box.top + _Alc_Y);
		drawString(_p.getYinYangMPString(), r_Box.left + _State_Left_x, r_Box.top + _Yin_Y);

		int i = 0;
		// Items are drawn one per row, 22 design pixels apart. Because i is post-incremented, the
		// first item sits exactly at _item_y.
		for (HaveItem item : _p.getHaveItemList()) {
			drawString(item.getStateText(), r_Box.left + _State_Para_x, r_Box.top + _item_y + (_item_height * i++));
		}
		drawString(_p.getJobAtriName(), r_Box.left + _State_Right_x, r_Box.top + _Job_y);
		drawString(_p.getRace().getName() + " " + _p.getSex().getName(), r_Box.left + _State_Right_x, r_Box.top + _Race_y);
		drawString("AC  " + _p.getAC(), r_Box.left + _State_Right_x, r_Box.top + _AC_Y);
		drawString("Age   " + _p.getAge(), r_Box.left + _State_Right_x, r_Box.top + _AGE_Y);
		drawString("Marks " + _p.getMarks(), r_Box.left + _State_Right_x, r_Box.top + _Marks_Y);
		drawString("Rips  " + _p.getRips(), r_Box.left + _State_Right_x, r_Box.top + _Rips_Y);
		drawString("STR " + _p.getParameterList().getStrValue(), r_Box.left + _State_Para_x, r_Box.top + _STR_Y);
		drawString("INT " + _p.getParameterList().getIntValue(), r_Box.left + _State_Para_x, r_Box.top + _INT_Y);
		drawString("PIE " + _p.getParameterList().getPieValue(), r_Box.left + _State_Para_x, r_Box.top + _PIE_Y);
		drawString("VIT " + _p.getParameterList().getVitValue(), r_Box.left + _State_Para_x, r_Box.top + _VIT_Y);
		drawString("AGI " + _p.getParameterList().getAgiValue(), r_Box.left + _State_Para_x, r_Box.top + _AGI_Y);
		drawString("DEX " + _p.getParameterList().getDexValue(), r_Box.left + _State_Para_x, r_Box.top + _DEX_Y);
		drawString("LUK " + _p.getParameterList().getLukValue(), r_Box.left + _State_Para_x, r_Box.top + _LUK_Y);
	}

	private void drawCommand() {
		drawBox(r_Command_Box);
		// Drawing starts at the current page's first entry; e.g. page 1 starts at list index 10.
		// Rows are placed by their position on the page, with the first row one row height (22
		// design pixels) below the box top.
		int StartIndex = _PageIndex * MAX_MENU;
		int intCount = 0;
		for (int i = StartIndex; i < _List.size(); i++) {
			// The selected entry gets a ">>" prefix and the others get two spaces, so the command
			// texts line up.
			if (_ListIndex == i) {

				drawString(">>" + _List.get(i).getCommandText(), r_Command_Box.left + list_left, r_Command_Box.top
						+ (int) (raitoHeight * ((intCount + 1) * 22)));
			} else {

				drawString("  " + _List.get(i).getCommandText(), r_Command_Box.left + list_left, r_Command_Box.top
						+ (int) (raitoHeight * ((intCount + 1) * 22)));
			}
			if (MAX_MENU < ++intCount)
				break;
		}
	}

	@Override
	public void keyCancel() {
		close();
	}

	@Override
	public void keyLeft() {
		// Only the camp and pub callers may switch players; for any other caller these keys do
		// nothing.
		if (_call_pos == Position.キャンプ || _call_pos == Position.酒場) {
			for (int i = 0; i < MParty.getNowParty().getParty().size(); i++) {
				// The shown player's slot is found with equals, and slot 0 wraps to the last
				// member. If the player is not in the current party, nothing changes.
				if (_p.equals(MParty.getNowParty().getParty().get(i))) {
					if (i == 0) {
						_p = (Player) MParty.getNowParty().getParty().get(MParty.getNowParty().getParty().size() - 1);
					} else {
						_p = (Player) MParty.getNowParty().getParty().get(i - 1);
					}
					// The commands are rebuilt because they depend on the new player's job, level
					// and state.
					setCommand();
					return;
				}
			}
		}
	}

	@Override
	public void keyRight() {
		if (_call_pos == Position.キャンプ || _call_pos == Position.酒場) {
			for (int i = 0; i < MParty.getNowParty().getParty().size(); i++) {
				if (_p.equals(MParty.getNowParty().getParty().get(i))) {
					// The last member wraps to the first.
					if (i == MParty.getNowParty().getParty().size() - 1) {
						_p = (Player) MParty.getNowParty().getParty().get(0);
					} else {
						_p = (Player) MParty.getNowParty().getParty().get(i + 1);
					}
					setCommand();
					return;
				}
			}
		}
	}

	@Override
	public void show() {

	}

	private void WaitShow() {
		// This is captured before this window is shown, so close can later restore the previous
		// window.
		_BackWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.State);

		MainWindow.getInstance().draw();
		MainView.key = -1; // 押されたKeyの初期化
		// The loop busy-waits on MainView.key, which is set outside this loop. Each handled key is
		// reset to -1 and the screen is redrawn, and idle polls sleep through ThreadSleep.
		while (true) {
			if (MainView.key != -1) {
				// 0:上 1:右 2:下 3:左 4:決定 5:キャンセル
				if (MainView.key == 4) {
					// After a command runs, the list is rebuilt because the command may have
					// changed the player. The loop ends only if the command hid this window.
					keyEnter();
					setCommand();
					if (!isVisible())
						break;
				} else {
					if (MainView.key == 1) {
						keyRight();
					} else {
						if (MainView.key == 3) {
							keyLeft();
						} else if (MainView.key == 5) {
							// Cancel closes the window and leaves at once, so the key reset and
							// redraw below are skipped.
							keyCancel();
							break;
						} else if (MainView.key == 0) {
							keyUp();
						} else if (MainView.key == 2) {
							keyDown();
						} else {
							ThreadSleep.sleepHigh();
						}
					}
				}
				MainView.key = -1; // 押されたKeyの初期化
				MainWindow.getInstance().draw();
			} else {
				ThreadSleep.sleepHigh();
			}
		}
	}

	/**
	 * This is static so commands can close the shared window, and it relies on WaitShow having
	 * recorded the back window.
	 */
	public static void close() {
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.showWindow(_StateBox._BackWindow.getKey());
	}

	/**
	 * A null player is ignored, so no window opens.
	 */
	public static void ShowStateInPub(Player _newP) {
		if (_newP != null) {
			_StateBox._call_pos = Position.酒場;
			_StateBox.setShow(_newP);
		}
	}

	public static void ShowStateCamp(Player _newP) {
		if (_newP != null) {
			_StateBox._call_pos = Position.キャンプ;
			_StateBox.setShow(_newP);
		}
	}

	public static void ShowStateInTraning(Player _newP) {
		_StateBox._call_pos = Position.訓練場;
		_StateBox.setShow(_newP);
	}

	/**
	 * The player must be set before setCommand reads it. Because WaitShow blocks, this call
	 * returns only after the window has been closed.
	 */
	private void setShow(Player _newP) {
		_p = _newP;
		setCommand();
		setVisible(true);
		WaitShow();
	}

	private void setCommand() {
		this.clear();
		// A caller with no case here leaves the command list empty.
		switch (_call_pos) {
		case 酒場:
			// 鑑定（可能なら）
			if (_p.getJob().isIdent() && _p.getStateList().canAction()) {
				this.add(new IdentItem(_p));
				if (4 < _p.getLV()) {
					this.add(new InspectItem(_p));
				}
			}
			// 装備
			this.add(new Equip(_p));
			// 売買
			this.add(new TradeItem(_p));
			// 捨てる
			this.add(new DropItem(_p));
			// Spell
			this.add(new ReadSpellBook(_p));
			this.add(new ShowAugment(_p));
			this.add(new CloseState());
			break;
		case 訓練場:
			// Spell
			this.add(new ReadSpellBook(_p));
			this.add(new ShowAugment(_p));
			this.add(new CloseState());
			break;
		case キャンプ:
			// Spell
			if (_p.getStateList().canCastMagic()) {
				this.add(new CastSpell(_p));
			}
			// 鑑定（可能なら）
			if (_p.getJob().isIdent() && _p.getStateList().canAction()) {
				this.add(new IdentItem(_p));
				if (4 < _p.getLV()) {
					this.add(new InspectItem(_p));
				}
			}
			// 装備
			this.add(new Equip(_p));
			// 使う
			if (_p.getStateList().canAction()) {
				this.add(new UseItem(_p));
			}
			// 売買
			this.add(new TradeItem(_p));
			// 捨てる
			this.add(new DropItem(_p));
			// Spell
			this.add(new ReadSpellBook(_p));
			this.add(new ShowAugment(_p));
			this.add(new CloseState());
			break;
		default:
			break;
		}
		// The selection is reset because the list has just been replaced.
		this.setInitListIndex();
	}
}
