/*
 * Runs an enemy monster in battle, from its displayed name to its rewards on death. Each turn
 * executeBattleAction calls setBattleAction, which rolls the monster's tactics list; the list
 * first sets the shared target field, then the action id picks a battle action and may replace
 * that target with player-side, summoned-monster or monster-side members. The chosen action is
 * stored in battleAction, and castSpellID too for spells, before super.executeBattle runs it. When
 * the monster dies, addBooty sends experience, gold, treasure level and material to Booty and
 * raises kill and chronicle counters.
 */
package com.pelmeren.character;

import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Booty;
import com.pelmeren.battle.Breath;
import com.pelmeren.battle.CallHelp;
import com.pelmeren.battle.Enjoy;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.battle.MurfyAttack;
import com.pelmeren.battle.NormalAttackOfMonster;
import com.pelmeren.battle.RunAway;
import com.pelmeren.battle.StealGold;
import com.pelmeren.battle.StealItem;
import com.pelmeren.battle.Summon;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.item.Item;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.family.Family;
import com.pelmeren.material.Material;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.IParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.SummonMonsterParty;
import com.pelmeren.state.State;
import com.pelmeren.tactics.TacticsList;
import com.pelmeren.tactics.TacticsMasterList;

import java.util.Locale;

public class Monster extends AbsMonster {

	public Monster(){
	}

	public Monster(String[] data){
		super(data);
	}

	@Override
	public String getOriginalName(){
		// The Japanese name is used only when the default locale equals Locale.JAPAN; any other
		// locale gets nameEn.
		return Locale.JAPAN.equals(Locale.getDefault())?name:nameEn;
	}

	@Override
	public String getName(){
		// Until isIdent is true the unidentified name is shown, chosen by locale the same way as
		// the real name.
		return isIdent?getOriginalName():Locale.JAPAN.equals(Locale.getDefault())?unName:unName_en;
	}

	public IParty getNowParty(){
		return nowParty;
	}

	@Override
	public Family getFamily(){
		return family;
	}

	/**
	 * Gathers every member of every monster party in the current battle, so the target is the
	 * monster's own side.
	 */
	public void setTargetPartyAll() {
		target=new AbsParty<ICharacter>();

		for (MonsterParty _mp : Battle.getInstance().getMonsterParty().getParty()) {
			target.addAll(_mp.getParty());
		}
	}

	/**
	 * Limits the target to the party this monster belongs to, read from nowParty.
	 */
	public void setTargetParty() {
		target=new AbsParty<ICharacter>();
		target.addAll(nowParty);
	}

	/**
	 * Picks one random monster: all monster parties are gathered first, then the list is cleared
	 * down to the drawn index.
	 */
	public void setTargetPartyOne() {
		setTargetPartyAll();
		int intIndex = Dice.getValue(1, target.size(),-1);
		ICharacter _c = target.get(intIndex);
		target.clear();
		target.add(_c);
	}

	@Override
	public void setAttackTarget(){
		target = new AbsParty<ICharacter>();
		final AbsParty<ICharacter> _p = MParty.getNowParty().getLiveMember().getParty();

		final SummonMonsterParty _smp = MParty.getNowParty().getSummonMonsterParty();

		boolean targetDice=Dice.isUpperHit255(100);

		if ((_smp != null) && ((targetDice != true))) {
			AbsParty<ICharacter> _m = _smp.getParty();

			if (_m != null && _m.size() > 0) {
				target.add(_m.get(Dice.getValue(1, _m.size(), -1)));
			}
		} else {
			int intCount=_p.size();
			// A range-1 monster reaches only the first three live members; with five alive it
			// draws an index among the first three, and with two alive it draws among both.
			if(range==1 && 3 <intCount)intCount=3;

			if (intCount>0) {
				ICharacter _c =
					_p.get(Dice.getValue(1, intCount, -1));

				target.add(_c);
			}
		}
	}

