/*
 * Battle action that tries to steal one unequipped item from a randomly chosen member of the
 * target party and hands it to the attacker.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class StealItem extends AbsBattleAction {

	public StealItem(final ICharacter newAttacker,final AbsParty<ICharacter> newTarget){

		this.attacker = newAttacker;
		this.targetParty = newTarget;

	}
	/* (非 Javadoc)
	 * @see com.pelmeren.battle.AbsBattleAction#getCommand()
	 */
	@Override
	public String getCommand() {
		return "";
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.battle.AbsBattleAction#execute()
	 */
	@Override
	public void execute() {
		final ICharacter t = targetParty.get(Dice.getValue(1, targetParty.size(), -1));
		// Agility is rolled against dexterity: the steal succeeds only when the agility roll is
		// strictly lower, so a tie fails.
		if(Dice.getValue(1, t.getParameterList().getAgiValue(), 0) <  Dice.getValue(1, attacker.getParameterList().getDexValue(), 0)){
			final Player p = (Player)t;
			final HaveItem hi = p.getHaveItemList().getRandomNoEquipItem();
			if(hi != null){
				msg.append(attacker.getName() + Main.getFormattedText("steal_item", t.getName(),hi.getName()) + "@@");
				attacker.getHaveItemList().add(hi);

				// The item is first added to the attacker's list, then marked not equippable,
				// taken off and removed from the player.
				hi.setCanEquip(false);
				hi.TakeOff();
				p.getHaveItemList().RemoveHaveItem(hi);
			}
		}

	}

}
