/*
 * For each living target, appends the cast line, then applies the spell's state only when the
 * target is not magic-void, does not void the element and has a level below _Da. Any target that
 * is dead afterwards is finalized and yields booty to the caster.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class Suffocation extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		for (ICharacter c : newTarget) {
			if (!c.isDead()) {
				AppendCastMessage(newCaster.getName());
				if (c.isMagicVoid()) {
					this._Message.append(c.getName() + MSG_VOID);
				} else {
					if (c.getResist().isVoid(element)) {
						_Message.append(c.getName() + MSG_RESIST + "@@");
					} else {
						// The comparison is strict: with _Da at 10, level 9 gains the state and
						// level 10 gets the void message.
						if (c.getLV() < _Da) {
							this._Message.append(c.getName()
									+ state.getMessage() + "@@");
							c.addState(state);
						} else {
							this._Message.append(c.getName() + MSG_VOID);
						}
					}
				}
				if (c.isDead()) {
					c.setDead();
					com.pelmeren.battle.Booty.AddBooty(newCaster, c);
				}
			}
		}
	}
}
