/*
 * Singleton list window of lunches the party can cook in the pub, plus the flow for buying one.
 * setLunchMenu fills the list with each Food whose recipe level matches a held event item and
 * counts them in the static Count that Lunch checks. Enter charges the price, or zero with a
 * ticket, feeds the current player set by Lunch, logs the meal in the chronicle and may award a
 * ticket. draw shows a detail box with price, filling and effects.
 */
package com.pelmeren.command.castle.pub;

import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;

import com.pelmeren.MasterFixValue;
import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.masters.food.Food;
import com.pelmeren.masters.food.FoodMasterList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class LunchMenu extends CommandList {
	/**
	 * Created when the class loads, so the constructor's setLunchMenu runs before any Lunch
	 * command; Lunch still refreshes it each time.
	 */
	private static LunchMenu singleton = new LunchMenu();

	/**
	 * Detail box and label offsets in base layout units; setOrientationLocation scales them by
	 * raitoWidth and raitoHeight.
	 */
	private final int WINDOW_LEFT = 0;
	private final int WINDOW_TOP = 260;
	private final int WINDOW_WIDTH = 450;
	private final int WINDOW_HEIGHT = 100;
	private final int POS_X_PRICE = 20;
	private final int POS_Y_PRICE = 20;
	private final int POS_X_FILLING = 200;
	private final int POS_Y_FILLING = 20;
	private final int POS_X_EFFECT = 10;
	private final int POS_Y_EFFECT = 40;

	// 調理可能数
	public static int Count = 0;
	/**
	 * Screen positions derived from the constants above and recomputed on each layout pass.
	 */
	private Point pricePos = new Point();
	private Point fillingPos = new Point();
	private Point effectPos = new Point();
	private Rect windowSub = new Rect();

	/**
	 * Private so only the singleton exists; it registers under the LunchMenu key that Lunch opens.
	 */
	private LunchMenu() {
		commandKey = COMMAND_KEY.LunchMenu;
		setLunchMenu();
	}

	public static LunchMenu getInstance() {
		return singleton;
	}

	@Override
	public void init() {
		super.init();
		// Recomputes the detail box after the base layout so it follows the current origin and
		// scale.
		setOrientationLocation();
	}

	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		// Both branches compute the same rectangle, so orientation does not change the box.
		// Example: with raitoWidth 2.0, raitoHeight 1.5 and origin (0,0), the box spans left 0,
		// top 390, right 900, bottom 540.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			windowSub.left = leftOrigin + (int) (raitoWidth * WINDOW_LEFT);
			windowSub.top = topOrigin + (int) (raitoHeight * WINDOW_TOP);
			windowSub.right = windowSub.left + (int) (raitoWidth * WINDOW_WIDTH);
			windowSub.bottom = windowSub.top + (int) (raitoHeight * WINDOW_HEIGHT);
		} else {
			windowSub.left = leftOrigin + (int) (raitoWidth * WINDOW_LEFT);
			windowSub.top = topOrigin + (int) (raitoHeight * WINDOW_TOP);
			windowSub.right = windowSub.left + (int) (raitoWidth * WINDOW_WIDTH);
			windowSub.bottom = windowSub.top + (int) (raitoHeight * WINDOW_HEIGHT);
		}
		// Labels are offset from the box corner; in the example above the price sits at (40, 420)
		// and the effect list is based at (20, 450).
		pricePos.set(windowSub.left + (int) (raitoWidth * POS_X_PRICE)
				, windowSub.top + (int) (raitoHeight * POS_Y_PRICE));
		fillingPos.set(windowSub.left + (int) (POS_X_FILLING * raitoWidth)
				, windowSub.top + (int) (raitoHeight * POS_Y_FILLING));
		effectPos.set(windowSub.left + (int) (POS_X_EFFECT * raitoWidth)
				, windowSub.top + (int) (POS_Y_EFFECT * raitoHeight));
	}

	/**
	 * 調理可能な弁当をセットする
	 */
	public void setLunchMenu() {
		// Clearing and zeroing first keeps repeated calls from duplicating entries, and Count
		// always equals the number of foods added.
		clear();
		Count = 0;
		Food e;
		for (IFixData iterator : FoodMasterList.getInstance().values()) {
			e = (Food) iterator;
			// A food is listed only if the party holds the event item given by its recipe level.
			if (EventItemList.getInstance().hasEventItem(e.getRecipLv())) {
				Count++;
				add(e);
			}
		}
	}

	@Override
	public void keyEnter() {
		// An entry whose text equals the localized back label runs its own command instead of
		// being bought.
		if (get(_ListIndex).getCommandText().equals(Main.getTextByName("back"))) {
			get(_ListIndex).execute();

		} else {
			Food f = (Food) get(_ListIndex);
			if (-1 < _ListIndex) {
				// price is a local copy, so a ticket discount leaves the Food's listed price
				// unchanged.
				int price = f.getPrice();
				// While the party holds a lunch ticket (424), the player may spend it to make this
				// lunch free; declining keeps the normal price.
				if (MParty.getNowParty().existHaveItem(MasterFixValue.LUNCH_TICKET_ID)) {
					if (YesNoBox.Show(Main.getTextByName("lunch_ticket_message2"))) {
						MParty.getNowParty().RemoveHaveItem(MasterFixValue.LUNCH_TICKET_ID);
						price = 0;
					}
				}

				// Gold is paid only after eatLunch, and the chronicle count rises before
				// giftLunchTicket reads it, so the current meal counts toward the next ticket.
				if (Gold.hasGold(price)) {
					Player p = MParty.GetCurrPlayer();
					p.eatLunch(f.getID());
					Gold.addGold(-price);
					
					Chronicles.addCount(ChronicleEnum.LUNCH_COUNT, 1);
					
					MessageBox.Show(Main.getFormattedText("lunch_eating", p.getName(), f.getName()));
					giftLunchTicket();
					// After a meal, keyCancel closes this window and returns to the pub menu; when
					// gold is short the menu stays open.
					keyCancel();
				} else {
					MessageBox.Show(Main.getFormattedText("enough_money", Gold.getGold()));
				}
			}
		}
	}

	/**
	 * Awards a ticket when the chronicle lunch count is a multiple of LUNCH_TICKET_GIFT_COUNT and
	 * the party has room. Example: with a gift count of 10, the 10th, 20th and 30th lunches each
	 * give one; if the party has no room on the 10th, that ticket is not given later.
	 */
	private void giftLunchTicket() {
		int lunchCount = Chronicles.getCount(ChronicleEnum.LUNCH_COUNT);
		if (lunchCount % MasterFixValue.LUNCH_TICKET_GIFT_COUNT == 0 && MParty.getNowParty().canAddItem()) {
			MessageBox.ShowRes("lunch_ticket_message1");
			// The acquisition is recorded before the ticket goes into the party's items.
			AllItem.addGetCount(MasterFixValue.LUNCH_TICKET_ID);
			MParty.getNowParty().AddHaveItem(MasterFixValue.LUNCH_TICKET_ID, true, true);
		}
	}

	@Override
	public void draw() {
		super.draw();
		// Details are drawn only for a real selection while the window is visible.
		if (isVisible && -1 < _ListIndex) {
			drawBox(windowSub);
			Food f = (Food) get(_ListIndex);
			drawString(Main.getTextByName("lunch_price") + Integer.toString(f.getPrice()), pricePos);
			drawString(Main.getTextByName("lunch_fiiling") + Integer.toString(f.getFilling()), fillingPos);
			ArrayList<IAugment> fl = f.getFoodAugment();
			int i = 0;
			// i is raised before drawing, so even the first effect line sits one _command.bottom
			// step below effectPos.y.
			for (IAugment e : fl) {
				i++;
				drawString(e.getComment(), effectPos.x, effectPos.y + _command.bottom * i);
			}
		}
	}

	@Override
	public void keyCancel() {
		// Hides this window before showing the pub menu.
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.PUP);
	}
}
