/*
 * Models one player-controlled party member. It builds the member from a saved row (a string array
 * or a database cursor) or from scratch, and applies the rules for combat rolls, level gain, spell
 * learning, spell points, temple and inn recovery, aging and traps, and for writing save text.
 * Derived values come from allAugmentList. resetAllAugment rebuilds that list from the awakened
 * potential, the eaten lunch and the equipped items, then refreshes regeneration, the HP augment
 * and AC. setEquipEffect, eatLunch and LVUp all go through it. Magic flags are laid out as four
 * schools of 21 (seven levels of three spells), and _mp as four schools of seven level slots, so
 * flag school*21+level*3+n feeds MP slot school*7+level.
 */
package com.pelmeren.character;

import android.database.Cursor;

import com.pelmeren.GameSwitch;
import com.pelmeren.augment.Augment;
import com.pelmeren.augment.FactoryPotentialAugment;
import com.pelmeren.augment.IAugment;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.function.Dice;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.effect.EffectMasterList;
import com.pelmeren.masters.alignment.AlignmentList;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.food.Food;
import com.pelmeren.masters.food.FoodMasterList;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.masters.race.IRace;
import com.pelmeren.masters.race.RaceMasterList;
import com.pelmeren.masters.sex.Men;
import com.pelmeren.masters.sex.Women;
import com.pelmeren.party.MParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.state.StateList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

/**
 * Fields such as hp, _mp, Magic, parameter, stateList, haveItemList, allAugmentList, job and race
 * are used here but declared outside this class.
 */
public class Player extends AbsPlayer implements IPlayer {

	/**
	 * Used by createNewPlayer, which fills in name, race, alignment, parameters and the other
	 * starting fields itself.
	 */
	public Player() {
	}

	/**
	 * Reads one saved record as strings by walking a single index through c in a fixed order.
	 * Every numeric entry goes through Integer.parseInt, so a blank or non-numeric entry throws
	 * NumberFormatException, and a short array throws ArrayIndexOutOfBoundsException.
	 */
	public Player(String[] c) {

		int index = 0;
		
		// id
		id = Integer.parseInt(c[index++]);

		// name
		name = c[index++];

		// max HP, HP
		hp = new HitPoint();
		// The first of the two HP entries is taken as the maximum and the second as the current
		// value.
		hp.setMaxOrign(Integer.parseInt(c[index++]));
		hp.setValue(Integer.parseInt(c[index++]));

		// learned spells
		setMagicLearn(c[index++]);

		// MP
		for (int k = 0; k < 7; k++) {
			// Each of the four loops reads seven pairs, current value then maximum, into MP slots
			// 0-6, 7-13, 14-20 and 21-27. This is the school*7+level grouping that changeClass and
			// UpMaxMpSub also use.
			_mp.get(k).setValue(Integer.parseInt(c[index++]));
			_mp.get(k).setMaxOrign(Integer.parseInt(c[index++]));
		}

		for (int k = 0; k < 7; k++) {
			_mp.get(k + 7).setValue(Integer.parseInt(c[index++]));
			_mp.get(k + 7).setMaxOrign(Integer.parseInt(c[index++]));
		}

		for (int k = 0; k < 7; k++) {
			_mp.get(k + 14).setValue(Integer.parseInt(c[index++]));
			_mp.get(k + 14).setMaxOrign(Integer.parseInt(c[index++]));
		}
		for (int k = 0; k < 7; k++) {
			_mp.get(k + 21).setValue(Integer.parseInt(c[index++]));
			_mp.get(k + 21).setMaxOrign(Integer.parseInt(c[index++]));
		}

		// parameters
		parameter.setAll(Integer.parseInt(c[index++]), Integer
				.parseInt(c[index++]), Integer.parseInt(c[index++]), Integer
				.parseInt(c[index++]), Integer.parseInt(c[index++]), Integer
				.parseInt(c[index++]), Integer.parseInt(c[index++]));

		lv = Integer.parseInt(c[index++]);
		exp = Integer.parseInt(c[index++]);
		// One entry between exp and the class id is stepped over unread.
		index++;
		// Job and race are set before the item loop below, because setCanEquip is checked against
		// this player.
		job = JobList.getNewInstance(Integer.parseInt(c[index++])); // class
		race = RaceMasterList.getNewRace(Integer.parseInt(c[index++])); // race
		alignment = AlignmentList.getNewAtri(Integer.parseInt(c[index++])); // atri
		// sex
		if (Integer.parseInt(c[index++]) == 1) {
			sex = Men.getInstance();
		} else {
			sex = Women.getInstance();
		}
		ac = Integer.parseInt(c[index++]);
		wc = Integer.parseInt(c[index++]);
		partyPos = Integer.parseInt(c[index++]);
		partyNo = Integer.parseInt(c[index++]);

		// A stored party number of 0, which setCastle writes, is loaded as -1 with position 0, the
		// same pair createNewPlayer gives. getInMaze returns 0 for both.
		if (partyNo == 0) {
			partyPos = 0;
			partyNo = -1;
		}
		// state
		stateList.setNewState(c[index++]);

		marks = Integer.parseInt(c[index++]);
		rips = Integer.parseInt(c[index++]);
		age = Integer.parseInt(c[index++]);
		days = Integer.parseInt(c[index++]);

		// in-maze flag is skipped
		index++;

		// 10 item ids, followed by 10 item states
		haveItemList = new HaveItemList();
		int newID = -1;
		for (int j = 0; j < 10; j++) {

			// The cursor has already moved past this id, so c[index + 9] is its state in the block
			// of ten states that follows the ids. Ids outside -1 < id <= AllItem.LastID are dropped
			// along with their state.
			newID = Integer.parseInt(c[index++]);
			if (newID <= AllItem.LastID && -1 < newID) {
				haveItemList.AddHaveItem(newID, c[index + 9]);
				// Equip eligibility is recomputed against this player after each item is added.
				haveItemList.setCanEquip(this);
			}
		}

		// index now points just past the ten ids, so this jumps over the ten states (already read
		// by offset) and lands on the signet entry.
		index+=10;

		// signet
		signet.setValue(Integer.parseInt(c[index++]));

		// location
		locate.position = Integer.parseInt(c[index++]);
		locate.floor = Integer.parseInt(c[index++]);
		locate.X = Integer.parseInt(c[index++]);
		locate.Y = Integer.parseInt(c[index++]);

		// potential
		potentialLv = Integer.parseInt(c[index++]);
		// Arguments are effect id, element id and value, matching the three potential fields that
		// getSaveSQL writes.
		potentialAugment = new Augment(Integer.parseInt(c[index++]), Integer
				.parseInt(c[index++]), Integer.parseInt(c[index++]));

		// Must run after hp, race, job and haveItemList are set, since resetAllAugment uses all of
		// them to set the HP augment, AC and item augments.
		setEquipEffect();

	}

