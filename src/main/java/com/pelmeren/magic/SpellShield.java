/*
 * Sets an elemental shield on each member of the target party. The result text is built in a local
 * buffer that begins with the cast line and gains one line per target, using the limit text when
 * the shield reports its maximum.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class SpellShield extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		// The message is emptied first, so only this cast's text remains after execute returns.
		_Message.delete(0, _Message.length());
		StringBuffer _msg = new StringBuffer(newCaster.getName() + MSG_HA
				+ _Name + MSG_CAST);
		for (ICharacter c : newTarget) {
			com.pelmeren.character.goodstate.SpellShield spellShield = c
					.getGoodState().getSpellShield();
			if (spellShield == null) {
				spellShield = new com.pelmeren.character.goodstate.SpellShield();
			}
			spellShield.setShield(element);
			// Storing the shield back attaches a new one; for an existing shield it reassigns the
			// same object.
			c.getGoodState().setSpellShield(spellShield);

			if (c.getGoodState().getSpellShield().isMax()) {
				_msg.append(c.getName()

				+ Main.getTextByName("is")
						+ Main.getTextByName("magic_armor_melt_limit"));
			} else {
				_msg.append(c.getName()).append(
						Main.getFormattedText("magic_spell_shield", element.getName()));
			}
		}
		this._Message.append(_msg);
	}
}
