/*
 * Runs a monster summoned onto the player's side. createNewSummonMonster builds it from a Monster
 * template, and the targeting of Monster is overridden with the sides swapped: "enemy" now means
 * the monster parties, and the player party is its own side. The flow from tactics to battleAction
 * to executeBattle is the same as Monster's. The summon acts once per turn whoever holds the
 * initiative, and it gives no gold, treasure, material or kill counts.
 */
package com.pelmeren.character;

import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Breath;
import com.pelmeren.battle.CallHelp;
import com.pelmeren.battle.Enjoy;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.battle.NormalAttackOfSummonMonster;
import com.pelmeren.battle.RunAway;
import com.pelmeren.battle.Summon;
import com.pelmeren.function.Dice;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.IParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.tactics.TacticsList;
import com.pelmeren.tactics.TacticsMasterList;

import java.util.Iterator;

public class SummonMonster extends Monster implements IMonster {

	/**
	 * This field hides the inherited nowParty. setSummonParty and setNowParty write only this one,
	 * so inherited code that reads nowParty, such as getNowParty, sees the superclass field
	 * instead.
	 */
	protected AbsParty<ICharacter> nowParty;

	/**
	 * Copies fields from the template by assignment, so object fields such as parameter, family
	 * and allAugmentList are shared with m. Fields not listed here keep whatever the no-argument
	 * constructor leaves.
	 */
	public static SummonMonster createNewSummonMonster(Monster m){

		SummonMonster sumonMonster=new SummonMonster();
		sumonMonster.id=m.id;
		sumonMonster.ac=m.ac;

		sumonMonster.name=m.name;
		sumonMonster.unName=m.unName;
		sumonMonster.unName_en=m.unName_en;
		sumonMonster.nameEn=m.nameEn;
		sumonMonster.parameter=m.parameter;
		sumonMonster.lv=m.lv;

		sumonMonster.ac=m.ac;
		sumonMonster.wc=m.wc;
		sumonMonster.range=m.range;

		sumonMonster.family=m.family;

		sumonMonster.ca=m.ca;
		sumonMonster.cb=m.cb;
		sumonMonster.cc=m.cc;

		sumonMonster.ha=m.ha;
		sumonMonster.hb=m.hb;
		sumonMonster.hc=m.hc;

		sumonMonster.da=m.da;
		sumonMonster.db=m.db;
		sumonMonster.dc=m.dc;

		sumonMonster.attackelement=m.attackelement;

		sumonMonster.allAugmentList=m.allAugmentList;
		sumonMonster.tacticsID=m.tacticsID;

		sumonMonster.hp=m.hp;

		return sumonMonster;
	}

	public void setSummonParty(IParty Party) {
		nowParty=(AbsParty<ICharacter>)Party;
	}

	@Override
	public String getName(){
		// Summons always show their real name and never the unidentified one.
		return getOriginalName();
	}

