/*
 * Treasure that makes one randomly chosen living party member one year younger and announces it;
 * its frequency value is 98.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 若返りの粉
 * 
 */
public class RejuvenatorMist extends Treasure {
	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_rejuvenator");
	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 98;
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
		// Age drops only while it is above 12, so 12 is the lowest it reaches; at 12 or below the
		// message is still shown even though nothing changed.
		if (12 < p1.getAge()) {
			p1.setAge(p1.getAge() - 1);
		}
		MessageBox.Show(p1.getName()
				+ Main.getTextByName("tresure_get_Rejuvenator"));
	}

}
