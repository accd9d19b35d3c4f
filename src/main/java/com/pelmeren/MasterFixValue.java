/*
 * Declares fixed integer constants shared by the classes that implement or reference this
 * interface: encounter values, party size limits, special monster and item ids, ending rewards,
 * bag limits and ticket gift counts. Every field is a compile-time constant, so each use is
 * inlined where it appears and changing a value needs the users recompiled.
 */
package com.pelmeren;

public interface MasterFixValue {
	public static final int TRESURE_DROP_RATIO = 100;
	public static final int MATERIAL_MAX_DROP = 5;
	public static final int NORMAL_ENCOUNT = 30;
	/**
	 * 00 is an octal literal, so the value is zero.
	 */
	public static final int RANDOM_ENCOUNT = 00;
	public static final int FRIENDLY_ENCOUNT = 10;
	public static final int MONSTER_SUPRISED_ENCOUNT = 20;
	public static final int PLAYER_SUPRISED_ENCOUNT = 30;
	
	public static final int MONSTER_PARTY_MAX_COUNT = 9;
	public static final int MAX_PARTY_COUNT = 6;
	public static final int SCOUNT_ORIGN = 15;
	
	//トラップミミックのスペシャルエンカウント
	public static final int TRAP_MIMIC_ECOUNT_ID = 370;
	public static final int SPECIAL_MONSTER_ENCOUNT_ID_1 = 371;
	public static final int SPECIAL_MONSTER_ENCOUNT_ID_2 = 372;
	
	public static final int ENDING_GOLD = 50000;
	public static final int ENDING_EXP = 10000;
	public static final int ENDING_ITEM_ID = 18;
	public static final int MONSTER_ATTACK_TARGET_TO_SUMMON = 100;
	
	public static final int BAG_LIMIT_1 = 18; 
	public static final int BAG_LIMIT_2 = 19;
	public static final int BAG_LIMIT_3 = 20;
	
	public static final int CALL_HELP = 120;
	public static final int SPECIAL_MONSTER__ID_1 = 422;
	public static final int SPECIAL_MONSTER_ID_2 = 423;
	public static final int LUNCH_TICKET_ID = 424;
	public static final int LUNCH_TICKET_GIFT_COUNT = 20;
	public static final int TAXI_TICKET_GIFT_COUNT = 10;
	
	public static final int TAXI_TICKET_ID = 426;
	public static final int TEMPLE_TICKET_ID = 425;
	/**
	 * Tied to LUNCH_TICKET_GIFT_COUNT, so it is 20 and changes whenever that count changes.
	 */
	public static final int TEMPLE_TICKET_GIFT_COUNT = LUNCH_TICKET_GIFT_COUNT;

	public static final int ANYWAY_TAXI_TICKET_ID = 427;
	//お礼回数
	public static final int ANYWAY_TAXI_TICKET_GIFT_COUNT = 25;	

	public static final int ANOTHER_BOSS_ID = 435;
}
