/*
 * Single shared list holding every party's material stocks, each entry tagged with its party
 * number. A party may hold a base of 20 materials plus 10 for each of switches 18, 19 and 20 that
 * is on; adds past that limit are ignored. Stocks can be counted, listed, merged between parties,
 * removed, moved to the general material stock, and saved to or loaded from lst_material.
 */
package com.pelmeren.blackbox;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameSwitch;
import com.pelmeren.data.IDatabase;
import com.pelmeren.data.ISqlInsterble;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PartyMaterialStockList extends ArrayList<PartyMaterialStock> implements IDatabase {

	private static final int MAX_DEFULT_MATERIAL = 20;

	private static PartyMaterialStockList lst = new PartyMaterialStockList();

	private PartyMaterialStockList(){}


	public static PartyMaterialStockList getInstance(){
		return lst;
	}

	public static String getString(int PartyNo){
		return Main.getTextByName("material_count") + getInstance().getPartyStockCount(PartyNo) + " / " + getMaterialMaxCount();
	}

	public static int getMaterialMaxCount(){
		int materialCount = 0;

		if(GameSwitch.isOn(18)){
			materialCount = materialCount + 10;
		}
		if(GameSwitch.isOn(19)){
			materialCount = materialCount + 10;
		}
		if(GameSwitch.isOn(20)){
			materialCount = materialCount + 10;
		}

		// The limit ranges from 20 to 50: with switches 18 and 20 on, it is 40.
		materialCount = materialCount + MAX_DEFULT_MATERIAL;

		return materialCount;
	}

	public int getPartyStockCount(int PartyNo){
		int result = 0;

		for(PartyMaterialStock i : this){

			if(i.getPartyNo() == PartyNo){

				result ++;
			}


		}

		return result;
	}

	public void sort(){
		Collections.sort(this,new MaterialSort());
	}

	public boolean canAdd(int PartyNo){

		return (getPartyStocList(PartyNo).size() < getMaterialMaxCount());


	}

	public void addMaterialStock(int PartyNo,String[] lst){
		final int intLength = lst.length;
		// The first and last array elements are skipped, and every other element is parsed as a
		// material ID, so a non-numeric one throws NumberFormatException.
		for(int i = 1; i < intLength - 1; i++){

			final Material newMaterial = (Material)MaterialMasterList.getInstance().get(Integer.parseInt(lst[i]));

			// The capacity check runs once per material, so for a full party the remaining
			// materials are dropped.
			getInstance().addMaterialStock(newMaterial,PartyNo);
		}
	}

	public void addMaterialStock(Material newMaterial,int PartyNo){
		if(canAdd(PartyNo)){
			// Here lst is the static shared instance, so the stock lands there whichever list this
			// was called on.
			lst.add(new PartyMaterialStock(newMaterial,PartyNo));
		}

	}

	public ArrayList<PartyMaterialStock> getPartyStocList(int PartyNo){
		ArrayList<PartyMaterialStock> result = new ArrayList<PartyMaterialStock>();

		for(PartyMaterialStock i : this){

			if(i.getPartyNo() == PartyNo){

				result.add(i);
			}


		}

		return result;
	}

	public void unionStock(int oldPartyNo,int newPartyNo){

		// Only the party number changes; canAdd is not consulted, so the merged party can end up
		// above its limit.
		for(PartyMaterialStock i : this){

			if(i.getPartyNo() == oldPartyNo){

				i.setPartyNo(newPartyNo);
			}


		}

	}

	public void removeStock(final String MaterialName){


		final Iterator<PartyMaterialStock> ite = iterator();

		while(ite.hasNext()){

			PartyMaterialStock p = ite.next();
			// Matches on the Japanese material name and removes only the first match.
			if(p.getCommandText().equals(MaterialName)){
				ite.remove();

				break;
			}
		}


	}
	public void removePartyStock(final int PartyNO){


		final Iterator<PartyMaterialStock> ite = iterator();

		while(ite.hasNext()){

			PartyMaterialStock p = ite.next();
			if(p.getPartyNo() == PartyNO){
				ite.remove();
			}
		}

		sort();

	}

	public static void moveMaterialToStock(int partyNo){
		final MaterialStockList lst = MaterialStockList.getInstance();
		Iterator<PartyMaterialStock> ite = getInstance().iterator();
		while(ite.hasNext()){
			final PartyMaterialStock m = ite.next();
			if(m.getPartyNo() == partyNo){

				// Each matching stock is handed to the material stock list and then removed
				// through the iterator, which allows removal during the loop.
				lst.addMaterial(m.getMaterial());
				ite.remove();
			}
		}

	}






	private static final String[] COLUMN_LIST = {"party_no","item_no"};
	private static final String TABLE_NAME = "lst_material";

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public void writeDatabase(final SQLiteDatabase db) {
		for(ISqlInsterble e : this){

			// Issues one INSERT per entry, using the SQL that PartyMaterialStock builds.
			db.execSQL(e.getInsertSQL());

		}

	}

	@Override
	public void readDatabase(final SQLiteDatabase db) {
		final Cursor c = db.query(TABLE_NAME,COLUMN_LIST,null,null,null,null,null);
		c.moveToFirst();
		final int intCount = c.getCount();
		// The list is cleared before refilling, and each row passes through addMaterialStock, so
		// rows beyond a party's current limit are not loaded.
		this.clear();
		for(int i = 0; i < intCount; i++){
			final Material m = (Material)MaterialMasterList.getInstance().get(c.getInt(c.getColumnIndex("item_no")));
			this.addMaterialStock(m, c.getInt(c.getColumnIndex("party_no")));
			c.moveToNext();
		}
		c.close();
	}

}
