/*
 * Lets the player pick one item carried by the current party for selling, identifying, uncursing
 * or inspecting. Each select method rebuilds three parallel lists: the owners in _party, the items
 * in _ItemList and the display rows. One cursor index therefore names a row, its item and its
 * owner. selectItem runs the key loop, keeps the owner in _p for getPlayer, then drops the owner
 * and item lists. The exist methods only scan the party and build nothing.
 */
package com.pelmeren.window;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import java.util.ArrayList;

public class SelectPartyItem extends CommandList {
	private static SelectPartyItem _lst = new SelectPartyItem();
	private HaveItemList _ItemList = null;
	private PlayerParty _party = null;
	private Player _p = null;
	
	private SelectPartyItem() {
		commandKey = COMMAND_KEY.SelectPartyItem; 
	}
	public static SelectPartyItem getInstance() {
		return _lst;
	}
	public static Player getPlayer() {
		return _lst._p;
	}
	/**
	 * 売却できるアイテムの一覧をセットする。
	 * @return 一覧の件数
	 */
	public static int setShopSell() {
		// Fresh lists keep the three parallel lists the same length and order.
		_lst.clearList();
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				// Cursed or equipped items are left out; the non-short-circuit | evaluates both
				// checks, so an equipped sword or any cursed item adds no row.
				if(!(i.isCurse() | i.isEquip())) {
					_lst.addItemList(p, i);
				}
			}
		}
		_lst.setCurrListindex();
		// Returns the row count, which is 0 when no party member carries a sellable item.
		return _lst._List.size();
	}
	public static HaveItem selectShopSell() {
		setShopSell();
		return _lst.selectItem();
	}
	/**
	 * 鑑定に行く
	 * @return
	 */
	public static HaveItem selectShopUnident() {
		_lst.clearList();
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				if(!i.isIdent()) {
					_lst.addItemList(p, i);
				}
			}
		}
		_lst.setCurrListindex();
		return _lst.selectItem();
	}
	/**
	 * 呪われてるアイテムが存在するか
	 * @return
	 */
	public static boolean existShopCurse() {
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				if(i.isCurse()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 呪いを解く
	 * @return
	 */
	public static HaveItem selectShopCurse() {
		_lst.clearList();
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				if(i.isCurse()) {
					_lst.addItemList(p, i);
				}
			}
		}
		_lst.setCurrListindex();
		return _lst.selectItem();
	}
	/**
	 * 鑑定済みのアイテムが存在するか。
	 * @return
	 */
	public static boolean existInspect() {
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				if(i.isIdent()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 鑑定済みのアイテムを選択する。
	 * @return
	 */
	public static HaveItem selectInspect() {
		_lst.clearList();
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				if(i.isIdent()) {
					// Fills the parallel lists inline as addItemList does, but the rows show
					// getName with a 9-wide pad instead of getSellName with an 8-wide pad.
					_lst._party.getParty().add(p);
					_lst._ItemList.add(i);
					_lst.add(new Empty(StringFunc.padSpaceRight(p.getName(), 9, "　")+i.getName(), 0));
				}
			}
		}
		_lst.setInitListIndex();
		return _lst.selectItem();		
	}
	/**
	 * 鑑定するアイテムが存在するか。
	 * @return falseなら無い
	 */
	public static boolean existUnident() {
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				if(!i.isIdent()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 未鑑定のアイテムを選択する。
	 * @return
	 */
	public static HaveItem selectUnident() {
		_lst.clearList();
		for(ICharacter p : MParty.getNowParty().getParty()) {
			for(HaveItem i : p.getHaveItemList()) {
				if(!i.isIdent()) {
					_lst._party.getParty().add(p);
					_lst._ItemList.add(i);
					_lst.add(new Empty(StringFunc.padSpaceRight(p.getName(), 9, "　")+i.getName(), 0));
				}
			}
		}
		_lst.setInitListIndex();
		return _lst.selectItem();
	}
	/**
	 * アイテムの選択。
	 * @return null または選択されたHaveItemのインスタンス。
	 */
	public HaveItem selectItem() {
		HaveItem selected = null;
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectPartyItem);
		Result _result = _lst.LoopKey();
		if(_result == Result.ok) {
			if(_lst._ListIndex == -1) {
				selected = null;
			} else {
			selected = _lst.SelectedItem();
			// _p changes only when a row is picked, so after a cancel getPlayer still returns the
			// previous owner.
			_lst._p = _lst.selectedPlayer();
			}
		}
		// The owner and item lists are released here, so SelectedItem and selectedPlayer only work
		// before selectItem returns.
		_lst._party = null;
		_lst._ItemList = null;
		MainWindow.hideWindow(b);
		return selected;
	}
	public HaveItem SelectedItem() {
		return _ListIndex == -1 ? null : _ItemList.get(_ListIndex);
	}
	public Player selectedPlayer() {
		return _ListIndex == -1 ? null : (Player) _party.getParty().get(_ListIndex);
	}
	/**
	 * Appending owner, item and row together keeps the three lists index-aligned; an owner with
	 * several matching items appears once per item.
	 */
	private void addItemList(ICharacter p, HaveItem i) {
		this._party.getParty().add(p);
		this._ItemList.add(i);
		this.add(new Empty(StringFunc.padSpaceRight(p.getName(), 8, "　")+i.getSellName(), 0));
	}
	private void clearList() {
		_lst._ItemList = new HaveItemList();
		_lst._List = new ArrayList<>();
		_lst._party = new PlayerParty();		
	}
	@Override
	public void keyCancel() {}
	public int getListIndex() {
		return this._ListIndex;
	}
}
