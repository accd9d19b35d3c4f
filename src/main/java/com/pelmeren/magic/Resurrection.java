/*
 * Stronger revival with a roll for both ash and dead targets. An ash target's failure adds master
 * state 11, shows the lost text and adds one to the loss count in Chronicles. A dead target's
 * failure turns to ash with state 10. Either success calls resarectDead.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

/**
 * 蘇生魔法の処理
 */
public class Resurrection extends AbsMagic {

	/**
	 * 魔法実行に際する処理
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		_Message.append(newCaster.getName() + MSG_HA + _Name + MSG_CAST);
		for(ICharacter c : newTarget){
			if(c.getStateList().isLost()){
				_Message.append(c.getName() + Main.getTextByName("no_effect"));					
				continue;
			}
			// Ash is tested before isDead, so an ash target takes the lost-or-revive roll and
			// never the dead path.
			if(c.getStateList().isAsh()){
				// Both branches use the same roll: failure when the Vit-plus-raise-bonus roll is
				// below the roll with 6.
				if(Dice.getValue(1, c.getParameterList().getVitValue() + newCaster.getAllAugmentData().getRaiseMagicUp(), 0)
							< Dice.getValue(1, 6, 0)){
					//⇒ロスト
					_Message.append(c.getName() + Main.getTextByName("is") +
							Main.getTextByName("was_lost") + "@@");
					c.addState((State) StateMasterList.getInstance().get(11));
					Chronicles.addCount(ChronicleEnum.LOST_COUNT, 1);
				}else {
					//⇒蘇生完了
					_Message.append(c.getName() + Main.getTextByName("was_revived") + "@@");
					((Player)c).resarectDead();
				}
			}else if(c.isDead()){
				if(Dice.getValue(1, c.getParameterList().getVitValue() + newCaster.getAllAugmentData().getRaiseMagicUp(), 0)
						< Dice.getValue(1, 6, 0)){
					//↓灰になる
					_Message.append(c.getName() + Main.getTextByName("is") + 
									Main.getTextByName("was_ash") + "@@");
					c.addState((State) StateMasterList.getInstance().get(10));
				} else {
					// Success casts the target to Player, so any other ICharacter throws
					// ClassCastException here.
					_Message.append(c.getName() + Main.getTextByName("was_revived") + "@@");
					((Player)c).resarectDead();
				}
			} else {
				// Living targets get the no-effect text; the party is re-sorted once after the
				// loop.
				_Message.append(c.getName() + Main.getTextByName("no_effect"));					
			}
		}
		MParty.getNowParty().orderSort();
	}
}
