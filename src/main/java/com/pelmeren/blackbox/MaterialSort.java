/*
 * Sorts stock rows by party number and then by material ID, both ascending; equal pairs compare as
 * 0.
 */
package com.pelmeren.blackbox;

import java.util.Comparator;

/** パーティ番号、素材IDの順に並べる */
public class MaterialSort implements Comparator<PartyMaterialStock> {
	@Override
	public int compare(PartyMaterialStock a, PartyMaterialStock b) {
		if (a.getPartyNo() != b.getPartyNo())
			return a.getPartyNo() < b.getPartyNo() ? -1 : 1;
		return a.getID() < b.getID() ? -1 : (a.getID() == b.getID() ? 0 : 1);
	}
}
