/*
 * Keys that identify each screen or window. A CommandList subclass sets commandKey to one of
 * these, and show(COMMAND_KEY) passes the key to MainWindow.showWindow to bring up the matching
 * window.
 */
package com.pelmeren.command.commandbase;

public enum COMMAND_KEY {

	EMPTY,
	//Castle画面
	CASTLE,
	//パブ画面
	PUP,
	//商店画面
	SHOP,
		//商店　各カテゴリの選択画面
		ShopBuyItem,
		ShopBuyKind,
	//宿屋画面
	INN,
	//寺院画面
	TEMPLE,
	//トレーニング画面
	TRANING,
	//どこかの画面に依存しないパーティメンバー選択画面
	Independent,
	//ボタン風の選択画面
	Button,

	CONFIG,
	CreateNewCharacter,
	State,
	Camp,
	PartyWindow,
	SelectMember,
	SelectItem,
	SelectCompose,
	SelectPartyItem,
	SelectParty,
	SelectMagic,
	SelectMonster,
	SelectTrap,
	SelectBox,
	Treasure,
	Reorder,
	Teleport,
	map,
	BattleCommand,
	AutoMap,
	MagicBook,
	//アイテムインスペクション画面で使用
	InspectItem,
	YesNo,
	MsgYesNo,
	Msg,
	MsgMin,
	Chronicle,
	ChronicleListBox,
	Compose,
	Composeitem,
	BLACKBOX,
	SMITHERY,
	Wait,
	LunchMenu,
	AugmentBox,
	SummonMonsterWindow,
	SelectMagicType;
}
