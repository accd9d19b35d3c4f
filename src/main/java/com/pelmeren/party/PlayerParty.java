/*
 * Manages the player's adventuring party: an ordered list of characters plus a shared location, a
 * party number, status flags and an optional summoned-monster group. Most party-wide operations
 * build a per-character command object and pass it to ExecuteAll. ExecuteAll gives the command
 * each member in list order until the command reports it is done, then returns the command's
 * collected result. The location lives on the party and is pushed onto every member through
 * Teleport commands whenever it changes. Both exit paths, outMaze and ReturnCastle, clear state
 * and reset the party number to 0 and the location to the castle.
 */
package com.pelmeren.party;

import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.MasterFixValue;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.PartyIDSort;
import com.pelmeren.character.PartyOrderSort;
import com.pelmeren.character.Player;
import com.pelmeren.character.characterexecute.AddBootyExp;
import com.pelmeren.character.characterexecute.AddHaveItem;
import com.pelmeren.character.characterexecute.AreaAttack;
import com.pelmeren.character.characterexecute.CanActionAnyone;
import com.pelmeren.character.characterexecute.CanAddItem;
import com.pelmeren.character.characterexecute.ChangeAtri;
import com.pelmeren.character.characterexecute.ClearLunchAugment;
import com.pelmeren.character.characterexecute.CreateAttackNo;
import com.pelmeren.character.characterexecute.Ending;
import com.pelmeren.character.characterexecute.ExistHaveItem;
import com.pelmeren.character.characterexecute.FindCharacter;
import com.pelmeren.character.characterexecute.GetInMazeDeadListString;
import com.pelmeren.character.characterexecute.GetItemSpaceCount;
import com.pelmeren.character.characterexecute.GetItemSpacePlayer;
import com.pelmeren.character.characterexecute.GetLiveMember;
import com.pelmeren.character.characterexecute.GetTempleListString;
import com.pelmeren.character.characterexecute.ICharacterExecute;
import com.pelmeren.character.characterexecute.LostCharacter;
import com.pelmeren.character.characterexecute.PoisonHP;
import com.pelmeren.character.characterexecute.RegenerationHp;
import com.pelmeren.character.characterexecute.RemoveHaveItem;
import com.pelmeren.character.characterexecute.SetAllNoAction;
import com.pelmeren.character.characterexecute.SetCastle;
import com.pelmeren.character.characterexecute.SetPartyNo;
import com.pelmeren.character.characterexecute.SetReposition;
import com.pelmeren.character.characterexecute.Teleport;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.Dice;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;
import com.pelmeren.masters.alignment.Evil;
import com.pelmeren.masters.alignment.Good;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.alignment.Neutral;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PlayerParty implements IParty {
	/**
	 * The party's own location; members hold their own copies, so a change here must be followed
	 * by a Teleport to each member (as teleport, setLocate and copyLocateToPlayer do) to keep them
	 * in step.
	 */
	private Locate locate = new Locate();
	private PartyState partyState = new PartyState();
	private AbsParty<ICharacter> party = new AbsParty<ICharacter>();
	/**
	 * Pushed to every current member by setPartyNo; reset to 0 by initParty, outMaze and
	 * ReturnCastle.
	 */
	private int PartyNo = 0;
	/**
	 * Set only from outside through setSummonMonsterParty; both exit paths drop it back to null.
	 */
	private SummonMonsterParty summonMonsterParty = null;

	@Override
	public AbsParty<ICharacter> getParty() {
		return party;
	}

	public void setParty(AbsParty<ICharacter> p) {
		this.party = p;
	}

	@Override
	public void setIdentfy(boolean newValue) {
		this.partyState.setIndetify(newValue);
	}

	@Override
	public boolean isIdentfy() {
		return partyState.isIndetify();
	}

	/**
	 * Builds a fresh location set to the castle and pushes party number 0 to the current members.
	 */
	public void initParty() {
		this.locate = new Locate();
		this.locate.SetCastle();
		setPartyNo(0);

	}

	public int getPartyNo() {
		return this.PartyNo;
	}

	@Override
	public String getName() {
		return Main.getTextByName("party");
	}

	public void orderSortID() {
		Collections.sort(this.party, new PartyIDSort());

	}

	public void orderSort() {
		Collections.sort(this.party, new PartyOrderSort());
	}

	@Override
	public void teleport(Locate newLocate) {
		locate.Teleport(newLocate);
		ExecuteAll(new Teleport(newLocate));
	}

	public void copyLocateToPlayer() {
		ExecuteAll(new Teleport(locate));
	}

	public PartyState getPartyState() {
		return partyState;
	}

	public void setPartyState(PartyState partyState) {
		this.partyState = partyState;
	}

	public void clearState() {
		partyState.clear();
	}

	/**
	 * The order matters here: members receive the location and party number, and LostCharacter
	 * runs, while they are still in the list. After the loop empties the list, ExecuteAll would
	 * reach nobody.
	 */
	public void outMaze() {
		this.clearState();
		this.copyLocateToPlayer();
		ExecuteAll(new SetPartyNo(this.PartyNo));
		ExecuteAll(new LostCharacter());

		// Removes every member through the iterator without calling setParty(null), unlike
		// goPubAllMember and RemoveMember.
		for (Iterator<ICharacter> iteC = this.party.iterator(); iteC.hasNext();) {
			iteC.next();
			iteC.remove();
		}
		summonMonsterParty = null;
		AllMember.getInctance();
		this.PartyNo = 0;
		this.locate.SetCastle();

	}

	public void setPartyNo(int newNo) {
		this.PartyNo = newNo;
		ExecuteAll(new SetPartyNo(this.PartyNo));
	}

	/**
	 * Moves the existing location object to l rather than storing l itself, then pushes it to the
	 * members.
	 */
	public void setLocate(Locate l) {
		this.locate.Teleport(l);
		ExecuteAll(new Teleport(this.locate));
	}

	public void changeAtriGood() {
		changeAtri(Good.getInstance());
	}

	public void changeAtriEvil() {
		changeAtri(Evil.getInstance());

	}

	private void changeAtri(IAlignment newAlignment) {
		ExecuteAll(new ChangeAtri(newAlignment));
	}

	public Player getItemSpacePlayer() {
		return (Player) ExecuteAll(new GetItemSpacePlayer());
	}

	@Override
	public boolean canAddItem() {

		// The casts here and in existHaveItem, canActionAnyone and getItemSpaceCount unbox the
		// command's result, so a null result would throw a NullPointerException.
		return (Boolean) ExecuteAll(new CanAddItem());
	}

	@Override
	public boolean existHaveItem(int itemID) {
		return (Boolean) ExecuteAll(new ExistHaveItem(itemID));
	}

	public void setAllNoAction() {
		ExecuteAll(new SetAllNoAction());
	}

	@Override
	public void setBattleOrder() {
		ExecuteAll(new CreateAttackNo());
	}

	@Override
	public void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage) {
		ExecuteAll(new AddHaveItem(itemID, blnIdent, isShowMessage));

	}

	public void RemoveHaveItem(int itemID) {
		RemoveHaveItem(itemID, false);
	}

	@Override
	public void RemoveHaveItem(int itemID, boolean blnAllMember) {
		ExecuteAll(new RemoveHaveItem(itemID, blnAllMember));
	}

	/**
	 * Resets the party on return to town, then processes its members. Members under temple cure
	 * are detached with position 0 and party -1. Lost members are only removed from the list.
	 * Everyone else stays in the party.
	 */
	@Override
	public void ReturnCastle() {
		this.clearState();

		ExecuteAll(new ClearLunchAugment());
		summonMonsterParty = null;
		// The stock is moved under the current party number, so this call must stay before PartyNo
		// is set to 0 below.
		PartyMaterialStockList.moveMaterialToStock(this.PartyNo);

		this.locate.SetCastle();
		PartyNo = 0;
		ExecuteAll(new SetCastle());

		for (Iterator<ICharacter> iteP = this.party.iterator(); iteP.hasNext();) {

			ICharacter p = iteP.next();
			if (p.getStateList().isCureTemple()) {
				p.setPartyPos(0);
				p.setPartyNo(-1);
				iteP.remove();
			} else if (p.getStateList().isLost()) {
				iteP.remove();
			}

		}

		// Runs after the loop, so characters flagged lost have already left this party's list.
		AllMember.getInctance().deleteLostCharacter();

		// Runs after the temple and lost members have been filtered out, so the Ending command
		// reaches only the members still in the list.
		Ending();

		MainView.setStop();

		return;
	}

	/**
	 * Acts only while the ending event item is held. It then shows the ending text, switches off
	 * game switches 3, 4 and 5, marks the game cleared, adds the ending gold, counts a clear and
	 * applies Ending to each member.
	 */
	private void Ending() {

		if (EventItemList.getInstance().hasEventItem(MasterFixValue.ENDING_ITEM_ID)) {

			StringBuilder s = new StringBuilder(Main.getTextByName("ending"));

			MessageBox.Show(s);
			GameSwitch.off(3);
			GameSwitch.off(4);
			GameSwitch.off(5);
			GameSwitch.setGameClear(1);
			Gold.addGold(MasterFixValue.ENDING_GOLD);
			// Removing the item means a later ReturnCastle will not repeat the ending unless the
			// item is obtained again.
			EventItemList.getInstance().removeEventItem(MasterFixValue.ENDING_ITEM_ID);
			Chronicles.addCount(ChronicleEnum.CLEAR_COUNT, 1);
			ExecuteAll(new Ending());
		}

	}

	public void addBootyExp(int intExp) {
		ExecuteAll(new AddBootyExp(intExp));
	}

	@Override
	public Locate getLocate() {
		return locate;
	}

	@Override
	public IParty getLiveMember() {
		return (IParty) ExecuteAll(new GetLiveMember());
	}

	public ArrayList<String> getTempleListString() {
		@SuppressWarnings("unchecked")
		ArrayList<String> newList = (ArrayList<String>) ExecuteAll(new GetTempleListString());

		return newList;
	}

	public ArrayList<String> getInMazeDeadListString() {
		@SuppressWarnings("unchecked")
		ArrayList<String> newList = (ArrayList<String>) ExecuteAll(new GetInMazeDeadListString());

		return newList;
	}

	/**
	 * Positions are 1-based and follow list size: adding to a two-member party gives the newcomer
	 * position 3. A null argument is ignored.
	 */
	public void addParty(ICharacter newP) {
		if (newP == null) {
			return;
		}

		newP.setPartyPos(party.size() + 1);
		newP.setPartyNo(this.PartyNo);
		this.party.add(newP);
		newP.setParty(getParty());

	}

	/**
	 * Detaches each member with position 0 and party -1, and removes it from the list. Null
	 * entries are skipped and therefore stay in the list.
	 */
	public void goPubAllMember() {
		for (Iterator<ICharacter> iteP = this.party.iterator(); iteP.hasNext();) {

			ICharacter p = iteP.next();

			if (p != null) {

				p.setPartyPos(0);
				p.setPartyNo(-1);
				p.setParty(null);
				iteP.remove();
			}

		}

	}

	/**
	 * The remaining members keep their current positions; nothing here renumbers them.
	 */
	public void RemoveMember(ICharacter newP) {
		if (newP == null) {
			return;
		}

		newP.setPartyPos(0);
		newP.setPartyNo(-1);
		newP.setParty(null);

		this.party.remove(newP);

	}

	public void setReposition() {
		ExecuteAll(new SetReposition());
	}

	/**
	 * Compares for exact equality with the maximum count.
	 */
	public boolean IsFull() {
		if (this.party.size() == MasterFixValue.MAX_PARTY_COUNT) {
			return true;
		} else {
			return false;
		}
	}

	public ICharacter GetCharaFromId(int id) {
		return (ICharacter) ExecuteAll(new FindCharacter(id));

	}

	public boolean canActionAnyone() {

		return (Boolean) ExecuteAll(new CanActionAnyone());
	}

	public int getItemSpaceCount() {
		return (Integer) ExecuteAll(new GetItemSpaceCount());
	}

	/**
	 * Counts a member as down only when its state list marks it a game-over target. An empty party
	 * returns true.
	 */
	public boolean isAllDead() {
		for (ICharacter p : this.party) {
			if (!p.getStateList().isGameOverTarget()) {
				return false;
			}
		}
		return true;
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
	public boolean isLevitate() {
		return partyState.isLevitate();
	}

	public void setLevitate(boolean newValue) {
		this.partyState.setLevitate(newValue);
	}

	public boolean isDirection() {
		return partyState.isDirection();
	}

	public void setDirection(boolean newValue) {
		this.partyState.setDirection(newValue);
	}

	public boolean isClairvoyance() {
		return partyState.isClairvoyance();
	}

	public void setClairvoyance(boolean newValue) {
		this.partyState.setClairvoyance(newValue);
	}

	/**
	 * Draws the index with Dice from the party returned by GetLiveMember, so only members that
	 * command collects can be chosen.
	 */
	public ICharacter getRandomLivePlayer() {
		IParty liveMember;
		liveMember = this.getLiveMember();
		AbsParty<ICharacter> p = liveMember.getParty();

		int intIndex = Dice.getValue(1, p.size(), -1);

		return p.get(intIndex);
	}

	/**
	 * When the map reports stone at the party's location, the stone counter is incremented, every
	 * member is set dead and the party is wiped out through setAllDead.
	 */
	public boolean isInStone() {

		boolean inStone = MapData.isInStone(locate);
		if (inStone) {
			Chronicles.addCount(ChronicleEnum.IN_STONE_COUNT, 1);

			MiniMessageBox.ShowRes("in_the_stone");

			for (ICharacter p : this.party) {
				p.setDead();
			}
			setAllDead();
			return true;
		} else {

			return false;
		}
	}

	/**
	 * Clears each member's battle action before outMaze empties the list, because afterwards the
	 * members can no longer be reached from here.
	 */
	public void setAllDead() {
		for (ICharacter ch : this.party) {
			ch.setBattleAction(null);
		}

		MiniMessageBox.ShowRes("wiped_out_party");
		outMaze();
		MainView.setStop();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

	@Override
	public StringBuilder areaAttack() {
		return (StringBuilder) ExecuteAll(new AreaAttack());
	}

	/**
	 * Returns an alignment only when every member shares it: Good, Good, Neutral gives null. In an
	 * empty party, 0 equals size 0 on the first check, so Evil is returned.
	 */
	public IAlignment getPartyAlignment() {
		int count = 0;
		for (ICharacter p : party) {
			if (p.getAlignment() instanceof Evil) {
				count += 1;
			}
		}
		if (count == party.size()) {
			return Evil.getInstance();
		}

		count = 0;
		for (ICharacter p : party) {
			if (p.getAlignment() instanceof Good) {
				count += 1;
			}
		}
		if (count == party.size()) {
			return Good.getInstance();
		}

		count = 0;
		for (ICharacter p : party) {
			if (p.getAlignment() instanceof Neutral) {
				count += 1;
			}
		}
		if (count == party.size()) {
			return Neutral.getInstance();
		}
		return null;

	}


	@Override
	public void regenerationHp() {
		ExecuteAll(new RegenerationHp());
	}

	@Override
	public void poisonHp() {
		ExecuteAll(new PoisonHP());
	}

	/**
	 * Takes the highest killing-walk value among the members; an empty party gives 0.
	 */
	public int getKillingWalkLV() {
		int killingLV = 0;
		for (ICharacter p : party) {
			if (killingLV < p.getAllAugmentData().getKillingWalk()) {
				killingLV = p.getAllAugmentData().getKillingWalk();
			}
		}
		return killingLV;
	}

	public SummonMonsterParty getSummonMonsterParty() {
		return summonMonsterParty;
	}

	public void setSummonMonsterParty(SummonMonsterParty summonMonsterParty) {
		this.summonMonsterParty = summonMonsterParty;
	}

}
