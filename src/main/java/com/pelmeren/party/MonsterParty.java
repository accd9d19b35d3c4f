/*
 * Represents one monster group in battle: an AbsParty member list plus one identified flag for the
 * whole group. Most per-turn work goes through ExecuteAll, which hands each member to an
 * ICharacterExecute strategy and returns that strategy's result. The group also acts as a menu
 * command labelled with its displayed name. Item, travel and location members do nothing here,
 * returning false or null where a value is expected.
 */
package com.pelmeren.party;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.characterexecute.AreaAttack;
import com.pelmeren.character.characterexecute.CreateAttackNo;
import com.pelmeren.character.characterexecute.ICharacterExecute;
import com.pelmeren.character.characterexecute.PoisonHP;
import com.pelmeren.character.characterexecute.RegenerationHp;
import com.pelmeren.character.characterexecute.SetBattleAction;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.function.StringFunc;

import java.util.Locale;

// モンスター専用のパーティ
public class MonsterParty implements IParty,ICommand{

	/**
	 * Only isAddMonster checks this; adding through getParty() directly is not limited.
	 */
	private final int MAX_PARTY_COUNT=9;

	private boolean _Identify=false;
	private AbsParty<ICharacter> party=new AbsParty<ICharacter>();

	@Override
	public AbsParty<ICharacter> getParty(){
		return(party);
	}

	public boolean isAddMonster(){
		return(party.size()<MAX_PARTY_COUNT);
	}

	@Override
	public String getName() {
		// Shows the first member's real name when identified and its unidentified name otherwise,
		// so the group must not be empty.
		return(_Identify?party.get(0).getName():party.get(0).getUnName());
	}

	@Override
	public void setBattleOrder() {
		ExecuteAll(new CreateAttackNo());
	}

	public void setBattleAction() {
		ExecuteAll(new SetBattleAction(null));
	}

	public String getListString() {
		StringBuilder strResult=new StringBuilder();
		// The name is padded to 11 in a Japanese locale and to 20 otherwise; with 5 members of
		// which 3 can act, the line ends in 5(3).
		if(Locale.JAPAN.equals(Locale.getDefault())){
			strResult.append(StringFunc.padSpaceRight(getName(),11,StringFunc.SPACE()));
		}else{
			strResult.append(StringFunc.padSpaceRight(getName(),20,StringFunc.SPACE()));
		}
		int intVigorCount=0;
		for (ICharacter m : party) {
			if(m.getStateList().canAction()){
				intVigorCount++;
			}
		}
		strResult.append(party.size() + "(" + intVigorCount+")");
		return (strResult.toString());
	}

	@Override
	public void regenerationHp() {
		ExecuteAll(new RegenerationHp());
	}

	@Override
	public void poisonHp() {
		ExecuteAll(new PoisonHP());
	}

	@Override
	public String getCommandText() {
		return (getName());
	}

	@Override
	public int getID() {
		// Every group reports ID 0, so the ID cannot tell groups apart.
		return (0);
	}

	@Override
	public void execute() {
		// 何もしない
	}

	@Override
	public ICommandResult getCommandResult() {
		// 何もしない
		return null;
	}

	@Override
	public StringBuilder areaAttack() {
		// The cast relies on AreaAttack's getResult returning a StringBuilder.
		return (StringBuilder)ExecuteAll(new AreaAttack());
	}

	@Override
	public void setIdentfy(boolean newValue) {
		_Identify=newValue;
	}

	@Override
	public boolean isIdentfy() {
		return(_Identify);
	}

	@Override
	public Object ExecuteAll(ICharacterExecute e) {
		for(ICharacter p:party){
			// A true return from the strategy stops the loop, so later members are skipped; the
			// result is read even when no member was visited.
			if(e.execute(p)){
				break;
			}
		}
		return (e.getResult());
	}

	@Override
	public boolean existHaveItem(int itemID) {
		// モンスターは未実装
		return false;
	}

	@Override
	public void RemoveHaveItem(int itemID, boolean blnAllMember) {
		// モンスターは未実装
	}

	@Override
	public IParty getLiveMember() {
		// モンスターは未実装
		return null;
	}

	@Override
	public void ReturnCastle() {
		// モンスターは未実装
	}

	@Override
	public void teleport(Locate locate) {
		// モンスターは未実装
	}

	@Override
	public Locate getLocate() {
		// モンスターは未実装
		return null;
	}

	@Override
	public boolean canAddItem() {
		// モンスターは未実装
		return false;
	}

	@Override
	public void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage) {
		// モンスターは未実装
	}

	@Override
	public boolean isLevitate() {
		// モンスターは未実装
		return false;
	}

}
