/*
 * Lists the materials the current party holds by name. After a yes/no confirmation it drops the
 * chosen material. A cancelled selection returns a negative index and changes nothing. With no
 * materials, a message is shown instead.
 */
package com.pelmeren.command.camp;

import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

/**
 * キャンプのコマンドメニュー「材料」の実行クラス
 */
public class Material extends CommandBase {
	public Material(){
		text = Main.getTextByName("material");
		id = 1;
	}

	@Override
	public void execute() {
		ArrayList<PartyMaterialStock> lst = PartyMaterialStockList.getInstance().getPartyStocList(MParty.getNowParty().getPartyNo());
		ArrayList<String> newList = new ArrayList<String>();
		for(PartyMaterialStock i : lst){
			newList.add(i.getMaterial().getName());
		}
		if(newList.size() > 0){
			int index = SelectBox.show(newList);
			if(index >= 0){
				if(YesNoBox.Show(newList.get(index) + Main.getTextByName("material_drop"))){
					// Removal is keyed by the material name, not by the list index.
					PartyMaterialStockList.getInstance().removeStock(newList.get(index));
				}
			}
		}else{
			MessageBox.ShowRes("not_have_material");
		}
	}

}
