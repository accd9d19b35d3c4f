/*
 * Searches the current party's location for members of other parties and lets the player pick one
 * to join, unless the current party is already full. A message reports when nobody is found. The
 * chosen player is added to the current party, which is then re-sorted.
 */
package com.pelmeren.command.camp;

import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/**
 * キャンプコマンドメニューの人を探すの実行クラス
 */
public class FindCharacter extends CommandBase{
	public FindCharacter(){
		text = Main.getTextByName("inspect_member");
		id = 3;
	}
	@Override
	public void execute() {
		if(MParty.getNowParty().IsFull()){
			MessageBox.ShowRes("can_not_more_party");
		}else{
			//パーティのロケーションと同じメンバーを見つけ
			PlayerParty pt = AllMember.findMazeParty(MParty.getNowParty().getLocate(),MParty.getNowParty().getPartyNo());

			if(pt.getParty().size() == 0){//なし
				MessageBox.ShowRes("not_find_anyone");
			}else{
				MessageBox.ShowRes("was_found");
				//そのメンバーのパーティから選択する
				SelectParty.getInstance().setParty(pt);
				Player p = SelectParty.getInstance().selectPlayer();
				if(p != null){
					PlayerParty ptLot = AllMember.getParty(p.getPartyNo());
					int oldNo = p.getPartyNo();
					int newNo = MParty.getNowParty().getPartyNo();
					// When the chosen player is the only member of their party, unionStock merges
					// that party's material stock into the current party's stock. This happens
					// before addParty.
					if(ptLot.getParty().size() == 1){
						PartyMaterialStockList.getInstance().unionStock(oldNo, newNo);
					}
					MParty.getNowParty().addParty(p);
					MParty.getNowParty().orderSort();
				}
			}
		}
	}
}
