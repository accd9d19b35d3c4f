package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class MagicAttack extends AbsBattleAction{

	public MagicAttack(ICharacter newAttacker,AbsParty<ICharacter> newTarget){
		attacker=newAttacker;
		targetParty=newTarget;
	}
	@Override
	public void execute(){
		msg=new StringBuilder();
		// Casting needs a state that allows magic, a floor that allows spells and, for a player, the
		// MP (a repeated action skips the Spell command's check); otherwise only a message is written.
		if(attacker.getStateList().canCastMagic()){
			if(MapData.isSpell(MParty.getNowParty().getLocate())){
				IMagic m=MagicMasterList.getInstance().get(attacker.getCastSpellID());
				if(attacker instanceof Player && !((Player)attacker).existMp(m.getClassID(),m.getLV())){
					msg.append(attacker.getName()+Main.getTextByName("not_enough_mp")+"@@");
					return;
				}
				m.execute(attacker,targetParty);
				msg.append(m.getMessage());
				// Only players pay MP, after the spell has resolved, by the spell's class and
				// level.
				if(attacker instanceof Player){
					((Player)attacker).decMp(m.getClassID(),m.getLV());
				}
			}else{
				msg.append(attacker.getName()+Main.getTextByName("spell_void_floor"));
			}
		}else{
			msg.append(attacker.getName()+Main.getTextByName("was_not_cast_spell")+"@@");
		}
	}
	@Override
	public String getCommand() {
		return Main.getTextByName("cast_spell");
	}
}
