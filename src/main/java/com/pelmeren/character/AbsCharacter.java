/*
 * Provides the shared battle behaviour of a character on top of the fields in AbsCharacterData:
 * turn-order rolls, hit and damage rolls, resistance checks, status upkeep and running a chosen
 * battle action. An action is stored with setBattleAction or restored from the last one that ran.
 * executeBattleAction then runs it and builds the text later read by getBattleMessage. Bad states
 * live in stateList and good effects in goodState. effectBattleStart loads augment spikes and
 * enchants into goodState, effectTurnEnd does per-turn upkeep, and effectBattleEnd clears
 * goodState and the action.
 */
package com.pelmeren.character;

import com.pelmeren.augment.IAubmentData;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.battle.Battle;
import com.pelmeren.character.goodstate.GoodState;
import com.pelmeren.character.goodstate.SpellEnchant;
import com.pelmeren.character.goodstate.SpellForce;
import com.pelmeren.character.goodstate.SpellSpike;
import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.function.Dice;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.job.IJob;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.IParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.state.State;
import com.pelmeren.state.StateList;

public abstract class AbsCharacter extends AbsCharacterData implements ICharacter {

	@Override
	public StringBuffer getEffectMessage() {
		// Returns the storm announcement for a living character and an empty buffer for a dead
		// one; it reads goodState's storm without a null check.
		StringBuffer msg = new StringBuffer("");
		if (!getStateList().isDead()) {
			msg.append(getName()
					+ Main.getFormattedText("magic_storm", goodState.getStorm().getElement().getName()) + "@@");
		}
		return msg;
	}

	@Override
	public StringBuffer effectState() {
		StringBuffer msg = new StringBuffer("");

		//死亡していなければ
		if (!stateList.isDead()) {
			msg.append(getName() + Main.getFormattedText("magic_storming", goodState.getStorm().getElement().getName()));
			// Storm damage uses the storm's base damage. The modifier is the element resistance
			// plus the augment area-magic value, and the element's resist type is passed to
			// Battle.getDamage.
			int damage = Battle.getDamage(goodState.getStorm().getDamage(),
					(getResist().getResistElementValue(goodState.getStorm().getElement()) + allAugmentList.getAreaMagic()),
					getResist().getResistType(goodState.getStorm().getElement()));
			//抵抗判定
			int magicPoint = getResistElementValue(ElementmasterList.MAGIC);
			int elementPoint = getResist().getResistElementValue(goodState.getStorm().getElement());
			switch (ResistList.getResistResult(magicPoint + elementPoint)) {
			case Void:
			case Refrex:
				//抵抗
				msg.append(getName() + Main.getTextByName("spell_message_4"));
				break;
			// Resist adds a half-damage notice and then falls through into default, so the damage
			// below is still applied.
			case Resist:
				//半減
				msg.append(getName() + Main.getTextByName("spell_message_5") + "|");
			default:
				msg.append(getName() + Main.getFormattedText("was_damag",damage));
				msg.append("@@");
				// Damage is applied as a negative heal; HP at zero or below kills the character
				// and calls the subclass's addBooty.
				getHP().heal(-damage);
				if (getHP().getValue() <= 0) {
					setDead();
					msg.append(getDeadMessage());
					addBooty();
					msg.append("@@");
				}
				break;
			// Drin turns the damage into healing and also runs cureOfDamage on the state list.
			case Drin:
				//吸収
				msg.append(getName() + Main.getTextByName("spell_message_7"));
				msg.append(getName() + Main.getFormattedText("heal_hp", damage));
				msg.append("@@");
				getHP().heal(damage);
				stateList.cureOfDamage();
				break;
			}
			// The storm count is lowered only for living characters, because the whole block is
			// skipped for the dead.
			goodState.decStorm();
		}
		return msg;
	}

	public HaveItemList getHaveItemList() {
		return haveItemList;
	}

	public void setHaveItemList(HaveItemList newHaveItemList) {
		this.haveItemList = newHaveItemList;
	}

	public void addState(State newValue) {
		this.stateList.addState(newValue);
	}

	public HitPoint getHP() {
		return hp;
	}

