/*
 * Sets the party up so that each junction on the row either passes or fails, then walks west one
 * cell at a time. It records every x where the Yes/No box shows and answers the box to go on. The
 * member loop and the values set after it are the conditions the junctions read. The key presses
 * in the walk handle the two junctions that need input.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.Locate.DIRECTION;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.item.eventitem.EventItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.masters.alignment.AlignmentList;
import com.pelmeren.masters.race.RaceMasterList;
import com.pelmeren.masters.sex.SexList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.WindowBase;

/** The junctions on 1F row y=4, walked west from x=19: a follow-up box shows only where the party meets the condition. */
public class JunctionTest extends MazeTest {
	@Test
	public void junctions() throws Exception {
		enterMaze();
		int age = 30;
		for (ICharacter c : MParty.getNowParty().getParty()) {
			Player p = (Player) c;
			p.setAge(age++);
			p.setLV(1);
			p.getParameterList().getStr().setValue(14);
			// age has already been raised here. Member 0 is set to 30 and sees 31, member 1 is set
			// to 31 and sees 32, so only the second member gets sex 1 and alignment 1. Member 2
			// sees 33.
			p.setSex(SexList.getNewSex(age == 32 ? 1 : 2));
			p.setAlignment(AlignmentList.getNewAtri(age == 32 ? 1 : 3));
			p.setRace(RaceMasterList.getNewRace(2));
			p.getSignet().setValue(0);
		}
		Player first = (Player) MParty.getNowParty().getParty().get(0);
		first.setLV(5);
		first.getParameterList().getStr().setValue(10);
		first.getSignet().setValue(3);
		for (ICharacter c : AllMember.getInctance().getParty())
			if (!MParty.getNowParty().getParty().contains(c))
				((Player) c).getHaveItemList().addHaveItem(426, false, false, true, true);
		GameSwitch.off(31);
		AllMonster.getInstance().get(1).addKillCount(1);
		// 999, not the 1000 GoldJunctionTest uses; the expected list has no 4.
		Gold.setGold(999);
		((EventItem) EventItemList.getInstance().get(18)).Has = true;
		here().Teleport(new Locate(1, 1, 19, 3));
		here().Dir = DIRECTION.南;
		// The up steps from y=3 to y=4 facing south, and right turns the party to face west, so
		// each later up lowers x by one.
		press("up", "right");
		StringBuilder seen = new StringBuilder();
		for (int x = 18; x >= 0; x--) {
			for (ICharacter c : MParty.getNowParty().getParty()) {
				if (x == 18)
					c.getStateList().addState(3);
				else
					c.getStateList().clear();
			}
			press("up");
			if (x == 5) {
				// This is a word other than the one InputWordTest types, and 5 is absent from the
				// expected list.
				host.type("NO");
				Thread.sleep(500);
				host.settle();
			}
			if (x == 15)
				press("down", "enter");
			if (((WindowBase) window(COMMAND_KEY.YesNo)).isVisible()) {
				seen.append(x).append(' ');
				press("enter");
			}
		}
		assertEquals(0, here().X);
		assertEquals("18 17 16 12 10 8 7 3 2 1 ", seen.toString());
	}
}
