/*
 * Runs the status menu's "use" command, where the player picks an item usable in camp and its
 * linked magic is applied. Teleport magic asks for a destination, taxi magic moves the party to a
 * fixed location, and any other magic asks for a target and shows its message. A completed use may
 * break the item, which then becomes its change item, while cancelling any prompt only redraws.
 */
package com.pelmeren.command.state;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.battle.GetTarget;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.event.Taxi;
import com.pelmeren.function.Dice;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.magic.AnywayTaxi;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.magic.Teleport;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.TeleportWindow;

public class UseItem extends StateCommand{
	public UseItem(Player newPlayer){
		this.text = Main.getTextByName("use");
		this.id = 2;
		_player = newPlayer;
	}
	
	@Override
	public void execute() {
		// The list holds only items usable in camp, filtered further by whether the player's job
		// is musical.
		HaveItemList h = _player.getHaveItemList().getUseCamp(_player.getJob().isMusic());
		if(0 < h.size()){
			HaveItem selectedItem = SelectItem.selectItem(h);
			if(selectedItem == null){
				MainWindow.getInstance().draw();
				return;
			}else{
				IMagic mgc = MagicMasterList.getInstance().get(selectedItem.getItem().getUseMagicID());
				
				// The magic ID is stored on the player before any branch, even if a later prompt
				// is cancelled.
				_player.setCastSpellID(mgc.getID());
				if(mgc instanceof Teleport){
					Locate l = MParty.getNowParty().getLocate();
					int intResult = TeleportWindow.ShowTeleport(l);
					// A negative result means no destination was chosen, so the item is neither
					// counted nor broken and control falls through to the redraw.
					if(-1 < intResult){
						setChronicle(selectedItem.getItem());
						breakUseItem(selectedItem.getItem());
						spellTeleport();
						MainWindow.getInstance().draw();
						return;
					}
				}else{
					// The taxi path may break the item but does not count a chronicle. It hides
					// the state and camp windows and switches to the maze view before moving the
					// party to Locate(1,1,0,0).
					if(mgc instanceof AnywayTaxi){
						Taxi taxi = new Taxi();
						breakUseItem(selectedItem.getItem());
						MainWindow.hideWindow(COMMAND_KEY.State);
						MainWindow.hideWindow(COMMAND_KEY.Camp);
						MainView.setMaze();
						MainWindow.getInstance().draw();
						taxi.setLocate(new Locate(1,1,0,0));
						taxi.execute(MParty.getNowParty());
						return;
					}
					// A null target means the choice was cancelled, so the magic does not run and
					// the item is neither counted nor broken.
					AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(), mgc.getRange());
					if(newTarget == null){
						MainWindow.getInstance().draw();
						return;
					}
					mgc.execute(_player, newTarget);
					StringBuilder s = mgc.getMessage();
					if(0 < s.length()){
						MessageBox.Show(s);
					}
					setChronicle(selectedItem.getItem());
					breakUseItem(selectedItem.getItem());
				}
				MainWindow.getInstance().draw();
			}
		}else{
			MessageBox.ShowRes("no_use_item");
		}
	}
	
	// 7:巻物 8:楽器
	private void setChronicle(Item i){
		if(i.getItemType().getID() == 7){
			Chronicles.addCount(ChronicleEnum.SCROOL_COUNT, 1);
		}else{
			if(i.getItemType().getID() == 8){
				Chronicles.addCount(ChronicleEnum.MUSIC_COUNT, 1);
			}
		}
	}
	
	private void spellTeleport(){
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.hideWindow(COMMAND_KEY.Camp);
		MainView.setMaze();
		MParty.getNowParty().isInStone();
	}
	
	private void breakUseItem(Item i){
		// The item breaks when the roll is below its break value, and its ID is then removed and
		// its change item added.
		if(Dice.getValue(1, 100, 0) < i.getBreak()){
			_player.getHaveItemList().removeHaveItemID(i.getID());
			_player.getHaveItemList().addHaveItem(i.getChangeItemID(), false, false, true, false);
		}
	}
}
