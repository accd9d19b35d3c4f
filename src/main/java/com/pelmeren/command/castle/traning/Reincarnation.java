/*
 * Imports a character from one of five save databases and adds a new copy of it to the roster. The
 * user picks the source, a loader confirms and reads that save into a party, and the user picks a
 * member. copyPlayer then builds a new Player from that member's name, race, alignment, stats,
 * rips, marks, signet and job. A cancelled selection, a declined load or a failed load ends the
 * command without changes.
 */
package com.pelmeren.command.castle.traning;

import android.os.Environment;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.data.DataSave;
import com.pelmeren.data.Load1OFMO;
import com.pelmeren.data.Load2DOM;
import com.pelmeren.data.Load3KOO;
import com.pelmeren.data.Load4POH;
import com.pelmeren.data.Load5ROA;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.masters.sex.Men;
import com.pelmeren.masters.sex.Women;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class Reincarnation extends CommandBase {
	public static final int DIAMOND_RING_ID = 10;

	public Reincarnation() {
		text = Main.getTextByName("reincarnation");
		id = 23;
	}

	public void execute() {
		ArrayList<String> cmdList = new ArrayList<String>();
		cmdList.add(Main.getTextByName("reincarnation_from_ofmo"));
		cmdList.add(Main.getTextByName("reincarnation_from_dom"));
		cmdList.add(Main.getTextByName("reincarnation_from_koo"));
		cmdList.add(Main.getTextByName("reincarnation_from_poh"));
		cmdList.add(Main.getTextByName("reincarnation_from_roa"));
		// -1 ends the command; rows 0 to 4 map to the five loaders below in the order listed.
		int cmdIndex = SelectBox.show(cmdList);
		if (cmdIndex == -1)
			return;
		PlayerParty party;
		if (cmdIndex == 0)
			party = loadSDDataOFMO();
		else if (cmdIndex == 1)
			party = loadSDDataDOM();
		else if (cmdIndex == 2)
			party = loadSDDataKOO();
		else if (cmdIndex == 3)
			party = loadSDDataPOH();
		else
			party = loadSDDataROA();
		if (party != null) {
			Player p = SelectParty.selectParty(party);
			if (p != null) {
				int sexIndex;
				// A member from the first source gets a sex chosen by the user. The other sources
				// reuse the stored sex ID minus one, which matches copyPlayer's index of 0 for man
				// and 1 for woman.
				if (cmdIndex == 0) {
					ArrayList<String> sexList = new ArrayList<String>();
					sexList.add(Main.getTextByName("ii_man"));
					sexList.add(Main.getTextByName("ii_woman"));
					sexIndex = SelectBox.show(sexList);
					if (sexIndex == -1)
						return;
				} else
					sexIndex = p.getSex().getID() - 1;
				// For the first source only, dexterity is set to the agility value before the
				// copy.
				if (cmdIndex == 0)
					p.getParameterList().getDex()
							.setValue(p.getParameterList().getAgiValue());
				copyPlayer(p, sexIndex);
			}
		}
	}

	private void copyPlayer(Player p, int sexIndex) {
		Player newPlayr = Player.createNewPlayer(p.getName(), p.getRace()
				.getID(), p.getAlignment().getName());
		newPlayr.getParameterList().setAll(p.getParameterList().getStrValue(),
				p.getParameterList().getIntValue(),
				p.getParameterList().getPieValue(),
				p.getParameterList().getVitValue(),
				p.getParameterList().getAgiValue(),
				p.getParameterList().getDexValue(),
				p.getParameterList().getLukValue());
		newPlayr.setRips(p.getRips());
		newPlayr.setMarks(p.getMarks());
		newPlayr.getSignet().addSignet(p.getSignet().getValue());
		// The job is rebuilt from its name through JobList instead of being shared with the loaded
		// character.
		newPlayr.setJob(JobList.getNewInstance(p.getJob().getName()));
		if (sexIndex == 0)
			newPlayr.setSex(Men.getInstance());
		else
			newPlayr.setSex(Women.getInstance());
		// Each signet bit held lowers the potential by 15
		int pote = 0;
		if ((p.getSignet().getValue() & 1) == 1)
			pote -= 15;
		if ((p.getSignet().getValue() & 2) == 2)
			pote -= 15;
		if ((p.getSignet().getValue() & 4) == 4)
			pote -= 15;
		if ((p.getSignet().getValue() & 8) == 8)
			pote -= 15;
		if ((p.getSignet().getValue() & 0x10) == 16)
			pote -= 15;
		// With a signet value of 5, bits 1 and 4 are set, so pote is -30; a character with none of
		// the five bits passes 0.
		newPlayr.createPotential(pote);
		newPlayr.settingNewCharacter();
		AllMember allMember = AllMember.getInctance();
		allMember.Add(newPlayr);
		MessageBox.Show(newPlayr.getName()
				+ Main.getTextByName("reincarnationed"));
	}

	/**
	 * Asks before reading, and a "no" returns null. Any exception while opening or loading shows
	 * the failure message and also returns null. The four loaders below follow the same steps with
	 * their own folder and loader class.
	 */
	private PlayerParty loadSDDataOFMO() {
		PlayerParty newPlayerParty = null;
		try {
			if (YesNoBox.Show(Main.getTextByName("sd_load_ofmo"))) {
				// Each source reads save.db from its own folder under the external storage root.
				String DB_PATH = Environment.getExternalStorageDirectory()
						.getPath() + "/pelmeren.ofmo/save.db";
				DataSave d = new DataSave(Main.getInstance().getBaseContext(),
						DB_PATH);
				// DataSave opens the database at DB_PATH, and the loader reads it into a
				// PlayerParty.
				Load1OFMO ofmo = new Load1OFMO(d.getDataBase());
				newPlayerParty = ofmo.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
			newPlayerParty = null;
		}
		return newPlayerParty;
	}

	private PlayerParty loadSDDataDOM() {
		PlayerParty newPlayerParty = null;
		try {
			if (YesNoBox.Show(Main.getTextByName("sd_load_dom"))) {
				String DB_PATH = Environment.getExternalStorageDirectory()
						.getPath() + "/pelmeren.dom/save.db";
				DataSave d = new DataSave(Main.getInstance().getBaseContext(),
						DB_PATH);
				Load2DOM dom = new Load2DOM(d.getDataBase());
				newPlayerParty = dom.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
			newPlayerParty = null;
		}
		return newPlayerParty;
	}

	private PlayerParty loadSDDataKOO() {
		PlayerParty newPlayerParty = null;
		try {
			if (YesNoBox.Show(Main.getTextByName("sd_load_koo"))) {
				String DB_PATH = Environment.getExternalStorageDirectory()
						.getPath() + "/pelmeren.koo/save.db";
				DataSave d = new DataSave(Main.getInstance().getBaseContext(),
						DB_PATH);
				Load3KOO koo = new Load3KOO(d.getDataBase());
				newPlayerParty = koo.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
			newPlayerParty = null;
		}
		return newPlayerParty;
	}

	private PlayerParty loadSDDataPOH() {
		PlayerParty newPlayerParty = null;
		try {
			if (YesNoBox.Show(Main.getTextByName("sd_load_poh"))) {
				String DB_PATH = Environment.getExternalStorageDirectory()
						.getPath() + "/pelmeren.poh/save.db";
				DataSave d = new DataSave(Main.getInstance().getBaseContext(),
						DB_PATH);
				Load4POH poh = new Load4POH(d.getDataBase());
				newPlayerParty = poh.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
			newPlayerParty = null;
		}
		return newPlayerParty;
	}

	private PlayerParty loadSDDataROA() {
		PlayerParty newPlayerParty = null;
		try {
			if (YesNoBox.Show(Main.getTextByName("sd_load_roa"))) {
				String DB_PATH = Environment.getExternalStorageDirectory()
						.getPath() + "/pelmeren.roa/save.db";
				DataSave d = new DataSave(Main.getInstance().getBaseContext(),
						DB_PATH);
				Load5ROA roa = new Load5ROA(d.getDataBase());
				newPlayerParty = roa.Load();
			}
		} catch (Exception e) {
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
			newPlayerParty = null;
		}
		return newPlayerParty;
	}
}
