/*
 * Branches on whether item DataId is held anywhere within the scope chosen by Target. 全パーティ checks
 * the current party, and 全キャラクター checks every character in AllMember.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.AllMember;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.event.TARGET_TYPE;
import com.pelmeren.party.IParty;

/**
 * アイテムの分岐を実装するクラス
 */
public class JunctionOfItem extends EventContentAbs {

	public JunctionOfItem() {
	}
	public JunctionOfItem(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		//パーティ内の誰かが所持しているか
		if (Target == TARGET_TYPE.全パーティ){
			if (nowParty.existHaveItem(DataId)){
				return TrueID;
			} else {
				return FalseID;
			}
		} else if (Target == TARGET_TYPE.全キャラクター){
			//全キャラクターの誰かが所持しているか
			if (AllMember.getInctance().existHaveItem(DataId)){
				return TrueID;
			} else {
				return FalseID;
			}
		} else {
			// Every other Target value yields FalseID, even when the item is held.
			return FalseID;
		}
	}
}
