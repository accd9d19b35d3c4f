/*
 * Guarding changes no state and writes no text when executed; only its command label comes from
 * the text table.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

/**
 * 身を守る。効果は攻撃を受ける側(NormalAttackBase)でACを下げて判定する
 */
public class Defense extends AbsBattleAction {

	public Defense(ICharacter newAttacker){
		this.attacker = newAttacker;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();
	}

	@Override
	public String getCommand() {
		return Main.getTextByName("parry");
	}
}
