/*
 * Gathers the current battle's rewards in static totals: each kill by a player adds experience, a
 * gold roll, a treasure level, a count and possibly a material. Battle clears them when an
 * encounter starts and reads them when the battle is won.
 */
package com.pelmeren.battle;

import com.pelmeren.MasterFixValue;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.material.Material;

import java.util.ArrayList;

public class Booty {
	private static int exp=0;
	private static int gold=0;
	private static int lV=0;
	private static int count=0;
	private static ArrayList<Material> material = new ArrayList<>();

	/**
	 * Only a Monster killed by a Player is booked; any other pair adds nothing. Gold is a Dice
	 * roll over the monster's gold value, the material depends on the killer's scout value, and
	 * the killer gets one mark.
	 */
	public static void AddBooty(ICharacter player,ICharacter monster){
		if(monster instanceof Monster){
			if(player instanceof Player){
				AddBooty(monster.getEXP(),
						Dice.getValue(1, (int)((Monster) monster).getGold(), 1),
						monster.getTresureLV(),
						1,((Monster) monster).getBootyMaterial(((Player) player).getScout())
						);
				((Player)player).addMarks(1);

				AllMonster.addKillCount(monster.getID());
				if(monster.getID()==MasterFixValue.ANOTHER_BOSS_ID){
					Chronicles.addCount(ChronicleEnum.ANOTHER_BOSS_COUNT, 1);
				}
				if(monster.getID()==MasterFixValue.SPECIAL_MONSTER__ID_1||monster.getID()==MasterFixValue.SPECIAL_MONSTER_ID_2){
					Chronicles.addCount(ChronicleEnum.RARITY_COUNT, 1);
				}
				Chronicles.addCount(ChronicleEnum.KILL_MONSTER_COUNT, 1);
			}
		}
	}


	public static void AddBooty(long exp,long gold,int lv,int count,Material material){
		Booty.exp += exp;
		Booty.lV += lv;
		Booty.gold += gold;
		Booty.count += count;
		//5つまで
		if(Booty.material.size()<MasterFixValue.MATERIAL_MAX_DROP&&material!=null)Booty.material.add(material);
	}

	public static void clear(){
		exp=0;
		gold=0;
		lV=0;
		count=0;
		// A new list replaces the old one, so a list returned earlier by getMaterial keeps its old
		// contents.
		material = new ArrayList<>();
	}

	public static int getShareLv(){
		// Average treasure level plus one with integer division: total level 10 over 4 kills gives
		// 10/4 + 1 = 3; with no kills it is 0, which Battle treats as no treasure.
		return count==0?0:lV/count+1;
	}

	public static ArrayList<Material> getMaterial(){
		return material;
	}

	public static int getExp(){
		return exp;
	}
	public static int getGold(){
		return gold;
	}

	public static int getCount(){
		return count;
	}

}
