/*
 * Checks smithery composition on party.db. After forming a party, the test stocks materials
 * directly and composes item 28 through the menus. It then tries again once the stock has run out.
 * The counts asserted afterward show how much of each material the recipe used.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Smithery > compose: the materials are spent and the item joins the party; a recipe without them is refused. */
public class ComposeTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void compose() {
		host.press("enter", "enter", "enter", "cancel");
		MaterialStockList s = MaterialStockList.getInstance();
		// Three of material 2 and one of material 1 go in. After one compose, one of material 2
		// remains and material 1 is gone, so the recipe took two and one.
		s.addMaterial(3, (Material) MaterialMasterList.getInstance().get(2));
		s.addMaterial(1, (Material) MaterialMasterList.getInstance().get(1));
		host.press("down", "down", "down", "down", "enter", "enter", "enter", "enter", "enter");
		assertEquals(AllItem.getInstance().get(28).getName() + Main.getTextByName("compose_execute_composed"),
				MessageBox.getInstance().getText());
		host.press("enter");
		assertTrue(MParty.getNowParty().existHaveItem(28));
		assertEquals(1, s.getMaterial(2).getCount());
		assertFalse(s.hasMaterial(1));
		// The second attempt runs with one of material 2 and none of material 1 left, so it is
		// refused.
		host.press("down", "enter");
		assertEquals(Main.getTextByName("compose_no_material"), MessageBox.getInstance().getText());
	}
}