	/**
	 * Reads one saved row by column name. Unlike the array constructor, it creates hp after the
	 * location and sets the current HP last.
	 */
	public Player(Cursor c) {
		// id
		if (c.isNull(0)) {
			// A NULL in the cursor's first column yields id 0; otherwise the id comes from the
			// member_id column.
			id = 0;
		} else {
			id = c.getInt(c.getColumnIndex("member_id"));
		}

		// name
		name = c.getString(c.getColumnIndex("member_name"));

		// learned spells
		setMagicLearn(c.getString(c.getColumnIndex("magic")));

		// MP
		for (int k = 0; k < 7; k++) {
			_mp.get(k).setMaxOrign(c.getInt(c.getColumnIndex("max_mpw_" + k)));
			_mp.get(k).setValue(c.getInt(c.getColumnIndex("mpw_" + k)));
		}

		for (int k = 0; k < 7; k++) {
			_mp.get(k + 7).setMaxOrign(c.getInt(c.getColumnIndex("max_mpp_" + k)));
			_mp.get(k + 7).setValue(c.getInt(c.getColumnIndex("mpp_" + k)));
		}

		for (int k = 0; k < 7; k++) {
			_mp.get(k + 14).setMaxOrign(c.getInt(c.getColumnIndex("max_mpa_" + k)));
			_mp.get(k + 14).setValue(c.getInt(c.getColumnIndex("mpa_" + k)));
		}
		for (int k = 0; k < 7; k++) {
			_mp.get(k + 21).setMaxOrign(c.getInt(c.getColumnIndex("max_mpy_" + k)));
			_mp.get(k + 21).setValue(c.getInt(c.getColumnIndex("mpy_" + k)));
		}

		// parameters
		parameter.setAll(c.getInt(c.getColumnIndex("p_str")), c.getInt(c
				.getColumnIndex("p_int")), c.getInt(c.getColumnIndex("p_pie")),
				c.getInt(c.getColumnIndex("p_vit")), c.getInt(c
						.getColumnIndex("p_agi")), c.getInt(c
						.getColumnIndex("p_dex")), c.getInt(c
						.getColumnIndex("p_luk")));

		lv = c.getInt(c.getColumnIndex("lv"));
		exp = c.getInt(c.getColumnIndex("exp"));
		job = JobList.getNewInstance(c.getInt(c.getColumnIndex("class_id"))); 
		race = RaceMasterList.getNewRace(c.getInt(c
				.getColumnIndex("race_id"))); 
		alignment = AlignmentList.getNewAtri(c.getInt(c
				.getColumnIndex("atri_id"))); 
		// sex
		if (c.getInt(c.getColumnIndex("sex_id")) == 1) {
			sex = Men.getInstance();
		} else {
			sex = Women.getInstance();
		}
		ac = c.getInt(c.getColumnIndex("ac"));
		wc = c.getInt(c.getColumnIndex("wc"));
		partyPos = c.getInt(c.getColumnIndex("partypos"));
		partyNo = c.getInt(c.getColumnIndex("partyno"));

		if (partyNo == 0) {
			partyPos = 0;
			partyNo = -1;
		}
		// state
		stateList.setNewState(c.getString(c
				.getColumnIndex("state")));

		marks = c.getInt(c.getColumnIndex("marks"));
		rips = c.getInt(c.getColumnIndex("rips"));
		age = c.getInt(c.getColumnIndex("age"));
		days = c.getInt(c.getColumnIndex("days"));

		// item_id, item_state
		haveItemList = new HaveItemList();
		int newID = -1;
		for (int j = 0; j < 10; j++) {

			// Ids outside -1 < id <= AllItem.LastID are skipped together with their item_state
			// column.
			newID = c.getInt(c.getColumnIndex("item_" + j));
			if (newID <= AllItem.LastID && -1 < newID) {
				haveItemList.AddHaveItem(newID, c
						.getString(c.getColumnIndex("item_state_" + j)));
			}
		}

		// signet
		signet.setValue(c.getInt(c.getColumnIndex("signet")));

		// location
		locate.position = c.getInt(c.getColumnIndex("maze_position"));
		locate.floor = c.getInt(c.getColumnIndex("floor"));
		locate.X = c.getInt(c.getColumnIndex("x"));
		locate.Y = c.getInt(c.getColumnIndex("y"));

		hp = new HitPoint();
		hp.setMaxOrign(c.getInt(c.getColumnIndex("max_hp")));

		// potential
		potentialLv = c.getInt(c.getColumnIndex("potential_lv"));
		potentialAugment = new Augment(c
				.getInt(c.getColumnIndex("potential_effect")), c
				.getInt(c.getColumnIndex("potential_element")), c
				.getInt(c.getColumnIndex("potential_value")));
		setEquipEffect();

		// Current HP is stored after setEquipEffect has put the augment bonus on the maximum. The
		// full-heal check in resetAllAugment therefore runs before the saved value is in place and
		// cannot replace it.
		hp.setValue(c.getInt(c.getColumnIndex("hp")));
	}

	/**
	 * 取得新HP
	 * 
	 * @return
	 */
	public int getNewMaxHP() {
		// Returns the job's HP formula result unchanged. LVUp uses the private getNewMaxHp
		// instead, which forces a gain of at least one point.
		return job.getNewMaxHP(lv, parameter.getVitValue());
	}

	/**
	 * 取得普通攻擊力
	 * 
	 * @param weapon
	 * @return
	 */
	@Override
	public int getNomalDamage(Item weapon) {
		int Damage = 0;
		if (weapon != null) {
			// The weapon's dice figures are also kept in the da, db and dc fields, besides being
			// used for this roll.
			da = weapon.getDa();
			db = weapon.getDb();
			dc = weapon.getDc();
			Damage = Dice.getValue(da, db, dc);
		} else {
			// Unarmed damage comes from the job, given base STR plus any STR from augments.
			Damage = job.getUnarmedDamege(parameter.getStrValue()
					+ allAugmentList.getParameter().getStrValue());
		}
		return Damage;
	}

