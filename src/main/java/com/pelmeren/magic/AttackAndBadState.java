/*
 * Attack variant that runs the same resist handling for each target but, after a hit that leaves
 * the target alive, also tries to add the spell's state. Unlike Attack, it stops the whole cast
 * once the caster is dead, which a reflected hit can cause.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.party.AbsParty;

public class AttackAndBadState extends Attack
{

	/* (非 Javadoc)
	 * @see com.pelmeren.magic.Attack#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	@Override
	public void execute(ICharacter newCaster,AbsParty <ICharacter> newTarget)
	{	
		clearMessage();
		
		int magicPoint;
		int elementPoint;
		int damage;
		
		for(ICharacter c : newTarget)
		{
			// 既に死んでいたら次へ！
			if(c.isDead())
			{
				continue;
			}
			
			// Checked before each target, so a caster killed by Refrex on one target casts on no
			// later targets.
			if(newCaster.isDead())
			{
				break;
			}
			
			_Message.append(newCaster.getName() + MSG_HA+_Name+MSG_CAST);
			
			// 4 : 魔法全般への抵抗値
			magicPoint = c.getResistElementValue(ElementmasterList.MAGIC);
			elementPoint = c.getResistElementValue(element.getID());
			
			// ダメージ算出
			damage = getDamage(newCaster, c, magicPoint, elementPoint, element.getID());
			
			// 抵抗結果別の処理
			switch(ResistList.getResistResult(magicPoint+elementPoint))
			{
			case Resist:
				_Message.append(c.getName()+MSG_RESIST+"|");
				break;
				
			case Void:
				_Message.append(c.getName()+MSG_VOID);
				continue; 
			
			case Drin:
				 _Message.append(c.getName()+MSG_DRIN);
				 // 吸収してHPを回復
				 _Message.append(c.getName()+Main.getFormattedText("heal_hp",damage)+"@@");
				 c.getHP().heal(damage);
				 c.getStateList().cureOfDamage();
				
				continue;
			
			case Refrex:
				_Message.append(c.getName()+MSG_REFREX);
				 //本来の対象者にダメージを与える
				_Message.append(newCaster.getName()+Main.getFormattedText("was_damag", damage));
				 _Message.append("@@");
				newCaster.getHP().heal(-damage);
				if(0 >= newCaster.getHP().getValue())
				{
					newCaster.setDead();
					isDead(newCaster, c);
				}
				continue; 
				
			default:
				break;
			}
			
			_Message.append(c.getName()+Main.getFormattedText("was_damag", damage));
			 // ダメージを与える
			c.getHP().heal(-damage);
			if(0 >= c.getHP().getValue())
			{
				c.setDead();
				isDead(newCaster, c);
			}
			else
			{
				// 状態異常を与える
				AddBadState(newCaster, c);	
				_Message.append("@@");
			}
			
		}
		
	}
	
	
	/**
	 * Adds the state only if the target is alive and has no magic void, no bad-state void and no
	 * element void against the state's element; otherwise it adds nothing, not even a message.
	 */
	private void AddBadState(ICharacter newCaster,ICharacter c)
	{
		// 抵抗がなければ発動する
		if(!c.isDead() && !c.isMagicVoid() && !c.isBadStateVoid() && !c.getResist().isVoid(state.getElement()))
		{
			_Message.append(c.getName()+state.getMessage()+"|");
			c.addState(state);
		}
		
	}

}
