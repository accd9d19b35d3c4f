/*
 * Lets a player use an item in battle: it picks from battle-usable items, looks up the spell the
 * item casts, asks for targets that fit that spell, and records spell, item and action on the
 * player. Returns 1 on success, or 0 when no item exists or a selection comes back null.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.UseItem;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;

public class Item extends CommandBase implements IBattleBase{
	public Item(){
		text= Main.getTextByName("use_item");//アイテム
		id=3;
	}
	public void execute(){
 	}
	public int execute(Player player) {
		HaveItemList hi=player.getHaveItemList().getUseBattle(player.getJob().isMusic());//アイテム欄
		if(hi.size()==0){
			MessageBox.ShowRes("not_have_item");//アイテムを持っていない
		}else{
			HaveItem selectedItem = SelectItem.selectItem(hi);
			if(selectedItem!=null){
				IMagic mgc = MagicMasterList.getInstance().get(selectedItem.getItem().getUseMagicID());
				// Target side and count come from the spell, not the item; a null result leaves
				// the player's action unset and returns 0.
				AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(),mgc.getRange());
				if(newTarget!=null){
					player.setCastSpellID(mgc.getID());
					player.setUseItemID(selectedItem.getItem().getID());
					player.setBattleAction(new UseItem(player,newTarget));
					return 1;					
				}				
			}	
		}
		return 0;
	}
}
