/*
 * Contract every spell implements: setData fills a spell from one comma-split data row, and
 * execute applies it to a target party and writes the outcome into the buffer that getMessage
 * returns. The getters let MagicMasterList filter and find spells. The message strings are looked
 * up once, when the interface is first initialized.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.State;

public interface IMagic extends ICommand {

	// クラス
	/** ウィザード */
	public final static int CLASS_WIZ = 0;
	/** プリースト */
	public final static int CLASS_PRI = 1;
	/** アルケミスト */
	public final static int CLASS_ALC = 2;
	/**
	 * Class IDs are compared with getClassID, as in getRandomMonsterMagic.
	 */
	public final static int CLASS_YIN = 3;

	// 魔法実行時のメッセージ
	/** 唱えた */
	public final static String MSG_CAST = Main.getTextByName("spell_message_1");
	/** を唱えた */
	public final static String MSG_CAST_RERUTN = Main.getTextByName("spell_message_2");
	/** が */
	public final static String MSG_HA = Main.getTextByName("spell_message_3");
	/** 魔法は効かなかつた */
	public final static String MSG_VOID = Main.getTextByName("spell_message_4");
	/** 魔法への抵抗に成功した */
	public final static String MSG_RESIST = Main.getTextByName("spell_message_5");
	/** 魔法を回避した */
	public final static String MSG_REFREX = Main.getTextByName("spell_message_6");
	/** 魔法パワーを吸い取った */
	public final static String MSG_DRIN = Main.getTextByName("spell_message_7");
	
	/**
	 * 呪文を実行する(純粋仮想関数)
	 * @param newCaster 術者
	 * @param newTarget 対象
	 */
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget);
	
	/**
	 * 保持するメッセージを取得する。
	 * @return 保持するメッセージ
	 */
	StringBuilder getMessage();
	
	// get
	public Element getElement();
	/**
	 * findMagic matches this with equals and returns the first hit.
	 */
	public String getName();
	@Override
	public int getID();
	public int getTarget();
	public int getAtri();
	public String getComment();
	public int getClassID();
	public int getLV();
	public int getRange();
	public Boolean IsBattle();
	public Boolean isCamp();
	public State getState();
	public String getMagicClassLV();
	/**
	 * getRandomMonsterMagic unboxes this in its filter, so it must not return null.
	 */
	public Boolean canMonster();

	// set
	public void setData(String[] data);
	
}
