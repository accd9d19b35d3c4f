/*
 * Shared paid-room logic: each subclass passes its text key, id, price, heal percent and counter,
 * and inn charges, heals and records one stay.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;

/**
 * 有料の部屋 宿代を払えばHPが最大値のpercent%回復する
 */
public abstract class InnRoom extends InnBase {
	private final int price;
	private final int percent;
	private final ChronicleEnum count;

	protected InnRoom(String name, int newID, int newPrice, int newPercent, ChronicleEnum newCount) {
		text = Main.getTextByName(name);
		id = newID;
		price = newPrice;
		percent = newPercent;
		count = newCount;
	}

	@Override
	protected void inn(Player p) {
		if (!Gold.hasGold(price)) {
			MessageBox.Show(Main.getFormattedText("enough_money", Gold.getGold()));
			return;
		}
		Gold.addGold(-price);
		// 回復量は最大値の割合 最低1
		int heal = Math.max(1, p.getHP().getMax() * percent / 100);
		// Heal is capped at the missing HP, so a member already at full heals 0 but still pays.
		heal = Math.min(heal, p.getHP().getMax() - p.getHP().getValue());
		p.getHP().heal(heal);
		MessageBox.Show(p.getHealMessage(heal));
		Chronicles.addCount(count, 1);
	}
}
