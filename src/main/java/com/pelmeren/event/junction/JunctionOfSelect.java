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
	/**
	 * The chosen index picks the next event ID from the location and Da, Db, Dc fields.
	 */
	@Override
	public int execute(IParty nowParty) {
		ArrayList<String> lst = new ArrayList<String>();
		String[] message;
		// Options are split on a literal "|": Message under a Japanese default locale, MessageEn
		// otherwise.
		if (Locale.JAPAN.equals(Locale.getDefault())){
			message = Message.split("\\Q|\\E");
		} else {
			message = MessageEn.split("\\Q|\\E");
		}
		for (String s : message) {
			lst.add(s);
		}

		switch (SelectBox.show(lst)) {
		case 0:
			Id = locate.position;
			break;
		case 1:
			Id = locate.floor;
			break;
		case 2:
			Id = locate.X;
			break;
		case 3:
			Id = locate.Y;
			break;
		case 4:
			Id = Da;
			break;
		case 5:
			Id = Db;
			break;
		case 6:
			Id = Dc;
			break;
		// A result of -1 leaves Id unchanged, and any index above 6 uses locate.position.
		case -1:
			break;
		default :
			Id = locate.position;
			break;
		}
		return Id;
	}
}
