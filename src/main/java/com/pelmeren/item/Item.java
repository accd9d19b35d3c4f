/*
 * Turns one item master row into typed fields, read-only getters and shop stock and collection
 * counters. The constructor reads columns in a fixed order, looks up type, element and augments in
 * other master lists, and turns the race, job, alignment and sex columns into maps keyed by mark.
 * getCanEquip checks a player's four marks against those maps, and the shop line uses that check
 * to flag items the player cannot wear. Names are picked by the default locale.
 */
package com.pelmeren.item;

import com.pelmeren.augment.IAubmentData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.IObject;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.alignment.AlignmentList;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.job.IJob;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.masters.race.IRace;
import com.pelmeren.masters.race.RaceMasterList;
import com.pelmeren.masters.sex.ISex;
import com.pelmeren.masters.sex.SexList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

/**
 * item.dat の1行。装備できる種族・職業・属性・性別は略称をキーに持つ。
 */
public class Item extends AbsItemData implements ICommand
{
	/** 未鑑定名(日) */
	protected String unName = Main.getTextByName( "nothing" );

	/**
	 * id,名前(日),名前(英),未鑑定名(日),未鑑定名(英),種類,買値,ドロップLV,在庫,種族,職業,属性,性別,
	 * 呪い,AC,WC,da,db,dc,ST,射程,属性ID,両手,サブ装備,破損率,使用魔法,変化アイテム,特殊能力
	 */
	public Item( String[] c )
	{
		// Columns are read by the advancing index i, so a row needs the 28 columns listed above in
		// that order; a non-numeric value in a number column throws NumberFormatException.
		int i = 0;
		id = Integer.parseInt( c[i++] );
		name = c[i++];
		nameEn = c[i++];
		// Replaces the default unidentified name set in the field initializer.
		unName = c[i++];
		unNameEn = c[i++];
		// Type, and the element below, come from their master lists, so those lists must be loaded
		// before any item is built.
		_ItemType = (IItemType) ItemTypeList.getInstance().get( Integer.parseInt( c[i++] ) );
		_Cost = Integer.parseInt( c[i++] );
		_dropLV = Integer.parseInt( c[i++] );
		_shopStockCount = Integer.parseInt( c[i++] );
		setMarks( _RaceList, RaceMasterList.getInstance().values(), c[i++] );
		setMarks( _JobList, JobList.getInstance().values(), c[i++] );
		setMarks( _AlignmentList, AlignmentList.getInstance(), c[i++] );
		setMarks( _SexList, SexList.getInstance(), c[i++] );
		// Only 1 marks a cursed item; any other number reads as not cursed.
		_isCurse = Integer.parseInt( c[i++] ) == 1;
		_AC = Integer.parseInt( c[i++] );
		_WC = Integer.parseInt( c[i++] );
		_da = Integer.parseInt( c[i++] );
		_db = Integer.parseInt( c[i++] );
		_dc = Integer.parseInt( c[i++] );
		_ST = Integer.parseInt( c[i++] );
		_range = Integer.parseInt( c[i++] );
		_weaponElement = ElementmasterList.getInstance().get( Integer.parseInt( c[i++] ) );
		doubleHand = Integer.parseInt( c[i++] );
		subEquip = Integer.parseInt( c[i++] );
		_break = Integer.parseInt( c[i++] );
		_UseMagicID = Integer.parseInt( c[i++] );
		_changeItemID = Integer.parseInt( c[i++] );
		_SpecialPowerID = Integer.parseInt( c[i++] );

		// Augments are looked up by this item's id, so ItemAugmentList must be loaded first; each
		// one is also added to augmentData.
		augmentList = ItemAugmentList.getInstance().getAugmentList( id );
		for( IAugment a : augmentList )
			augmentData.add( a );
	}

