/*
 * Concrete storm whose constructor forwards e, da, db and dc to setStorm in that order.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public class Storm extends AbsStorm {

	public Storm(Element e, int da, int db, int dc) {
		this.setStorm(e, da, db, dc);
	}
}
