/*
 * Keeps 28 magic point counters, one for each pairing of four types and seven levels, in a flat
 * list. It can refill every counter, test or spend a single slot, write all value/max pairs as
 * save text, or show one type's seven values on a labelled line.
 */
package com.pelmeren.point;

import java.util.ArrayList;

public class MagicPointList extends ArrayList<MagicPoint> {
	
	//レベル数
	private final int LV_COUNT = 7;
	
	//ジョブ数
	private final int TYPE_COUNT = 4;
	
	
	public MagicPointList(){
		
		for(int i = 0; i < LV_COUNT * TYPE_COUNT; i++){
			this.add(new MagicPoint());
		}
		
	}
	
	public void healFull(){
		for(MagicPoint i : this){
			i.healFull();
		}
	}
	
	
	public boolean existMp(int intType, int intLV){
		// Slot index is type*7+level, so type 2 at level 3 is index 17; a level past 6 lands in
		// the next type's block.
		return this.get( ( intType * LV_COUNT ) + intLV ).getValue() > 0;
	}
	public void decMp(int intType, int intLV){
		this.get( ( intType * LV_COUNT ) + intLV ).heal(-1);
	}
	
	public String getSaveText(){
		
		StringBuffer s = new StringBuffer();
		
		for(MagicPoint i : this){
			// Each counter adds a quoted value and a quoted max, each followed by a comma, so the
			// text ends with a trailing comma.
			s.append("'" + i.getValue() + "','" + i.getMax() + "',");
		}
		
		return s.toString();
		
	}
	
	
	//魔法ポイントの文字列を取得
	private String getMPString(String magicType,int magicID){
		
		StringBuilder _result = new  StringBuilder();
		_result.append(magicType);
		
		// magicID 1 covers indices 7 to 13, so "P:" is followed by seven values, each ending in
		// "/".
		for(int i = magicID * LV_COUNT; i < ( magicID + 1 ) * LV_COUNT; i++){
			_result.append( String.valueOf( this.get(i).getValue() ) + "/");
		}
		
		return _result.toString();
		
	}
	
	//魔法使い
	public String getWizardMPString(){
		return getMPString("W:",0);
	}
	
	//司祭
	public String getPristMPString(){
		return getMPString("P:",1);
	}
	
	//錬金術師
	public String getAlchemyistMPString(){
		return getMPString("A:",2);
	}
	
	//陰陽師
	public String getYinYangMPString(){
		return getMPString("Y:",3);
	}
	
	
	
}
