/*
 * Battle action for a player using an item. The item's effect runs as the magic stored as the
 * attacker's cast spell, and that magic's message is kept. Item types 7 and 8 add to the scroll
 * and music chronicle counters. Afterwards the item may break and be replaced by its change item.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class UseItem extends AbsBattleAction {

	public UseItem(final ICharacter newAttacker,final AbsParty<ICharacter> newTarget){
		this.attacker = newAttacker;
		this.targetParty = newTarget;


	}
	/* (非 Javadoc)
	 * @see com.pelmeren.battle.AbsBattleAction#execute()
	 */
	@Override
	public void execute() {

		// msg is reset here, so text from any earlier run of this action is dropped.
		msg = new StringBuilder();
		final Player p = (Player)this.attacker;
		// A repeated action comes here without the Item command's check: an item no longer held is not used.
		if(!p.getHaveItemList().existHaveItem(p.getUseItemID())){
			return;
		}
		final IMagic m = MagicMasterList.getInstance().get(attacker.getCastSpellID());
		m.execute(attacker, targetParty);
		msg.append(m.getMessage());

		final Item i = AllItem.getInstance().get(p.getUseItemID());

		if(i.getItemType().getID() == 7){
			Chronicles.addCount(ChronicleEnum.SCROOL_COUNT,1);
		}else if(i.getItemType().getID() == 8){
			Chronicles.addCount(ChronicleEnum.MUSIC_COUNT,1);
		}

		breakItem();
	}

	private void breakItem(){
		final Player p = (Player)this.attacker;

		final Item i = AllItem.getInstance().get(p.getUseItemID());
		int itemBreak = 0;
		if(i.getItemType().getMarkEn().equals("Music")){

			// Items whose type mark is "Music" use the music break reduction; all others use the
			// general item reduction.
			itemBreak = itemBreak + p.getAllAugmentData().getMusicBreak();

		}else{

			itemBreak = itemBreak + p.getAllAugmentData().getItemBreak();
		}

		// The chance is the item's break value minus the reduction: with break 30 and reduction
		// 10, the item breaks when get100 returns less than 20.
		if(Dice.get100() < (i.getBreak() - itemBreak)){

			p.getHaveItemList().removeHaveItemID(i.getID());

			// The broken item is removed by ID and its change item is added in its place.
			p.getHaveItemList().addHaveItem(i.getChangeItemID(), false, false, true,false);

		}


	}

	/* (非 Javadoc)
	 * @see com.pelmeren.battle.AbsBattleAction#getCommand()
	 */
	@Override
	public String getCommand() {

		return Main.getTextByName("use_item");
	}
}
