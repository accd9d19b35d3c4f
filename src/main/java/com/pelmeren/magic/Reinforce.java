/*
 * Shared loop for buff spells: execute clears the message, skips dead targets, adds a cast message
 * for each target and calls effect with the caster's Pie plus augment Pie (for example, 12 and 3
 * pass 15).
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

/**
 * ・・・を強化箇所を継承して実装する。
 */
public abstract class Reinforce extends AbsMagic {

	/**
	 * 魔法の処理（ダメージが発生しないので、共通化）
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		clearMessage();
		for(ICharacter c : newTarget){
			if(c.isDead()) continue;
			AppendCastMessage(newCaster.getName());
			effect(c, newCaster.getParameterList().getPieValue() + 
					newCaster.getAllAugmentData().getParameter().getPieValue());
		}
	}

	/**
	 * 具体的な処理の内容。
	 */
	protected abstract void effect(ICharacter c, int intPoint);
}
