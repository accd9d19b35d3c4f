/*
 * A Reinforce effect that announces the hit-up and adds the spell's _Da to the target's hit-up
 * bonus.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

public class HitUp extends Reinforce {

	@Override
	protected void effect(ICharacter c, int value) {
		_Message.append(c.getName() + Main.getTextByName("magic_spell_hit_up") + "@@");
		c.getGoodState().addHitUp(_Da);
	}
}