	protected abstract void addBooty();

	public void setHP(HitPoint newHp) {
		this.hp = newHp;
	}

	/**
	 * 前回の行動を再使用する
	 */
	public void copyBattleActionFromBrfore() {
		// beforeBattleAction is set only when an action actually runs, so after a missed turn this
		// restores the action from the turn before.
		this.battleAction = beforeBattleAction;
	}

	/**
	 * 行動を設定
	 */
	public void setBattleAction(AbsBattleAction newValue) {
		this.battleAction = newValue;
	}

	public AbsBattleAction getBattleAction() {
		return battleAction;
	}

	/**
	 * アクションを実行
	 */
	public void executeBattleAction(boolean isPartyInitiative) {
		// battleMessage starts null in AbsCharacterData, so this reset must come before
		// executeBattle appends to it; it also drops the previous turn's text.
		battleMessage = new StringBuilder("");
		executeBattle();
	}

	public void executeBattle() {
		if (battleAction != null) {
			// When the state list reports an action miss, only the miss text is added and the
			// action is not executed.
			if (stateList.isActionMiss()) {
				battleMessage.append(getName() + Main.getTextByName("battle_action_miss"));
			}
			else {
				battleAction.execute();
				battleMessage.append(battleAction.getMessage());
				beforeBattleAction = battleAction;
			}
		}
	}

	/**
	 * バトルメッセージを返す。
	 */
	public StringBuilder getBattleMessage() {
		return battleMessage;
	}

	/**
	 * 属性耐性判定
	 */
	public Boolean IsResist(String attributeName) {
		return false;
	}

	/**
	 * 死亡させる。
	 */
	public void setDead() {
		// Sets the dead state and forces HP to zero so the two stay consistent.
		stateList.setDead();
		hp.setValue(0);
	}

	public StateList getStateList() {
		return stateList;
	}

	public abstract String getDeadMessage();

	public void setStateList(StateList newStateList) {
		this.stateList = newStateList;
	}

	public int getAC() {
		return ac;
	}

	public int getAttackNo() {
		return attackNo;
	}

	public int getDa() {
		return da;
	}

	public int getDb() {
		return db;
	}

	public int getDc() {
		return dc;
	}

	public long getEXP() {
		return exp;
	}

	public int getID() {
		return id;
	}

	public int getLV() {
		return lv;
	}

	public String getName() {
		return name;
	}

	public AbsParty<ICharacter> getTarget() {
		return target;
	}

	public int getWC() {
		return wc;
	}

	public abstract boolean isRunAway();

	public int getRange() {
		return range;
	}

	public void setRange(int newValue) {
		range = newValue;
	}

	public void restFull() {

	}

	public void setAC(int newValue) {
		ac = newValue;
	}

	public void setAttackNo(int newValue) {
		this.attackNo = newValue;
	}

	public void createAttackNo() {
		if (stateList.canBattle()) {
			// The roll uses base agility plus augment agility plus the augment order bonus.
			int value = parameter.getAgiValue()+this.allAugmentList.getParameter().getAgiValue() + this.allAugmentList.getOrderUp();
			attackNo = Dice.getValue(1, value, 0);
		}
		else {
			// -1 marks a character whose states stop it from battling.
			attackNo = -1;
		}
	}

	public void setEXP(long newValue) {
		exp = newValue;
	}

	public void addEXP(long newValue) {
		exp += newValue;
	}

	public void setID(int newValue) {
		id = newValue;
	}

	public void setLV(int newValue) {
		lv = newValue;
	}

	public void setName(String newValue) {
		name = newValue;
	}

	public void setTarget(AbsParty<ICharacter> newTarget) {
		target = newTarget;
	}

	public void setWC(int newValue) {
		wc = newValue;
	}

	public int getNomalDamage(Item weapon) {
		return Dice.getValue(da, db, dc);
	}

