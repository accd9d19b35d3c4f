/*
 * Gives each living target a force state for the spell's element, creating and attaching one when
 * it is absent. It appends a line per target naming the caster, with the limit text once the state
 * reports its maximum.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class SpellForce extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		super.setCastMessage(newCaster.getName());
		for (ICharacter c : newTarget) {
			if (!c.isDead()) {
				com.pelmeren.character.goodstate.SpellForce spellForce = c
						.getForce();
				if (spellForce == null) {
					spellForce = new com.pelmeren.character.goodstate.SpellForce();
					c.setForce(spellForce);
				}
				// Because the state is attached first, setForce updates the object the character
				// keeps, even when it is new.
				spellForce.setForce(element);
				if (spellForce.isMax()) {
					_Message.append(newCaster.getName()).append(
							Main.getTextByName("magic_armor_melt_limit"));
				} else {
					_Message.append(newCaster.getName()).append(
							Main.getFormattedText("magic_spell_force",
									element.getName()));
				}
			}
		}
	}
}
