/*
 * Builds a monster from one row of string columns and adds monster-specific rolls for HP and for
 * the number of monsters met. It also chooses names by locale and provides a clone. Augments
 * registered for the monster's id in MonsterAugmentList are merged into allAugmentList while the
 * row is parsed. A clone starts with cleared statuses, held items and good effects, and
 * createNewMaxHp then gives it freshly rolled HP.
 */
package com.pelmeren.character;

import com.pelmeren.augment.IAugment;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.element.IElement;
import com.pelmeren.masters.family.Family;
import com.pelmeren.masters.family.FamilyMasterList;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.IParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.tactics.TacticsList;

import java.util.ArrayList;
import java.util.Locale;

public class AbsMonster extends AbsCharacter implements IMonster {

	protected int tresureLV = 0;
	/**呼び寄せキャラ数*/
	protected int ca = 0;
	/**呼び寄せキャラ数*/
	protected int cb = 0;
	/**呼び寄せキャラ数*/
	protected int cc = 0;
	/**HPロール*/
	protected int ha = 0;
	/**HPロール*/
	protected int hb = 0;
	/**HPロール*/
	protected int hc = 0;
	protected String unName = "";
	protected String unName_en = "";
	/**使用属性*/
	protected IElement attackelement;
	protected long gold;
	protected int tacticsID = 0;
	protected int killCount = 0;
	protected int needSummonCount = 0;
	protected AbsParty<ICharacter> nowParty;
	protected Family family;

	public AbsMonster() {
	}

	/**
	 * Expects at least 40 columns (index 39 is read). Columns 6-28 must be integers or parsing
	 * throws. Columns 34-38 are not read.
	 */
	public AbsMonster(String[] MonData) {
		id = Integer.parseInt(MonData[0]);
		lv = Integer.parseInt(MonData[1]);
		name = MonData[2];
		tresureLV = Integer.parseInt(MonData[3]);
		unName = MonData[4];
		family = FamilyMasterList.getFamily(MonData[5]);

		// Only indexes 6 to 28 of this array are filled and read.
		int[] intData = new int[82];

		//数値列を変換
		for (int i = 6; i < 29; i++) {
			intData[i] = Integer.parseInt(MonData[i]);
		}

		ca = intData[6];
		cb = intData[7];
		cc = intData[8];
		ha = intData[9];
		hb = intData[10];
		hc = intData[11];
		range = intData[12];
		attackelement = (IElement) ElementmasterList.getInstance().get(intData[13]);
		wc = intData[14];
		da = intData[15];
		db = intData[16];
		dc = intData[17];
		ac = intData[18];
		parameter.setAll(intData[19], intData[20], intData[21], intData[22], intData[23], intData[24], intData
						 [25]);
		exp = intData[26];
		gold = intData[27];
		regeneration = intData[28];
		// Augments are looked up by the id parsed from column 0, so id must already be set here.
		ArrayList<IAugment> augmentList = MonsterAugmentList.getInstance().getAugmentList(this.id);
		for (IAugment a : augmentList) {
			allAugmentList.add(a);
		}
		dropMaterial = (Material) MaterialMasterList.getInstance().get(Integer.parseInt(MonData[29]));
		tacticsID = Integer.parseInt(MonData[30]);
		nameEn = MonData[31];
		unName_en = MonData[32];
		actionCount = Integer.parseInt(MonData[33]);
		needSummonCount = Integer.parseInt(MonData[39]);

	}

	public boolean canSummon() {
		// The comparison is strict: with needSummonCount 3, summoning needs a killCount of 4 or
		// more.
		return needSummonCount < killCount;
	}

	public void setFamily(Family family) {
		this.family = family;
	}

	public Family getFamily() {
		return this.family;
	}

	public void setNowParty(IParty Party) {
		this.nowParty = (AbsParty) Party;
	}

	public String getOriginalName() {
		// Returns the Japanese name only when the default locale equals Locale.JAPAN; any other
		// locale gets the English column.
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			return this.name;
		}
		return nameEn;
	}

	@Override
	public String getUnName() {
		return Locale.JAPAN.equals(Locale.getDefault()) ? unName : unName_en;
	}

	public void addKillCount(int count) {

	}

	public int getKillCount() {
		return killCount;
	}

	public IMonster clone() {
		IMonster monster = null;
		try {
			// super.clone copies fields shallowly, so each holder below is replaced with its own
			// copy before being cleared; family stays shared with the source.
			monster = (IMonster) super.clone();
			monster.setFamily(this.family);
			monster.setStateList(monster.getStateList().clone());
			monster.getStateList().clear();
			if (monster.getForce() != null) {
				monster.setForce(monster.getForce().clone());
				monster.getForce().setValue(0);
			}

			if (monster.getHaveItemList() != null) {
				monster.setHaveItemList(monster.getHaveItemList().clone());
				monster.getHaveItemList().clear();
			}
			if (monster.getGoodState() != null) {
				monster.setGoodState(monster.getGoodState().clone());
				monster.getGoodState().clear();
			}
			if (monster.getHP() != null) {
				// HP is copied but not cleared, unlike the holders above.
				monster.setHP(monster.getHP().clone());
			}
		}
		catch (CloneNotSupportedException e) {
			e.printStackTrace();
			// On failure the method returns null, which callers must handle.
			monster = null;
		}
		return monster;
	}

	public void createNewMaxHp() {
		// Replaces the HitPoint entirely: the maximum is rolled from ha, hb and hc, then current
		// HP is filled to it.
		this.hp = new HitPoint();
		hp.setMaxOrign(Dice.getValue(ha, hb, hc));
		hp.healFull();
	}

	protected Material dropMaterial;

	public ResistList getResist() {
		return this.allAugmentList.getResist();
	}

	public int getTresureLV() {
		return tresureLV;
	}

	@Override
	public String getHealMessage(int healPoint) {
		return null;
	}

	@Override
	protected void addBooty() {
	}

	public int getNewEncountCount() {
		// Rolls the encounter group size from the ca, cb and cc columns.
		return Dice.getValue(ca, cb, cc);
	}

	public boolean isRunAway() {
		return false;
	}

	@Override
	public String getDeadMessage() {
		return getName() + Main.getTextByName("was_daid");
	}

	@Override
	public long getGold() {
		return this.gold;
	}

	public Material getBootyMaterial(int scout) {
		return null;
	}

	public int getTacticsID() {
		return tacticsID;
	}

	public void setAttackTarget() {
	};

	public void setTacticsTarget(TacticsList tactictList) {
	};

	public IAlignment getAlignment() {
		return null;
	}

	public Signet getSignet() {
		return null;
	}

	public int getInMaze() {
		return 0;
	};

}
