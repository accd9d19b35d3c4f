/*
 * Treasure that heals each living member of the current party by its own dice roll, which depends
 * on the current floor, and shows one message per member; its frequency value is 80.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * HP回復の雲
 * 
 */
public class HealCloud extends Treasure {

	/** 計算用のHP回復DB */
	private static final int HEAL_POINT_DB = 15;

	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_heal_cloud");
	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 80;
	}

	/**
	 * 宝箱の効果を実行します。
	 * 
	 * @param p
	 *            宝箱を開けたプレイヤー
	 */
	@Override
	public void Execute(Player p) {
		int intFloor = MParty.getNowParty().getLocate().floor;

		for (ICharacter c : MParty.getNowParty().getLiveMember().getParty()) {
			// The roll is made inside the loop, so each member heals a separately rolled amount.
			// The floor number is passed as the first argument, with 15 and an offset of 0.
			int intPoint = Dice.getValue(intFloor, HEAL_POINT_DB, 0);

			// HPを回復して表示する
			c.getHP().heal(intPoint);
			MessageBox.Show(c.getName() + Main.getFormattedText("heal_hp", intPoint));
		}

	}
}