	@Override
	public void setBattleAction(AbsBattleAction newValue) {
		this.tactics(this.getTacticsID());
	}
	/**
	 * Uses the same id mapping as Monster with these differences: normal attacks use
	 * NormalAttackOfSummonMonster, the two steal ids become normal attacks on the tactics target,
	 * and id 100 has no branch of its own, so it goes to the spell lookup by name.
	 */
	private void tactics(int no) {
		final TacticsList	_ttl = TacticsMasterList.getInstance().getTacticsList(no);

		this.setTacticsTarget(_ttl);

		final int actionId;

		if (_ttl.getAction() == null) {
			actionId = 0;
		} else {
			actionId = _ttl.getAction().getID();
		}

		if (actionId == 0) {
			this.setAttackTarget();
			battleAction = new NormalAttackOfSummonMonster(this, target);
		} else if ((actionId == 1) || (actionId == 20) ||(actionId == 38)) {
			this.setAttackTarget();
			battleAction = new NormalAttackOfSummonMonster(this, target);
		} else if (actionId == 2) {
			battleAction = new RunAway(this, null);
		} else if (actionId == 3) {
			// In this class, arguments (1,2) give the whole player array.
			setBattleActionTarget(1,2);
			battleAction = new CallHelp(this, null,this.isIdent());
		} else if ((actionId == 4)||(actionId == 40)|| (actionId == 39)||
				(actionId == 97)||(actionId == 41)|| (actionId == 42)||(actionId == 43)) {
			// Arguments (2,2) give the first monster party in the battle.
			setBattleActionTarget(2,2);
			battleAction = new Breath(this, target,actionId);
		} else if (actionId == 5) {
			setBattleActionTarget(2,2);
			battleAction = new Enjoy(this, target);
		} else if (actionId == 61) { // お金泥棒　通常攻撃に変更
			battleAction = new NormalAttackOfSummonMonster(this, target);
		} else if (actionId == 62) { // 盗み
			battleAction = new NormalAttackOfSummonMonster(this, target);
		} else if (actionId == 63) { // 召喚
			battleAction = new Summon(this, target,_ttl.getCurrTactics().getValue1());
		} else if (actionId == 64) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 0));
		} else if (actionId == 65) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 1));
		} else if (actionId == 66) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 2));
		} else if (actionId == 67) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 3));
		} else { // MagicAttack
			setMagicAttack(MagicMasterList.findMagic(_ttl.getAction().getName()));
		}
	}

	@Override
	public void setTargetPartyAll() {
		target=new AbsParty<ICharacter>();
		for (MonsterParty _mp : Battle.getInstance().getMonsterParty().getParty()) {
			for(ICharacter _c:_mp.getParty()) {
				target.add(_c);
			}
		}
	}

	@Override
	public void setTargetParty() {
		target=new AbsParty<ICharacter>();
		Iterator<MonsterParty> _it = Battle.getInstance().getMonsterParty().getParty().iterator();
		if (_it.hasNext()) {
			MonsterParty _mp = _it.next();
			for(ICharacter _c:_mp.getParty()) {
				target.add(_c);
			}
		}
	}

	@Override
	public void setTargetPartyOne() {
		setTargetPartyAll();
		int intIndex = Dice.getValue(1, target.size(),-1);
		ICharacter _c = target.get(intIndex);
		target.clear();
		target.add(_c);
	}

	/**
	 * The parameter hides the field. Target 1 means the player side: range 1 calls
	 * setAttackTarget, which picks one random monster here, and then adds a random live player,
	 * while any other range gives the whole player array. Any other target means the monster side,
	 * chosen by range.
	 */
	private void setBattleActionTarget(int target,int range) {
		if (target ==1) {
			if(range==1) {
				this.setAttackTarget();
				this.target.add(MParty.getNowParty().getRandomLivePlayer());

			}else {
				this.target =MParty.getArray();
			}
		} else {
			if(range==1) {
				this.setTargetPartyOne();
			}else if(range==2) {
				this.setTargetParty();
			}else {
				this.setTargetPartyAll();
			}
		}
	}
	@Override
	protected void setMagicAttack(IMagic _m){
		if (_m != null) {
			if (_m.getTarget() == 1) {

				if(_m.getRange()==1) {
					// This adds a random live player to whatever target the tactics list left,
					// without clearing it first.
					target.add(MParty.getNowParty().getRandomLivePlayer());
				}else {
					this.target =MParty.getArray();
				}
			} else {
				if(_m.getRange()==1) {
					this.setTargetPartyOne();
				}else if(_m.getRange()==2) {
					this.setTargetParty();
				}else {
					this.setTargetPartyAll();
				}
			}

			castSpellID = _m.getID();
			battleAction = new MagicAttack(this, target);
		} else {
			// With a null spell the summon makes a normal attack on the existing target.
			battleAction = new NormalAttackOfSummonMonster(this, target);
		}
	}


	@Override
	public void setTacticsTarget(TacticsList tactictList) {
		tactictList.initTarget(this);
		target = tactictList.getTarget();
	}

	@Override
	public void setAttackTarget() {
		// Always picks one random monster from all monster parties; there is no range limit and no
		// check for summoned monsters.
		setTargetPartyOne();
	}

	@Override
	public String getDeadMessage() {
		return getName()+Main.getTextByName("was_daid");
	}

	@Override
	public Material getBootyMaterial(int scout) {
		// A summon never drops material, treasure or gold, and addBooty does nothing.
		return null;
	}

	@Override
	public void addBooty() {
	}

	@Override
	public int getTresureLV() {
		return 0;
	}

	@Override
	public String getHealMessage(int healPoint) {
		return getName()+String.format(Main.getTextByName("heal_hp"),healPoint)+"@@";
	}

	@Override
	public long getGold() {
		return 0;
	}

	@Override
	public void executeBattleAction(boolean isPartyInitiative) {
		// Acts exactly once per call and ignores isPartyInitiative, whereas Monster skips its turn
		// when the party holds the initiative and repeats getActionCount times.
		battleMessage = new StringBuilder("");
		this.setBattleAction(null);
		super.executeBattle();
	}

	@Override
	public boolean isRunAway() {
		// As in Monster, running away always succeeds and marks the summon dead.
		this.setDead();
		return true;
	}
	@Override
	public void addKillCount(int count){

	}

	@Override
	public void setNowParty(IParty p) {
		nowParty=(AbsParty<ICharacter>)p;
	}
}
