package com.pelmeren.treasure;

import com.pelmeren.character.Player;

/**
 * 宝箱の中身
 */
public abstract class Treasure {
	/**
	 * 宝箱の名称を取得します。
	 * @return 宝箱の名称
	 */
	public abstract String getJpName();

	/**
	 * 頻度を取得します。
	 * @return テーブルに設定する頻度
	 */
	public abstract int getPoint();

	/**
	 * 宝箱の効果を実行します。
	 * @param p 宝箱を開けたプレイヤー
	 */
	public abstract void Execute(Player p);
}
