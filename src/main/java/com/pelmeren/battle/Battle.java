/*
 * Runs one monster encounter from the first roll to the return to the maze, through one shared
 * instance. EncountMonster builds the monster group and fills the fighter list through setParty.
 * It then rolls Dice.get255 to pick a friendly, monster-first, party-first or normal start. Each
 * startBattle call plays one round: every able fighter acts in sorted order, area attacks follow,
 * and the battle either ends through lose or win or applies turn-end effects. win pays out what
 * Booty gathered, then opens the treasure window or leaves the battle. The static getDamage scales
 * damage by resist type for actions such as Breath.
 */
package com.pelmeren.battle;

import com.pelmeren.GameSwitch;
import com.pelmeren.MasterFixValue;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.character.characterexecute.EffectBattleEnd;
import com.pelmeren.character.characterexecute.EffectBattleStart;
import com.pelmeren.character.characterexecute.EffectTurnEnd;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.EventList;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.masters.alignment.Evil;
import com.pelmeren.masters.alignment.Good;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.alignment.Neutral;
import com.pelmeren.masters.resist.ResistType;
import com.pelmeren.material.Material;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.party.SummonMonsterParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;
import java.util.Collections;

public class Battle {
	/**
	 * The single instance returned by getInstance; battle state stays here between calls, so each
	 * new encounter must replace the parties through setParty or EncountMonster.
	 */
	private static Battle battle = new Battle();

	private boolean isEventBattle = false;
	/**
	 * Static so getTurnCount can read it without the instance; EncountMonster sets it to 1 and
	 * each startBattle round adds one after all actions, so it holds n while round n is acting.
	 */
	private static int turnCount = 0;

	/**
	 * Set by an accepted friendly encounter or a party-first roll, passed to every action of the
	 * next startBattle round and cleared after it, so it lasts one round.
	 */
	private boolean isPartyInitiative = false;

	/**
	 * Flat list of everyone fighting, rebuilt by addToAllMember; startBattle sorts it in place to
	 * get the action order.
	 */
	private ArrayList<ICharacter> allMember;
	private PlayerParty party;
	private SummonMonsterParty sumParty;
	private MonsterAllParty monParty;

	private Battle(){}

	public static Battle getInstance(){
		return battle;
	}

	public void setEventBattle(boolean value){
		isEventBattle = value;
	}

	public boolean isEventBattle(){
		return isEventBattle;
	}

	public MonsterAllParty getMonsterParty(){
		return monParty;
	}

	public void setSummonParty(SummonMonsterParty sumParty){
		this.sumParty = sumParty;
	}

	public SummonMonsterParty getSummonParty(){
		return sumParty;
	}

	/**
	 * バトル開始時に各パーティを設定する
	 * @param newParty
	 * @param newMonsterPary
	 */
	public void setParty(PlayerParty newParty, MonsterAllParty newMonsterPary,SummonMonsterParty newSummonParty){
		party = null;
		monParty = null;
		allMember = null;

		party = newParty;
		monParty = newMonsterPary;
		sumParty = newSummonParty;

		addToAllMember();
	}

	/**
	 * 魔法によって召喚された場合など、バトル中にメンバーが加わらうことがあるため
	 * メンバーの追加を行う
	 */
	public void addToAllMember(){
		// Rebuilt from scratch on each call so members summoned mid-battle are picked up; the
		// summon party is re-read from the player party here, which replaces the one setParty
		// stored.
		allMember = new ArrayList<>();
		sumParty = party.getSummonMonsterParty();
		for(ICharacter p : party.getParty()){
			allMember.add(p);
		}

		if(sumParty != null){
			for(ICharacter p : sumParty.getParty()){
				allMember.add(p);
			}
		}

		// Monsters come from every group in the encounter, so a multi-group fight becomes one flat
		// list.
		for(MonsterParty m : monParty.getParty()){
			for(ICharacter i : m.getParty()){
				allMember.add(i);
			}
		}
	}