	/**
	 * 取得能否命中
	 * 
	 * @param TargetAC
	 * @param weapon
	 * @return
	 */
	@Override
	public boolean isHit(int TargetAC, Item weapon) {
		int THACO = 0;
		int intST = haveItemList.getST(weapon);
		int HIT_UP = goodState.getHitUp();
		// Integer arithmetic. Example: lv 9, a DEX bonus of 2, no hit-up from augments or good
		// states, and TargetAC 5 give 50-3-2-0-0-5 = 40 as the threshold passed to isHitThaco.
		// Higher level, DEX or target AC all lower the threshold.
		THACO = 50 - lv / 3
				- getBounas(parameter.getDexValue()
						+ allAugmentList.getParameter().getDexValue() + intST)
				- allAugmentList.getHitUp() - HIT_UP - TargetAC;
		return isHitThaco(THACO);
	}

	/**
	 * 取得攻擊次數
	 * 
	 * @return
	 */
	@Override
	public int getWC() {
		return job.getWC(lv);
	}

	/**
	 * 取得攻撃回数
	 * 
	 * @param weapon
	 * @return
	 */
	@Override
	public int getHitCount(Item weapon) {

		// The upper bound of the roll is the job's WC for this level plus attack-count augments. A
		// weapon's own WC then acts as a floor on the result.
		int intHit = Dice.getValue(1, getWC() + allAugmentList.getAttackCount(),
				0);

		if (weapon != null) {
			if (intHit < weapon.getWC()) {
				intHit = weapon.getWC();
			}
		}
		return intHit;
	}

	/**
	 * 設定AC
	 * 
	 */
	public void setAC() {
		// With at least one item equipped, AC is 10 minus the items' total AC minus the race AC.
		// For example, item total 6 and race 1 give 3. With nothing equipped, the job's bare AC
		// for this level is used instead.
		if (haveItemList.getEquipCount() > 0) {
			ac = 10 - haveItemList.getTotalAC() - race.getAC();
		} else {
			ac = job.getEquipEmptyAC(lv) - race.getAC();
		}
	}

	public void setEquipEffect() {
		// Rebuilds every augment source (potential, lunch and items), not only equipment.
		resetAllAugment();
	}

	/**
	 * 轉職
	 * 
	 * @param newJobName
	 */
	public void changeClass(String newJobName) {
		// 回復等級
		lv = 1;
		// Spells already learned are kept. Level, experience, age, parameters, MP and equipment
		// are reset below.
		exp = 0;

		age += 5;

		job = JobList.getNewInstance(newJobName);
		// 回復屬性至初始狀態
		parameter.setAll(race.getParameter());
		// 設定MAXMP 及回復
		for (int i = 0; i < 7; i++) {
			int wmp = 0;
			int pmp = 0;
			int amp = 0;
			int ymp = 0;

			for (int j = 0; j < 3; j++) {

				// For school level i, spell j of each school sits at i*3+j plus the school offset
				// (0, 21, 42 or 63). Each MP slot's new maximum is the count of learned spells at
				// that level. For example, two learned level-0 wizard spells give slot 0 a maximum
				// of 2.
				int intIndexW = i * 3 + j;
				int intIndexP = i * 3 + 21 + j;
				int intIndexA = i * 3 + 42 + j;
				int intIndexY = i * 3 + 63 + j;

				if (Magic[intIndexW]) {
					wmp++;
				}
				if (Magic[intIndexP]) {
					pmp++;
				}
				if (Magic[intIndexA]) {
					amp++;
				}
				if (Magic[intIndexY]) {
					ymp++;
				}

			}
			_mp.get(i).setMaxOrign(wmp);
			_mp.get(i + 7).setMaxOrign(pmp);
			_mp.get(i + 14).setMaxOrign(amp);
			_mp.get(i + 21).setMaxOrign(ymp);

			_mp.get(i).setValue(wmp);
			_mp.get(i + 7).setValue(pmp);
			_mp.get(i + 14).setValue(amp);
			_mp.get(i + 21).setValue(ymp);
		}
		_mp.healFull();
		// Equipment is removed after the job changes, so TakeOffAllEquip recomputes eligibility
		// against the new job.
		TakeOffAllEquip();
	}

	/**
	 * 清空裝備品
	 * 
	 */
	public void TakeOffAllEquip() {
		// After unequipping, eligibility is rechecked against the current job and race, and
		// setEquipEffect drops the item augments and refreshes AC and maximum HP.
		haveItemList.takeOffAllEquip();
		haveItemList.setCanEquip(this);
		setEquipEffect();
	}

