/*
 * Lets a player change equipment from the state menu. execute asks for a slot and refuses cursed
 * slots or slots with nothing equippable; setEquip then lists the equippable items plus a nothing
 * entry. Choosing nothing removes the slot's item, while choosing an item goes through two-handed
 * and sub-weapon checks for the two hand slots before exeEquip swaps it in. exeEquip offers the
 * item's special power through useSpecialPower, and the item leaves the inventory once that power
 * is used. setEquipEffect runs after every change so derived values follow the new gear.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.character.characterexecute.HeallFullHp;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class Equip extends StateCommand {
	/**
	 * The slot picked in execute, read afterwards by setEquip and exeEquip.
	 */
	private ItemType selectType = null;

	public Equip(Player newPlayer) {
		text = Main.getTextByName("equip");
		id = 4;
		_player = newPlayer;

	}

	@Override
	public void execute() {
		int intListIndex = SelectBox.show(getCommandList());
		if (-1 < intListIndex) {
			// The menu index is zero-based while item type IDs start at 1, so index 0 (primary
			// hand) maps to type 1 and index 5 to type 6.
			selectType = (ItemType) ItemTypeList.getInstance().get(
					intListIndex + 1);

			if (_player.getHaveItemList().isCursePart(selectType)) {
				MessageBox.ShowRes("cursed");
				return;
			}
			if (!_player.getHaveItemList().existCanEquipItem(selectType)) {
				MessageBox.ShowRes("not_equipped_item");
				return;
			}
			setEquip();
		} else {
			// 何もせず、状態画面に戻る
			MainWindow.getInstance().draw();

		}
	}

	private void setEquip() {
		ArrayList<String> newNameList = _player.getHaveItemList()
				.GetEquipItemNameList(selectType);
		ArrayList<Integer> newIDList = _player.getHaveItemList()
				.GetEquipItemIDList(selectType);

		// The nothing entry is appended to both lists at the same position so names and IDs stay
		// aligned; its ID is -1.
		newNameList.add(Main.getTextByName("nothing"));
		newIDList.add(-1);

		// 選択
		int intListIndex = SelectBox.show(newNameList);
		if (-1 == intListIndex) {
			return;
		}

		// The picked name is compared with the nothing text to tell unequipping from equipping.
		String strItemName = newNameList.get(intListIndex);

		// なにもなし？
		if (strItemName.equals(Main.getTextByName("nothing"))) {
			// この時点で解除とする
			_player.getHaveItemList().takeOffItem(selectType);
			_player.setEquipEffect();
		} else {
			Item itm = AllItem.getInstance().get(
					newIDList.get(intListIndex));

			// Type 1 is the primary hand: a two-handed weapon (getDoubleHand 1) needs the
			// secondary hand freed, and declining the prompt leaves equipment unchanged.
			if (selectType.getID() == 1) {
				if (itm.getDoubleHand() == 1) {
					if (YesNoBox.Show(Main
							.getTextByName("q_equip_doubl_hand_weapon"))) {
						_player.getHaveItemList().takeOffItem((ItemType) ItemTypeList
								.getInstance().get(2));
					} else {
						return;
					}
				}
			} else if (selectType.getID() == 2) {

				// For the secondary hand, a type-2 item goes on only if the primary weapon is not
				// two-handed or the player agrees to remove it. A type-1 weapon also needs some
				// primary weapon equipped, and any other item type returns without equipping.
				if (itm.getItemType().getID() == 2) {
					// サブ武器
					Item nowWeapon = _player.getHaveItemList()
							.getEquipPrimaryWeapon();
					if (nowWeapon != null) {
						if (nowWeapon.getDoubleHand() == 1) {
							if (YesNoBox.Show(Main
									.getTextByName("q_equip_sub_weapon"))) {
								_player.getHaveItemList().takeOffItem(
										(ItemType) ItemTypeList.getInstance().get(1));
							} else {
								return;
							}
						}
					}
				} else if (itm.getItemType().getID() == 1) {
					// メインの武器をサブに装備。それにはメインが両手持ちじゃダメだ
					Item nowWeapon = _player.getHaveItemList()
							.getEquipPrimaryWeapon();
					if (nowWeapon == null) {
						MessageBox.ShowRes("no_equip_sub_weapon");
						return;
					}

					if (nowWeapon.getDoubleHand() == 1) {
						// メインの武器を外すかな
						if (YesNoBox.Show(Main
								.getTextByName("q_equip_sub_weapon"))) {
							_player.getHaveItemList().takeOffItem(
									(ItemType) ItemTypeList.getInstance().get(1));
						} else {
							return;
						}
					}
				} else {
					return;
				}
			}
			exeEquip(newIDList.get(intListIndex), strItemName);
		}

	}

	/**
	 * Removing the current item before equipItem keeps one item per slot; the special power is
	 * offered only once the new item is on.
	 */
	private void exeEquip(int id, String name) {
		// まず装備外し
		_player.getHaveItemList().takeOffItem(selectType);

		_player.getHaveItemList().equipItem(id, selectType);

		// When the power is used, the item is removed from the inventory right after being
		// equipped.
		if (useSpecialPower(name, id)) {
			// 特別な能力値上昇がおきたら、アイテムは消える
			_player.getHaveItemList().removeHaveItemID(id);
		}

		_player.setEquipEffect();
		MainWindow.getInstance().draw();
	}

	/**
	 * The order must follow item type IDs minus one, since execute adds 1 to the chosen index.
	 */
	private ArrayList<String> getCommandList() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getTextByName("primary_hand"));
		newList.add(Main.getTextByName("secondary_hand"));
		newList.add(Main.getTextByName("armor"));
		newList.add(Main.getTextByName("glove"));
		newList.add(Main.getTextByName("Heml"));
		newList.add(Main.getTextByName("Accessories"));

		return newList;
	}

	/**
	 * アイテムの特殊能力を使う。
	 * 
	 * @param strName
	 *            アイテム名
	 * @param intItemId
	 *            アイテムID
	 * @return その効果は発動するのか
	 */
	private boolean useSpecialPower(String strName, int intItemId) {
		boolean blOk = false;
		Item i = AllItem.getInstance().get(intItemId);
		// Power ID 0 means none. Any non-zero ID asks for confirmation, and a yes sets blOk to
		// true even when the ID matches no case, so the item is still consumed.
		if (i.getSpecialPowerID() != 0) {
			if (MessageYesNoBox.Show(Main.getFormattedText(
					"special_power_use_ok", strName))) {
				switch (i.getSpecialPowerID()) {
				case 1:
					_player.getParameterList().getStr().inc();
					break;
				case 2:
					_player.getParameterList().getInt().inc();
					break;
				case 3:
					_player.getParameterList().getPie().inc();
					break;
				case 4:
					_player.getParameterList().getVit().inc();
					break;
				case 5:
					_player.getParameterList().getAgi().inc();
					break;
				case 6:
					_player.getParameterList().getDex().inc();
					break;
				case 7:
					_player.getParameterList().getLuk().inc();
					break;
				// Case 10 adds a Dice.getValue(1, 10, 1) roll to the current HP maximum and stores
				// the sum through setMaxOrign.
				case 10:
					// HPの最大値を増やす
					_player.getHP().setMaxOrign(
							_player.getHP().getMax() + Dice.getValue(1, 10, 1));
					break;
				case 20:
					// Case 20 runs HeallFullHp on every living member of the current party, not
					// only on this player.
					PlayerParty p = MParty.getNowParty();
					p.getLiveMember().ExecuteAll(new HeallFullHp());
					break;
				case 30:
					_player.setEXP(_player.getEXP() + 100000L);
					break;
				// Cases 31 to 58 each add 1 to the MP maximum at index ID minus 31: for example,
				// 31 maps to index 0 and 58 to index 27.
				case 31:
					_player.getMP().get(1 - 1).addMaxOrign(1);
					break;
				case 32:
					_player.getMP().get(2 - 1).addMaxOrign(1);
					break;
				case 33:
					_player.getMP().get(3 - 1).addMaxOrign(1);
					break;
				case 34:
					_player.getMP().get(4 - 1).addMaxOrign(1);
					break;
				case 35:
					_player.getMP().get(5 - 1).addMaxOrign(1);
					break;
				case 36:
					_player.getMP().get(6 - 1).addMaxOrign(1);
					break;
				case 37:
					_player.getMP().get(7 - 1).addMaxOrign(1);
					break;
				case 38:
					_player.getMP().get(8 - 1).addMaxOrign(1);
					break;
				case 39:
					_player.getMP().get(9 - 1).addMaxOrign(1);
					break;
				case 40:
					_player.getMP().get(10 - 1).addMaxOrign(1);
					break;
				case 41:
					_player.getMP().get(11 - 1).addMaxOrign(1);
					break;
				case 42:
					_player.getMP().get(12 - 1).addMaxOrign(1);
					break;
				case 43:
					_player.getMP().get(13 - 1).addMaxOrign(1);
					break;
				case 44:
					_player.getMP().get(14 - 1).addMaxOrign(1);
					break;
				case 45:
					_player.getMP().get(15 - 1).addMaxOrign(1);
					break;
				case 46:
					_player.getMP().get(16 - 1).addMaxOrign(1);
					break;
				case 47:
					_player.getMP().get(17 - 1).addMaxOrign(1);
					break;
				case 48:
					_player.getMP().get(18 - 1).addMaxOrign(1);
					break;
				case 49:
					_player.getMP().get(19 - 1).addMaxOrign(1);
					break;
				case 50:
					_player.getMP().get(20 - 1).addMaxOrign(1);
					break;
				case 51:
					_player.getMP().get(21 - 1).addMaxOrign(1);
					break;
				case 52:
					_player.getMP().get(22 - 1).addMaxOrign(1);
					break;
				case 53:
					_player.getMP().get(23 - 1).addMaxOrign(1);
					break;
				case 54:
					_player.getMP().get(24 - 1).addMaxOrign(1);
					break;
				case 55:
					_player.getMP().get(25 - 1).addMaxOrign(1);
					break;
				case 56:
					_player.getMP().get(26 - 1).addMaxOrign(1);
					break;
				case 57:
					_player.getMP().get(27 - 1).addMaxOrign(1);
					break;
				case 58:
					_player.getMP().get(28 - 1).addMaxOrign(1);
					break;
				case 100:
					// Case 100 sets the job to JobList instance 8 and then calls TakeOffAllEquip,
					// which runs after the item was equipped in exeEquip.
					_player.setJob(JobList.getNewInstance(8));

					_player.TakeOffAllEquip();
					break;

				}
				blOk = true;
			}
		}
		return blOk;
	}
}