	/**
	 * "1/5/6" のIDだけ、"*" は全部、"-" はなし。
	 */
	@SuppressWarnings("unchecked")
	private static <T> void setMarks( HashMap<String, T> map, Collection<?> all, String ids )
	{
		// Every entry of all is cast to IObject, so each collection passed here must hold only
		// IObject entries.
		for( Object o : all )
		{
			IObject x = (IObject) o;
			// Slashes on both sides make the match exact: for "1/5/6", "/1/5/6/" contains "/5/"
			// but not "/15/", so ID 15 is not taken.
			if( ids.equals( "*" ) || ( "/" + ids + "/" ).contains( "/" + x.getID() + "/" ) )
				map.put( x.getMark(), (T) o );
		}
	}

	private static boolean isJp()
	{
		// Only a default locale exactly equal to ja_JP selects the Japanese text; plain ja or any
		// other locale gives the English fields.
		return Locale.JAPAN.equals( Locale.getDefault() );
	}

	public int getID(){ return id; }
	public String getName(){ return isJp() ? name : nameEn; }
	public String getUnName(){ return isJp() ? unName : unNameEn; }
	public IItemType getItemType(){ return _ItemType; }
	public int getCost(){ return _Cost; }
	public int getDropLV(){ return _dropLV; }
	public boolean isCurse(){ return _isCurse; }
	public int getAC(){ return _AC; }
	public int getWC(){ return _WC; }
	public int getDa(){ return _da; }
	public int getDb(){ return _db; }
	public int getDc(){ return _dc; }
	public int getST(){ return _ST; }
	public int getRange(){ return _range; }
	public Element getElement(){ return _weaponElement; }
	public int getDoubleHand(){ return doubleHand; }
	public int getSubEquip(){ return subEquip; }
	public int getBreak(){ return _break; }
	public int getUseMagicID(){ return _UseMagicID; }
	public int getChangeItemID(){ return _changeItemID; }
	public int getSpecialPowerID(){ return _SpecialPowerID; }
	public IAubmentData getAugmentData(){ return augmentData; }
	public ArrayList<IAugment> getAugmentList(){ return augmentList; }
	public HashMap<String, IRace> getRaceList(){ return _RaceList; }
	public HashMap<String, IJob> getJobList(){ return _JobList; }
	public HashMap<String, IAlignment> getAlignmentList(){ return _AlignmentList; }
	public HashMap<String, ISex> getSex(){ return _SexList; }

	public int getShopStockCount(){ return _shopStockCount; }
	public void setShopStockCount( int value ){ _shopStockCount = value; }
	public void addShopStockCount(){ _shopStockCount++; }
	public void decShopStockCount(){ _shopStockCount--; }

	/** 入手した数(図鑑用) */
	public int getGetCount(){ return getCount; }
	/**
	 * value is added as given, so a negative value lowers the count.
	 */
	public void addGetCount( int value ){ getCount += value; }

	/**
	 * このプレイヤーが装備できるか
	 */
	public boolean getCanEquip( Player p )
	{
		// All four maps must hold the player's mark, so a column that matched no IDs leaves an
		// empty map and the item can never be equipped.
		return _RaceList.containsKey( p.getRace().getMark() )
				&& _JobList.containsKey( p.getJob().getMark() )
				&& _AlignmentList.containsKey( p.getAlignment().getMark() )
				&& _SexList.containsKey( p.getSex().getMark() );
	}

	/**
	 * 店の品揃えの1行。装備できない物は "#:" を付ける。
	 */
	public StringBuilder getShopListString( Player p )
	{
		// Both markers are two characters wide; the name is then padded to 9 in Japanese or 18
		// otherwise, and the cost follows.
		StringBuilder s = new StringBuilder( getCanEquip( p ) ? " :" : "#:" );
		s.append( StringFunc.padSpaceRight( getName(), isJp() ? 9 : 18, Main.getTextByName( "custom_space" ) ) );
		s.append( _Cost );
		return s;
	}

	@Override
	public void execute()
	{
	}

	@Override
	public String getCommandText()
	{
		// The command text is the locale name, so an item can be listed as a menu entry.
		return getName();
	}

	@Override
	public ICommandResult getCommandResult()
	{
		return null;
	}
}
