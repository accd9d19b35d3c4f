/*
 * Treasure that fully restores MP for each living member of the current party, then shows one
 * party-wide message; its frequency value is 89.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * MPフル回復の雲
 * 
 */
public class FullMagicCloud extends Treasure {

	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_full_mp");
	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 89;
	}

	/**
	 * 宝箱の効果を実行します。
	 * 
	 * @param p
	 *            宝箱を開けたプレイヤー
	 */
	@Override
	public void Execute(Player p) {
		for (ICharacter c : MParty.getNowParty().getLiveMember().getParty()) {
			// The cast requires every living member to be a Player; any other ICharacter would
			// throw ClassCastException here.
			Player pp = (Player) c;
			pp.getMP().healFull();
		}
		// パーティ全体のMPが回復した。
		MessageBox.ShowRes("tresure_get_party_all_mp_heal");
	}

}
