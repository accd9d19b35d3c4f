package com.pelmeren.command.battle;

import com.pelmeren.character.Player;

/**
 * 戦闘コマンド
 */
public interface IBattleBase {
	/**
	 * @param player コマンドを選んだプレイヤー
	 * @return 0:このメンバのまま 1:次のメンバ 2:戦闘開始 3:前のメンバへ戻る
	 */
	int execute(Player player);
}