	/**
	 * モンスターとエンカウントし、モンスターループを生成する
	 * @param intMonsterID モンスターID
	 * @return　true:モンスターが存在しない.false:モンスターが存在する場合
	 */
	public boolean EncountMonster(int intMonsterID){
		boolean result=true;

		// Random encounters (ID 0) first get an ID from the party's location; see
		// getNewEncountMonsterGroup.
		MonsterAllParty newMonsterParty = getNewEncountMonsterGroup(intMonsterID);

		// No battle starts when no group could be created or when isEmpty() reports true.
		if(newMonsterParty == null || newMonsterParty.isEmpty())return result;
		MessageBox.setBattling();
		setParty(MParty.getNowParty(),newMonsterParty,MParty.getNowParty().getSummonMonsterParty());
		// The roll decides the opening. Below 10 is friendly, and only random encounters (ID 0)
		// ask about it. Below 20 the monsters strike first, below 30 the party.
		int intEncountTypeValue =  Dice.get255();
		showEncountMessage(intEncountTypeValue);

		turnCount = 1;//各種初期化

		setEventBattle(intMonsterID!=0);		//ID==0:ランダム戦闘：イベント戦闘は固定モンスター
		SelectMonster.setMonster(newMonsterParty);
		MainWindow.showWindow(COMMAND_KEY.SelectMonster);
		MainWindow.setVisivleWindow(COMMAND_KEY.SummonMonsterWindow);
		// Booty is emptied before battle-start effects run, so rewards and kill count of the last
		// fight do not carry into this one.
		Booty.clear();
		party.ExecuteAll(new EffectBattleStart());
		Chronicles.setCount(ChronicleEnum.BATTALE_KILL_COUNT, 0);

		if(intEncountTypeValue < MasterFixValue.FRIENDLY_ENCOUNT){
			//フレンドリーな場合
			if(intMonsterID==0){
				String message = Main.getFormattedText("friendly", newMonsterParty.getMonsterName());
				// A No answer leaves without a fight: alignment shifts to good and true is
				// returned. A Yes shifts it to evil and gives the party the first move. For event
				// battles (nonzero ID) this branch does nothing, so the fight starts with no
				// initiative.
				if(!YesNoBox.Show(message)){
					party.changeAtriGood();
					return result;
				}
				party.changeAtriEvil();
				isPartyInitiative = true;
			}
		}else if(intEncountTypeValue < MasterFixValue.MONSTER_SUPRISED_ENCOUNT){
			//モンスター先攻の場合
			MessageBox.ShowRes("monster_surprised");
			// The monsters get a free round: their order is set, every party member is marked as
			// taking no action and startBattle runs at once. If that round ends the battle, false
			// is returned at once without redrawing the monster window.
			newMonsterParty.setMonsterOder();
			party.setAllNoAction();
			if(battle.startBattle()){
				return false;
				}
			SelectMonster.getInstance().draw();
		}else if(intEncountTypeValue < MasterFixValue.PLAYER_SUPRISED_ENCOUNT){
			//パーティ先攻の場合
			MessageBox.ShowRes("you_surprised");
			isPartyInitiative = true;
		}

		// Reached for every battle that goes on to player rounds; false tells the caller a fight
		// is in progress.
		result=false;
		return result;
	}


    private void showEncountMessage(int intEncountTypeValue){
		// Alignment greetings appear only when the roll is above PLAYER_SUPRISED_ENCOUNT; lower
		// rolls and a roll equal to it get the generic message, as does a null alignment, while an
		// alignment of another type shows nothing.
		if(MasterFixValue.PLAYER_SUPRISED_ENCOUNT<intEncountTypeValue){
			IAlignment alignment = party.getPartyAlignment();
			if(alignment==null){
				MiniMessageBox.ShowRes("encount_monster");
			}else if(alignment instanceof Evil) {
				MiniMessageBox.ShowRes("encount_evil");
			}else if(alignment instanceof Good) {
				MiniMessageBox.ShowRes("encount_good");
			}else if(alignment instanceof Neutral) {
				MiniMessageBox.ShowRes("encount_neutral");
			}
		} else {
			MiniMessageBox.ShowRes("encount_monster");
		}
	}

	private MonsterAllParty getNewEncountMonsterGroup(int intMonsterID){

		if(intMonsterID==0){
			// ID 0 means a random encounter, so a group ID is chosen for the party's current
			// location; any other ID is used as given.
			intMonsterID = AllMonsterGroup.getInstance().getRandomEncountID(MParty.getNowParty().getLocate());
		}
		return AllMonsterGroup.getInstance().createMonsterParty(intMonsterID);
	}

