/*
 * Base for battle actions: a subclass fills msg during execute, and callers read it afterwards
 * through getMessage.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

/**
 * 戦闘行動の基本
 */
public abstract class AbsBattleAction {
	/**行動するキャラクタ*/
	protected ICharacter attacker;
	/**行動の対象*/
	protected AbsParty<ICharacter> targetParty;
	/**戦闘メッセージ*/
	protected StringBuilder msg = new StringBuilder();

	/**行動を実行*/
	public abstract void execute();

	/**コマンド入力中に表示する行動名*/
	public abstract String getCommand();

	public StringBuilder getMessage() {
		return msg;
	}
}
