/*
 * Carries out one breath attack by a single attacker against each living member of a target party.
 * The action ID is mapped to an element. Fire, ice, thunder and wind deal damage from half the
 * attacker's current HP, while poison, sleep and nausea try to inflict the matching state. The sum
 * of the target's breath and element resistance picks a resist outcome through ResistList, which
 * decides whether the breath is reduced, blocked, drained into healing or turned on the attacker.
 * Each outcome is written into the shared msg builder, and kills are booked in Booty through
 * isDead.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.StateMasterList;

public class Breath extends AbsBattleAction{
	//行動ID
	private int actionId=0;

	public Breath(ICharacter newAttacker, AbsParty<ICharacter> newTarget, int actionId) {
		attacker = newAttacker;
		targetParty = newTarget;
		this.actionId=actionId;
	}

	@Override
	public void execute() {

		// The message opens with one breath line; each target then adds its own line and outcome,
		// separated by "@@" and "|".
		msg = new StringBuilder(attacker.getName()+Main.getTextByName("blew_a_breath")+"@@");

		int elementId = toElementId(actionId);

		// Any other element would leave only the opening message, but toElementId only returns one
		// of the seven listed.
		switch(elementId){
			//ダメージブレス
			case ElementmasterList.FIRE:case ElementmasterList.ICE:case ElementmasterList.THUNDER:case ElementmasterList.WIND:
				damageBreath(elementId);
				break;
			//　状態異常ブレス
			case ElementmasterList.POISON:
			case ElementmasterList.SLEEP:
			case ElementmasterList.NAUSEA:
				badStateBreath(elementId);
				break;
			default:break;
		}

	}

	private void damageBreath(int elementId){
		for(ICharacter target : targetParty){
			if(target.isDead())continue;
			msg.append(attacker.getName()+Main.getTextByName("blew_a_breath"));

			// Damage is half the attacker's current HP, so 90 HP gives 45; when the Dice roll over
			// the target's base plus bonus luck exceeds 10 it is halved again, to 22.
			int intDamege = attacker.getHP().getValue()/2;
			if(10 < Dice.getValue(1,target.getParameterList().getLukValue()+target.getAllAugmentData().getParameter().getLuk().getValue(), 0))intDamege/=2;

			int breathPoint = target.getResistElementValue(ElementmasterList.BREATH);
			int elementPoint = target.getResistElementValue(elementId);

			// Breath and element resistance are added and scaled together by Battle.getDamage; the
			// flat breath reduction comes after that and the result is floored at 0.
			if(intDamege>0)intDamege = Battle.getDamage(intDamege,breathPoint+elementPoint,ResistList.getResistResult(breathPoint+elementPoint));
			//ブレスダメージ軽減
			intDamege -= target.getAllAugmentData().getBreathDamege();
			if(intDamege < 0)intDamege =0;

			switch(ResistList.getResistResult(breathPoint+elementPoint)){
			//耐性：ダメージ軽減
			case Resist:
				msg.append(target.getName()+Main.getTextByName("spell_message_5")+"|");
				break;
			//無効
			case Void:
				// A blocked breath skips the damage step below through continue.
				msg.append(target.getName()+Main.getTextByName("spell_message_4"));
				continue;
				//ドレイン
			case Drin:
				// Drain heals the target by the amount from getDamage and calls cureOfDamage, then
				// skips the damage step.
				msg.append(target.getName()+Main.getTextByName("spell_message_7"));
				msg.append(target.getName()+Main.getFormattedText("heal_hp", intDamege)+"@@");
				target.getHP().heal(intDamege);
				target.getStateList().cureOfDamage();
				continue;
			//リフレク
			case Refrex:
				msg.append(target.getName()+Main.getTextByName("spell_message_6"));
				msg.append(target.getName()+Main.getFormattedText("was_damag", intDamege));
				// Reflected damage comes off the attacker's HP; if that drops it to 0 or below the
				// attacker is marked dead and the death messages are written through isDead.
				attacker.getHP().heal(-intDamege);
				if(attacker.getHP().getValue()<=0){
					attacker.setDead();
					isDead(target);
					}
				continue;
			default: break;
			}

			// Reached only for Resist and unlisted outcomes; a target at 0 HP or below is marked
			// dead and booked as booty.
			msg.append(target.getName()+Main.getFormattedText("was_damag", intDamege)+"@@");
			target.getHP().heal(-intDamege);
			if(target.getHP().getValue()<=0){
				target.setDead();
				isDead(target);
				}
		}
	}

	private void badStateBreath(int elementId){
		for(ICharacter target : targetParty){
			if(target.isDead())continue;
			msg.append(attacker.getName()+Main.getTextByName("blew_a_breath"));

			int breathPoint = target.getResistElementValue(ElementmasterList.BREATH);
			int elementPoint = target.getResistElementValue(elementId);
			//まず汎用状態異常耐性を加算
			elementPoint += target.getResistElementValue(ElementmasterList.BADSTATE);

			// Unlike damage breaths, the general bad-state resistance is added before the outcome
			// is chosen.
			switch(ResistList.getResistResult(breathPoint+elementPoint)){
			//軽減はサイコロ判定
			case Resist:
				// Resist only gives a chance: a Dice.get100 roll below the total blocks the state;
				// otherwise the case falls through into default and the state is applied.
				if(Dice.get100()<breathPoint+elementPoint){
					msg.append(target.getName()+Main.getTextByName("spell_message_5")+"@@");
					continue;
				}
			default:
				msg.append(target.getName()+StateMasterList.getElementToState(elementId).getMessage()+"@@");
				target.addState(StateMasterList.getElementToState(elementId));
				break;
			//無効化
			case Void:case Drin:
				msg.append(target.getName()+Main.getTextByName("spell_message_4"));
				break;
			//跳ね返して自分が状態異常
			case Refrex:
				msg.append(target.getName()+Main.getTextByName("spell_message_6"));
				// Reflect puts the state on the attacker instead of the target.
				attacker.addState(StateMasterList.getElementToState(elementId));
				break;
			}
		}
	}
	//メンバーの死亡を確認し、メッセージおよびポイントを送る
	private boolean isDead(ICharacter target){
		// Death messages for both sides are appended and booty is booked only for a dead target;
		// the return value is always true.
		if(target.isDead())msg.append(target.getDeadMessage());
		if(attacker.isDead())msg.append(attacker.getDeadMessage());
		msg.append("@@");
		if(target.isDead()){
			Booty.AddBooty(attacker,target);
		}
		return true;
	}

	private int toElementId(int tacticsElenmentId){
		int elementId;
		// Action IDs map to elements as listed; any other ID is treated as fire.
		switch(tacticsElenmentId){
		case 4: elementId = ElementmasterList.FIRE;break;
		case 39: elementId = ElementmasterList.ICE;break;
		case 40: elementId = ElementmasterList.THUNDER;break;
		case 41: elementId = ElementmasterList.POISON;break;
		case 42: elementId = ElementmasterList.SLEEP;break;
		case 43: elementId = ElementmasterList.NAUSEA;break;
		case 97: elementId = ElementmasterList.WIND; break;
		default: elementId = ElementmasterList.FIRE;break;
		}
		return elementId;
	}

	@Override
	public String getCommand() {
		return Main.getTextByName("breath");
	}

}