	public boolean startBattle(){
		boolean result=true;

		BattleOrderSortDesc battleOrderSort = new BattleOrderSortDesc();
		// Sorted with BattleOrderSortDesc at the start of every round, so action order is
		// recomputed each round.
		Collections.sort(allMember,battleOrderSort);

		StringBuilder strMessage = new StringBuilder();

		for(ICharacter character : allMember){
			// Only characters whose state list allows battle act; their messages are gathered into
			// one box shown after the round.
			if(character.getStateList().canBattle()){
				character.executeBattleAction(isPartyInitiative);
				strMessage.append(character.getBattleMessage());
			}
		}
		// Cleared after one round so initiative never carries into round two.
		isPartyInitiative = false;

		 // Area attacks resolve after all single actions, in the order party, monsters, summons.
		 strMessage.append(party.areaAttack());
		 strMessage.append(monParty.areaAttack());
		 if(sumParty!=null)strMessage.append(sumParty.areaAttack());

		if(strMessage!=null&&strMessage.length()>0) {
			MessageBox.Show(strMessage);
		}

		turnCount++;

		// Rebuilt before the end checks so summons added during this round are in the next round's
		// list.
		addToAllMember();

		// The party is checked first, so if both sides fall in the same round the battle is lost.
		// The method returns true when either check ends the battle, false otherwise.
		if(party.isAllDead()){
			lose();
		}else if(monParty.isAllDead()){
			win();
		}else{
			if(sumParty!=null)sumParty.effectTurnEnd();
		    party.ExecuteAll(new EffectTurnEnd());
		    monParty.effectTurnEnd();

			// A summon party with no survivors is detached; the next addToAllMember then reads
			// null and skips it.
			if(sumParty!=null&&sumParty.isAllDead())party.setSummonMonsterParty(null);

			party.orderSort();

			result=false;
		}

		return result;

	}
		/**
		 * Ends the battle as a wipe: battle messaging is closed, the party is taken out of the
		 * maze and the castle window replaces the battle windows.
		 */
		private void lose(){
			MessageBox.setBattleEnd();
			MiniMessageBox.ShowRes("wiped_out_party");
			party.outMaze();
			MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
			MainWindow.hideWindow(COMMAND_KEY.SummonMonsterWindow);
			MainView.setStop();
			MainWindow.showWindow(COMMAND_KEY.CASTLE);
		}

		private void win() {
			//モンスターパーティを削除、コマンドウィンドウに切り替え、サモンウィンドウを消す
			MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
			MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
			//戦闘中の効果を削除
			party.ExecuteAll(new EffectBattleEnd());
			//パーティを戦闘前の並びに戻す
			party.orderSort();

			// The battle's kill count is copied from Booty before rewards are paid; rewards follow
			// in order: experience and gold, steals, materials, then treasure, which also decides
			// how the battle screen is left.
			Chronicles.setCount(ChronicleEnum.BATTALE_KILL_COUNT, Booty.getCount());
			getExpAndGold();

			stealItemInTurnEnd();
			getMaterial();
			getTresure();
		}

			private void getExpAndGold() {
				//戦利品から経験値、ゴールドを取得する。
				int intMemberCount = party.getLiveMember().getParty().size();
				// Experience is split among living members with integer division, while gold below
				// is not split. Example: 1000 exp and 3 survivors give 333 each.
				int intExp = Booty.getExp() / intMemberCount;

				int expUp = 0;
				for (ICharacter character : party.getParty()) {
					// Bonuses are summed over every member, dead ones included, and added as a
					// percentage: 333 exp with a total of 20 gives 333 + 66 = 399.
					expUp += character.getAllAugmentData().getExp();
				}
				if(expUp>0){
					intExp += (int)(intExp*(expUp/100f));
				}

				int intGold = Booty.getGold();
				int goldUp = 0;
				for (ICharacter character : party.getParty()) {
					goldUp += character.getAllAugmentData().getGoldUp();
				}
				if(goldUp>0){
					intGold += (int)(intGold*(goldUp/100f));
				}

				MessageBox.Show(Main.getFormattedText("survivor_gets",intExp,intGold));
				party.addBootyExp(intExp);
				Gold.addGold(intGold);

				Chronicles.addCount(ChronicleEnum.WIN_COUNT, 1);
			}

			private void stealItemInTurnEnd(){
				for(ICharacter character : party.getParty()){
					if(!character.getStateList().canAction())continue;

					// Each member able to act rolls once against its item-steal bonus; a success
					// picks a random drop item for the battle's share level.
					if(Dice.get100() < character.getAllAugmentData().getItemSteal()){
						ArrayList<Item> dropItems = AllItem.getDropItems(Booty.getShareLv());
						int intIndex = Dice.getValue(1, dropItems.size(), -1);
						// A negative index (no drop items) yields no item.
						if(intIndex <0)continue;
						Item itm = dropItems.get(intIndex);
						// The item goes to whichever member has room, not necessarily the stealer;
						// if nobody has room the steal is skipped without a message.
						Player pp = MParty.getNowParty().getItemSpacePlayer();
						if(pp == null)continue;

						pp.getHaveItemList().addHaveItem(itm.getID(),false, false, false, itm.getCanEquip(pp));
						MessageBox.Show(character.getName()+Main.getTextByName("item_steal")+"|"+pp.getName()+Main.getFormattedText("tresure_get",itm.getUnName()));
						itm.addGetCount(1);
						Chronicles.addCount(ChronicleEnum.STEAL_COUNT,1);
						Chronicles.addCount(ChronicleEnum.GET_ITEM_COUNT,1);
						GameSwitch.addItemCount(1);

					}
				}
			}

