/*
 * Holds all monster groups of one battle and passes battle steps on to each group. At turn end it
 * sweeps out dead monsters and then empty groups, so later turns see only survivors. Other queries
 * read the groups as they stand.
 */
package com.pelmeren.party;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;

import java.util.ArrayList;
import java.util.Iterator;

// モンスターだけのパーティ
public class MonsterAllParty {

	// Field
	private ArrayList<MonsterParty> party=new ArrayList<MonsterParty>();

	// Properties
	public ArrayList<MonsterParty> getParty() {
		return (party);
	}

	// Functions
	public StringBuffer areaAttack() {
		StringBuffer msg=new StringBuffer("");
		Iterator<MonsterParty> itePP=party.iterator();
		while(itePP.hasNext()){
			MonsterParty pp=itePP.next();
			msg.append(pp.areaAttack());
		}
		return (msg);
	}

	public void effectTurnEnd() {
		Iterator<MonsterParty> itePP=party.iterator();
		while(itePP.hasNext()){
			MonsterParty pp=itePP.next();
			Iterator<ICharacter> iteP=pp.getParty().iterator();
			// A group once identified stays so; otherwise it is identified when the player's party
			// is, or when Dice.getValue(1, 2, 0) comes out as 1, rolled again each turn.
			boolean blnIdentfy=pp.isIdentfy()?true:
				(MParty.getNowParty().isIdentfy())|(Dice.getValue(1,2,0)==1);
			pp.setIdentfy(blnIdentfy);
			while(iteP.hasNext()){
				ICharacter p=iteP.next();
				if (p.isDead()){
					// Removed through the iterator so the list can shrink inside the loop; dead
					// monsters skip turn-end effects.
					iteP.remove();
				}else{
					p.setIdent(blnIdentfy);
					p.effectTurnEnd();
				}
			}
			// モンスターグループ(MonsterParty)のモンスターがすべていなくなってしまったら
			// MonsterPatyも削除する
			if (pp.getParty().size() == 0) {
				itePP.remove();
			}
		}
	}

	/// 敵が全滅したかを調べるメソッド
	public boolean isAllDead(){
		// Also true when there are no groups at all.
		for(MonsterParty pp:party){
		for(ICharacter p:pp.getParty()){
			if (!p.isDead()) {
				return (false);
			}
		}
		}
		return (true);
	}

	// 最初のモンスターの名前を所得する
	public String getMonsterName() {
		// Throws when no groups remain.
		return (party.get(0).getName());
	}

	public void setMonsterOder() {
		for(MonsterParty m:party){
			m.setBattleOrder();
		}
	}

	public void setBattleAction() {
		for(MonsterParty m:party){
			m.setBattleAction();
		}
	}

	public Monster getNewTarget(String MonName) {
		for(MonsterParty mpt:party){
			// Groups are matched by the real name of their first member, not the unidentified
			// name.
			if(MonName.equals(mpt.getParty().get(0).getName())){
				for(ICharacter m:mpt.getParty()){
					if(!m.isDead()){
						return ((Monster)m);
					}
				}
			}
		}
		return (null);
	}

	public int getMaxLV() {
		int maxLV = 0;
		for(MonsterParty mp:party){
			for(ICharacter m:mp.getParty()){
				// Stays 0 when there are no monsters.
				if (maxLV < m.getLV()) {
					maxLV = m.getLV();
				}
			}
		}
		return (maxLV);
	}

	public boolean isEmpty() {
		return (party.size()==0);
	}
}
