/*
 * Builds the chronicle screen from the signet masters and shows it in ChronicleListBox. If
 * isAllCompleteLessOne returns true, the ALL_COMPLETE chronicle count is set to 1 first. After
 * that, each signet becomes one row: a completed signet is shown as itself, and any other signet
 * becomes an inert placeholder.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.ChronicleListBox;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 年代記を表示する
 */
public class ChronicleList extends CommandBase {

	public ChronicleList() {
		text = Main.getTextByName("chronicle_list");
		id = 3;
	}

	@Override
	public void execute() {
		ArrayList<ICommand> newList = new ArrayList<ICommand>();

		SignetMasters ssm = SignetMasters.getInstance();

		// 印章コンプリート数を取得し、実績にセットする。
		if (ssm.isAllCompleteLessOne()) {
			Chronicles.setCount(ChronicleEnum.ALL_COMPLETE, 1);
		}

		// Signets are visited in the order values() returns them, so row order follows the master
		// table. Incomplete signets become Empty commands with text "？？" and ID 0.
		for (IFixData st : ssm.values()) {
			Signet ss = (Signet) st;
			if (ss.isComplete()) {
				if(Locale.JAPAN.equals(Locale.getDefault())){
					newList.add(ss);
				}else{
					newList.add(ss);
				}
			} else {
				newList.add(new Empty("？？", 0));
			}
		}

		// 年代記を表示する。
		ChronicleListBox.show(newList);
	}
}
