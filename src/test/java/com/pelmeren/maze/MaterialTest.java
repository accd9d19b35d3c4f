/*
 * Adds one material to the current party's stock, then throws one away through the camp menus. It
 * checks that the party's stock count fell by exactly one.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.MParty;

/** The camp lists the party's materials and throws one away. */
public class MaterialTest extends MazeTest {
	@Test
	public void drop() {
		enterMaze();
		int no = MParty.getNowParty().getPartyNo();
		PartyMaterialStockList.getInstance().addMaterialStock((Material) MaterialMasterList.getInstance().get(1), no);
		// Counted after the add, so the stock holds at least one material to throw away.
		int n = PartyMaterialStockList.getInstance().getPartyStockCount(no);
		press("cancel", "down", "enter", "enter", "enter");
		assertEquals(n - 1, PartyMaterialStockList.getInstance().getPartyStockCount(no));
	}
}
