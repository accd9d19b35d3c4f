/*
 * Spell that sets the current party's clairvoyance flag and reports the cast; its targets are not
 * read.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 * 【 透   視 】
 *
 */
public class Clairvoyance extends AbsMagic
{

    /* (非 Javadoc)
    * @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
    */

    public void execute(ICharacter newCaster,AbsParty< ICharacter> newTarget)
    {
        // Same effect as clearMessage, so the message holds only this cast.
        _Message.delete(0, _Message.length());
        MParty.getNowParty().setClairvoyance(true);
        AppendCastMessage(newCaster.getName());
    }
}
