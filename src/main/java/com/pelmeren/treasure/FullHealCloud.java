/*
 * Treasure that runs a full-HP heal effect over only the living members of the current party, then
 * shows one party-wide heal message; its frequency value is 83.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.character.characterexecute.HeallFullHp;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * HPフル回復の雲
 * 
 */
public class FullHealCloud extends Treasure {

	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_full_heal_cloud");
	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 83;
	}

	/**
	 * 宝箱の効果を実行します。
	 * 
	 * @param p
	 *            宝箱を開けたプレイヤー
	 */
	@Override
	public void Execute(Player p) {
		MParty.getNowParty().getLiveMember().ExecuteAll(new HeallFullHp());
		// パーティ全体のHPが回復した
		MessageBox.ShowRes("tresure_get_party_all_heal");
	}

}
