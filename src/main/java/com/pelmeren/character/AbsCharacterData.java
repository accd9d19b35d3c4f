/*
 * Holds the state that AbsCharacter and its subclasses work on: stats, status and good-effect
 * holders, battle action slots, party placement and augment data. Fields with initializers start
 * ready to use. hp, battleMessage and the other references without one stay null until a subclass
 * or caller assigns them.
 */
package com.pelmeren.character;

import com.pelmeren.augment.AugmentData;
import com.pelmeren.augment.IAubmentData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.character.goodstate.GoodState;
import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.IParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.state.StateList;

/**
 * キャラクタの形
 * 
 */
public abstract class AbsCharacterData {

	/**
	 * Base ability scores; augment bonuses in allAugmentList are added to these where they are
	 * used.
	 */
	protected ParameterList parameter = new ParameterList();
	/**アトリビュート、ステート*/
	protected StateList stateList = new StateList();
	/**良い状態異常*/
	protected GoodState goodState = new GoodState();
	/**名前原文*/
	protected String nameEn;
	/**名前*/
	protected String name;
	/**アイテム識別*/
	protected boolean isIdent = false;
	/**アクションのあるターン*/
	protected int actionCount = 1;
	/**LV*/
	protected int lv;
	/**経験値*/
	protected long exp;
	/**HP*/
	protected HitPoint hp;
	/**WC：連続攻撃率*/
	protected int wc;
	/**ダメージロール*/
	protected int da;
	/**ダメージロール*/
	protected int db;
	/**ダメージロール*/
	protected int dc;
	/**AC*/
	protected int ac;
	/**攻撃順のランダム値*/
	protected int attackNo;
	/**連続攻撃回数*/
	protected int attackCount = 1;
	/**戦闘行動*/
	protected AbsBattleAction battleAction = null;
	/**戦闘行動はリスタートで更新される。行動メニューを更新しない時は一つ前を使う*/
	protected AbsBattleAction beforeBattleAction = null;
	/**戦闘中のターゲットキャラクタ*/
	protected AbsParty<ICharacter> target = null;

	/**攻撃レンジ*/
	protected int range;
	/**ターン毎のHP回復量*/
	protected int regeneration = 0;
	/**メンバのNo*/
	protected int partyNo;
	/**メンバPos*/
	protected int partyPos;
	/**リーダーフラグ*/
	protected boolean leader = false;
	/**キャラクタの所属するパーティ*/
	protected IParty party;
	/**潜在アイテム*/
	protected IAugment potentialAugment = null;
	/** すべてのアクセサリと潜在能力*/
	protected IAubmentData allAugmentList = new AugmentData();
	/** 所持品*/
	protected HaveItemList haveItemList = new HaveItemList();
	/**潜在能力Lv なし=-1*/
	protected int potentialLv = -1;

	/**識別No.*/
	protected int id;
	/**
	 * Created empty by executeBattleAction before each action and appended to by executeBattle.
	 */
	protected StringBuilder battleMessage;
	/**spell
	 * 
	 */
	protected int castSpellID;

}
