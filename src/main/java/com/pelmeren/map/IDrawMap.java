/*
 * Declares what a map drawer takes: a key, the party, screen setup and a draw-data call returning
 * an int, plus shared arrow texts and a dark-zone label.
 */
package com.pelmeren.map;

import com.pelmeren.party.PlayerParty;

/**
 * マップ描画のインターフェース
 */
public interface IDrawMap {
	/** 矢印 */
	public static final StringBuffer ARROW_FLONT = new StringBuffer("↑");
	/**
	 * final fixes only the reference; these StringBuffers stay mutable and are shared.
	 */
	public static final StringBuffer ARROW_RIGHT = new StringBuffer("→");
	public static final StringBuffer ARROW_BACK = new StringBuffer("↓");
	public static final StringBuffer ARROW_LEFT = new StringBuffer("←");
	/** 暗闇のメッセージ */
	public static final String DARK_ZOON_MESSAGE = "DARK ZONE";

	public void setKey(int key);

	public void setParty(PlayerParty newParty);

	public void setInit(int iOrientation, int SWidth, int SHeight);

	public int SetDrawData(int ScreenWidth, int ScreenHeight);
}
