/*
 * Abstract holder of the item fields that subclasses share; it has no methods, so subclasses or
 * same-package code do all reading and writing. The four name fields start as the text
 * Main.getTextByName returns for "nothing", so creating an instance needs that text lookup to
 * work. Every numeric field starts at 0 except _break, which starts at 100.
 */
package com.pelmeren.item;

import com.pelmeren.augment.AugmentData;
import com.pelmeren.augment.IAubmentData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.job.IJob;
import com.pelmeren.masters.race.IRace;
import com.pelmeren.masters.sex.ISex;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbsItemData
{
	protected int id = 0;
	protected String name = Main.getTextByName( "nothing" );
	protected String nameEn = Main.getTextByName( "nothing" );
	protected String unNameEn = Main.getTextByName( "nothing" );
	protected String enName = Main.getTextByName( "nothing" );

	protected int _LV = 0;
	protected int _Cost;//買値
	protected int _dropLV=0;//ドロップするダンジョンレベル
	protected int _shopStockCount ;
	protected int _GetType = 0;
	protected int _identLV=0;
	/**
	 * These four maps start empty and belong to each instance, keyed by string, until they are
	 * filled elsewhere.
	 */
	protected HashMap<String , IRace> _RaceList= new HashMap<String , IRace>();
	protected HashMap<String , IJob> _JobList= new HashMap<String , IJob>();
	protected HashMap<String , IAlignment> _AlignmentList= new HashMap<String , IAlignment>();
	protected HashMap<String , ISex> _SexList= new HashMap<String , ISex>();
	protected boolean _isCurse = false;
	protected int _rejene = 0;
	protected int _break = 100;
	protected int _range = 0;
	protected int doubleHand = 0;
	protected int subEquip = 0;
	protected int _da = 0;
	protected int _db = 0;
	protected int _dc = 0;
	protected int _WC = 0;
	protected int _AC = 0;
	protected int _ST = 0;
	protected Element _weaponElement;

	protected IItemType _ItemType;

	protected int _EventID;
	protected int _SpecialPowerID;
	protected int _UseMagicID;
	protected int _changeItemID;

	/**
	 * Each instance gets its own new AugmentData and an empty augment list.
	 */
	protected IAubmentData augmentData = new AugmentData();
	protected ArrayList<IAugment> augmentList = new ArrayList<IAugment>();

	protected int getCount = 0;

}
