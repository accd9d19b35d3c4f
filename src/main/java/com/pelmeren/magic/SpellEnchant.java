/*
 * Gives each living member of the target party an elemental enchant, and creates the state for a
 * character that has none. After the cast message is set, it appends one line per target to the
 * inherited message, using the limit text once the state reports its maximum.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class SpellEnchant extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		super.setCastMessage(newCaster.getName());
		for (ICharacter c : newTarget) {
			if (!c.isDead()) {
				com.pelmeren.character.goodstate.SpellEnchant spellEnchant = c
						.getSpellEnchant();
				// The state is created and attached before setEnchant, so the element is always
				// applied to the object the character holds.
				if (spellEnchant == null) {
					spellEnchant = new com.pelmeren.character.goodstate.SpellEnchant();
					c.setSpellEnchant(spellEnchant);
				}
				spellEnchant.setEnchant(element);

				if (spellEnchant.isMax()) {
					_Message.append(newCaster.getName()).append(
							Main.getTextByName("magic_armor_melt_limit"));
				} else {
					_Message.append(newCaster.getName()).append(
							Main.getFormattedText("magic_spell_enchant",
									element.getName()));
				}
			}
		}
	}
}
