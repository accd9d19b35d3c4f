/*
 * Asks the player to confirm taking the stairs and, on Yes, moves the party to this row's locate;
 * either way the event continues at Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.IParty;
import com.pelmeren.window.YesNoBox;

/**
 * 階段
 */
public class Stairs extends EventContentAbs {
	public Stairs(){
	}
	public Stairs(String[] e){
		super(e);
	}
	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.IParty)
	 */
	@Override
	public int execute(IParty nowParty) {
		//確認メッセージ
		if (State == 1){
			// State 1 shows the up-stairs prompt; every other State value shows the down-stairs
			// prompt.
			if (YesNoBox.Show(Main.getTextByName("up_stairs"))){
				Teleport(nowParty);
			}
		} else {
			if (YesNoBox.Show(Main.getTextByName("down_stairs"))){
				Teleport(nowParty);
			}
		}
		return Id + 1;
	}
	
	//テレポート
	private void Teleport(IParty newP){
		newP.teleport(locate);
	}
}
