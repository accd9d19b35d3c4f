/*
 * Shows a blocking item-inspection panel. show stores the item and the viewer's level in static
 * fields, opens the window and polls until MainView.key changes, then hides the box and gives
 * focus back to the window that had it. draw writes the item's names and then, for each alignment,
 * race, sex and class, a mark telling whether the item's matching map holds that entry's mark as a
 * key. Stats need a level above 9, range and element need item type ID 1, and augments need a
 * level above 14. Every position is a reference offset scaled by raitoWidth or raitoHeight and
 * added to the frame origin.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Point;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.masters.alignment.Evil;
import com.pelmeren.masters.alignment.Good;
import com.pelmeren.masters.alignment.Neutral;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.masters.race.Race;
import com.pelmeren.masters.race.RaceMasterList;
import com.pelmeren.masters.sex.Men;
import com.pelmeren.masters.sex.Women;

import java.util.ArrayList;

public class InspectItemBox extends WindowBase {
	/**
	 * Set by show and read by draw. Because it is static, the last call to show decides what any
	 * later draw renders.
	 */
	private static Item _item;

	/**
	 * The viewer level given to show; it gates the stats block (above 9) and the augment list
	 * (above 14).
	 */
	private static int _lv;

	/**
	 * Created when the class loads and returned by getInstance.
	 */
	private static InspectItemBox _box = new InspectItemBox();

	/**
	 * Counts augment lines drawn in the current draw; it sets each line's vertical offset.
	 */
	private int intCount = 0;

	/**
	 * Each Point is an offset in reference units from the frame's top-left corner. draw turns it
	 * into leftOrigin + raitoWidth * x and topOrigin + raitoHeight * y. For example, ITEM_UNNAME
	 * with raitoWidth 1.5 lands 300 pixels right of leftOrigin.
	 */
	private final Point ITEM_NAME = new Point(5, 25);

	private final Point ITEM_UNNAME = new Point(200, 25);

	/**
	 * Left column at x 10 with rows 25 apart: three alignments at y 50 to 100, eight races at 125
	 * to 300, then two sexes at 325 and 350.
	 */
	private final Point ALI_GOOD = new Point(10, 50);

	private final Point ALI_NU = new Point(10, 75);

	private final Point ALI_EVIL = new Point(10, 100);

	private final Point RACE_HUM = new Point(10, 125);

	private final Point RACE_ELF = new Point(10, 150);

	private final Point RACE_DWF = new Point(10, 175);

	private final Point RACE_GNO = new Point(10, 200);

	private final Point RACE_HOB = new Point(10, 225);

	private final Point RACE_RAT = new Point(10, 250);

	private final Point RACE_FAI = new Point(10, 275);

	private final Point RACE_LIZ = new Point(10, 300);

	private final Point SEX_MEN = new Point(10, 325);

	private final Point SEX_WOMEN = new Point(10, 350);

	/**
	 * Second column at x 70 holds the fifteen classes, y 50 to 400, in the same order as the job
	 * IDs 1 to 15 used in draw.
	 */
	private final Point CLASS_FIG = new Point(70, 50);

	private final Point CLASS_WIZ = new Point(70, 75);

	private final Point CLASS_PRI = new Point(70, 100);

	private final Point CLASS_THF = new Point(70, 125);

	private final Point CLASS_SAG = new Point(70, 150);

	private final Point CLASS_SAM = new Point(70, 175);

	private final Point CLASS_LOR = new Point(70, 200);

	private final Point CLASS_NIN = new Point(70, 225);

	private final Point CLASS_VAL = new Point(70, 250);

	private final Point CLASS_BAR = new Point(70, 275);

	private final Point CLASS_KUN = new Point(70, 300);

	private final Point CLASS_RAN = new Point(70, 325);

	private final Point CLASS_ALC = new Point(70, 350);

	private final Point CLASS_YIN = new Point(70, 375);

	private final Point CLASS_TAO = new Point(70, 400);

	/**
	 * Third column at x 160 for AC, WC, damage, range and element, which sit 25 apart from y 50.
	 */
	private final Point DATA_AC = new Point(160, 50);

	private final Point DATA_WC = new Point(160, 75);

	private final Point DATA_DAMAGE = new Point(160, 100);

	private final Point DATA_RANGE = new Point(160, 125);

	private final Point DATA_ELEMENT = new Point(160, 150);

	/**
	 * The augment heading sits at y 200 and its entries start one HEIGHT_INTERVAL below it.
	 */
	private final Point AUGMENT = new Point(160, 200);

	/**
	 * Vertical step between augment lines in reference units. The first augment is drawn at 200 +
	 * 25 = 225, the second at 250.
	 */
	private final int HEIGHT_INTERVAL = 25;

	private InspectItemBox() {
		super();
		// Uses the same key that show passes to MainWindow.showWindow.
		commandKey = COMMAND_KEY.InspectItem;
	}

	public static  InspectItemBox getInstance() {
		return _box;
	}

	/**
	 * Blocks the calling thread until any key arrives. value must not be null, because draw reads
	 * it without checks once the box is visible.
	 */
	public static void show(Item value, int lv) {
		_item = value;
		_lv = lv;

		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.InspectItem);
		// Clearing the key before the wait keeps a key pressed earlier from closing the box at
		// once.
		MainView.key = -1;
		while (MainView.key == -1) {
			ThreadSleep.sleepNormal();
		}
		// Clearing it again consumes the key that closed the box, so later code reading
		// MainView.key does not see it.
		MainView.key = -1;

		// Hides the box, drops its focus, restores the window captured before showing and redraws,
		// so the screen no longer shows the panel.
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(focusWindow);
		MainWindow.getInstance().draw();
	}

	@Override
	public void init() {
		super.init();
		// Recomputes the frame after the base initialisation has run.
		this.setOrientationLocation();
	}

	@Override
	protected void setOrientationLocation() {
		// Only the left edge scales with orientation (5 or 150 reference units). The top is the
		// unscaled TOP_PORTRAIT or TOP_LANDSCAPE, both 80. The frame is 450 by 475 reference
		// units; in landscape with raitoWidth 2, the left edge is 300 and the right edge is 1200.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			leftOrigin = (int) (5 * (raitoWidth));
			topOrigin = TOP_PORTRAIT;
		} else {
			leftOrigin = (int) (150 * (raitoWidth));
			topOrigin = TOP_LANDSCAPE;
		}

		frame.set(leftOrigin, topOrigin,
				(int) (leftOrigin + 450 * (raitoWidth)),
				(int) (topOrigin + 475 * (raitoHeight)));
	}

	@Override
	public void draw() {
		// The base draw runs first. A hidden box returns before any item data is read, so _item is
		// touched only while visible.
		super.draw();
		if (isVisible == false)
			return;

		// 名前
		drawString(_item.getName(), (int) (leftOrigin + raitoWidth
				* ITEM_NAME.x), (int) (topOrigin + raitoHeight * ITEM_NAME.y));

		// The unidentified name is prefixed with the localized item_unname label.
		drawString(Main.getTextByName("item_unname") + _item.getUnName(),
				(int) (leftOrigin + raitoWidth * ITEM_UNNAME.x),
				(int) (topOrigin + raitoHeight * ITEM_UNNAME.y));

		// アライメント
		drawString(Main.getTextByName("ii_good")
				+ ":"
				+ getEquip(_item.getAlignmentList().containsKey(
						Good.getInstance().getMark())), (int) (leftOrigin
				+ raitoWidth * ALI_GOOD.x), (int) (topOrigin + raitoHeight
				* ALI_GOOD.y));

		// Each alignment row is the localized label, a colon and getEquip of whether the item's
		// alignment map has that alignment's mark as a key.
		drawString(Main.getTextByName("ii_Neutral")
				+ ":"
				+ getEquip(_item.getAlignmentList().containsKey(
						Neutral.getInstance().getMark())), (int) (leftOrigin
				+ raitoWidth * ALI_NU.x), (int) (topOrigin + raitoHeight
				* ALI_NU.y));

		drawString(Main.getTextByName("ii_evil")
				+ ":"
				+ getEquip(_item.getAlignmentList().containsKey(
						Evil.getInstance().getMark())), (int) (leftOrigin
				+ raitoWidth * ALI_EVIL.x), (int) (topOrigin + raitoHeight
				* ALI_EVIL.y));

		// 種族
		RaceMasterList raceList = RaceMasterList.getInstance();

		// Races are taken from the master list by fixed positions 1 to 8 and cast to Race. Each
		// label is tied to its index only by position, so reordering the master list changes which
		// race a row reports.
		drawString(Main.getTextByName("ii_human")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(1)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_HUM.x), (int) (topOrigin + raitoHeight
				* RACE_HUM.y));

		drawString(Main.getTextByName("ii_elf")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(2)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_ELF.x), (int) (topOrigin + raitoHeight
				* RACE_ELF.y));

		drawString(Main.getTextByName("ii_dwarf")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(3)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_DWF.x), (int) (topOrigin + raitoHeight
				* RACE_DWF.y));

		drawString(Main.getTextByName("ii_gnome")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(4)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_GNO.x), (int) (topOrigin + raitoHeight
				* RACE_GNO.y));

		drawString(Main.getTextByName("ii_hobbit")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(5)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_HOB.x), (int) (topOrigin + raitoHeight
				* RACE_HOB.y));

		drawString(Main.getTextByName("ii_rattkin")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(6)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_RAT.x), (int) (topOrigin + raitoHeight
				* RACE_RAT.y));

		drawString(Main.getTextByName("ii_fairy")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(7)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_FAI.x), (int) (topOrigin + raitoHeight
				* RACE_FAI.y));

		drawString(Main.getTextByName("ii_lizardman")
				+ ":"
				+ getEquip(_item.getRaceList().containsKey(
						((Race) raceList.get(8)).getMark())), (int) (leftOrigin
				+ raitoWidth * RACE_LIZ.x), (int) (topOrigin + raitoHeight
				* RACE_LIZ.y));

		// 性別
		drawString(Main.getTextByName("ii_man")
				+ ":"
				+ getEquip(_item.getSex().containsKey(
						Men.getInstance().getMark())), (int) (leftOrigin
				+ raitoWidth * SEX_MEN.x), (int) (topOrigin + raitoHeight
				* SEX_MEN.y));

		// Sex rows test the item's sex map for the mark of the Men or Women instance.
		drawString(Main.getTextByName("ii_woman")
				+ ":"
				+ getEquip(_item.getSex().containsKey(
						Women.getInstance().getMark())), (int) (leftOrigin
				+ raitoWidth * SEX_WOMEN.x), (int) (topOrigin + raitoHeight
				* SEX_WOMEN.y));

		// クラス

		drawString(Main.getTextByName("ii_fig")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(1)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_FIG.x), (int) (topOrigin + raitoHeight
				* CLASS_FIG.y));

		// Classes are resolved through JobList.getNewInstance with IDs 1 to 15 in display order,
		// only to read each mark for the lookup in the item's job map.
		drawString(Main.getTextByName("ii_wiz")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(2)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_WIZ.x), (int) (topOrigin + raitoHeight
				* CLASS_WIZ.y));

		drawString(Main.getTextByName("ii_pri")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(3)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_PRI.x), (int) (topOrigin + raitoHeight
				* CLASS_PRI.y));

		drawString(Main.getTextByName("ii_thf")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(4)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_THF.x), (int) (topOrigin + raitoHeight
				* CLASS_THF.y));

		drawString(Main.getTextByName("ii_sag")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(5)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_SAG.x), (int) (topOrigin + raitoHeight
				* CLASS_SAG.y));

		drawString(Main.getTextByName("ii_sam")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(6)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_SAM.x), (int) (topOrigin + raitoHeight
				* CLASS_SAM.y));

		drawString(Main.getTextByName("ii_lor")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(7)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_LOR.x), (int) (topOrigin + raitoHeight
				* CLASS_LOR.y));

		drawString(Main.getTextByName("ii_nin")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(8)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_NIN.x), (int) (topOrigin + raitoHeight
				* CLASS_NIN.y));

		drawString(Main.getTextByName("ii_val")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(9)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_VAL.x), (int) (topOrigin + raitoHeight
				* CLASS_VAL.y));

		drawString(Main.getTextByName("ii_bar")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(10)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_BAR.x), (int) (topOrigin + raitoHeight
				* CLASS_BAR.y));

		drawString(Main.getTextByName("ii_kun")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(11)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_KUN.x), (int) (topOrigin + raitoHeight
				* CLASS_KUN.y));

		drawString(Main.getTextByName("ii_ran")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(12)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_RAN.x), (int) (topOrigin + raitoHeight
				* CLASS_RAN.y));

		drawString(Main.getTextByName("ii_alc")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(13)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_ALC.x), (int) (topOrigin + raitoHeight
				* CLASS_ALC.y));

		drawString(Main.getTextByName("ii_yin")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(14)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_YIN.x), (int) (topOrigin + raitoHeight
				* CLASS_YIN.y));

		drawString(Main.getTextByName("ii_tao")
				+ ":"
				+ getEquip(_item.getJobList().containsKey(
						(JobList.getNewInstance(15)).getMark())), (int) (leftOrigin
				+ raitoWidth * CLASS_TAO.x), (int) (topOrigin + raitoHeight
				* CLASS_TAO.y));

		// AC WC DAMAGE
		if (9 < _lv) {
			// Shown only for a level of 10 or more. AC is printed after a fixed "A.C -" prefix,
			// and damage reads Da d Db + Dc; for example, 2, 4 and 1 give "2d4+1".
			drawString("A.C -" + _item.getAC(), (int) (leftOrigin + raitoWidth
					* DATA_AC.x), (int) (topOrigin + raitoHeight * DATA_AC.y));
			drawString(Main.getTextByName("item_wc") + " " + _item.getWC(),
					(int) (leftOrigin + raitoWidth * DATA_WC.x),
					(int) (topOrigin + raitoHeight * DATA_WC.y));
			drawString(Main.getTextByName("item_damage") + " " + _item.getDa()
					+ "d" + _item.getDb() + "+" + _item.getDc(),
					(int) (leftOrigin + raitoWidth * DATA_DAMAGE.x),
					(int) (topOrigin + raitoHeight * DATA_DAMAGE.y));
		}

		// Range and element appear only for item type ID 1. The null check comes first, so an item
		// without a type skips this block instead of failing on getID.
		if (_item.getItemType() != null && (_item.getItemType().getID() == 1)) {
			// Range codes 0, 1 and 2 become S, M and L. Any other value leaves rng empty, so
			// "Range:" is drawn with nothing after it.
			String rng = "";
			switch (_item.getRange()) {
			case 0:
				rng = "S";
				break;
			case 1:
				rng = "M";
				break;
			case 2:
				rng = "L";

				break;
			}
			drawString("Range:" + rng,
					(int) (leftOrigin + raitoWidth * DATA_RANGE.x),
					(int) (topOrigin + raitoHeight * DATA_RANGE.y));
			// For type 1 items getElement must return an object, since its name is read directly.
			drawString("Attribute:" + (_item.getElement()).getName(),
					(int) (leftOrigin + raitoWidth * DATA_ELEMENT.x),
					(int) (topOrigin + raitoHeight * DATA_ELEMENT.y));
		}
		// The augment heading and list appear only for a level of 15 or more.
		if (14 < _lv) {
			// The counter is reset on every draw; otherwise each redraw would push the augment
			// lines further down.
			intCount = 0;

			drawString(Main.getTextByName("item_augment") + " ",
					(int) (leftOrigin + raitoWidth * AUGMENT.x),
					(int) (topOrigin + raitoHeight * AUGMENT.y));
			ArrayList<String> ss = _item.getAugmentData()
					.getAugmentListString();

			for (String augment : ss) {

				// Null entries are skipped without advancing intCount, so the drawn lines stay
				// packed. Entries A, null, B land at y 225 and 250.
				if (augment != null) {
					intCount++;
					drawString(augment, (int) (leftOrigin + raitoWidth
							* AUGMENT.x), (int) (topOrigin + raitoHeight
							* (AUGMENT.y + intCount * HEIGHT_INTERVAL)));
				}
			}
		}

	}

	/**
	 * Returns the localized mark_maru text for true and mark_batsu for false.
	 */
	private String getEquip(boolean value) {
		return value ? Main.getTextByName("mark_maru") : Main
				.getTextByName("mark_batsu");
	}
}
