/*
 * Keeps one process-wide list of every Item, filled from the item.dat asset, and answers shop and
 * collection queries over it. Lookups call get(id), so the list index serves as the item ID:
 * item.dat must list items in ID order from 0 with no gaps. Shop stock goes into save text as
 * id,count pairs. Per-item acquisition counts are stored as one row in the item_chronicle table.
 */
package com.pelmeren.item;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.data.IDatabase;
import com.pelmeren.item.itemtype.IItemType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

public class AllItem extends ArrayList<Item>  implements IDatabase
{

	/**
	 * 読み込んだ最後のアイテムのIDです。
	 */
	public static int LastID;

	/**
	 * 引数のレベル以下のアイテムを返します。
	 * @param tresureLV
	 * @return
	 */
	public static ArrayList<Item> getDropItems( int tresureLV )
	{
		ArrayList<Item> dropItems = new ArrayList<Item>();
		// Uses <=, so a tresureLV of 3 includes items whose drop level is 0 to 3.
		for( Item i : singleton )
			if( i.getDropLV() <= tresureLV)
				dropItems.add( i );

		return dropItems;
	}

	/**
	 * セーブファイルに保存するための、店の在庫数のテキストを出力します。
	 * @return
	 */
	public static StringBuilder getShopItemCount()
	{
		StringBuilder s = new StringBuilder( "" );
		for( Item i : singleton)
			if( i.getShopStockCount() > 0  )
				s.append( i.getID() + "," + i.getShopStockCount()+"," );

		return s;
	}

	/**
	 * セーブデータからロードした店の在庫数を引数にアイテム毎の在庫数を設定します。
	 * @param s
	 */
	public static void setShopItemCount( String s )
	{
		// split drops the trailing empty piece. Values are read as id/count pairs, so an odd
		// number of values throws. An empty string means no item has stock.
		if( s.length() == 0 )
			return;
		String[] ss = s.split( "\\Q,\\E" );
		Item itm;
		for( int i = 0; i < ss.length; i++ )
		{
			itm =  singleton.get(Integer.parseInt(ss[i]));
			// The pre-increment reads the count and moves i past it, so the loop steps two values
			// per item; items not named keep their current stock.
			itm.setShopStockCount(Integer.parseInt(ss[++i]));
		}
	}

	/**
	 * 指定のＩＤのアイテムの在庫を増やします。
	 * @param newID
	 */
	public void addShopItem( int newID )
	{
		Item i = singleton.get( newID );
		// An item whose stock is negative is left as it is; only stock of 0 or more is raised.
		if( i.getShopStockCount() >= 0 )
			i.addShopStockCount();
	}

	/**
	 * 指定のＩＤのアイテムの在庫を減らします。
	 * @param newID
	 */
	public void RemoveShopItem(int newID)
	{
		Item i = singleton.get( newID );
		i.decShopStockCount();
	}

	/**
	 * 在庫のあるアイテムの中から同一の物を選び返します。
	 * @param ItemType 選択するアイテムのタイプ。
	 * @return 在庫のある商品のリスト。
	 */
	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType )
	{
		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		for( Item i : singleton )
			if( ( i.getShopStockCount() > 0 ) && ( i.getItemType().getID() == ItemType.getID() ) )
				newList.add( i );

		return newList;
	}

	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType,
			Player p)
	{
		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		for( Item i : singleton )
			if( ( i.getShopStockCount() > 0 ) && ( i.getItemType().getID() == ItemType.getID() ) )
			{
				StringBuilder s = i.getShopListString( p );
				// Wraps the player-specific shop line in an Empty command that carries the item
				// ID, so a choice maps back to its item.
				newList.add( new Empty( s.toString() , i.getID() ) );
			}

		return newList;
	}

	public ArrayList<Integer> getShopBuyKindId(IItemType ItemType)
	{
		ArrayList<Integer> newList = new ArrayList<Integer>();
		for( Item i : singleton )
			if( ( i.getShopStockCount() > 0 ) && ( i.getItemType().getID() == ItemType.getID() ) )
				newList.add( i.getID() );

		return newList;
	}


	private static AllItem singleton = new AllItem();

	/**
	 * コンストラクタです。シングルトンです。
	 */
	private AllItem()
	{
	}

	/**
	 * プログラム全体で一つしかないデータなので、
	 * ほかのクラスでは、こいつを経由して値をもらいます。
	 * @return
	 */
	public static AllItem getInstance()
	{
		return singleton;
	}

	public void Load( Context c)
	{
		try {

			String FileName = "item.dat";
			InputStream fileInputStream = c.getAssets().open(FileName);

			BufferedReader in = new BufferedReader( new InputStreamReader( fileInputStream ,"Shift_JIS") );
			String readString;
			String[] ItemData;
			Item newItem;
			while( ( readString = in.readLine() ) != null )
			{//,区切りで切ってそれをアイテムコンストラクタに投げる。
				ItemData = readString.split( "\\Q,\\E" ); //分割するときの固まり条件は正規表現なので,を「 \Q \E」で囲う
				newItem = new Item( ItemData );
				// Adds to the shared singleton and never clears it, so a second call would append
				// another full copy.
				singleton.add( newItem );
			}
			// The stream is closed only when reading succeeds; an IOException is swallowed and
			// keeps whatever items were already added.
			fileInputStream.close();
		} catch (IOException e) {

		}

		// 最後のＩＤを取得しておきます。
		LastID = singleton.get(singleton.size() - 1).getID();
	}

	public static void addGetCount(int id)
	{
		singleton.get( id ).addGetCount(1);
	}

	public void clserAllChronicle()
	{
		// Resets every tally, which matters because readDatabase adds to the counts instead of
		// setting them.
		for( Item i : singleton )
			i.getCount = 0;
	}

	private static final String TABLE_NAME = "item_chronicle";
	private static final String[] COLUMN_LIST = {"id", "list_data"};

	@Override
	public String getTableName()
	{
		return TABLE_NAME;
	}

	@Override
	public void writeDatabase( SQLiteDatabase db )
	{
		StringBuilder listData = new StringBuilder("");
		for( Item i : this )
		{
			// Builds "id,count:" for every item, e.g. "0,3:1,0:", and stores it as the row with id
			// 1.
			listData.append( i. getID()+"," );
			listData.append( i. getGetCount()+":" );
		}

		StringBuilder strSQL = new StringBuilder("INSERT INTO ");
		strSQL.append( TABLE_NAME+ "(");
		strSQL.append(COLUMN_LIST[0] + ",");
		strSQL.append(COLUMN_LIST[1] );
		strSQL.append(") VALUES( ");
		strSQL.append("'1','");
		strSQL.append( listData );
		strSQL.append("')");
		db.execSQL(strSQL.toString());
	}

	@Override
	public void readDatabase( SQLiteDatabase db )
	{
		Cursor c = db.query( TABLE_NAME, COLUMN_LIST, null, null, null, null, "id ASC" );

		c.moveToFirst();
		if( c.getCount() > 0 ){

			String s = c.getString(1);
			// Only the first row in id order is read; splitting on ':' gives one "id,count" piece
			// per item, empty pieces are skipped, and each count is added to that item's tally.
			String[] st = s.split("\\Q:\\E");
			for( String ss: st )
			{
				if( ss.length() > 0 )
				{
					String[] d = ss.split("\\Q,\\E");
					this.get( Integer.parseInt( d[0] ) ).addGetCount( Integer.parseInt(d[1] ) );

				}
			}
			c.close();
			return ;

		}
		c.close();
	}


}