	public boolean isHit(int TargetAC, Item weapon) {
		int hitUp = goodState.getHitUp();
		// A higher value makes hitting harder. It starts at 50 and subtracts a third of the level,
		// the dexterity bonus, the augment and spell hit bonuses and the target's AC. Example:
		// level 9, dexterity 16 (bonus 2), no other bonuses and target AC 5 give 50 - 3 - 2 - 5 =
		// 40.
		int intTHACO = 50 - (lv / 3) - getBounas(parameter.getDexValue()+this.allAugmentList.getParameter().getDexValue()) - this.allAugmentList.getHitUp() - hitUp - TargetAC;
		return isHitThaco(intTHACO);
	}

	protected boolean isHitThaco(int thaco) {
		boolean result = true;
		// The roll is checked in order: 100 hits whatever thaco is, below 3 misses, and otherwise
		// a roll at or below thaco misses. With thaco 40, a roll of 41 hits and a roll of 40
		// misses.
		int intHit = Dice.get100();
		//100は必ず命中
		if (intHit == 100) {
			result = true;
		}
		//3未満は必ず失敗
		else if (intHit < 3) {
			result = false;
		}
		//THAC0以下なら失敗
		else if (thaco >= intHit) {
			result = false;
		}
		return result;
	}

	protected int getBounas(int intValue) {
		int result = 0;
		// Below 13 gives 0, 13 to 15 give 1, and 16 and 17 give 2. From 18 up the bonus is the
		// score minus 15, so 18 gives 3 and 20 gives 5.
		if (intValue >= 13) {
			if ( (intValue == 13) | (intValue == 14) | (intValue == 15)) {
				result = 1;
			}
			else if ( (intValue == 16) | (intValue == 17)) {
				result = 2;
			}
			else {
				result = intValue - 15;
			}
		}
		return result;
	}

	public int getRegeneration() {
		return regeneration;
	}

	public void setRegeneration(int value) {
		regeneration = value;
	}

	public String getUnName() {
		return null;
	}

	public boolean isIdent() {
		return isIdent;
	}

	public void setIdent(boolean newValue) {
		isIdent = newValue;
	}

	public void regenerationHp() {
		if (stateList.canBattle()) {
			hp.heal(regeneration);
		}
	}

	public void poisonHp() {
		// Poison damage from the state list is applied as a negative heal; an HP of exactly zero
		// afterwards marks the character dead.
		hp.heal( -stateList.getDamegeHp());
		if (hp.getValue() == 0) {
			setDead();
		}
	}

	public void effectBattleStart() {
		// Spike and enchant are stored only when the matching augment exists; otherwise goodState
		// is left as it is.
		SpellSpike ss = new SpellSpike();
		if (this.allAugmentList.getArmorSpike() != null) {
			ss.setSpike(this.allAugmentList.getArmorSpike().getElement());
			goodState.setSpellSpike(ss);
		}
		SpellEnchant se = new SpellEnchant();
		if (this.allAugmentList.getAdditionalDamage() != null) {
			se.setEnchant(this.allAugmentList.getAdditionalDamage().getElement());
			goodState.setSpellEnchant(se);
		}
	}

	public void effectBattleEnd() {
		// goodState.clear below removes the spike and enchant set by effectBattleStart, so they
		// come back only at the next battle start. A dead character gets no after-battle healing.
		stateList.cureOfEndBattle();
		if (!isDead()) {
			hp.heal(this.allAugmentList.getHealAfterBattle());//自動回復
		}
		battleAction = null;
		goodState.clear();
	}

	public void effectTurnEnd() {
		// Turn cures run first, then regeneration (skipped if the character cannot battle), then
		// poison damage.
		stateList.cureOfTurn();
		regenerationHp();
		poisonHp();
	}

	public void cureFull() {
		hp.healFull();
		stateList.cureOfFullCureMagic();
	}

	public void addSpellHaste(int intValue) {
		goodState.addHaste(intValue);
	}

	public void addSpellShield(int intValue) {
		goodState.addShield(intValue);
	}

	public void addSpellStrike(int intValue) {
		goodState.addStrike(intValue);
	}

	public int getHaste() {
		return goodState.getHaste();
	}

	/**
	 * 盾防御でのダメージ減算を行う。
	 */
	public int getShieldDamege(int intValue) {
		// Returns the shield percentage of the given value, truncated to an int: 80 with a shield
		// of 25 gives 20.
		return (int) ( (float) intValue * ( (float) goodState.getShield() / (float) 100));
	}

