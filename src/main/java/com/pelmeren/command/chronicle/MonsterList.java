/*
 * Builds the monster collection list, with one text row for each monster whose ID is positive.
 * Killed monsters show their original name and kill count, and the others show question marks. The
 * number of killed monsters is saved as the MONSTER_LISTCOUNT chronicle. The SelectBox header is
 * set to "count/total percent", and then the list is shown.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.character.AbsMonster;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * モンスター情報表示
 */
public class MonsterList extends CommandBase {

	public MonsterList(){
		text = Main.getTextByName("monaster_list");
		id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		int count = 0;
		AllMonster monsters = AllMonster.getInstance();
		Iterator<AbsMonster> it = monsters.iterator();
		while (it.hasNext()) {
			AbsMonster c = it.next();
			// Only entries with an ID above 0 become rows or count toward the total.
			if (c.getID() > 0) {
				String no = StringFunc.padSpaceLeft(String.valueOf(c.getID()), 3,	"0") + "　";
				if(c.getKillCount()>0){
					// The entry is looked up again by ID and cast to Monster so that
					// getOriginalName can be read.
					Monster m = (Monster) monsters.get(c.getID());
					if(c.getKillCount()==0){
						newList.add(no + "？？？？？？？？");
					}
					else{
						if(Locale.JAPAN.equals(Locale.getDefault())){
							newList.add(no + StringFunc.padSpaceRight(m.getOriginalName(), 11, "　") + c.getKillCount());
						}
						else{
							newList.add(no + StringFunc.padSpaceRight(m.getOriginalName(), 22, " ") + c.getKillCount());
						}
						count++;
					}
				}
				else{
					newList.add(no + "？？？？？？？？");
				}
			}
		}

		// 年代記(モンスター)に登録する。
		Chronicles.setCount(ChronicleEnum.MONSTER_LISTCOUNT, count);

		// The total is size minus one. For example, 12 of 51 entries gives 12/50 × 100 = 24.00.
		float f = (float) count / (monsters.size() - 1) * 100f;
		String s = count + "/" + (monsters.size() - 1) + " " + String.format("%.2f", f);

		SelectBox.getInstance().setText(s);
		SelectBox.show(newList);
	}



}
