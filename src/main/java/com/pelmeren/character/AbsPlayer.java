/*
 * Holds the adventurer-specific state layered on AbsCharacter: age and days, the spell and item
 * IDs chosen for the next action, marks and rips, race, sex, alignment and job, magic points,
 * learned-spell flags, map position, the inspected chest and trap, and a signet. Nearly every
 * method is a plain getter or setter on these fields. The MP text methods forward to the
 * MagicPointList, and getEnchant and getProtection read the inherited allAugmentList. Being
 * abstract, it leaves other IPlayer methods, such as addMarks and LVUp, to subclasses.
 */
package com.pelmeren.character;

import com.pelmeren.Locate;
import com.pelmeren.augment.IAugment;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.family.FamilyList;
import com.pelmeren.masters.job.IJob;
import com.pelmeren.masters.race.IRace;
import com.pelmeren.masters.sex.ISex;
import com.pelmeren.point.MagicPointList;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.treasure.Treasure;

/**
 * 冒険者の基礎Class
 *
 */
public abstract class AbsPlayer extends AbsCharacter implements IPlayer {

	protected  int age;				//年齢
	protected int days;				//日数

	protected int castSpellID;		//詠唱中の呪文ID
	protected int useItemID;		//使用予約アイテムID

	protected int beforBattleSpellID = 0;	//戦闘前呪文のID
	protected int beforCampSpellID = 0;		//野営中の呪文ID

	protected int eatLunchId = 0; 		//食事をするID

	protected int marks;				//印
	protected int rips;					//壊

	protected int walkCount;			//歩数


	protected IRace race;				//種族
	protected ISex sex;					//性別
	protected IAlignment alignment;		//素行
	protected IJob job;					//職業

	/**
	 * Created with the player and never replaced in this class, so getMP hands out this same
	 * object and callers change the stored MP directly.
	 */
	protected MagicPointList _mp = new MagicPointList();

	/**
	 * Public array of 91 flags, indexes 0 to 90, all false until set; callers index it directly,
	 * so an index outside that range throws ArrayIndexOutOfBoundsException.
	 */
	public boolean[] Magic= new boolean[91];	//習得済み呪文

	/**
	 * setLocate stores the caller's object itself, so later changes to that object also move this
	 * player.
	 */
	protected Locate locate = new Locate();		//位置
	protected Treasure inspectTreasureType;		//開錠済／宝箱の種類
	protected AbsTrap inspectTrap;				//解除済み罠

	protected Signet signet = new Signet();		//暗号紋章

	public void addAge() {
		// Adds one with no upper limit; setAge overwrites the value instead.
		age++;
	}

	public int getAge() {
		return age;
	}

	public String getAlchemyistMPString(){
		return _mp.getAlchemyistMPString() ;
	}
	public String getYinYangMPString(){
		return _mp.getYinYangMPString() ;
	}
	@Override
	public IAlignment getAlignment(){
		return alignment;
	}
	public int getBeforBattleSpellID() {
		return beforBattleSpellID;
	}
	public int getBeforCampSpellID() {
		return beforCampSpellID;
	}


	@Override
	public int getCastSpellID() {
		return castSpellID;
	}

	public int getDays() {
		return days;
	}

	@Override
	public FamilyList getEnchant() {
		return allAugmentList.getEnchant();
	}

	@Override
	public AbsTrap getInspectTrap() {
		return inspectTrap;
	}

	@Override
	public Treasure getInspectTreasureType() {
		return inspectTreasureType;
	}

	@Override
	public IJob getJob() {
		return job;
	}

	@Override
	public Locate getLocate(){
		return locate;
	}

	public int getLunchId() {
		return eatLunchId;
	}

	@Override
	public int getMarks() {
		return marks;
	}
	public MagicPointList getMP() {
		return _mp;
	}
	public String getPristMPString(){
		return _mp.getPristMPString() ;
	}
	@Override
	public FamilyList getProtection() {
		return allAugmentList.getProtection() ;
	}
	public IRace getRace(){
		return race;
	}

	@Override
	public int getRips() {
		return rips;
	}
	public ISex getSex(){
		return sex;
	}


	@Override
	public int getUseItemID() {
		return useItemID;
	}

	public int getWalkCount() {
		return walkCount;
	}

	public String getWizardMPString(){
		return _mp.getWizardMPString() ;
	}

	public void setAge(int newValue){
		age = newValue;
	}

	public void setAlignment(IAlignment newAtri) {
		alignment = newAtri;
	}


	public void setBeforBattleSpellID(int beforBattleSpellID) {
		this.beforBattleSpellID = beforBattleSpellID;
	}



	public void setBeforCampSpellID(int beforCampSpellID) {
		this.beforCampSpellID = beforCampSpellID;
	}

	@Override
	public void setCastSpellID(int newValue) {
		this.castSpellID = newValue ;
	}



	public void setDays(int newValue){
		days = newValue;
	}

	@Override
	public void setHaveItemList(HaveItemList newHaveItemList) {
		// Writes the list field inherited from AbsCharacter and stores the given list itself, so
		// caller and player share it.
		this.haveItemList = newHaveItemList;
	}

	@Override
	public void setInspectTrap(AbsTrap trap) {
		inspectTrap = trap;
	}

	public void setJob(IJob newJob) {
		job = newJob;
	}

	@Override
	public void setLocate(Locate newLocate){
		locate = newLocate;
	}

	@Override
	public void setMarks(int newValue) {
		marks = newValue;
	}

	public void setPotential(int value){
		// potentialLv is inherited from AbsCharacter and is set here without any range check.
		potentialLv = value;
	}

	public void setRace(IRace newRace) {
		race = newRace;
	}

	@Override
	public void setRips(int newValue) {
		rips = newValue;
	}

	public void setSex(ISex newSex) {
		sex = newSex;
	}

	@Override
	public void setUseItemID(int newValue) {
		useItemID = newValue;
	}

	public IAugment getPotentialAugment() {
		return potentialAugment;
	}

	public void setPotentialAugment(IAugment potentialAugment) {
		this.potentialAugment = potentialAugment;
	}

}
