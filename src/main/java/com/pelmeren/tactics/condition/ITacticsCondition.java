/*
 * Declares the numeric codes that identify tactics conditions, together with two field indexes
 * that every implementer of this interface inherits. The codes run without gaps from 1 to 75 and
 * are grouped in blocks: HP fractions, bad states, AC comparisons, twelve jobs, a run of _0
 * checks, level and HP extremes, action kinds, group counts, turn comparisons, item and switch
 * checks, and effect conditions. Code that stores or compares a condition uses these values.
 * Renumbering any of them changes the meaning of data already keyed by the old value.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.fixdata.IObject;

public interface ITacticsCondition extends IObject
{
    /**
     * IDX_ID and IDX_NAME_JP number positions separately from the condition codes below.
     * IDX_NAME_JP and IS_HP_10PER are both 1, so the two sets must not be used in place of each
     * other.
     */
    int IDX_ID = 0;
    int IDX_NAME_JP = 1;

    //添え字定義
    final static int IS_HP_10PER = 1;
    /**
     * Codes 1 to 9 step by ten percent and IS_HP_FULL is 10, so each HP code is its percentage
     * divided by ten; for example, IS_HP_20PER is 20 / 10 = 2.
     */
    final static int IS_HP_20PER = 2;
    final static int IS_HP_30PER = 3;
    final static int IS_HP_40PER = 4;
    final static int IS_HP_50PER = 5;
    final static int IS_HP_60PER = 6;
    final static int IS_HP_70PER = 7;
    final static int IS_HP_80PER = 8;
    final static int IS_HP_90PER = 9;
    final static int IS_HP_FULL = 10;
    final static int IS_SLEEP = 11;
    final static int IS_PARALYS = 12;
    final static int IS_POISON = 13;
    final static int IS_SILENCE = 14;
    final static int IS_BLIN = 15;
    final static int IS_BIND = 16;
    final static int IS_STONE = 17;
    final static int IS_DEAD = 18;
    final static int IS_AC_LOWER = 19;
    final static int IS_AC_UPPER = 20;
    /**
     * The twelve job codes fill 21 through 32 with no gaps.
     */
    final static int IS_JOB_FIGHTER = 21;
    final static int IS_JOB_WIZARD = 22;
    final static int IS_JOB_PRIEST = 23;
    final static int IS_JOB_THIEF = 24;
    final static int IS_JOB_SAGE = 25;
    final static int IS_JOB_VALKYLE = 26;
    final static int IS_JOB_SAMURAI = 27;
    final static int IS_JOB_LORD = 28;
    final static int IS_JOB_NINJA = 29;
    final static int IS_JOB_BARD = 30;
    final static int IS_JOB_KUNGFU = 31;
    final static int IS_JOB_RANGER = 32;
    final static int IS_FIRE_0 = 33;
    final static int IS_ICE_0 = 34;
    final static int IS_THUNDER_0 = 35;
    final static int IS_SLEEP_0 = 36;
    final static int IS_PARALYS_0 = 37;
    final static int IS_SILENCE_0 = 38;
    final static int IS_POISON_0 = 39;
    final static int IS_FEAR_0 = 40;
    final static int IS_CRITICAL_0 = 41;
    final static int IS_DRIN_0 = 42;
    final static int IS_STONE_0 = 43;
    final static int IS_DEAD_0 = 44;
    final static int IS_ATTACK_DAMAGE_MAX = 45;
    final static int IS_LV_MAX = 46;
    final static int IS_LV_MIN = 47;
    final static int IS_ACTION_MAGIC = 48;
    final static int IS_ACTION_ATTACK = 49;
    final static int IS_ACTION_DISPELL = 50;
    final static int IS_HP_MAX = 51;
    final static int IS_MAX_HP_MAX = 52;
    final static int IS_MAX_HP_MIN = 53;
    final static int IS_HP_MIN = 54;
    final static int IS_NOTHING = 55;
    final static int IS_GROUP_3 = 56;
    final static int IS_GROUP_1 = 57;
    final static int IS_TURN_SAME = 58;
    final static int IS_TURN_UPPER = 59;
    final static int IS_TURN_LOWER = 60;
    final static int IS_HAVE_ITEM = 61;
    final static int IS_NO_HAVE_ITEM = 62;
    final static int IS_EVENT_ITEM = 63;
    final static int IS_NO_EVENT_ITEM = 64;
    final static int IS_SWICTH_ON = 65;
    final static int IS_SWICTH_OFF = 66;
    final static int IS_STORM = 67;
    final static int IS_STOME_SHIELD = 68;
    final static int IS_ANTI_FIRE = 69;
    final static int IS_ANTI_THUNDER = 70;
    final static int IS_ANTI_ICE = 71;
    final static int IS_POWER_UP = 72;
    final static int IS_SUMMON_MONSER = 73;
    final static int IS_PARRY_SPACE = 74;
    final static int IS_SUMMON_MONSER_AND_PARRY_SPACE = 75;
}
