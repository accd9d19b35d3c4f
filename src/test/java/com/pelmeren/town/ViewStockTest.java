/*
 * Adds four of material 2, then opens the smithery stock view. It checks that the rows match the
 * master list in count, and that hidden and held materials show differently.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.SelectBox;

/** Smithery > view stock: one row per material, the count where some is held. */
public class ViewStockTest extends GameTest {
	@Test
	public void viewStock() {
		Material m = (Material) MaterialMasterList.getInstance().get(2);
		MaterialStockList.getInstance().addMaterial(4, m);
		host.press("down", "down", "down", "down", "enter", "down", "enter");
		SelectBox b = SelectBox.getInstance();
		assertNotNull(b.get(MaterialMasterList.getInstance().size() - 1));
		// For example, with 20 materials rows 0 to 19 exist and row 20 is null.
		assertNull(b.get(MaterialMasterList.getInstance().size()));
		// Row 0 shows question_mark_8, while row 1, the material holding four, shows its name
		// followed by " x 4".
		assertEquals(Main.getTextByName("question_mark_8"), b.get(0).getCommandText());
		assertTrue(b.get(1).getCommandText().startsWith(m.getName()));
		assertTrue(b.get(1).getCommandText().endsWith(" x 4"));
	}
}
