/*
 * Lets a player swap the equipped weapon during battle through a selection list, and always
 * returns 0. It refuses with a message when the weapon slot is cursed or when the player has no
 * weapon that can be equipped.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * 戦闘時のコマンド「武器切替」の実行クラス
 */
public class WeaponChange extends CommandBase implements IBattleBase {
	//戦闘時用
	public WeaponChange(){
		text = Main.getTextByName("battle_command_change_weapon");
		id = 14;
	}
	@Override
	public void execute() {

	}

	/**
	 * 武器切替
	 * @param player
	 * @return 常に0
	 */
	@Override
	public int execute(Player player) {
		ItemType SelectType = ItemTypeList.getWeapon();
		if(player.getHaveItemList().isCursePart(SelectType)){
			MessageBox.ShowRes("cursed");
		}else if(!player.getHaveItemList().existCanEquipItem(SelectType)){
			MessageBox.ShowRes("not_equipped_item");
		}else{
			//名前とIDの両方のリストを作成する
			ArrayList<String> newNameList = player.getHaveItemList().GetEquipItemNameList(SelectType);
			// The name and ID lists come from the same slot and stay index-aligned. Appending the
			// "nothing" entry with ID -1 to both lists keeps them aligned.
			ArrayList<Integer> newIDList = player.getHaveItemList().GetEquipItemIDList(SelectType);
			//なしも追加しておく
			newNameList.add(Main.getTextByName("nothing"));
			newIDList.add(Integer.valueOf(-1));
			//選択画面呼び出し、番号が返ってくる
			int intListIndex = SelectBox.show(newNameList);
			if(-1 != intListIndex){
				String strItemName = newNameList.get(intListIndex);
				// The appended entry only takes off the weapon. Any other entry takes off the
				// current weapon first, then equips the ID at the same index.
				if(strItemName.equals(Main.getTextByName("nothing"))){
					player.getHaveItemList().takeOffItem(SelectType);
				}else{
					//装備を外す
					player.getHaveItemList().takeOffItem(SelectType);
					//選択された番号から対応するIDを取得する
					int intSelectItemID = newIDList.get(intListIndex).intValue();
					// 装備
					player.getHaveItemList().equipItem(intSelectItemID,SelectType);
				}
				//装備の効果を更新
				player.setEquipEffect();
				//画面再描画
				MainWindow.getInstance().draw();
			}
		}
		return 0;
	}
}
