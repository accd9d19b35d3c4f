/*
 * Asks the player to type text and branches on the result. An exact match with JudgeString,
 * compared by equals and so case-sensitive, goes to TrueID; anything else goes to FalseID.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.function.WaitLoop;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.IParty;

/**
 * 文字列入力の分岐を実装するクラス
 */
public class JunctionOfInput extends EventContentAbs {
	public JunctionOfInput() {
	}
	public JunctionOfInput(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		Main.showInputText(Main.getTextByName("input_text"));

		//入力待ち
		WaitLoop.start();
		// The typed text is read between WaitLoop.start and WaitLoop.stop, after the input prompt
		// has been shown.
		String s = Main.getInputText();
		WaitLoop.stop();

		//文字列が対応したものならTrue、そうでなければFalse
		if (s.equals(JudgeString)){
			return TrueID;
		} else {
			return FalseID;
		}
	}
}