	@Override
	public void executeBattleAction(boolean isPartyInitiative) {
		// The message is reset once per turn, so text from several actions in one turn adds up.
		battleMessage = new StringBuilder("");

		// When the party holds the initiative the monster does nothing this turn.
		if (isPartyInitiative != true) {
			final int actionCount = getActionCount();

			for (int i = 0; i < actionCount; i = i + 1) {
				// Action and target are rolled again on every pass, so a monster with several
				// actions can do different things each time.
				this.setBattleAction(null);
				super.executeBattle();
			}
		}
	}

	@Override
	public void setBattleAction(AbsBattleAction newValue) {
		// The argument is ignored; the action always comes from rolling the monster's own tactics.
		this.tactics(this.getTacticsID());
	}

	@Override
	public void setTacticsTarget(TacticsList _ttl){
		// The tactics list sets its own target for this monster; branches in tactics may overwrite
		// it afterwards.
		_ttl.initTarget(this);
		target = _ttl.getTarget();
	}

	/**
	 * Maps the rolled tactic's action id to a battle action, and a null action counts as id 0.
	 * RunAway, StealItem and Summon keep whatever target the tactics list set. Ids 64 to 67 cast a
	 * random monster spell for the monster's lv. Any other id is looked up as a spell by the
	 * action's name.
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
			battleAction = new NormalAttackOfMonster(this, target);
		} else if ((actionId == 1) || (actionId == 20) ||(actionId == 38)) {
			this.setAttackTarget();
			battleAction = new NormalAttackOfMonster(this, target);
		} else if (actionId == 2) {
			battleAction = new RunAway(this, null);
		} else if (actionId == 3) {
			// Arguments (1,2) target the monster's own party.
			setBattleActionTarget(1,2);
			battleAction = new CallHelp(this, null,this.isIdent());
		} else if ((actionId == 4)||(actionId == 40)|| (actionId == 39)||
				(actionId == 97)||(actionId == 41)|| (actionId == 42)||(actionId == 43)) {
			// Arguments (2,2) target the whole player array from MParty.getArray().
			setBattleActionTarget(2,2);
			battleAction = new Breath(this, target,actionId);
		} else if (actionId == 5) {
			setBattleActionTarget(2,2);
			battleAction = new Enjoy(this, target);
		} else if (actionId == 61) { // お金泥棒
			this.setAttackTarget();
			battleAction = new StealGold(this, target);
		} else if (actionId == 62) { // 盗み
			battleAction = new StealItem(this, target);
		} else if (actionId == 63) { // 召喚
			battleAction = new Summon(this, target,_ttl.getCurrTactics().getValue1());
		} else if (actionId == 100) {
			setBattleActionTarget(2,2);
			battleAction = new MurfyAttack(this, target);
		} else if (actionId == 64) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 0));
		} else if (actionId == 65) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 1));
		} else if (actionId == 66) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 2));
		} else if (actionId == 67) { // 魔法攻撃
			setMagicAttack(MagicMasterList.getRandomMonsterMagic(lv, 3));
		} else { // MagicAttack
			// If no spell matches the name, findMagic's result is null and setMagicAttack falls
			// back to a normal attack on the current target.
			setMagicAttack(MagicMasterList.findMagic(_ttl.getAction().getName()));
		}
	}
	/**
	 * A spell with target 1 aims at the monster side: range 1 gives one random monster, range 2
	 * its own party, and any other range all monsters. Other spells aim at the player side: range
	 * 1 gives one random summoned monster or live player, with no front-three limit, and other
	 * ranges the whole summoned party or the whole player array. With a null spell the monster
	 * makes a normal attack on whatever target is already set.
	 */
	protected void setMagicAttack(IMagic _m){
		if (_m != null) {
			if (_m.getTarget() == 1) {

				if(_m.getRange()==1) {
					this.setTargetPartyOne();
				}else if(_m.getRange()==2) {
					this.setTargetParty();
				}else {
					this.setTargetPartyAll();
				}
			} else {
				if(_m.getRange()==1) {
					target =new AbsParty<ICharacter>();
					final AbsParty<ICharacter> _p = MParty.getNowParty().getLiveMember().getParty();

					if ((MParty.getNowParty().getSummonMonsterParty() != null)
							&& (Dice.isUpperHit255(100) != true)) {
						AbsParty<ICharacter> _sm = MParty.getNowParty().getSummonMonsterParty().getParty();

						if (_sm != null && _sm.size() > 0) {
							target.add(_sm.get(Dice.getValue(1, _sm.size(), -1)));
						}
					} else {
						int intCount=_p.size();

						if (intCount>0) {
							ICharacter _c =	_p.get(Dice.getValue(1, intCount, -1));
							target.add(_c);
						}
					}
				} else {

					if ((MParty.getNowParty().getSummonMonsterParty() != null)
							&& (Dice.isUpperHit255(100) != true)) {
						target =MParty.getNowParty().getSummonMonsterParty().getParty();
					}else {
						target = MParty.getArray();
					}
				}
			}

			// The spell id is stored in castSpellID before MagicAttack is built from this monster.
			castSpellID = _m.getID();
			battleAction = new MagicAttack(this, target);
		} else {
			battleAction = new NormalAttackOfMonster(this, target);
		}
	}

