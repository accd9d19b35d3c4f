/*
 * Branches the event on a Yes/No prompt that shows this row's message. Yes continues at TrueID and
 * No at FalseID.
 */
package com.pelmeren.event;

import com.pelmeren.party.IParty;
import com.pelmeren.window.YesNoBox;

/**
 * YesNoボックスを出してYesかNoかで分岐
 */
public class YesNo extends EventContentAbs {
	
	public YesNo(){
	}
	public YesNo(String[] e){
		super(e);
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.IParty)
	 */
	@Override
	public int execute(IParty nowParty) {
		if (YesNoBox.Show(getMessage())){
			return TrueID;
		} else {
			return FalseID;
		}
	}
}
