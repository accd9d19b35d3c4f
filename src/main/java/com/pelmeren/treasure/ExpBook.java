/*
 * Treasure that adds experience to the current party's battle booty, scaled by the current floor
 * number, and shows the amount gained; its frequency value is 70.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 経験値の書
 * 
 */
public class ExpBook extends Treasure {
	/** 経験値のボーナス */
	private final int EXP_BOUNS = 50;

	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_exp");
	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 70;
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
		// 戦闘での経験値に追加
		int intExp = 0;
		// 20%のレアで経験値を貰える。
		if (Dice.get255() <= EXP_BOUNS) {
			intExp = intFloor * 2000;
		} else {
			intExp = intFloor * 200;
		}
		MParty.getNowParty().addBootyExp(intExp);
		MessageBox.Show(Main.getFormattedText("tresure_get_exp", intExp));
	}

}
