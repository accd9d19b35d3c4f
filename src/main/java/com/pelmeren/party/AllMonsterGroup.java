/*
 * Holds every monster encounter group, loaded from a comma-separated asset, and turns groups into
 * battles. Groups are selected by floor and by whether the location's X,Y falls in the group's
 * rectangle. getRandomEncountID picks one such group, and createMonsterParty builds a battle from
 * a list position. getSummonMonsterID picks a summonable monster of the given families from the
 * groups at that spot. Load must run before the other methods find anything.
 */
package com.pelmeren.party;

import android.content.Context;

import com.pelmeren.Locate;
import com.pelmeren.character.AbsMonster;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.character.MonsterEncountGroupID;
import com.pelmeren.function.Dice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllMonsterGroup extends ArrayList<MonsterEncountGroupID> {
	private static AllMonsterGroup _AllMonsterGroup=new AllMonsterGroup();

	/**
	 * Each group is read through MonsterId slots 0 to 3.
	 */
	private final int MAX_GROUP_COUNT=4;

	private AllMonsterGroup(){
		super();
	}

	public static AllMonsterGroup getInstance(){
		return (_AllMonsterGroup);
	}



	public int getRandomEncountID(Locate locate) {
		int intID = -1;
		ArrayList<MonsterEncountGroupID> mg = getFloorMonsterGroup(locate);
		if (mg.size() != 0) {
			// The roll is used directly as an index into the groups matching this location; the
			// group's ID field is returned, and -1 means no group covers the spot.
			int intIndex = Dice.getValue(1, mg.size(), -1);
			intID = mg.get(intIndex).ID;
		}
		return (intID);
	}

	public AbsMonster getSummonMonsterID(Locate locate, int f1,int f2,int f3) {
		ArrayList<Integer> monsterIdList=new ArrayList<Integer>();
		ArrayList<MonsterEncountGroupID> mg = getFloorMonsterGroup(locate);
		// Candidates come from every slot of every matching group, so a monster found in several
		// slots or groups appears that many times in the draw list.
		for(MonsterEncountGroupID monsterEncountGroupID:mg){
			for (int i = 0; i < MAX_GROUP_COUNT; i++) {
				AbsMonster mon=AllMonster.getInstance().get(monsterEncountGroupID.MonsterId[i]);
				if(mon!=null){
					if(mon.canSummon()){
						int familyID=mon.getFamily().getID();
						if((familyID==f1)||(familyID==f2)||(familyID==f3)){
							monsterIdList.add(mon.getID());
						}
					}
				}
			}
		}
		AbsMonster summonMonster=null;
		// Null when no summonable monster matches any of the three family IDs.
		if(monsterIdList.size()==0){
			summonMonster=null;
		}else{
			int id=monsterIdList.get(Dice.getValue(1, monsterIdList.size(), -1));
			summonMonster=AllMonster.getInstance().get(id);
		}
		return (summonMonster);
	}

	/**
	 * intID is used as a position in this list. Returns null when no such group exists (-1: no group here).
	 */
	public MonsterAllParty createMonsterParty(int intID) {
		if (intID < 0 || size() <= intID) return null;
		MonsterAllParty mp = new MonsterAllParty();
		MonsterEncountGroupID mg = _AllMonsterGroup.get(intID);
		for (int i = 0; i < MAX_GROUP_COUNT; i++) {
			int intMonsterID = mg.MonsterId[i];
			// A zero slot holds no monster and is skipped.
			if (intMonsterID != 0) {
				// The non-short-circuit | means the dice is rolled even when the player's party
				// already identifies; the same flag goes to the group and to each monster in it.
				boolean blnIdentfy = (MParty.getNowParty().isIdentfy()) |
						(Dice.getValue(1, 2, 0) == 1);
				// This first monster is created only to ask how many to spawn and is not added to
				// any party.
				Monster newMonsterMain = AllMonster.createNewMonster(null, intMonsterID, blnIdentfy);
				// まとまって出てくるモンスターだったら量が変化するかも
				int intMonCount = newMonsterMain.getNewEncountCount();
				MonsterParty newMp = new MonsterParty();
				newMp.setIdentfy(blnIdentfy);
				for (int j = 0; j < intMonCount; j++) {
					// Each monster is created with the member list of the group it is joining.
					Monster newMonster = AllMonster.createNewMonster(newMp.getParty(), intMonsterID, blnIdentfy);
					newMp.getParty().add(newMonster);
				}
				mp.getParty().add(newMp);
			}
		}
		return (mp);
	}

	// 指定階のモンスターグループを所得する
	// 注)行動範囲は分割されるので、複数データが抽出される
	private ArrayList<MonsterEncountGroupID> getFloorMonsterGroup(Locate locate) {
		ArrayList<MonsterEncountGroupID> result=new ArrayList<MonsterEncountGroupID>();
		for (MonsterEncountGroupID mg : _AllMonsterGroup) {
			// A floor's range can be split into several rectangles, so several groups may match
			// one location.
			if (mg.Floor == locate.floor) {
				if(mg.rect.contains(locate.X, locate.Y)){
					result.add(mg);
				}
			}
		}
		return(result);
	}

	// 一括読みこみ
	public void Load(Context context) {
		try {
			String FileName = "monster_group.dat";
			InputStream fileInputStream = context.getAssets().open(FileName);
			// Lines are decoded as Shift_JIS; each is split on literal commas and the pieces are
			// passed whole to the MonsterEncountGroupID constructor.
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			while (true) {
				String readString = in.readLine();
				if (readString == null) {
					break;
				}
				String ary[] = readString.split("\\Q,\\E");
				// Nothing clears the list first, so each call appends another copy of the file's
				// groups.
				add(new MonsterEncountGroupID(ary));
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	}
}
