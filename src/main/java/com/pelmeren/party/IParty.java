/*
 * Declares what any party offers: member access through getParty, per-member turn effects such as
 * regeneration and poison, an identified flag, item handling, and location queries. AbsParty gives
 * empty bodies for all of it, and MonsterParty implements it for one monster group.
 */
package com.pelmeren.party;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.characterexecute.ICharacterExecute;

public interface IParty{

	void setBattleOrder();

	void regenerationHp();

	void poisonHp();

	String getName();

	void setIdentfy(boolean newValue);

	boolean isIdentfy();

	Object ExecuteAll(ICharacterExecute e);

	StringBuilder areaAttack();

	AbsParty<ICharacter> getParty();

	boolean existHaveItem(int itemID);

	void RemoveHaveItem(int itemID, boolean blnAllMember);

	IParty getLiveMember();

	void ReturnCastle();

	void teleport(Locate locate);

	Locate getLocate();

	boolean canAddItem();

	void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage);

	boolean isLevitate();

}
