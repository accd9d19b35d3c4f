/*
 * Treasure that multiplies the current Booty gold value by five, adds it to the party's gold and
 * shows the amount; its frequency value is 62.
 */
package com.pelmeren.treasure;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/**
 * 金貨
 * 
 */
public class Gold extends Treasure {
	/** 計算用のゴールドのボーナス */
	private static final int GOLD_BOUNS = 5;

	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_gold");
	}

	/**
	 * 宝箱の効果を実行します。
	 * 
	 * @param p
	 *            宝箱を開けたプレイヤー
	 */
	@Override
	public void Execute(Player p) {

		// For example, a booty gold of 40 grants 200.
		int intGold = Booty.getGold() * GOLD_BOUNS;
		// The party's Gold class is written fully qualified because this treasure class is also
		// named Gold.
		com.pelmeren.party.Gold.addGold(intGold);
		MessageBox.Show(Main.getFormattedText("tresure_get_gold", intGold));

	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 62;
	}
}
