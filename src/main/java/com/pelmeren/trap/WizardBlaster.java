/*
 * Trap of level 2 that applies a party-wide character effect to the current party, re-sorts the
 * party order, and marks the whole party dead if no one survived; execute always returns false,
 * whatever the outcome.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

/**
 * トラップです。
 * 
 */
public class WizardBlaster extends AbsTrap {

	/**
	 * 
	 * コンストラクタ
	 */
	public WizardBlaster() {
		trapLV = 2;
	}

	/**
	 * トラップの名称を取得します。
	 * 
	 * @return 名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("Wizard_blaster");
	}

	/**
	 * トラップを実行します。
	 * 
	 * @param c 対象キャラクター
	 * @see com.pelmeren.trap.AbsTrap#execute(ICharacter)
	 */
	@Override
	public boolean execute(ICharacter c) {
		MParty.getNowParty().ExecuteAll(
				new com.pelmeren.character.characterexecute.WizardBlaster());
		// The party is re-sorted before the all-dead check, so its order reflects the effect's
		// results first.
		MParty.getNowParty().orderSort();
		if (MParty.getNowParty().isAllDead()) {
			MParty.getNowParty().setAllDead();
		}
		return false;
	}
}