	/**
	 * 現在覚えている魔法の存在を判定
	 * 
	 * @return
	 */
	public boolean isLeardSpell() {

		// Returns at the first learned flag; if no flag is set it returns false.
		for (int i = 0; i < Magic.length; i++) {

			if (Magic[i] == true) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 戦闘用の魔法を覚えているかを判定
	 * 
	 */

	public boolean isLeardBattleSpell() {
		MagicMasterList m = MagicMasterList.getInstance();

		for (int i = 0; i < Magic.length; i++) {

			// Each flag and its master-list entry share the same index i.
			if (Magic[i] == true && m.get(i).IsBattle()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * ランダムなパラメータを１上げる
	 * 
	 */
	public void paraUpRandom() {
		parameter.upRandom(name);
	}

	/**
	 * 祠にて回復
	 * 
	 */
	public void cureTemple() {

		// ASH is tested before DEAD, so a member holding both takes the ash branch. In both
		// branches, failure comes when the VIT-based roll is not above the small roll, so higher
		// VIT makes failure less likely.
		if (stateList.existState(StateList.ASH)) {

			if (Dice.getValue(1, parameter.getVitValue(), 0) <= Dice.getValue(
					1, 3, 0)) {
				MessageBox.Show(name + Main.getTextByName("temple_lost"));
				// An ashed member who fails is marked LOST and counted in the chronicle. A dead
				// member who fails becomes ASH and can be tried again.
				stateList.addState(StateList.LOST);

				Chronicles.addCount(ChronicleEnum.LOST_COUNT, 1);
			} else {
				MessageBox.Show(name + Main.getTextByName("was_revived"));
				resarectDead();
			}
		} else if (stateList.existState(StateList.DEAD)) {

			if (Dice.getValue(1, parameter.getVitValue(), 0) <= Dice.getValue(
					1, 3, 0)) {
				MessageBox.Show(name + Main.getTextByName("is")
						+ Main.getTextByName("was_ash"));
				stateList.addState(StateList.ASH);
			} else {
				MessageBox.Show(name + Main.getTextByName("was_revived"));
				resarectDead();
			}
		} else {
			MessageBox.Show(name + Main.getTextByName("is_healthy"));
			// For a living member, every state is cleared and HP is refilled.
			stateList.clear();
			hp.healFull();
		}

	}

	/**
	 * 回収後の作業
	 * 
	 */
	public void raiseDead() {

		// Used after a member's body is recovered. The member returns with 1 HP, while
		// resarectDead restores full HP.
		raise();
		hp.setValue(1);

	}

	/**
	 * 蘇生後の作業
	 * 
	 */
	public void resarectDead() {

		raise();
		hp.healFull();

	}

	/**
	 * 回収後か蘇生後の作業
	 * 
	 */
	private void raise() {
		// Shared by both revival paths: every state is cleared, the rips count goes up by one, and
		// VIT is lowered through dec.
		stateList.clear();
		rips++;
		parameter.getVit().dec();
	}

	/**
	 * レベルアップ処理
	 */
	@Override
	public void LVUp() {

		// Loops while experience still exceeds the next threshold, so one large experience gain
		// can grant several levels, each with its own message.
		while (IsLvUp()) {
			StringBuilder s = new StringBuilder(name
					+ Main.getTextByName("lv_up"));

			// The level is raised first, so getNewMaxHp and learnNewMagic work with the new level.
			incLV();

			// HP up
			int newMaxHp = getNewMaxHp();
			int upHp = newMaxHp - hp.getMaxOrign();
			s.append(Main.getFormattedText("max_hp_up", upHp));
			hp.setMaxOrign(newMaxHp);
			// Current HP rises by the same amount as the maximum, rather than being refilled.
			hp.heal(upHp);

			// 魔法訓練
			int intLearnCount = learnNewMagic(false);
			if (intLearnCount > 0) {
				s.append(Main.getFormattedText("learn_spell", intLearnCount)); // 魔法の習得に成功した！
			}
			MessageBox.Show(s);

			// Runs after learnNewMagic, so spells learned at this level already count toward the
			// MP increase.
			UpMaxMp();

			UpAllParameter(); // 能力値UP

			Chronicles.setCount(ChronicleEnum.MAX_LV, lv);

			// Only job ids 1 to 15 have a per-job level record; any other id updates MAX_LV only.
			switch (job.getID()) {
			case 1:
				Chronicles.setCount(ChronicleEnum.FIGHTER_LV, lv);
				break;
			case 2:
				Chronicles.setCount(ChronicleEnum.WIZARD_LV, lv);
				break;
			case 3:
				Chronicles.setCount(ChronicleEnum.PRIEST_LV, lv);
				break;
			case 4:
				Chronicles.setCount(ChronicleEnum.THIF_LV, lv);
				break;
			case 5:
				Chronicles.setCount(ChronicleEnum.SAGE_LV, lv);
				break;
			case 6:
				Chronicles.setCount(ChronicleEnum.SAMURAI_LV, lv);
				break;
			case 7:
				Chronicles.setCount(ChronicleEnum.LOAR_LV, lv);
				break;
			case 8:
				Chronicles.setCount(ChronicleEnum.NINJA_LV, lv);
				break;
			case 9:
				Chronicles.setCount(ChronicleEnum.VALKYRIE_LV, lv);
				break;
			case 10:
				Chronicles.setCount(ChronicleEnum.BARD_LV, lv);
				break;
			case 11:
				Chronicles.setCount(ChronicleEnum.KUNGFU_LV, lv);
				break;
			case 12:
				Chronicles.setCount(ChronicleEnum.RANGER_LV, lv);
				break;
			case 13:
				Chronicles.setCount(ChronicleEnum.ALCMYST_LV, lv);
				break;
			case 14:
				Chronicles.setCount(ChronicleEnum.YINYANG_LV, lv);
				break;
			case 15:
				Chronicles.setCount(ChronicleEnum.TAOIST_LV, lv);
				break;
			}

			// ポテンシャル覚醒
			if (potentialLv > 0 && potentialLv < lv) {
				MessageBox.ShowRes("potential_awayken");
				Chronicles.addCount(ChronicleEnum.POTENTIAL_COUNT, 1);
				potentialLv = 0;
			}

		}
		{
			long l = getNextLvNeedExp(lv);
			String s = Main.getFormattedText("next_lv_exp", l);

			// Applied once after all levels are gained, so an awakened potential and the raised
			// parameters take effect before the next-level message.
			setEquipEffect();
			MessageBox.Show(s);
		}
	}

	/**
	 * 新キャラ設定
	 */
	public void settingNewCharacter() {

		// Ordering: AC first, then forced spell learning, then MP maxima built from those spells
		// and refilled. hp is created last from the job formula for the current level.
		setAC();

		// 初期習得
		learnNewMagic(true);
		UpMaxMp();
		_mp.healFull();

		// HP-----------------------------------------------------
		hp = new HitPoint(getNewMaxHP());
	}

	/**
	 * 覚醒ポテンシャルの作成
	 */
	public void createPotential(int bounsPoint) {

		// A larger bonus lowers the chance of getting a potential. A miss stores -1, which neither
		// LVUp nor resetAllAugment ever treats as awakened. The augment is created in both cases.
		if (Dice.get100() <= 40 - bounsPoint) {

			potentialLv = Dice.getValue(1, 20, 5);
		} else {
			potentialLv = -1;
		}

		potentialAugment = new FactoryPotentialAugment().create();

	}

	// MAXMPUP-----------------------------------------------------
	private void UpMaxMp() {
		
		// Each school the job can use passes its flag range and school number. The flag range
		// starts at school*21 and the MP slots start at school*7.
		if(job.getMagicWiz()) {
			//魔術師
			UpMaxMpSub(0, 21, 0);
		}

		if(job.getMagicPri()) {
			//僧侶
			UpMaxMpSub(21, 42, 1);
		}

		if(job.getMagicAlc()) {
			//錬金術系
			UpMaxMpSub(42, 63, 2);
		}

		if(job.getMagicYin()) {
			//陰陽術系
			UpMaxMpSub(63, 84, 3);
		}

	}
	
	private void UpMaxMpSub(int intStart, int intEnd, int intType) {

		for (int i = intStart; i < intEnd; i++) {

			if (Magic[i]) {

				// Example: flag 47 in the alchemy range (start 42) gives (47-42)/3 = level 1, so
				// MP slot 2*7+1 = 15.
				int intLV = (i - intStart) / 3;

				// A slot whose current value is 0 always gains one maximum point. Otherwise the
				// gain needs a roll on INT (wizard and alchemy) or PIE (priest and yin) that beats
				// level+6, and that level must be within the job's learn level. Each learned spell
				// at a level can add one, up to three per level-up.
				if (_mp.get(intType*7+intLV).getValue() == 0) {
					_mp.get(intType*7+intLV).addMaxOrign(1);
				} else {

					if(intType == 0) {
						//MPW
						if ((intLV+6) < Dice.getValue(1, parameter.getIntValue(), 0)
								&& intLV <= job.getWizMagicLearnLV(lv)) {
							_mp.get(intType*7+intLV).addMaxOrign(1);
						}
					}else if(intType==1) {
						//MPP
						if ((intLV+6) < Dice.getValue(1, parameter.getPieValue(), 0) && intLV <= job.getPriMagicLearnLV(lv)) {
							_mp.get(intType*7+intLV).addMaxOrign(1);
						}						
					}else if(intType==2) {
						//MPA
						if ((intLV+6) < Dice.getValue(1, parameter.getIntValue(), 0) && intLV <= job.getAlcMagicLearnLV(lv)) {
							_mp.get(intType*7+intLV).addMaxOrign(1);
						}
					}else if(intType==3) {
						//MPY
						if ((intLV+6) < Dice.getValue(1, parameter.getPieValue(), 0) && intLV <= job.getYinMagicLearnLV(lv)) {
							_mp.get(intType*7+intLV).addMaxOrign(1);
						}						
					}
					
				}
			}
		}
	}
	
	// 魔法訓練-----------------------------------------------------
	/**
	 * 新魔法習得
	 */
	private int learnNewMagic(boolean blnForceLearn) {

		int intLearnCount = 0; 
		// The learn level for each school comes from the job. INT drives wizard and alchemy, and
		// PIE drives priest and yin, the same split used in UpMaxMpSub.
		int intLV = job.getWizMagicLearnLV(lv);
		int intPara;
		intPara = parameter.getIntValue();
		intLearnCount += learnNewMagicSub(intLV, 0, intPara, blnForceLearn);

		intLV = job.getPriMagicLearnLV(lv);
		intPara = parameter.getPieValue();
		intLearnCount += learnNewMagicSub(intLV, 1, intPara, blnForceLearn);

		intLV = job.getAlcMagicLearnLV(lv);
		intPara = parameter.getIntValue();
		intLearnCount += learnNewMagicSub(intLV, 2, intPara, blnForceLearn);

		intLV = job.getYinMagicLearnLV(lv);
		intPara = parameter.getPieValue();
		intLearnCount += learnNewMagicSub(intLV, 3, intPara, blnForceLearn);

		
		return intLearnCount;
	}

	/**
	 * 新魔法習得副院式
	 * 
	 * @param intLV
	 * @param intType
	 * @param intPara
	 * @return
	 */
	private int learnNewMagicSub(int intLV, int intType, int intPara,
			boolean blnForceLearn) {
		int intLearnCount = 0;

		if (intLV == 0) {
			// nothing can be learned yet
		} else {

			for (int i = 0; i < 7; i++) {

				// Only levels below intLV are tried. A learn level of 0 learns nothing, even when
				// forced.
				if (i < intLV) {

					int intValue;
					int intDice;

					// When forced, a level is retried until the running count is above zero. Only
					// the first level that yields a spell can repeat, so a forced call gives at
					// least one spell per school with a non-zero learn level.
					do {

						for (int j = 0; j < 3; j++) {
							intValue = Dice.getValue(1, intPara, 1);

							intDice = Dice.getValue(1, 15, 0);

							// A spell is learned when the parameter-based roll beats the roll with
							// arguments (1, 15, 0). Example index: school 1, level 2, spell 0
							// gives 21+6+0 = 27. Flags already set are not counted again.
							if (intDice < intValue) {
								int intIndex = intType * 21 + i * 3 + j;
								if (!Magic[intIndex]) {
									Magic[intIndex] = true;
									intLearnCount++;
								}
							}

						}

					} while (blnForceLearn && intLearnCount == 0);

				}
			}

		}

		return intLearnCount;
	}

	//----------------------------------------------------
	private void UpAllParameter() {
		parameter.lvUp(race, age);
	}

	private int getNewMaxHp() {
		int intNewHP;

		intNewHP = job.getNewMaxHP(lv, parameter.getVitValue());

		// Guarantees growth. For example, a current base maximum of 40 and a job formula of 38
		// give 41.
		if (intNewHP <= hp.getMaxOrign()) {
			intNewHP = hp.getMaxOrign() + 1;
		}

		return intNewHP;
	}

	public String getIsLvUp() {

		if (IsLvUp()) {
			return Main.getTextByName("next_lv_up");
		}

		return "";
	}

	private boolean IsLvUp() {

		// getNextLvNeedExp is the threshold minus exp, so a level is due only when exp is strictly
		// above the threshold. With a threshold of 1000, exp 1000 is not enough but 1001 is.
		return getNextLvNeedExp(lv) < 0;
	}

	/**
	 * 宿屋での処理
	 * 
	 */
	public void RestInn() {
		// Refills MP and cures states through cureOfReturnCastle; HP is not touched here.
		_mp.healFull();
		stateList.cureOfReturnCastle();
	}

	/**
	 * 新しいキャラを作成する
	 * 
	 * @param strName
	 * @param intRace
	 * @param strAtri
	 * @return
	 */
	public static Player createNewPlayer(String strName, int intRace,
			String strAtri) {

		// Sex, hp and spells are not assigned here. Starting age and days come from dice, the ID
		// comes from AllMember, and the party fields match those the constructors give a stored
		// party number of 0.
		Player newPlayer = new Player();
		newPlayer.setName(strName);

		IRace newRace = RaceMasterList.getNewRace(intRace);

		newPlayer.setRace(newRace);
		newPlayer.setAlignment(AlignmentList.getNewAtri(strAtri));
		newPlayer.getParameterList().setAll(newRace.getParameter());
		newPlayer.setLV(1);
		newPlayer.age = Dice.getValue(1, 10, 12);
		newPlayer.days = Dice.getValue(1, 300, 0);

		newPlayer.partyNo = -1;
		newPlayer.partyPos = 0;
		newPlayer.setID(AllMember.GetNewID());
		newPlayer.setAC(10);
		newPlayer.setWC(1);

		return newPlayer;
	}

	@Override
	public void addMarks(int addValue) {
		marks += addValue;
		// Every mark is also added to the global monster count through GameSwitch.
		GameSwitch.addMonsterCount(addValue);
	}

	/**
	 * 
	 * @param addValue
	 */
	@Override
	public void addRips(int addValue) {
		rips += addValue;
	}

	@Override
	public int getInMaze() {
		// Returns 1 only for a positive party number, so the castle value 0 and the no-party value
		// -1 both give 0.
		return partyNo > 0 ? 1 : 0;
	}

	public void aging() {
		addDays(7);
		// isAddAge changes state when it fires. For example, 348 days plus 7 gives 355, which is
		// over 350, so age rises by one and days restart at 0, discarding the excess.
		if (isAddAge()) {
			MessageBox.ShowRes("happy_birthday");
			Chronicles.addCount(ChronicleEnum.HAPPY_BIRTHDAY, 1);
			// Old-age loss is possible only above age 50, and becomes more likely as age grows
			// past the roll.
			if (isDieOfOldAge()) {
				MessageBox.Show(getName() + Main.getTextByName("senility"));
				stateList.addState(StateList.LOST);
				Chronicles.addCount(ChronicleEnum.SENILITY_DEATH, 1);
				Chronicles.addCount(ChronicleEnum.LOST_COUNT, 1);
			}
		}
	}

	public void addDays(int newValue) {
		days += newValue;
	}

	public boolean isAddAge() {

		boolean blnAddAge = false;
		if (350 < days) {
			age++;
			days = 0;
			blnAddAge = true;
		}
		return blnAddAge;
	}

	public boolean isDieOfOldAge() {
		// Both conditions use a strict comparison, so age 50 can never die of old age.
		return 50 < age && Dice.getValue(1, 150, 1) < age;
	}

	@Override
	public boolean isInspectedTrap() {
		boolean blnInspected = true;
		// The job turns base DEX plus augment DEX into a success value. The value is capped at 95,
		// and inspection fails when the 1-100 roll reaches or passes it.
		int intValue = job.getInspectTresureValue(parameter.getDexValue()
				+ allAugmentList.getParameter().getDexValue());

		if (95 < intValue)
			intValue = 95;

		if (Dice.getValue(1, 100, 0) >= intValue) {
			blnInspected = false;
		}

		return blnInspected;
	}

	@Override
	public boolean isInspectedTreasureType() {

		boolean blnInspectTreasureType = true;

		// Unlike isInspectedTrap, the inspect-trap augment is added to the input here and the cap
		// is 100.
		int intValue = job.getInspectTresureValue(parameter.getDex().getValue()
				+ allAugmentList.getParameter().getDexValue()
				+ allAugmentList.getInspectTrap());

		if (100 < intValue)
			intValue = 100;

		if (Dice.getValue(1, 100, 0) >= intValue)
			blnInspectTreasureType = false;

		return blnInspectTreasureType;

	}

	@Override
	public void setInspectTreasureType(Treasure t) {
		inspectTreasureType = t;
	}

	@Override
	public int getRemoveTrapValue() {
		int intFloor = MParty.getNowParty().getLocate().floor;

		// Example: lv 10, DEX 15 with no augments, current party floor 3 and a job origin of 5
		// give 10+15-7-3+5 = 20. The floor comes from the current party, not from this member's
		// own location.
		return lv + parameter.getDexValue()
				+ allAugmentList.getParameter().getDexValue()
				+ allAugmentList.getRemoveTrap() - 7 - intFloor
				+ job.getTrapRemoveOrigin();
	}

	@Override
	public boolean isExeTrap() {
		// A member in a state covered by isDeadOver never triggers. Otherwise, the trigger happens
		// when the 20-sided roll is below base plus augment LUK.
		return !stateList.isDeadOver()
				&& Dice.getValue(1, 20, 0) < parameter.getLukValue()
						+ getAllAugmentData().getParameter().getLukValue();
	}

	public boolean isCastRemoveTrap() {
		boolean blnCastRemoveTrap = false;

		// CastRemoveTrap
		if (stateList.canCastMagic()) {

			// The spell is found by its name, and needs both the learned flag at its ID and
			// available MP in its class and level.
			IMagic m = MagicMasterList.findMagic("REMOVE TRAP");

			if (Magic[m.getID()] && _mp.existMp(m.getClassID(), m.getLV())) {
				blnCastRemoveTrap = true;

			}
		}

		return blnCastRemoveTrap;
	}

	public boolean isCastInspectEye() {
		boolean blnCastInspectEye = false;

		if (stateList.canCastMagic()) {
			IMagic m = MagicMasterList.findMagic("INSPECT TRAP");

			if (Magic[m.getID()] && _mp.existMp(m.getClassID(), m.getLV())) {
				blnCastInspectEye = true;
			}

		}

		return blnCastInspectEye;

	}

	@Override
	public Signet getSignet() {
		return signet;
	}

	public String getACString() {

		String result;
		// Example: -20 shows VL, -12 shows LO, and 5 is padded to width 2.
		if (ac < -19) {
			result = "VL";
		} else if (ac < -9) {
			result = "LO";
		} else {
			result = StringFunc.padSpaceLeft(String.valueOf(ac), 2, " ");
		}
		return result;
	}

	public String getJobAtriName() {
		StringBuffer s = new StringBuffer();
		s.append(alignment.getMarkEn());
		s.append("-");
		s.append(job.getMarkEn());

		return s.toString();
	}

	/**
	 * 名前変更ダイアログの見出し(今の名前+案内文)
	 */
	public String changeName(String text) {
		return getName() + text;
	}

	public String getTraningMenuString() {
		// The name is padded to 12 with a full-width space, and the alignment-job mark to 7 with
		// an ASCII space, before the level text.
		StringBuilder s = new StringBuilder(StringFunc.padSpaceRight(name,
				12, "　"));
		s.append(StringFunc.padSpaceRight(getJobAtriName(), 7, " "));
		s.append(GetLVString());
		return s.toString();
	}

	public long getNextLvExp(int intNowLV) {

		return job.getNextLvExp(intNowLV);
	}

	protected long getNextLvNeedExp(int intLV) {
		// Negative once exp passes the job's threshold for intLV; IsLvUp relies on this.
		return getNextLvExp(intLV) - exp;
	}

	public StringBuffer getSaveSQL() {
		StringBuffer s = new StringBuffer("");

		// Builds one parenthesised value tuple. Only the name has its single quotes doubled. The
		// MP, parameter and item pieces are spliced in with no surrounding quotes, so each must
		// supply complete quoted fields ending in a comma. The constant '0' follows exp, and the
		// in-maze field is derived from getInMaze.
		s
				.append("('" + id + "','" + String.valueOf(name).replace("'", "''") + "','" + hp.getValue() + "','"
						+ hp.getMaxOrign() + "','" + getMagicLearnString()
						+ "'," + _mp.getSaveText()
						+ parameter.getSaveText() 
						+ "'" + lv + "','"
						+ exp + "','0'" + ",'" + job.getID() + "','"
						+ race.getID() + "','" + alignment.getID() + "','"
						+ sex.getID() + "','" + getWC() + "','" + ac + "','"
						+ partyPos + "','" + partyNo + "','"
						+ stateList.getStateIdList() + "','" + marks
						+ "','" + rips + "','" + age + "','" + days + "','"
						+ getInMaze() + "'," + haveItemList.getIDListString()
						+ "'" + signet.getValue() + "','" + locate.position
						+ "','" + locate.floor + "','" + locate.X + "','"
						+ locate.Y + "','" + potentialLv + "','"
						+ potentialAugment.getEffectId() + "','"
						+ potentialAugment.getElementId() + "','"
						+ potentialAugment.getValue() + "')");
		return s;
	}

	/**
	 * 地上にてあるいは、迷宮にてに死亡している場合
	 * 
	 * @return
	 */
	public StringBuffer getInMazeDeadListString() {

		StringBuffer newStr = new StringBuffer("");

		newStr.append(StringFunc.padSpaceRight(name, 10, "　"));
		newStr.append(StringFunc.padSpaceRight(getStateString(), 3, "　"));

		newStr.append(StringFunc.padSpaceRight(
				String.valueOf(locate.floor * 1000), 10, "　"));

		return newStr;
	}

	// BATTLE
	public String getBattleStateString() {

		StringBuilder s = new StringBuilder();

		// Shows the chosen battle command once one is set; before that, the HP and state column is
		// shown.
		if (battleAction == null) {
			s.append(getHpStateString());
		} else {

			s.append(battleAction.getCommand());
		}

		return s.toString();
	}

	public String getHpStateString() {

		String st = stateList.getMessage();

		StringBuilder s = new StringBuilder();
		s.append(StringFunc.padSpaceLeft(String.valueOf(hp.getValue()), 5,
				" "));
		s.append("/");

		// When a state message exists, it replaces the maximum HP in the second column.
		if (st.length() == 0) {
			s.append(StringFunc.padSpaceLeft(String.valueOf(hp.getMax()), 5,
					" "));
		} else {
			s.append(StringFunc.padSpaceLeft(st, 5, " "));
		}

		return s.toString();

	}

	public String getStateString() {

		return stateList.getMessage();

	}

	public String GetLVString() {
		return "LV-" + String.valueOf(lv);
	}

	public String getHPString() {
		return StringFunc.padSpaceLeft(String.valueOf(hp.getValue()), 5, " ")
				+ "/"
				+ StringFunc.padSpaceLeft(String.valueOf(hp.getMax()), 5,
						" ");
	}

	@Override
	public void DrinLV(int intLV) {
		lv = lv - intLV;

		// Example: level 8 drained by 3 gives level 5, and exp becomes the threshold of level 4,
		// the minimum for level 5. Any result below 2 becomes level 1 with 0 exp.
		if (lv < 2) {
			lv = 1;
			exp = 0;
		} else {
			exp = getNextLvExp(lv - 1);
		}

		parameter.drinParameter();
	}

	public int getCampSpellCount() {
		int count = 0;
		// 呪文リスト上限までのループ
		MagicMasterList m = MagicMasterList.getInstance();
		// Iterates up to the master list's size and reads Magic by the same index.
		int intCount = m.size();
		for (int i = 0; i < intCount; i++) {

			if (Magic[i] && m.get(i).isCamp()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 魔法を習得済みにする
	 * 
	 * @param s
	 */
	public void setMagicLearn(String s) {

		for (int i = 0; i < Magic.length; i++) {
			// One character per flag: "1" means learned and anything else means not. A string
			// shorter than Magic.length throws StringIndexOutOfBoundsException.
			if (s.substring(i, i + 1).equals("1")) {
				Magic[i] = true;
			} else {
				Magic[i] = false;
			}
		}
	}

	public String getMagicLearnString() {
		StringBuffer s = new StringBuffer("");

		// Produces the same one-character-per-flag form that setMagicLearn reads.
		for (int i = 0; i < Magic.length; i++) {

			if (Magic[i]) {
				s.append("1");
			} else {
				s.append("0");
			}
		}
		return s.toString();

	}

	/**
	 * 祠にて
	 */
	@Override
	public StringBuffer getTempleListString() {

		StringBuffer newStr = new StringBuffer("");
		newStr.append(StringFunc.padSpaceRight(name, 10,
				Main.getTextByName("wide_space")));
		int space_count;
		// The state column is 3 wide under the Japanese default locale and 10 wide otherwise. The
		// cost shown is the state's cure cost times the level.
		if (Locale.JAPAN.equals(Locale.getDefault())){
			space_count = 3;
		}else{
			space_count = 10;
		}
		newStr.append(StringFunc.padSpaceRight(getStateString(), 
				space_count, Main.getTextByName("custom_space")));
		newStr.append(StringFunc.padSpaceRight(String
				.valueOf(stateList.getCureCost() * lv), 10,
				Main.getTextByName("normal_space")));

		return newStr;
	}

	@Override
	public boolean existMp(int intClass, int intLV) {
		return _mp.existMp(intClass, intLV);
	}

	@Override
	public void decMp(int intClass, int intLV) {

		// MP is spent only when the augment's MpNo value is not above the 100-based roll, so a
		// larger MpNo skips the spend more often. The cast is counted in the chronicles either
		// way.
		if (allAugmentList.getMpNo() <= Dice.get100()) {
			_mp.decMp(intClass, intLV);
		}

		// 履歴
		Chronicles.addCount(ChronicleEnum.CAST_SPELL_COUNT, 1);

		switch (intClass) {
		case 0:
			Chronicles.addCount(ChronicleEnum.CAST_WIZ_SPELL_COUNT, 1);
			break;
		case 1:
			Chronicles.addCount(ChronicleEnum.CAST_PRI_SPELL_COUNT, 1);
			break;
		case 2:
			Chronicles.addCount(ChronicleEnum.CAST_ALC_SPELL_COUNT, 1);
			break;
		case 3:
			Chronicles.addCount(ChronicleEnum.CAST_YIN_SPELL_COUNT, 1);
			break;
		}

	
	}

	@Override
	public int getTresureLV() {

		return 0;
	}

	@Override
	public boolean isRunAway() {

		int intRunValue = Dice.getValue(1, parameter.getAgiValue()
				+ allAugmentList.getParameter().getAgiValue(), 1);

		// The AGI roll includes augment AGI, and the job bonus is added before comparing with 5.
		return (intRunValue + getJob().getRunAwayBonus()) >= 5;

	}

	@Override
	public String getCommandText() {

		return StringFunc.padSpaceRight(getName(), 9, "　") + getJobAtriName()
				+ getHpStateString();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public String getHealMessage(int healPoint) {

		return getName()
				+ Main.getFormattedText("heal_hp", healPoint)
				+ "|"
				+ hp.getValue()
				+ "/"
				+ hp.getMax() + "@@";
	}

	@Override
	public String getDeadMessage() {
		return getName() + Main.getTextByName("was_daid");
	}

	/**
	 * 返回攻击时属性
	 */
	@Override
	public Element getAttackElement(Item weapon) {
		if (weapon == null) {
			// A null weapon means an unarmed attack, which uses the physical element.
			return ElementmasterList.getInstance().get(ElementmasterList.PHYSICAL);
		}

		return weapon.getElement();
	}

	// ---------------------------------------------

	public int getScout() {

		return job.getScout() + allAugmentList.getMaterialDrop();
	}

	@Override
	public int getAttackCount() {

		int AttackCount = 1;
		// Only jobs whose combo flag is 1 get extra attacks. Level 12, for example, gives 2+2 = 4
		// tries, each adding one attack when the AGI roll exceeds 7. The total is capped at 5.
		if (job.getComboAttack() == 1) {
			int MaxAttackCount = 2 + lv / 6;
			for (int i = 0; i < MaxAttackCount; i++) {

				if (7 < Dice.getValue(1, parameter.getAgiValue(), 0)) {
					AttackCount++;
				}
			}
		}

		if (5 < AttackCount)
			AttackCount = 5;

		return AttackCount;
	}

	// EAT LUNCH
	public void eatLunch(int lunchId) {
		// Rebuilds all augments at once, so the lunch's bonuses, or their removal, take effect
		// immediately. If the food list returns null for the id, the lunch adds nothing.
		eatLunchId = lunchId;
		resetAllAugment();
	}

	public void clearLunchAugment() {
		// Uses id -1 to remove the lunch; setCastle uses 0 instead.
		eatLunch(-1);
	}

	public void resetAllAugment() {

		allAugmentList.clear();

		// The potential augment counts only once awakened, that is, when potentialLv is 0.
		if (potentialLv == 0) {
			allAugmentList.add(potentialAugment);
		}

		final Food f = FoodMasterList.getInstance().get(eatLunchId);

		if (f != null) {
			for (IAugment fe : f.getFoodAugment()) {
				allAugmentList.add(fe);
			}
		}

		for (IAugment ea : haveItemList.getAugmentList()) {
			allAugmentList.add(ea);
		}
		// 回復力
		regeneration = allAugmentList.getRegenerationHp();

		// HP
		hp.setMaxAugment(allAugmentList.getMaxHpUp());

		// If a lowered maximum now sits below current HP, healFull brings the value back in line.
		if (hp.getMax() < hp.getValue()) {
			hp.healFull();
		}

		// AC
		setAC();

		// 攻撃
		if (getJob().getCritical() > 0 && haveItemList.getEquipCount() == 0) {

			// A job with a critical rating fighting with nothing equipped gets a critical augment.
			// Example: AGI 15, DEX 15, STR 18 at lv 10 give 48/6 + 10/5 = 10, clamped to the range
			// 5 to 80.
			int point = (parameter.getAgiValue() + parameter.getDexValue() + parameter
					.getStrValue())
					/ 6 + (lv / 5);

			if (point < 5) {
				point = 5;
			}
			if (80 < point) {
				point = 80;
			}

			IAugment e = new Augment(EffectMasterList.BadStateAttack, ElementmasterList.CRITICAL, point);
			allAugmentList.add(e);
		}

	}

	// =======================================================
	// =======================================================
	// WalkCount
	public void clearWalkCount() {

		walkCount = 0;
	}

	public void incWalkCount() {
		try {
			walkCount++;
		} catch (Exception e) {
			walkCount = 0;
		}
	}

	public void setCastle() {

		locate.SetCastle();
		// Party number 0 marks the castle; the constructors load it back as -1.
		partyNo = 0;
		stateList.cureOfReturnCastle();
		// Lunch id 0 is set here, and the augments are rebuilt through eatLunch.
		eatLunch(0);
	}

	@Override
	protected void addBooty() {
	}
	
	public void incLV(){
		lv++;
	}
}
