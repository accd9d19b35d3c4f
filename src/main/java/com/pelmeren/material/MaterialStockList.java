/*
 * Keeps one shared list of material stocks with one entry per material ID, and stores or restores
 * it through the stock_material table. readDatabase clears the list and rebuilds it row by row.
 * Each row's material is looked up in MaterialMasterList and its count is set. writeDatabase
 * issues one INSERT per entry. The lookups treat entries with a zero count as absent.
 */
package com.pelmeren.material;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.data.IDatabase;
import com.pelmeren.data.ISqlInsterble;

import java.util.ArrayList;

// 調合で合成する素材のリスト
public class MaterialStockList extends ArrayList<MaterialStock> implements IDatabase{
	private static final String TABLE_NAME="stock_material";

	/**
	 * Column order matches the two values MaterialStock writes in its INSERT.
	 */
	private static final String[] COLUMN_LIST={"item_count","item_no"
	};

	// Singleton
	private static MaterialStockList lst=new MaterialStockList();

	public static MaterialStockList getInstance(){
		return (lst);
	}

	/**
	 * Only an entry with a positive count counts as held; a zero-count entry for the same ID gives
	 * false.
	 */
	public boolean hasMaterial(int id) {
		for (MaterialStock m : this) {
			if (m.getID() == id) {
				if(m.getCount()>0){
					return (true);
				}
			}
		}
		return (false);
	}

	public MaterialStock getMaterial(int id) {
		for (MaterialStock m : this) {
			if (m.getID() == id) {
				if(m.getCount()>0){
					return (m);
				}
			}
		}
		return (null);
	}

	public void removeMaterial(Material newMaterial) {
		int index=indexOf(newMaterial);
		get(index).decCount();
		if(get(index).getCount()==0){
			remove(index);
		}
	}

	/**
	 * A material already in the list only has its count stepped, capped at 99; otherwise a new
	 * entry with count 1 is appended, so IDs stay unique.
	 */
	public void addMaterial(Material newMaterial) {
		for (MaterialStock m : this) {
			if (m.getMaterial().getID()==newMaterial.getID()){
				m.incCount();
				return;
			}
		}
		add(new MaterialStock(newMaterial));
	}

	/**
	 * Overwrites the count of an existing entry rather than adding to it: holding 5 and calling
	 * with 2 leaves 2.
	 */
	public void addMaterial(int count, Material newMaterial) {
		for (MaterialStock m : this) {
			if (m.getMaterial().getID()==newMaterial.getID()){
				m.setCount(count);
				return;
			}
		}
		MaterialStock mm=new MaterialStock(newMaterial,count);
		mm.setCount(count);
		add(mm);
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
	@Override
	public void writeDatabase(SQLiteDatabase db) {
		for (ISqlInsterble e : this) {
			try {
				// Each row is attempted separately; a failing statement is swallowed and the
				// remaining rows are still written.
				db.execSQL(e.getInsertSQL());
			} catch (Exception ex) {
			}
		}

	}
	@Override
	public void readDatabase(SQLiteDatabase db) {
		Cursor c = db.query(TABLE_NAME, COLUMN_LIST, null, null, null, null, null);
		c.moveToFirst();
		int stockCount = c.getCount();
		// Emptied before the rows are applied, so the list reflects only the table; if two rows
		// share an item_no, the later row's count wins.
		clear();
		for (int i = 0; i < stockCount; i++) {
			// The row's item_no is passed straight to MaterialMasterList's get and the result is
			// cast to Material.
			Material m=(Material)MaterialMasterList.getInstance().get(c.getInt(c.getColumnIndex("item_no")));
			addMaterial(c.getInt(c.getColumnIndex("item_count")), m);
			c.moveToNext();
		}
		c.close();
	}

}
