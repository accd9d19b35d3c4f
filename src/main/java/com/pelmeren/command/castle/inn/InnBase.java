/*
 * Base for inn commands. It selects a party member and, if that member can act, ages them, checks
 * level ups and applies the shared inn rest before the subclass's own inn step. Members who cannot
 * act are refused with a message.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * 宿屋オープンコマンド
 */
public abstract class InnBase extends CommandBase{

	@Override
	public void execute() {
		Player p = PartyWindow.selectParty();
		if (p != null){
			// inn(p) runs after RestInn, so subclasses apply their effect on top of the shared
			// rest.
			if (p.getStateList().canAction()){
				MessageBox.Show(p.getName() + Main.getTextByName("is_sleeping"));
				p.aging();
				p.LVUp();
				p.RestInn();//宿屋共通処理
				inn(p);
			}else{
				MessageBox.ShowRes("not_sleep");
			}
		}
	}

	/**
	 * 宿屋処理を継承したクラスにて行う
	 * @param p 宿泊者
	 */
	abstract protected void inn(Player p);
}
