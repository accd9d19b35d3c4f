/*
 * Gives each living target a spike state for the spell's element, creating and attaching one when
 * it is missing. It then appends that target's name with either the limit text or the spell's
 * formatted text.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class SpellSpike extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		super.setCastMessage(newCaster.getName());
		for (ICharacter c : newTarget) {
			if (!c.isDead()) {
				com.pelmeren.character.goodstate.SpellSpike spellSpike = c
						.getSpellSpike();
				if (spellSpike == null) {
					spellSpike = new com.pelmeren.character.goodstate.SpellSpike();
					c.setSpellSpike(spellSpike);
				}
				// Creating the state before this call makes sure the element lands on the state
				// the character actually holds.
				spellSpike.setSpike(element);

				if (spellSpike.isMax()) {
					_Message.append(c.getName())
							.append(Main
									.getTextByName("magic_armor_melt_limit"));
				} else {
					_Message.append(c.getName()).append(
							Main.getFormattedText("magic_spell_spike",
									element.getName()));
				}
			}
		}
	}
}
