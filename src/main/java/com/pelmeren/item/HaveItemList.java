/*
 * Keeps one character's carried items, at most MAX of them, and answers equipment questions by
 * scanning the list in order. Equip state lives on each HaveItem: getEquip finds the item worn in
 * an item-type slot, and isFit decides which items may go into a slot, so the name list and ID
 * list for a slot menu come out in the same order. Totals such as AC, ST and augments count worn
 * items only. getUse filters items by their use magic for camp or battle, and getIDListString
 * writes a fixed ten-slot save text.
 */
package com.pelmeren.item;

import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;

import java.util.ArrayList;

/**
 * キャラクターの持ち物 最大10個
 */
public class HaveItemList extends ArrayList<HaveItem>
{
	private static final long serialVersionUID = 1L;
	/** 持てる数 */
	public static final int MAX = 10;

	/** まだ持てるか */
	public boolean isAddItem()
	{
		// This is the only size check here; the add methods do not test it, so callers check it
		// before adding.
		return size() < MAX;
	}

	/** セーブデータから追加 */
	public void AddHaveItem( int newID, String saveText )
	{
		add( new HaveItem( newID, saveText ) );
	}

	/** 追加 ID0以下(なし)は追加しない */
	public void addHaveItem( int newID, boolean isEquip, boolean isCurse, boolean isIdent, boolean canEquip )
	{
		// IDs of 0 or less mean no item; breakRandom relies on this when a broken item has no
		// change item.
		if( 0 < newID )
			add( new HaveItem( newID, isEquip, isCurse, isIdent, canEquip ) );
	}

	public void setCanEquip( Player p )
	{
		for( HaveItem h : this )
			h.setCanEquip( p );
	}

	public boolean existHaveItem( int id )
	{
		return findID( id ) != null;
	}

	/** 指定IDを最初の1個だけ消す */
	public void removeHaveItemID( int id )
	{
		// findID returns the first match, so with duplicates only the earliest copy goes; an
		// absent id passes null, and remove(null) leaves a list with no null elements unchanged.
		remove( findID( id ) );
	}

	public void RemoveHaveItem( HaveItem h )
	{
		remove( h );
	}

	private HaveItem findID( int id )
	{
		for( HaveItem h : this )
			if( h.getID() == id )
				return h;
		return null;
	}

	/** 装備位置の持ち物 */
	private HaveItem getEquip( int typeID )
	{
		// Returns the first worn item whose equip position has typeID; worn items with no recorded
		// position are skipped.
		for( HaveItem h : this )
			if( h.isEquip() && h.getEquipPosition() != null && h.getEquipPosition().getID() == typeID )
				return h;
		return null;
	}

	/** その位置に装備できるか 盾の位置にはサブ装備できる武器も */
	private boolean isFit( HaveItem h, IItemType pos )
	{
		// An item that cannot be equipped, or is worn in a different slot, never fits; an item
		// already worn in this slot still fits, so it stays in this slot's menu.
		if( !h.canEquip() || ( h.isEquip() && h.getEquipPosition() != null && h.getEquipPosition().getID() != pos.getID() ) )
			return false;
		int t = h.getItem().getItemType().getID();
		// Slot 2 also takes a type-1 item whose subEquip is 1, so a sub-equip weapon fits slot 1
		// or 2, while a type-1 item with subEquip 0 fits only slot 1.
		return t == pos.getID() || ( pos.getID() == 2 && t == 1 && h.getItem().getSubEquip() == 1 );
	}

	public boolean existCanEquipItem( IItemType pos )
	{
		for( HaveItem h : this )
			if( isFit( h, pos ) )
				return true;
		return false;
	}

	public ArrayList<String> GetEquipItemNameList( IItemType pos )
	{
		ArrayList<String> l = new ArrayList<String>();
		for( HaveItem h : this )
			if( isFit( h, pos ) )
				l.add( h.getName() );
		return l;
	}

	public ArrayList<Integer> GetEquipItemIDList( IItemType pos )
	{
		ArrayList<Integer> l = new ArrayList<Integer>();
		for( HaveItem h : this )
			if( isFit( h, pos ) )
				l.add( h.getID() );
		return l;
	}

	/** 指定IDの外れている物を装備する */
	public void equipItem( int id, IItemType pos )
	{
		// Equips only the first unworn copy of id; worn copies are passed over, and if no unworn
		// copy exists nothing changes.
		for( HaveItem h : this )
			if( h.getID() == id && !h.isEquip() )
			{
				h.Equip( pos );
				return;
			}
	}

	public void takeOffItem( IItemType pos )
	{
		// Only the first item found in the slot is taken off.
		HaveItem h = getEquip( pos.getID() );
		if( h != null )
			h.TakeOff();
	}

