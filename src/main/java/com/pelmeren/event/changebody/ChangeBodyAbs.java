/*
 * Paid body change: changeBody checks funds, lets the player pick a member into p and calls the
 * subclass's change; gold is taken and equipment effects recomputed only when change succeeds.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.character.Player;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

/**
 * 体の変更(有料)の基底クラス
 */
public abstract class ChangeBodyAbs {
	/** 変更するメンバー */
	protected Player p;

	/**
	 * 変更する
	 * @return 変更したらtrue
	 */
	protected abstract boolean change();

	/**
	 * 変更後のメッセージ(名前の後に続く)
	 */
	protected abstract String getMessage();

	/**
	 * メンバーを選んで変更し、変更したときだけ代金を払う
	 * @param price 代金
	 */
	public void changeBody(int price) {
		if (!Gold.hasGold(price)) {
			MessageBox.ShowRes("no_money");
			return;
		}
		p = SelectMember.selectPartyParty();
		if (p == null)
			return;
		if (change()) {
			Gold.addGold(-price);
			p.setEquipEffect();
			MessageBox.Show(p.getName() + getMessage());
		}
	}
}
