/*
 * Shows a select box whose options come from the row's message split on '|', and maps the chosen
 * index to a jump target held in this row's fields. Indexes 0 to 3 use locate's position, floor, X
 * and Y, and indexes 4 to 6 use Da, Db and Dc.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

/**
 * セレクトの分岐を実装するクラス
 */
public class JunctionOfSelect extends EventContentAbs {
	@Override
	public int execute(IParty nowParty) {
		ArrayList<String> lst = new ArrayList<String>();
		String[] message;
		// Only a default locale equal to ja_JP uses Message; any other locale, including plain
		// Japanese with no country, uses MessageEn.
		if (Locale.JAPAN.equals(Locale.getDefault())){
			// \Q|\E quotes the pipe so split treats it literally instead of as regex alternation;
			// for example, "A|B|C" gives three options.
			message = Message.split("\\Q|\\E");
		} else {
			message = MessageEn.split("\\Q|\\E");
		}
		for (String s : message) {
			lst.add(s);
		}

		int next = Id;
		switch (SelectBox.show(lst)) {
		case 0:
			next = locate.position;
			break;
		case 1:
			next = locate.floor;
			break;
		case 2:
			next = locate.X;
			break;
		case 3:
			next = locate.Y;
			break;
		case 4:
			next = Da;
			break;
		case 5:
			next = Db;
			break;
		case 6:
			next = Dc;
			break;
		// A result of -1 returns this row's Id (asked again), and any index above 6 uses locate.position.
		case -1:
			break;
		default :
			next = locate.position;
			break;
		}
		return next;
	}
}
