/*
 * Damage spell: for each living target it sums the target's magic and element resistances, rolls
 * damage with getDamage, and branches on the ResistList result for that sum. HP is lowered by
 * calling heal with a negative amount; anyone at 0 HP or below is marked dead, and isDead adds the
 * death lines and booty. AttackAndBadState reuses getDamage and isDead.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.party.AbsParty;

public class Attack extends AbsMagic
{
	/**
	 * Each point of intelligence above this value adds one die side: an int of 14 with _Db 8 gives
	 * 11 sides.
	 */
	private static final int DB_INT_BOUNS = 11;
	
	
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	public void execute(ICharacter newCaster,AbsParty <ICharacter> newTarget)
	{
		
		int magicPoint;
		int elementPoint;
		int damage;
		clearMessage();
		
		for(ICharacter c : newTarget)
		{
			if(!c.isDead())
			{
				// 4 : 魔法全般への抵抗値
				magicPoint = c.getResistElementValue(ElementmasterList.MAGIC);
				elementPoint = c.getResistElementValue(element.getID());
				// ダメージ算出
				damage = getDamage(newCaster, c, magicPoint, elementPoint, element.getID());
				
				_Message.append(newCaster.getName() + MSG_HA+_Name+MSG_CAST);
				// 抵抗結果別の処理
				switch(ResistList.getResistResult(magicPoint+elementPoint))
				{
				// Resist only adds a note, then falls through to the normal damage step below.
				case Resist:
					_Message.append(c.getName()+MSG_RESIST+"|");
					break;
					
				case Void:
					_Message.append(c.getName()+MSG_VOID);
					continue; 
				
				// Drin turns the rolled damage into healing and calls cureOfDamage on the target,
				// then skips the damage step.
				case Drin:
					 _Message.append(c.getName()+MSG_DRIN);
					 // 吸収してHPを回復
					 _Message.append(c.getName()+Main.getFormattedText("heal_hp", damage)+"@@");
					 c.getHP().heal(damage);
					 c.getStateList().cureOfDamage();
					 
				
					continue;
				
				// Refrex deals the damage to the caster instead, and the target takes none.
				case Refrex:
					_Message.append(c.getName()+MSG_REFREX);
					//　本来の対象者にダメージを与える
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
					_Message.append("@@");
				}
			}
		}
	}

	


	/**
	 * Passes _Da, the widened side count and _Dc to Dice.getValue, then lets Battle.getDamage
	 * apply the resist total. It then raises the result for each matching attack augment, doubles
	 * it on a spell critical, and passes it through the target's spell shield when there is one.
	 */
	protected int getDamage(ICharacter newCaster, ICharacter c, int magicPoint, int elementPoint, int elenetID)
	{
		int ret;
		int diceSides;
		int intPoint;
		
		diceSides = _Db;
		intPoint = newCaster.getParameterList().getIntValue() + newCaster.getAllAugmentData().getParameter().getIntValue();
		
		if(DB_INT_BOUNS < intPoint)
		{
			diceSides += intPoint - DB_INT_BOUNS;
		}
		
		ret = Battle.getDamage(Dice.getValue(_Da,diceSides,_Dc), magicPoint+elementPoint, ResistList.getResistResult(magicPoint+elementPoint));
		// 攻撃力増加判定
		
		for(Resist r : newCaster.getAllAugmentData().getAttack())
		{
			if(r.getElement().getID() == elenetID)
				{		
				ret += r.getValue()/100 * ret;
				
				}
		}
		
		
		// クリティカル判定
		if(Dice.get100() < newCaster.getAllAugmentData().getSpellCritical())
		{
			ret = ret + ret;
		}
		
		if(c.getGoodState() != null && c.getGoodState().getSpellShield() != null)
		{
			ret = c.getGoodState().getSpellShield().getDamage(ret);
		}
		
		
		return ret;
	}

	/**
	 * Appends death lines for whichever of target and caster is dead and closes the entry with @@.
	 * Booty goes to the caster only when the target died, and the return value is always true.
	 */
	protected boolean isDead(ICharacter newCaster, ICharacter c)
	{
		boolean ret;
		ret = true;
		
		if(c.isDead())
		{
			_Message.append(c.getDeadMessage());
			
		}
		
		if(newCaster.isDead())
		{
			_Message.append(newCaster.getDeadMessage());
		}
		
		_Message.append("@@");
		
		if(c.isDead())
		{
			// 戦利品の追加
			Booty.AddBooty(newCaster, c);
		}
		
		return ret;
	}
	
}
