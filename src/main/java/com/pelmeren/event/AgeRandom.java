/*
 * Event step that rolls the dice once for each party member and ages each member whose roll is
 * greater than DataId.
 */
package com.pelmeren.event;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.party.IParty;

/**
 *
 * @name
 *         イベント内容のインターフェース
 *
 */
public class AgeRandom extends EventContentAbs {
    public AgeRandom(){}
    public AgeRandom(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        // 年齢を+1
        for (ICharacter p : nowParty.getParty()) {
            // Each member gets a separate roll. With DataId 5, a roll of 6 ages that member and a
            // roll of 5 does not. Every member must be a Player for the cast.
            if(DataId < Dice.getValue(Da,Db,Dc)) {
                ((Player)p).addAge();
            }
        }
        return Id + 1;
    }
}