	/**
	 * ストライクによるダメージ増加分を返す。
	 */
	public int getStrikeDamege(int intValue) {
		// Same percentage rule with the strike value: 50 with strike 30 gives 15.
		return (int) ( (float) intValue * ( (float) goodState.getStrike() / (float) 100));
	}

	public int getHitCount(Item weapon) {
		// The roll uses WC plus the augment attack count.
		return Dice.getValue(1, wc+allAugmentList.getAttackCount(), 0);
	}

	public int getAttackCount() {
		return attackCount;
	}

	public int getActionCount() {
		return actionCount;
	}

	@Override
	public ParameterList getParameterList() {
		return parameter;
	}

	@Override
	public void setParameterList(ParameterList newValue) {
		parameter = newValue;
	}

	@Override
	public int getCastSpellID() {
		return castSpellID;
	}

	@Override
	public void setCastSpellID(int newValue) {
		this.castSpellID = newValue;
	}

	@Override
	public boolean isLeader() {
		return leader;
	}

	@Override
	public Element getAttackElement(Item weapon) {
		return (Element) ElementmasterList.getInstance().get(ElementmasterList.PHYSICAL);
	}

	@Override
	public boolean isResist(int ElementID) {
		ResistList resist = this.allAugmentList.getResist();
		// Each entry for the element gets its own percentage roll, and the first roll at or under
		// its value reports a resist. With no matching entry the result is false.
		for (Resist r : resist) {
			if (r.getElement().getID() == ElementID) {
				if (Dice.get100() <= r.getValue()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public SpellForce getForce() {
		return goodState.getForce();
	}

	@Override
	public void setForce(SpellForce force) {
		goodState.setForce(force);
	}

	@Override
	public SpellEnchant getSpellEnchant() {
		return goodState.getSpellEnchant();
	}

	@Override
	public void setSpellEnchant(SpellEnchant enchant) {
		goodState.setSpellEnchant(enchant);
	}

	@Override
	public SpellSpike getSpellSpike() {
		return goodState.getSpellSpike();
	}

	@Override
	public void setSpellSpike(SpellSpike spike) {
		goodState.setSpellSpike(spike);
	}

	@Override
	public IAubmentData getAllAugmentData() {
		return this.allAugmentList;
	}

	@Override
	public boolean isMagicVoid() {
		// Magic immunity is the void check on the MAGIC element entry of the augment resist list;
		// bad-state immunity below uses BADSTATE the same way.
		return getResist().isVoid((Element) ElementmasterList.getInstance().get(ElementmasterList.MAGIC));
	}

	@Override
	public boolean isBadStateVoid() {
		return getResist().isVoid((Element) ElementmasterList.getInstance().
				get(ElementmasterList.BADSTATE));
	}

	@Override
	public IJob getJob() {
		//現在の稼業を取得
		return null;
	}

	@Override
	public GoodState getGoodState() {
		return goodState;
	}

	@Override
	public void setGoodState(GoodState newGoodState) {
		this.goodState = newGoodState;
	}

	@Override
	public IParty getParty() {
		return party;
	}

	@Override
	public void setParty(IParty newParty) {
		this.party = newParty;
	}

	@Override
	public boolean isExeTrap() {
		return false;
	}

	@Override
	public void addSpellBarrier(int intValue) {
		goodState.addBarrier(intValue);
	}

	@Override
	public boolean isDead() {
		return this.stateList.isDead();
	}

	@Override
	public int getPartyNo() {
		return this.partyNo;
	}

	@Override
	public void setPartyNo(int newNo) {
		this.partyNo = newNo;
	}

	@Override
	public int getPartyPos() {
		return this.partyPos;
	}

	@Override
	public void setPartyPos(int newNo) {
		this.partyPos = newNo;
	}

	@Override
	public String getCommandText() {
		return getName();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public ResistList getResist() {
		return this.allAugmentList.getResist();
	}

	@Override
	public int getResistElementValue(int elementId) {
		ResistList resistList = this.allAugmentList.getResist();
		return resistList.
				getResistElementValue(elementId);
	}
}
