/*
 * Treasure that raises a random parameter of one randomly chosen living party member and shows no
 * message of its own; its frequency value is 100.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

/**
 * パワーアップ
 * 
 */
public class PowerUp extends Treasure {

	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_power_up");
	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 100;
	}

	/**
	 * 宝箱の効果を実行します。
	 * 
	 * @param p
	 *            宝箱を開けたプレイヤー
	 */
	@Override
	public void Execute(Player p) {
		Player p1 = (Player) MParty.getNowParty().getRandomLivePlayer();
		p1.paraUpRandom();
	}

}