	public void takeOffAllEquip()
	{
		for( HaveItem h : this )
			h.TakeOff();
	}

	/** その位置に呪われた物を装備しているか */
	public boolean isCursePart( IItemType pos )
	{
		HaveItem h = getEquip( pos.getID() );
		return h != null && h.isCurse();
	}

	public Item getEquipPrimaryWeapon()
	{
		HaveItem h = getEquip( 1 );
		return h == null ? null : h.getItem();
	}

	/** 盾の位置の武器 */
	public Item getEquipSecondaryWeapon()
	{
		HaveItem h = getEquip( 2 );
		// The shield slot counts as a second weapon only when its item is type 1; a shield there
		// gives null.
		return h == null || h.getItem().getItemType().getID() != 1 ? null : h.getItem();
	}

	public int getEquipCount()
	{
		int n = 0;
		for( HaveItem h : this )
			if( h.isEquip() )
				n++;
		return n;
	}

	public int getTotalAC()
	{
		int n = 0;
		for( HaveItem h : this )
			if( h.isEquip() )
				n += h.getItem().getAC();
		return n;
	}

	/** 武器のSTと武器以外の装備のST */
	public int getST( Item weapon )
	{
		// Worn type-1 items are skipped, so weapon ST comes only through the argument: weapon ST
		// 3, worn armour ST 2 and a worn weapon ST 4 give 5.
		int n = weapon == null ? 0 : weapon.getST();
		for( HaveItem h : this )
			if( h.isEquip() && h.getItem().getItemType().getID() != 1 )
				n += h.getItem().getST();
		return n;
	}

	/** 装備中の物の効果 */
	public ArrayList<IAugment> getAugmentList()
	{
		ArrayList<IAugment> l = new ArrayList<IAugment>();
		for( HaveItem h : this )
			if( h.isEquip() )
				l.addAll( h.getItem().getAugmentList() );
		return l;
	}

	/** キャンプで使える物 楽器は演奏できる職業だけ */
	public HaveItemList getUseCamp( boolean isMusic )
	{
		return getUse( isMusic, true );
	}

	/** 戦闘で使える物 */
	public HaveItemList getUseBattle( boolean isMusic )
	{
		return getUse( isMusic, false );
	}

	/**
	 * The new list shares the HaveItem objects of this one.
	 */
	private HaveItemList getUse( boolean isMusic, boolean camp )
	{
		HaveItemList l = new HaveItemList();
		for( HaveItem h : this )
		{
			Item i = h.getItem();
			// A negative use-magic ID means the item casts nothing; items whose type mark is Music
			// are dropped unless isMusic is set.
			if( i.getUseMagicID() < 0 || ( !isMusic && i.getItemType().getMarkEn().equals( "Music" ) ) )
				continue;
			IMagic m = MagicMasterList.getInstance().get( i.getUseMagicID() );
			if( camp ? m.isCamp() : m.IsBattle() )
				l.add( h );
		}
		return l;
	}

	/** 装備していない物を1つ 無ければnull */
	public HaveItem getRandomNoEquipItem()
	{
		ArrayList<HaveItem> l = new ArrayList<HaveItem>();
		for( HaveItem h : this )
			if( !h.isEquip() )
				l.add( h );
		// Math.random() is below 1, so the index runs from 0 to size - 1.
		return l.isEmpty() ? null : l.get( (int) ( Math.random() * l.size() ) );
	}

	/** 1つ壊す 壊れた物は変化アイテムになる */
	public void breakRandom()
	{
		if( isEmpty() )
			return;
		// Removing before adding keeps the list at or below its former size; the change item comes
		// back unworn, uncursed, identified and not equippable, and a change ID of 0 or less
		// leaves no replacement.
		HaveItem h = remove( (int) ( Math.random() * size() ) );
		addHaveItem( h.getItem().getChangeItemID(), false, false, true, false );
	}

	/** セーブ用 10個のIDと10個の状態を 'x', の形で */
	public String getIDListString()
	{
		StringBuilder s = new StringBuilder();
		// MAX slots are always written: empty slots get ID -1 and state text 0;0;0;0;0;, so items
		// 5 and 7 give '5','7' then eight '-1' entries before the states.
		for( int i = 0; i < MAX; i++ )
			s.append( "'" + ( i < size() ? get( i ).getID() : -1 ) + "'," );
		for( int i = 0; i < MAX; i++ )
			s.append( "'" + ( i < size() ? get( i ).getSaveText() : "0;0;0;0;0;" ) + "'," );
		return s.toString();
	}

	@Override
	public HaveItemList clone()
	{
		// ArrayList.clone is shallow, so both lists hold the same HaveItem objects and equip
		// changes show in both.
		return (HaveItemList) super.clone();
	}
}
