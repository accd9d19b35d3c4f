/*
 * Holds a group of summoned monsters that fights as a party and also appears as a command entry.
 * The combat hooks (battle order, regeneration, poison and area attack) go through ExecuteAll in
 * the same way as the player party. The item, location and castle parts of IParty do nothing or
 * return fixed values. effectTurnEnd removes dead monsters at each turn end. getName, and through
 * it getCommandText and getListString, reads the first member, so the list must not be empty when
 * they are called.
 */
package com.pelmeren.party;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.characterexecute.AreaAttack;
import com.pelmeren.character.characterexecute.CreateAttackNo;
import com.pelmeren.character.characterexecute.ICharacterExecute;
import com.pelmeren.character.characterexecute.PoisonHP;
import com.pelmeren.character.characterexecute.RegenerationHp;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.function.StringFunc;

import java.util.Iterator;
import java.util.Locale;

public class SummonMonsterParty implements IParty, ICommand {
	private final int MAX_PARTY_COUNT = 9;
	private AbsParty<ICharacter> party = new AbsParty<ICharacter>();

	/**
	 * Dead monsters are removed through the iterator while the loop runs; the living ones receive
	 * their turn-end effects.
	 */
	public void effectTurnEnd() {
		for (Iterator<ICharacter> iteM = this.party.iterator(); iteM.hasNext();) {

			ICharacter m = iteM.next();
			if (m.isDead()) {
				iteM.remove();
			} else {
				m.effectTurnEnd();
			}
		}

		return;
	}

	@Override
	public AbsParty<ICharacter> getParty() {
		return party;
	}

	@Override
	public String getCommandText() {

		return getName();
	}

	@Override
	public int getID() {
		return 0;
	}

	@Override
	public void execute() {

	}

	@Override
	public ICommandResult getCommandResult() {

		return null;
	}

	@Override
	public String getName() {
		// An empty party makes get(0) throw IndexOutOfBoundsException.
		return party.get(0).getName();
	}

	@Override
	public void setBattleOrder() {
		ExecuteAll(new CreateAttackNo());
	}

	@Override
	public void setIdentfy(boolean newValue) {

	}

	@Override
	public boolean isIdentfy() {
		// Summons always count as identified; the setter above ignores its argument.
		return true;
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
	public Object ExecuteAll(ICharacterExecute e) {

		for (ICharacter p : this.party) {
			if (e.execute(p)) {
				break;
			}
		}

		return e.getResult();

	}

	@Override
	public StringBuilder areaAttack() {
		return (StringBuilder) ExecuteAll(new AreaAttack());
	}

	@Override
	public boolean existHaveItem(int itemID) {

		return false;
	}

	@Override
	public void RemoveHaveItem(int itemID, boolean blnAllMember) {

	}

	@Override
	public IParty getLiveMember() {

		return null;
	}

	/**
	 * Uses isDead, so it returns true for an empty group.
	 */
	public boolean isAllDead() {
		for (ICharacter p : this.party) {
			if (!p.isDead()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void ReturnCastle() {

	}

	@Override
	public void teleport(Locate locate) {

	}

	@Override
	public Locate getLocate() {

		return null;
	}

	@Override
	public boolean canAddItem() {

		return false;
	}

	@Override
	public void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage) {

	}

	/**
	 * Pads the name to 11 characters under a Japanese default locale and to 20 otherwise, then
	 * appends the group size and the number able to act. For example, 3 monsters with 2 able to
	 * act gives "3(2)".
	 */
	public String getListString() {
		StringBuilder strResult = new StringBuilder();
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			strResult.append(StringFunc.padSpaceRight(getName(), 11, StringFunc.SPACE()));
		} else {

			strResult.append(StringFunc.padSpaceRight(getName(), 20, StringFunc.SPACE()));
		}

		int intVigorCount = 0;
		for (ICharacter m : party) {

			if (m.getStateList().canAction()) {
				intVigorCount++;
			}

		}
		strResult.append(String.valueOf(party.size()) + "(" + intVigorCount + ")");

		return strResult.toString();
	}

	@Override
	public boolean isLevitate() {

		return false;
	}

}