			private void getMaterial() {

				//素材の取得
				String strMaterial = "";
				PartyMaterialStockList pm =PartyMaterialStockList.getInstance();
				boolean full = false;
				for(Material material:Booty.getMaterial()){
					if(material != null){
						// Each material is stored only while the party's stock has room; once it
						// is full the rest are skipped and one no-room line is appended.
						if(pm.canAdd(party.getPartyNo())){
							strMaterial += material.getName()+"|";
							pm.addMaterialStock(material,party.getPartyNo());

							} else {
								full = true;
							}
					}
				}

				if(strMaterial.length()>0)strMaterial += Main.getTextByName("material_get");
				if(full)strMaterial += Main.getTextByName("material_no_have");
				//メッセージ表示・1つも獲得できない場合は表示しない
				if(strMaterial.length()>0)MessageBox.Show(strMaterial);
			}

			private void getTresure(){
				//宝のドロップ判定を行う
				//ドロップすれば争奪戦画面に移行する
			if(EventList.getInstance().isTresureDrop()){
				// A treasure flagged by the event list takes priority and also switches off the
				// room guard event for the current party.
				EventList.getInstance().setRoomGuarderEventOff(MParty.getNowParty());
				MessageBox.ShowRes("found_treasure");
				MainWindow.showWindow(COMMAND_KEY.Treasure);
			}else if(!isEventBattle && isTresureDrop()){
				//宝のドロップ判定を行う
				MessageBox.ShowRes("found_treasure");
				MainWindow.showWindow(COMMAND_KEY.Treasure);
				}else{
					//迷宮モードへ移行
					MessageBox.setBattleEnd();
					// After an event battle the after-battle event runs before returning to the
					// maze; the two treasure branches above call neither setBattleEnd nor setMaze
					// here.
					if(isEventBattle){
						EventList.getInstance().EventAction(MParty.getNowParty(),EVENT_CASE.戦闘後,false,true);
					}
					MainView.setMaze();
				}
			}

			private boolean isTresureDrop(){
				boolean result=false;
				int value=0;
				for(ICharacter p : party.getParty()){
					value += p.getAllAugmentData().getTresureDrop();
				}
				// Treasure can drop only when at least one kill was booked (share level above 0);
				// then a Dice.get255 roll at or below the party's summed drop bonus plus
				// TRESURE_DROP_RATIO succeeds.
				if(0<Booty.getShareLv())if(Dice.get255()<=value+MasterFixValue.TRESURE_DROP_RATIO)result=true;
				return result;
			}

		//ターン数の取得
		public static int getTurnCount(){
			return turnCount;
		}

		/**
		 * 各種ダメージ計算:耐性を計算する
		 * @param damage 本来ダメ―ジ
		 * @param resistPoint　耐性値(基本値＋状態)
		 * @return　ダメージ
		 */
		public static int getDamage(int damage,int resistPoint,ResistType resistType){
			// Starts at 100 percent, which the default case keeps, so unmatched resist types deal
			// full damage.
			int resistDamage=100;	//軽減後ダメージ
			switch(resistType){
			//耐性：ダメージ軽減
			case Resist:	resistDamage = 100-resistPoint; break;
			case Void:		resistDamage = 0;				break;
			// Examples: Resist with 30 gives 70, so 100 damage becomes 70; Drin with 300 or Refrex
			// with 500 both give 50, so 100 becomes 50, and the caller decides what drain or
			// reflect does with that amount.
			case Drin:		resistDamage = (resistPoint-200)/2;	break;
			case Refrex:	resistDamage = (resistPoint-400)/2;	break;
			default:break;
			}

			float resistRatio = resistDamage / 100.0f;//軽減割合
			int damageResult = (int)(damage * resistRatio);//軽減後ダメージ

			// A negative percentage, such as Resist above 100 or Drin below 200, gives negative
			// damage, which is clamped to 0.
			return damageResult<0?0:damageResult;
		}
}
