/*
 * Declares adventurer-only behavior: marks and rips, the reserved item, map location, chest and
 * trap inspection, level gain and drain, magic-point spending and the temple listing. AbsPlayer
 * implements the getters and setters from fields and leaves the other methods to subclasses.
 */
package com.pelmeren.character;

import com.pelmeren.Locate;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.masters.family.FamilyList;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.treasure.Treasure;

/**
 * 冒険者に使用するインタフェース
 *
 */
public interface IPlayer {

	/**
	 * AbsPlayer keeps marks and rips in plain int fields with no range check and does not
	 * implement the add methods.
	 */
	public int getMarks();	//マークを取得
	public void setMarks(int intMark);	//マークを設定
	public void addMarks(int value);	//マークを加算
	public int getRips();	//RIPを取得
	public void setRips(int intRip);	//RIPを設定
	public void addRips(int value);	//RIPを加算
	public void setUseItemID(int useItemID);	//使用したアイテム番号
	public int getUseItemID();	//使用したアイテム番号を取得
	public HaveItemList getHaveItemList();
	public void setLocate(Locate locate);
	public Locate getLocate();
	public void setHaveItemList(HaveItemList haveItemList) ;
	public boolean isInspectedTreasureType(); //宝箱の種類を調べた後か？
	public void setInspectTreasureType(Treasure inspectTreasureType);
	public Treasure getInspectTreasureType();
	public void LVUp();
	public void DrinLV(int intCount);
	public FamilyList getProtection();
	public FamilyList getEnchant();
	public boolean isInspectedTrap(); //罠を外した後か？
	public void setInspectTrap(AbsTrap trap); //解除した罠を設定
	public AbsTrap getInspectTrap();
	public void decMp(int type, int value);
	public boolean existMp(int type,int value);
	public int getRemoveTrapValue();
	public boolean isExeTrap(); //罠を実行したか？
	public StringBuffer getTempleListString();
}
