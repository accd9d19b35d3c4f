/*
 * Builds the fixed list of every window the game uses. MainWindow copies it into its map, so this
 * order is the drawing order: the map view is at the bottom and the touch buttons are drawn last,
 * on top. A key that appears twice would keep its first position in that map but the later window.
 */
package com.pelmeren.mainview;

import com.pelmeren.button.DrawButton;
import com.pelmeren.command.battle.BattleMenu;
import com.pelmeren.command.camp.CampMenu;
import com.pelmeren.command.castle.casle.Castle;
import com.pelmeren.command.castle.casle.ExpeditionaryMenu;
import com.pelmeren.command.castle.config.ConfigMenu;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.command.castle.pub.LunchMenu;
import com.pelmeren.command.castle.pub.PupMenu;
import com.pelmeren.command.castle.shop.BuyItemKind;
import com.pelmeren.command.castle.shop.ShopMenu;
import com.pelmeren.command.castle.smithery.SelectCompose;
import com.pelmeren.command.castle.smithery.SmitheryMenu;
import com.pelmeren.command.castle.temple.TempleMenu;
import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.command.castle.traning.TraningMenu;
import com.pelmeren.command.chronicle.ChronicleMenu;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.map.DrawMap;
import com.pelmeren.window.AugmentBox;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.ChronicleListBox;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MagicBookBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.MiniMessageBox;
import com.pelmeren.window.PartyWindow;
import com.pelmeren.window.Reorder;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.SelectMagicType;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.SelectPartyItem;
import com.pelmeren.window.SelectShopBuyItem;
import com.pelmeren.window.SelectTrap;
import com.pelmeren.window.SummonMonsterWindow;
import com.pelmeren.window.TeleportWindow;
import com.pelmeren.window.WaitDialog;
import com.pelmeren.window.WindowBase;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class MainWindowList extends ArrayList<WindowBase> {

	public MainWindowList() {
		// Drawn first, so every menu and box paints over the map view.
		add(DrawMap.getInstance());
		// Windows made with new are fresh objects each time this list is built; the others come
		// from their classes' getInstance accessors.
		add(new Castle());
		add(new PupMenu());
		add(new ShopMenu());
		add(new BuyItemKind());
		add(SelectShopBuyItem.getInstance());
		add(new InnMenu());
		add(new TempleMenu());
		add(new TraningMenu());
		add(new SmitheryMenu());
		add(new ChronicleMenu());
		// MainWindow.setNewCharacterName writes the name through the object that this same
		// getInstance call returns.
		add(CreateNewCharacterMenu.getInstance());
		add(new ExpeditionaryMenu());
		add(new ConfigMenu());
		add(new CampMenu());
		add(PartyWindow.getInstance());
		add(SummonMonsterWindow.getInstance());
		add(LunchMenu.getInstance());
		add(StateMenu.getInstance());
		add(AugmentBox.getInstance());
		add(SelectMonster.getInstance());
		add(new BattleMenu());
		add(Reorder.getInstance());
		add(new TreasureMenu());
		add(SelectMagicType.getInstance());
		add(SelectMagic.getInstance());
		add(SelectPartyItem.getInstance());
		add(SelectItem.getInstance());
		add(TeleportWindow.getInstance());
		add(SelectCompose.getInstance());
		add(AutoMapBox.getInstance());
		add(InspectItemBox.getInstance());
		add(MagicBookBox.getInstance());
		add(SelectMember.getInstance());
		add(SelectParty.getInstance());
		add(SelectTrap.getInstance());
		add(ChronicleListBox.getInstance());
		add(SelectBox.getInstance());
		// The message, yes/no and wait boxes come after the menus, so they are drawn over them.
		add(MiniMessageBox.getInstance());
		add(MessageBox.getInstance());
		add(YesNoBox.getInstance());
		add(MessageYesNoBox.getInstance());
		add(WaitDialog.getInstance());
		// Added last, so the buttons are drawn over every window; onTouchEvent resolves touches to
		// keys with DrawButton.getOnButtonKey.
		add(DrawButton.getInstance());
	}

}
