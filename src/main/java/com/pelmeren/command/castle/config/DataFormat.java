/*
 * Resets the game to a starting state after the player confirms twice. The party leaves the maze;
 * members and items are recreated; switches, auto map, event items, material stock, chronicles,
 * signet masters, the expeditionary list and the monster and item chronicles are cleared; gold is
 * set to 1000. setFormatData is static, so the SD load command calls it without these prompts.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.AllMonster;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.expeditionary.ExpeditionaryList;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class DataFormat extends CommandBase{

	public DataFormat() {
		text = Main.getTextByName("Initialization");
		id = 0;
	}

	@Override
	public void execute() {
		// Both prompts must be answered yes, and declining either leaves all data untouched.
		if (YesNoBox.Show(Main.getTextByName("want_Initialization"))) {
			if (YesNoBox.Show(Main.getTextByName("really"))) {
				setFormatData();
				MessageBox.ShowRes("initialized");
			}
		}
	}

	/**
	 * The party is taken out of the maze before the member list is recreated.
	 */
	public static void setFormatData(){
		//パーティを迷宮から出す
		MParty.getNowParty().outMaze();
		//全メンバを削除する
		AllMember.CreateNew();
		//持ち物・装備をリセット・登録済みアイテムをクリアする
		AllItem.getInstance().clear();
		// The item list is cleared first and then loaded again through the main instance.
		AllItem.getInstance().Load(Main.getInstance());//全アイテムを初期化
		//スイッチリセット
		GameSwitch.clearSwitchText();
		// The switch text is cleared before the switches are set to zeros and empty strings.
		GameSwitch.setInit(0, 0, 0, "", "");//スイッチを初期化する
		//マップをクリアする
		AutoMapBox.clearAutoMap();
		//イベントアイテムをクリアする
		EventItemList.getInstance().removeAll();
		//素材ストックをクリアする
		MaterialStockList.getInstance().clear();
		//クロニクルを初期化する
		Chronicles.initData(ChronicleEnum.values().length);
		//SignetMastersもクリアする
		SignetMasters.initData();
		//GOLDを1000にする
		Gold.setGold(1000);
		//遠征リストもリセット
		ExpeditionaryList.getInstance().init(1);
		//モンスリストもクリア
		AllMonster.getInstance().clearAllChronicle();
		//アイテムクロニクルもクリア
		AllItem.getInstance().clserAllChronicle();
	}
}
