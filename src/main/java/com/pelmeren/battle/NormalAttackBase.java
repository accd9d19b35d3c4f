/*
 * The shared melee attack flow. execute swings the primary weapon once per attack count, then once
 * more with a secondary weapon if one is equipped. Each swing checks hit, damage and resistance
 * against every living target that is not protected. Drain heals the target, reflect hurts the
 * attacker, and any other result applies the damage, spell spikes, self-damage, enchant damage and
 * added status attacks. afterAttack settles deaths, last-stand revival and one possible
 * counterattack. Subclasses supply targeting, protection and the enchant test.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.character.goodstate.SpellEnchant;
import com.pelmeren.character.goodstate.SpellSpike;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.monsteraddattack.MonsterAddAttack;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.masters.resist.ResistType;
import com.pelmeren.party.MParty;

import java.util.ArrayList;

public abstract class NormalAttackBase extends AbsBattleAction {
	/**
	 * Limits each action instance to one counterattack, because a counter calls Attack
	 * recursively.
	 */
	private boolean isCounter=false;

	@Override
	public void execute(){
		msg=new StringBuilder();
		int actounCount=attacker.getAttackCount();
		for(int i=0;i<actounCount;i++){
			Item weapon=attacker.getHaveItemList().getEquipPrimaryWeapon();
			Attack(weapon);
		}
		Item weapon=attacker.getHaveItemList().getEquipSecondaryWeapon();
		if(weapon!=null){
			Attack(weapon);
		}
	}
	/**
	 * Both retarget hooks run before every swing, so targets can change between swings.
	 */
	private void Attack(Item weapon){
		reTarget();
		if(attacker.getStateList().ispartyAttack()){
			reTargetPartyAttack();
		}
		for(ICharacter p:targetParty){
			if(!p.isDead()){
			if(isProtection(attacker,p)){}
				else{
					msg.append(attacker.getName() + Main.getTextByName("is_attack_2"));
					protectOneself(p);
					int intAC=p.getAC();
					// A target that chose Defense this turn is treated as having 20 less AC.
					if(p.getBattleAction() instanceof Defense) {
						intAC-=20;
					}
					boolean isHit=false;
					if(p.getStateList().isAbsoluteHit()){
						isHit=true;
					}else{
						isHit=attacker.isHit(intAC,weapon);
					}
					if(isHit){
						// A hit count of zero counts as no damage, even though the swing hit.
						int intWC=attacker.getHitCount(weapon);
						if(intWC>0){
							int intDamege=getDamage(p,intWC,weapon);
							ResistType resistType=ResistType.Normal;
							Element e=attacker.getAttackElement(weapon);
							// When the enchant test passes, the resistance lookup is skipped and
							// the damage lands as Normal.
							boolean enchant=isEnchant(p);
							if(enchant){
								resistType=ResistType.Normal;
							}else{
								int PhysicalPoint=p.getResistElementValue(ElementmasterList.PHYSICAL);
								int elementPoint=p.getResistElementValue(e.getID());
								resistType=ResistList.getResistResult(PhysicalPoint+elementPoint);
							}
							switch(resistType){
							// Drain: the rolled damage heals the target and clears its
							// damage-linked states.
							case Drin:
								msg.append(p.getName()+Main.getTextByName("attack_message_7")+p.getName()+Main.getFormattedText("heal_hp",intDamege));
								p.getHP().heal(intDamege);
								p.getStateList().cureOfDamage();
								break;
							// Reflect: the attacker takes the full damage and the target takes
							// none.
							case Refrex:
								msg.append(p.getName()+Main.getTextByName("attack_message_6")+attacker.getName()+Main.getFormattedText("was_damage_2",intDamege));
								attacker.getHP().heal(-intDamege);
								break;
							default:
								msg.append(p.getName() +String.format(Main.getTextByName("attack_hit"), intWC,intDamege));
								p.getHP().heal(-intDamege);
								p.getStateList().cureOfDamage();
								EffectSpellSpike(p);
								// Self-damage is a percentage of the damage dealt: 40 damage with
								// 25 gives 10.
								int grugeDamage=attacker.getStateList().getMyselfDamage();
								if(grugeDamage>0){
									grugeDamage=(int)(intDamege*(grugeDamage/100.0f));
									msg.append(attacker.getName()+Main.getFormattedText("was_damage_2",grugeDamage));
									attacker.getHP().heal(-grugeDamage);
								}
								EffectSpellEnchant(p);
								effectAddAttack(p,intWC);
								break;
							}

						}else{
							msg.append(p.getName()+Main.getTextByName("no_damage"));
						}
					}else{
						msg.append(p.getName()+Main.getTextByName("no_damage"));}
					// Runs for hits and misses alike, so deaths and counters are checked after
					// every swing against this target.
					afterAttack(p);
				}
			}
		}
	}
	/**
	 * The target's spell spike hurts the attacker unless the attacker drains or reflects the
	 * spike's element; in those cases nothing happens.
	 */
	private void EffectSpellSpike(ICharacter p){
		SpellSpike spe=p.getGoodState().getSpellSpike();
		Element e=spe!=null?spe.getElement():null;
		if(spe!=null&&e!=null){
			if(spe.getValue()>0){
				int elementPoint=attacker.getResistElementValue(e.getID());
				ResistType resistType=ResistList.getResistResult(elementPoint);
				switch(resistType){
				case Drin:
					break;
				case Refrex:
					break;
				default:
					int intDamege=spe.getDamage(0);
					msg.append(attacker.getName()+String.format(Main.getTextByName("magic_spell_spike_damege"),intDamege));
					attacker.getHP().heal(-intDamege);
					break;
				}
			}
		}
	}
	/**
	 * The mirror of the spike: the attacker's own enchant hurts the target, again skipped when the
	 * target drains or reflects that element.
	 */
	private void EffectSpellEnchant(ICharacter p){
		SpellEnchant spe=attacker.getGoodState().getSpellEnchant();
		Element e=spe!=null?spe.getElement():null;
		if(spe!=null&&e!=null){
			if(spe.getValue()>0){
				int elementPoint=p.getResistElementValue(e.getID());
				ResistType resistType=ResistList.getResistResult(elementPoint);
				switch(resistType){
				case Drin:
					break;
				case Refrex:
					break;
				default:
					int intDamege=spe.getDamage(0);
					msg.append(p.getName()+String.format(Main.getTextByName("magic_spell_enchant_attack"),intDamege));
					p.getHP().heal(-intDamege);
					break;
				}
			}
		}
	}



	private void afterAttack(ICharacter p){
		// Death is set only at exactly zero HP.
		if(attacker.getHP().getValue()==0){attacker.setDead();}
		if(attacker.isDead()){
			msg.append(attacker.getDeadMessage());
		}
		if(p.getHP().getValue()==0){p.setDead();}
		if(p.isDead()){
			// Last stand: a 0–255 roll below the target's never-give-up value clears its states
			// and leaves it alive at 1 HP, so no booty is taken.
			if(Dice.get255()<p.getAllAugmentData().getNeverGiveUp()){
				p.getStateList().clear();
				p.getHP().setValue(1);
				msg.append(p.getName()+Main.getTextByName("never_give_up"));
				Chronicles.addCount(ChronicleEnum.NEVER_GIVE_UP_COUNT, 1);
			}else{
				msg.append(p.getDeadMessage());
				TakeBack(p);
				AddBooty(p);
			}
		}
		msg.append("@@");


		// A counter needs both sides still alive.
		if(!attacker.isDead()&&!p.isDead()){
			counterAttack(p);
		}


	}
	private void counterAttack(ICharacter target){
		if(!isCounter&&Dice.get255()<target.getAllAugmentData().getCounter()){
			msg.append(target.getName()+Main.getTextByName("counter_attack"));
			ICharacter newAttacer=target;
			ICharacter newTarget=attacker;
			// Swaps roles in place: targetParty now holds only the original attacker and
			// this.attacker becomes the target. Anything later in this action sees the swapped
			// pair.
			targetParty.clear();
			targetParty.add(newTarget);
			this.attacker=newAttacer;
			isCounter=true;
			Chronicles.addCount(ChronicleEnum.COUNTER_ATTACK_COUNT, 1);
			Attack(attacker.getHaveItemList().getEquipPrimaryWeapon());
		}
	}

	/**
	 * Adds one normal-damage roll per hit, then applies modifiers in order: attack augments for
	 * the weapon's element, enchant doubling, strike, shield, the double-damage state, the
	 * half-damage state, and finally the resistance percentage.
	 */
	protected int getDamage(ICharacter target,int intWC,Item weapon){
		int intDamege=0;
		Element e=attacker.getAttackElement(weapon);
		for(int i=0;i<intWC;i++){
			intDamege+=attacker.getNomalDamage(weapon);
		}
		// Only augments whose element matches the weapon's attack element add damage.
		ArrayList<Resist> resList=attacker.getAllAugmentData().getAttack();
		for(Resist r:resList){
			if(r.getElement().getID()==e.getID()){
				intDamege+=(int)((r.getValue()/100)*intDamege);
			}
		}

		// Enchant doubles the damage so far, before strike and shield.
		if(isEnchant(target)){
			intDamege+=intDamege;
		}
		//Strike効果
		int intStrike=attacker.getStrikeDamege(intDamege);
		// Strike and shield are both worked out from the same pre-modifier damage.
		int intShield=target.getShieldDamege(intDamege);

		intDamege+=intStrike;
		intDamege-=intShield;
		if(target.getStateList().is2Damege()){
			intDamege*=2;
		}

		if(attacker.getStateList().isHalfAttackDamege()){
			intDamege=intDamege/2;
		}


		// Element resistance and physical resistance are summed into one point value, as in
		// Attack.
		int resistPoint=target.getResistElementValue(e.getID())+target.getResistElementValue(ElementmasterList.PHYSICAL);

		int resistDamage=100;
		ResistType resistType=ResistList.getResistResult(resistPoint);
		switch(resistType){
		// Partial resistance keeps 100 minus the points in percent: 30 points turn 20 damage into
		// 14.
		case Resist:
			resistDamage=100-resistPoint;
			break;
		case Void:
			resistDamage=0;
			break;
		case Drin:
			// A drain at 260 points gives (260-200)/2 = 30%; the resulting amount is the heal that
			// Attack applies.
			resistDamage=(resistPoint-200)/2;
			break;
		case Refrex:
			// A reflect at 500 points gives (500-400)/2 = 50% of the damage, sent back to the
			// attacker.
			resistDamage=(resistPoint-400)/2;
			break;
		default:
			break;
		}
		float resistRatio=resistDamage/100.0f;
		intDamege=(int)(intDamege*resistRatio);
		// Clamps the result so that a large shield can never turn an attack into healing.
		if(intDamege<0){intDamege=0;}

		return intDamege;

	}

	@Override
	public String getCommand() {
		return Main.getTextByName("fight");
	}

	@Override
	public StringBuilder getMessage() {
		return msg;
	}

	protected abstract boolean isEnchant(ICharacter target);
	/**
	 * A no-argument variant that always returns true; the per-target abstract version is the one
	 * used here.
	 */
	protected boolean isEnchant(){return true;}
	protected abstract boolean isProtection(ICharacter target,ICharacter p);
	/**
	 * Does nothing by default; subclasses override it to pick new targets before each swing.
	 */
	protected void reTarget(){}
	protected abstract void reTargetPartyAttack();

	/**
	 * Each added attack succeeds on a d100 roll at or below its value minus the target's barrier:
	 * a value of 30 against a barrier of 10 needs a roll of 20 or less.
	 */
	protected void effectAddAttack(ICharacter c,int intWC){
		ArrayList<MonsterAddAttack> lst=attacker.getAllAugmentData().getAddAttack();
		for(MonsterAddAttack a:lst){
			int barrier=c.getGoodState().getBarrier();
			boolean isSuccess=Dice.get100()<=(a.getValue()-barrier);
			if(isSuccess){
				boolean isBlocked;
				// A void resistance to the attack's element, or immunity to bad states, blocks the
				// effect entirely.
				if(c.getResist().isVoid(a.getElement())||c.isBadStateVoid()){
					isBlocked=true;
				}
				else{
					isBlocked=false;
				}
				if(!isBlocked){
					// Level drain casts the target to Player and drains one level per hit.
					// continue then skips the state and critical handling.
					if(a.getAddAttack().isDrin()){
						((Player)c).DrinLV(intWC);
						Chronicles.addCount(ChronicleEnum.DRAIN_COUNT, intWC);
						msg.append(c.getName()+String.format(Main.getTextByName("lv_drain"),intWC));
						continue;
					}

					c.addState(a.getState());
					msg.append(c.getName()+a.getMessage() +"|");
					// A critical goes to one chronicle counter when a player suffers it and to
					// another when a monster does.
					if(a.getAddAttack().getID()==MonsterAddAttack.CRITICAL){
						if(c instanceof Player){
							Chronicles.addCount(ChronicleEnum.CRITICALED_COUNT, 1);
						}else{
							Chronicles.addCount(ChronicleEnum.CRITICAL_COUNT, 1);

						}
					}
				}
			}
		}
	}

	//対象が倒されたときの処理
	protected void TakeBack(ICharacter target){
	}

	/**
	 * Booty is awarded only for dead monsters.
	 */
	protected void AddBooty(ICharacter c){
		if(c instanceof Monster && c.isDead()){
			Booty.AddBooty(attacker,c);
		}
	}

	/**
	 * Only when a monster strikes a player: the first party member with more HP who passes the
	 * d100 protect roll ends the search. A count and a message are recorded only if that member is
	 * not the target itself.
	 */
	private void protectOneself(ICharacter p){
		if(p instanceof Player){
			if(attacker instanceof Monster){
				for(ICharacter cc : MParty.getNowParty().getParty()){
					if(p.getHP().getValue()<cc.getHP().getValue()){
						if(Dice.get100()<cc.getAllAugmentData().getProtectOneself()){
							if(cc.getID()!=p.getID()){
								Chronicles.addCount(ChronicleEnum.ONESELF_COUNT, 1);
								msg.append(cc.getName()+Main.getFormattedText("protect_onself",p.getName()));
							}
							break;
						}
					}
				}
			}
		}
	}

}
