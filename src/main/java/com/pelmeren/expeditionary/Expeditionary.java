/*
 * Represents one expedition job. It is either generated at random from a level and id, which picks
 * a site, target and modifier from the master lists, or rebuilt from a database row, and it is
 * written back as an INSERT statement. execute checks gold, party levels and a full party, then
 * asks for confirmation and resolves the whole expedition at once. calcResult rolls deaths, sets
 * success from 0 to 3 and computes gold, experience, item and material rewards into result and
 * resultText. partySetTraining then empties the party, and both strings go to GameSwitch. The
 * party field is read from MParty.getNowParty() when the object is constructed, and every
 * calculation works on that one party.
 */
package com.pelmeren.expeditionary;

import android.database.Cursor;

import com.pelmeren.GameSwitch;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.function.Dice;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.masters.expeditionary.modifier.Modifer;
import com.pelmeren.masters.expeditionary.modifier.ModiferMasterList;
import com.pelmeren.masters.expeditionary.site.Site;
import com.pelmeren.masters.expeditionary.site.SiteMasterList;
import com.pelmeren.masters.expeditionary.target.Target;
import com.pelmeren.masters.expeditionary.target.TargetMasterList;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

/**
 * 依頼クラス.
 * 
 * 
 */
public class Expeditionary extends AbsObject
		implements IExpeditionary {
	/** 最大のアイテムレベル. */
	private final int MAX_ITEM_LV = 24;
	/** 最大のレベル. */
	private final int MAX_LV = 99;
	/** 最大の経験値. */
	private final int MAX_EXP = 200000;
	/** 最大の報酬GOLD. */
	private final int MAX_GOLD = 2000000;

	/** レベル. */
	private int lv;
	/** 目標ID. */
	private int targetID;
	/** 目標. */
	private Target target;
	/** サイトID. */
	private int siteID;
	/** サイト. */
	private Site site;
	/** 補正ID. */
	private int modifierID;
	/** 補正. */
	private Modifer modifer;

	/** 期待難易度. */
	private int expeditionaryLv;

	/** 成功度. */
	private int success = 0;
	/** パーティ.. */
	private PlayerParty party = MParty.getNowParty();

	/** .独立遠征結果. */
	private String result = "";

	/** .独立遠征結果テキスト. */
	private String resultText = "";

	/**
	 * コンストラクタ.
	 */
	public Expeditionary() {
		super();
	}

	/**
	 * コンストラクタ.
	 * 
	 * @param lV
	 *            期待難易度
	 * @param id
	 *            依頼ID
	 */
	public Expeditionary(final int lV, final int id) {
		super();
		// expeditionaryLv keeps the requested level, while lv may be replaced by
		// createExpeditionary.
		this.expeditionaryLv = lV;
		lv = lV;
		createExpeditionary(id);
	}

	/**
	 * コンストラクタ.
	 * 
	 * @param row
	 *            カーソル
	 */
	public Expeditionary(final Cursor row) {
		super();
		// The column names read here must match those written by getInsertSQL. Target, site and
		// modifier are looked up again in their master lists by the stored IDs, and
		// expeditionaryLv stays 0 on this path.
		id = row.getInt(row.getColumnIndex("id"));

		lv = row.getInt(row.getColumnIndex("lv"));

		targetID = row.getInt(row.getColumnIndex("targetid"));
		target = (Target) TargetMasterList.getInstance().get(targetID);

		siteID = row.getInt(row.getColumnIndex("siteid"));
		site = (Site) SiteMasterList.getInstance().get(siteID);

		modifierID = row.getInt(row.getColumnIndex("modifierid"));
		modifer = (Modifer) ModiferMasterList.getInstance().get(modifierID);
	}

	/**
	 * 依頼クエストの生成.
	 * 
	 * @param id
	 *            依頼No
	 */
	private void createExpeditionary(final int id) {
		this.id = id;

		// A requested level of 1 or less is replaced by a Dice roll. The result is then capped at
		// MAX_LV, and site, target and modifier are each drawn for that final level.
		if (lv <= 1) {
			lv = Dice.getValue(1, 5, 0);
		}
		if (MAX_LV < lv) {
			lv = MAX_LV;
		}
		site = SiteMasterList.getRandom(lv);
		siteID = site.getID();
		target = TargetMasterList.getRandom(lv);
		targetID = target.getID();

		modifer = ModiferMasterList.getRandom(lv);
		modifierID = modifer.getID();
	}

	/**
	 * 名前の取得.
	 * 
	 * @return 名前
	 */
	@Override
	public String getName() {
		String s = "LV-";
		// The level is padded on the left to two characters with "0", followed by the modifier,
		// target and site names joined without spaces.
		s += StringFunc.padSpaceLeft(String.valueOf(lv), 2, "0");

		// Japanese names are used only when the default locale equals Locale.JAPAN exactly; any
		// other locale gets the English names.
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			s += " " + modifer.getNameJp() + target.getNameJp() + site.getNameJp();
		} else {
			s += " " + modifer.getNameEn() + target.getNameEn() + site.getNameEn();
		}

		return s;
	}

	@Override
	public int getLv() {
		return lv;
	}

	@Override
	public int getTargetID() {
		return targetID;
	}

	@Override
	public int getSiteID() {
		return siteID;
	}

	@Override
	public int getModifierID() {
		return modifierID;
	}

	@Override
	public String getCommandText() {
		return this.getName();
	}

	@Override
	public void execute() {
		// 旅行費用のチェック

		final int cost = target.getCost() * ((lv / 10) + 1);

		// The cost is target cost × (lv/10 + 1) with integer division, so levels 0–9 pay ×1, 10–19
		// pay ×2 and 99 pays ×10. A cost of 100 at lv 25 is 300. The checks run in order (gold,
		// level, full party) and only the first failure is shown.
		if (!isCost()) {
			MessageBox.Show(Main.getFormattedText("is_not_gold_party", cost));
		} else if (!isLV()) {
			MessageBox.ShowRes("is_not_lv");
		} else if (!party.IsFull()) {
			MessageBox.ShowRes("expeditionary_party_error");
		} else {
			// The return time is only shown and stored in GameSwitch; the outcome is computed
			// straight after confirmation.
			final Calendar rerutnDate = getReturnDate();
			final DateFormat df = DateFormat.getDateTimeInstance();
			final String s = df.format(rerutnDate.getTime());
			if (YesNoBox.Show(Main.getFormattedText("expedition_departure_message", getName(), s, cost))) {
				// 遠征開始
				MessageBox.ShowRes("expedition_departure_message_2");
				GameSwitch.setIndependentTraining(s);
				executeExpeditionary();
				// 成功ならレベルアップ
				if (1 < success) {
					// Success 2 or 3 (at most two deaths) raises this job's level for its next
					// run, capped at MAX_LV below.
					lv++;
				}
				if (MAX_LV < lv) {
					lv = MAX_LV;
				}
				Chronicles.addCount(ChronicleEnum.INDEPENDENT_COUNT, 1);
				MainWindow.hideWindow();
				MainWindow.showWindow(COMMAND_KEY.CASTLE);
			}
		}
	}

	/**
	 * 独立遠征の執行.
	 */
	private void executeExpeditionary() {
		// 処理はすべてここに
		// 誰が生き残るかもここで決める
		calcResult();
		// This must follow calcResult, because every reward calculation iterates the party and
		// partySetTraining removes all members.
		partySetTraining();
		// 結果をセット
		GameSwitch.setIndependentTrainingResult(result);
		GameSwitch.setIndependentTrainingResultText(resultText);
	}

	/**
	 * 結果を計算する.
	 */
	private void calcResult() {

		// 結果確定.
		int intDeadCount = Dead();
		// Deaths map to success as 0 → 3, 1–2 → 2, 3–4 → 1, and 5 or more → 0. Dead runs first, so
		// members killed here are excluded from every reward loop below.
		if (intDeadCount == 0) {
			success = 3;
		} else if (intDeadCount < 3) {
			success = 2;
		} else if (intDeadCount < 5) {
			success = 1;
		} else {
			success = 0;
		}

		// The success value selects one of the texts "expeditionary_result_0" to "_3". GameSwitch
		// stores lv + success.
		final String resultString = Main.getTextByName("expeditionary_result_" + success);
		GameSwitch.setExpeditionaryLv(lv + success);

		// 報酬こここから
		// GOLD.
		final int gold = getBaseBootyGold();

		// EXP.
		final int exp = getBaseBootyExp();

		// ITEM COUNT.
		final int itemCount = getBaseBootyItemCount();

		// Material.
		final int materialCount = getBaseBootyMaterialCount();

		// 詳細結果作成.
		result = String.valueOf(gold) + "," + getBootyMaterial(materialCount);
		// The item count in the text is the number actually added, which can be lower than
		// itemCount. The material count is the rolled count.
		final int intItemCount = addBootyItem(itemCount);
		// Besides the experience, this also deducts the travel cost.
		addBootyExpGold(exp);

		resultText = Main.getFormattedText("return_expeditionary_force",
				resultString, exp, gold, intItemCount, materialCount);

		if (intDeadCount > 0) {
			resultText += intDeadCount + Main.getTextByName("died_member");
		}

	}

	/**
	 * リターン日を求める.
	 * 
	 * @return 依頼この帰国日
	 */
	private Calendar getReturnDate() {
		// The return time is now + target hours + target minutes × (lv/10 + 1).
		final Calendar rerutnDate = Calendar.getInstance();
		rerutnDate.add(Calendar.HOUR_OF_DAY, target.getHour());
		rerutnDate.add(Calendar.MINUTE, target.getMinuts() * ((lv / 10) + 1));

		return rerutnDate;
	}

	/**
	 * レベル条件を満たしているか.
	 * 
	 * @return true:条件を満たしている
	 *         false:条件を満たしていない
	 */
	private boolean isLV() {
		// Every member's level must be at least lv; a member below it stops the loop.
		boolean isLvEnough = true;
		final Iterator<ICharacter> iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			ICharacter p = iteChr.next();
			if (p.getLV() < lv) {
				isLvEnough = false;
				break;
			}
		}
		return isLvEnough;
	}

	/**
	 * コスト条件を満たしているか.
	 * 
	 * @return true:条件を満たしている
	 *         false:条件を満たしていない
	 */
	private boolean isCost() {
		// Uses the same cost formula as execute and addBootyExpGold.
		final int cost = target.getCost() * ((lv / 10) + 1);
		return Gold.hasGold(cost);
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	/**
	 * 死者の数の計算.
	 * 
	 * @return 死者の数
	 */

	private int Dead() {
		// The survival score is the sum of job death factor plus level over living members,
		// divided by the whole party size. Two living members with factors 10 and 10 and levels 20
		// and 30 score (30 + 40) / 2 = 35. Every member is then rolled against a Dice range built
		// from target death value + lv, and a roll above the score kills that member.
		int intLive = 0;
		final int partyCount = party.getParty().size();
		Iterator<ICharacter> iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			Player p = (Player) iteChr.next();
			if (!p.isDead()) {
				intLive += p.getJob().getIndDead() + p.getLV();
			}
		}
		intLive = intLive / partyCount;
		// パーティ生き残り度
		int intDead = target.getDead() + lv;
		int intDeadCount = 0;
		iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			ICharacter p = iteChr.next();
			if (intLive < Dice.getValue(1, intDead, lv / 2)) {
				// 死者
				intDeadCount++;
				p.setDead();
			}
		}
		return intDeadCount;
	}

	/**
	 * パーティを宿へ帰す
	 */
	private void partySetTraining() {
		// Each member is given party position and number -2 and removed through the iterator,
		// which leaves the party empty.
		Iterator<ICharacter> iteP = party.getParty().iterator();
		while (iteP.hasNext()) {
			ICharacter p = iteP.next();
			if (p != null) {
				p.setPartyPos(-2);
				p.setPartyNo(-2);
				iteP.remove();
			}
		}
	}

	/**
	 * 生のGOLD取得量の取得.
	 * 
	 * @return 取得GOLD
	 */
	private int getBaseBootyGold() {
		// 遠征難易度×５０

		float intBase = (lv * 50 + 200);
		// 成功度による加算
		intBase = (float) (intBase + (intBase * (0.8 * success)));
		// 目的地倍率
		// 補正値のD100のパワー％
		intBase = (int) (intBase * target.getPower() / 100f);
		// By this point intBase is (lv×50 + 200) × (1 + 0.8×success), then scaled by target power
		// and modifier gold as percentages, truncating each time. For lv 10 and success 3 this
		// gives 700 × 3.4 = 2380 before the percentages.
		intBase = (int) (intBase * modifer.getGold() / 100f);
		// 各キャラクターが生存している限り
		float intResult = intBase;
		// Each living member adds intBase times their job's gold factor on top of the base.
		Iterator<ICharacter> iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			ICharacter p = iteChr.next();
			if (!p.isDead()) {
				intResult += intBase * p.getJob().getIndGold();
			}
		}

		// A Dice roll offset by 100, divided by 100, scales the total; the result is then
		// truncated and capped at MAX_GOLD.
		double ratio = (double) Dice.getValue(1, 10, 100) / 100;

		intResult = (int) (intResult * ratio);

		if (MAX_GOLD < intResult) {
			intResult = MAX_GOLD;
		}
		return (int) intResult;
	}

	/**
	 * アイテムの作成.
	 * 
	 * @param intCount
	 *            アイテムの数
	 * @return 追加されたアイテムの数
	 */
	private int addBootyItem(final int intCount) {
		// Item level is lv/5 + 3 plus the target's item level, capped at MAX_ITEM_LV; lv 20 with
		// target item level 2 gives 9.
		int intLV = (lv / 5) + 3;
		intLV += target.getItemLV();
		if (MAX_ITEM_LV < intLV) {
			intLV = MAX_ITEM_LV;
		}

		int intTreasureCount = intCount;
		int intGetTreasureCount = 0;
		ArrayList<Item> DropItem = new ArrayList<Item>();
		for (int i = 0; i < intTreasureCount; i++) {
			// Each requested item goes to a member with free space, and the slot is skipped when
			// no one has space.
			Player p = party.getItemSpacePlayer();
			if (p != null) {
				// アイテムドロップ
				DropItem.clear();

				Iterator<Item> iteItm = AllItem.getInstance().iterator();
				while (iteItm.hasNext()) {
					Item itm = iteItm.next();
					int intTreasureLV = intLV;
					// Only items whose drop level is strictly below intLV qualify. Each one gets
					// its own d100 roll, and the first site threshold the roll is below sets the
					// type ID. A roll below none of them leaves 0, and the item is kept only if
					// its type ID equals the chosen one.
					if (itm.getDropLV() < intTreasureLV) {
						// まずは大まかな抽選
						int typeLV = Dice.get100();
						int typeID = 0;
						if (typeLV < site.getWeapon()) {
							typeID = 1;
						} else if (typeLV < site.getShield()) {
							typeID = 2;
						} else if (typeLV < site.getArmor()) {
							typeID = 3;
						} else if (typeLV < site.getGuntlett()) {
							typeID = 4;
						} else if (typeLV < site.getHelm()) {
							typeID = 5;
						} else if (typeLV < site.getAccessary()) {
							typeID = 6;
						} else if (typeLV < site.getScroll()) {
							typeID = 7;
						} else if (typeLV < site.getMusic()) {
							typeID = 8;
						}
						if (typeID == itm.getItemType().getID()) {
							DropItem.add(itm);
						}
					}
				}

				// 確定
				if (DropItem.size() > 0) {
					// One candidate is picked at random and added to that member's items. The
					// count rises only when at least one candidate existed.
					int intIndex = Dice.getValue(1, DropItem.size(), -1);
					Item itm = DropItem.get(intIndex);
					p.getHaveItemList().addHaveItem(itm.getID(), false, false,
							false,
							itm.getCanEquip(p));
					intGetTreasureCount++;
				}
			}
		}
		return intGetTreasureCount;
	}

	/**
	 * 経験値の基本数を求める.
	 * 
	 * @return 獲得MAX経験値
	 */
	private int getBaseBootyExp() {
		// 十面ダイス定数とレベル
		float intBase = Dice.getValue(1, 10, 45) * lv;

		// 成功加算
		intBase = (float) (intBase + (intBase * (0.6 * success)));

		// ターゲットパワー
		intBase = (int) (intBase * target.getPower() / 100f);

		// 補正の経験値加算値
		intBase = ((int) (intBase * modifer.getExp())) / 100f;

		// 各キャラクターが生存している限り
		float intResult = intBase;
		// The base is a Dice roll with offset 45, times lv, times (1 + 0.6×success), then scaled
		// by target power and modifier experience percentages. Each living member adds the base
		// times their job's experience factor.
		Iterator<ICharacter> iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			ICharacter p = iteChr.next();
			if (!p.isDead()) {
				intResult += intBase * p.getJob().getIndExp();
			}
		}

		// The same random ratio as for gold is applied, followed by the MAX_EXP cap.
		double ratio = (double) Dice.getValue(1, 10, 100) / 100;
		intResult = (int) (intResult * ratio);

		if (MAX_EXP < intResult) {
			intResult = MAX_EXP;
		}

		return (int) intResult;
	}

	/**
	 * 素材の数の取得.
	 * 
	 * @return
	 */
	private int getBaseBootyMaterialCount() {
		// 各キャラクターのジョブを加算
		// ここでは、本人がいきている場合のみチェック
		int intJobBase = 0;
		// The threshold is the sum of living members' job material factors, plus the modifier's
		// material value, plus lv/5 + 10. Each of the getMaterialMaxCount slots then gets one
		// Dice.get255 roll and counts when the roll is below the threshold, so a threshold of 40
		// succeeds only on rolls under 40.
		Iterator<ICharacter> iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			ICharacter p = iteChr.next();
			if (!p.isDead()) {
				intJobBase += p.getJob().getIndMaterial();
			}
		}
		intJobBase += modifer.getMaterial();
		intJobBase += (lv / 5) + 10;

		int maxCount = PartyMaterialStockList.getMaterialMaxCount();
		int intResult = 0;
		for (int i = 0; i < maxCount; i++) {
			if (Dice.get255() < intJobBase) {
				intResult++;
			}
		}
		return intResult;
	}

	/**
	 * マテリアルの取得.
	 * 
	 * @param count
	 *            取得数
	 * @return カンマ区切りの文字
	 */
	private String getBootyMaterial(final int count) {
		String materialList = "";
		int materialLV = (lv / 10) + 1;
		// The loop runs count + 1 times, so even a count of 0 yields one material ID. Every ID is
		// followed by a comma, and the material level is lv/10 + 1.
		for (int i = 0; i <= count; i++) {
			int materialID = MaterialMasterList.getRandomMaterial(materialLV);
			materialList += materialID + ",";
		}
		return materialList;
	}

	/**
	 * 取得アイテムの数を取得する.
	 * 
	 * @return アイテム数
	 */
	private int getBaseBootyItemCount() {
		// The count is 1 plus living members' job item factors, plus modifier and target item
		// counts, plus a Dice roll offset by -2. It is then capped at the party's free item space
		// and raised to at least 0.
		int intBase = 1;
		// 各キャラクターのジョブを加算
		// ここでは、本人がいきている場合のみチェック
		Iterator<ICharacter> iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			ICharacter p = iteChr.next();
			if (!p.isDead()) {
				intBase += p.getJob().getIndItem();
			}
		}

		int intResult = intBase;
		intResult += modifer.getItem();
		intResult += target.getItemCount();
		intResult += Dice.getValue(1, 5, -2);
		// 所持数を確認
		int intSpace = party.getItemSpaceCount();
		if (intSpace < intResult) {
			intResult = intSpace;
		}

		if (intResult < 0) {
			intResult = 0;
		}

		return intResult;

	}

	/**
	 * 経験値とGOLDの加算.
	 * 
	 * @param exp
	 */
	private void addBootyExpGold(final int exp) {

		// Each living member receives the full exp value; it is not divided among them.
		Iterator<ICharacter> iteChr = party.getParty().iterator();
		while (iteChr.hasNext()) {
			ICharacter p = iteChr.next();
			if (!p.isDead()) {
				((Player) p).addEXP(exp);
			}
		}

		// The travel cost from execute is subtracted here as a negative addition.
		Gold.addGold(-target.getCost() * ((lv / 10) + 1));
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.pelmeren.data.ISqlInsterble#getInsertSQL()
	 */
	@Override
	public String getInsertSQL() {
		// The column order matches what the Cursor constructor reads, and each value is written as
		// a quoted literal.
		return "INSERT INTO expeditionary(id,lv,targetid,siteid,modifierid)"
				+ " VALUES( '" + id + "',"
				+ "'" + lv + "',"
				+ "'" + targetID + "',"
				+ "'" + siteID + "',"
				+ "'" + modifierID + "')";
	}

	@Override
	public String getResult() {
		// Stays empty until calcResult has run for this instance.
		return result;
	}

	@Override
	public String getResultText() {
		return resultText;
	}
}
