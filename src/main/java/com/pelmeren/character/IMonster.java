/*
 * Adds to a character what a spawned monster needs: tactics, gold, drops, party binding and HP
 * rolling. Cloneable lets AllMonster copy master entries before setting them up.
 */
package com.pelmeren.character;

import com.pelmeren.masters.family.Family;
import com.pelmeren.material.Material;
import com.pelmeren.party.IParty;
import com.pelmeren.tactics.TacticsList;

/**
 * モンスター（クローン実装用）
 *
 */
public interface IMonster extends ICharacter, Cloneable{

	int getTacticsID() ;
	void setNowParty(IParty party);
	void setAttackTarget();
	long getGold();
	void setTacticsTarget(TacticsList tactics);

	/**
	 * モンスターごとの通常ドロップアイテムを取得
	 */
	Material getBootyMaterial(int random );
	void addKillCount(int killCount);
	void setFamily(Family family);
	void createNewMaxHp();
	int getNewEncountCount();

}
