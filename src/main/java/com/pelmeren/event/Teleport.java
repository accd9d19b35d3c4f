/*
 * Moves the party straight to this row's locate without any prompt, then continues the event at Id
 * + 1.
 */
package com.pelmeren.event;

import com.pelmeren.party.IParty;

/**
 * テレポートを実装するクラス
 */
public class Teleport extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public Teleport(){
	}
	
	public Teleport(String[] e){
		super(e);
	}
	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.IParty)
	 */
	@Override
	public int execute(IParty nowParty) {
		nowParty.teleport(locate);
		return Id + 1;
	}

}