	/**
	 * The parameter named target hides the field, so the field is written through this.target.
	 * With target 1 the monster side is chosen by range, as in setMagicAttack; otherwise range 1
	 * uses setAttackTarget and any other range the whole player array.
	 */
	private void setBattleActionTarget(int target,int range) {

		if (target ==1) {
			if(range==1) {
				this.setTargetPartyOne();
			}else if(range==2) {
				this.setTargetParty();
			}else {
				this.setTargetPartyAll();
			}
		} else {
			if(range==1) {
				this.setAttackTarget();
			}else {
				this.target =MParty.getArray();
			}
		}
	}


	@Override
	public int getTresureLV(){
		return tresureLV;
	}

	@Override
	public String getUnName(){
		return Locale.JAPAN.equals(Locale.getDefault())?unName:unName_en;
	}

	@Override
	public boolean isRunAway(){
		// Running away always succeeds, and the monster is marked dead through setDead.
		this.setDead();
		return true;
	}

	@Override
	public String getHealMessage(int healPoint) {
		return getName()+String.format(Main.getTextByName("heal_hp"),healPoint)+"@@";
	}
	@Override
	public String getDeadMessage() {
		return getName()+Main.getTextByName("monster_killed");
	}

	@Override
	public void addState(State newValue){
		stateList.addState(newValue);
	}

	public long addGold(int newGold){
		return gold += newGold;
	}

	@Override
	public Material getBootyMaterial(int scout){
		// Drops the material when Dice.get100() is below 15 plus scout; with scout 0 a roll of 14
		// drops it, and with scout 10 a roll up to 24 does.
		return Dice.get100()<15+scout?dropMaterial:null;
	}

	@Override
	public Element getAttackElement(Item weapon) {
		return (Element)attackelement;
	}
	@Override
	public void addKillCount(int count){
		killCount+=count;
		// The kill count is capped at 9999.
		if(9999<killCount)	killCount=9999;
	}
	@Override
	public int getKillCount(){
		return killCount;
	}

	@Override
	public void addBooty(){
		if(this instanceof Monster) {
			// Gold is not handed over in full: Dice.getValue is called with the monster's gold, so
			// a monster holding 50 gold yields a rolled amount. Material is rolled with scout 0.
			Booty.AddBooty(
					this.getEXP(), Dice.getValue(1, (int) this.getGold(), 1), this.getTresureLV(),
					1, this.getBootyMaterial(0));

			AllMonster.addKillCount(this.getID());
			// Particular monster IDs also raise their own chronicle counters, on top of the
			// general kill count raised below.
			if(this.getID()==435)Chronicles.addCount(ChronicleEnum.ANOTHER_BOSS_COUNT,1);
			if(this.getID()==422||this.getID()==423)Chronicles.addCount(ChronicleEnum.RARITY_COUNT,1);
			Chronicles.addCount(ChronicleEnum.KILL_MONSTER_COUNT,1);
		}
	}
	@Override
	public Signet getSignet() {
		// Monsters carry no signet, so this returns null.
		return null;
	}
	@Override
	public int getInMaze() {
		return 0;
	}
}
