/*
 * Completes the signet at index 1 of SignetMasters' values and opens the signet list. It checks
 * that row 0 reads "？？" while row 1 is that same signet object.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.window.ChronicleListBox;

/** Chronicle > signet list: a completed signet shows its name, the others "？？". */
public class SignetListTest extends GameTest {
	@Test
	public void signetList() {
		// The array follows values() iteration order, and the assertSame below shows the list rows
		// use that order too.
		IFixData[] s = SignetMasters.getInstance().values().toArray(new IFixData[0]);
		((Signet) s[1]).setComplete(1);
		host.press("right", "down", "down", "enter", "down", "down", "enter");
		ChronicleListBox b = ChronicleListBox.getInstance();
		assertEquals("？？", b.get(0).getCommandText());
		assertSame(s[1], b.get(1));
	}
}
