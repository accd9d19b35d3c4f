/*
 * Holds the seven stats in the fixed order STR, INT, PIE, VIT, AGI, DEX, LUK, both as list entries
 * and as named fields that point to the same objects. It copies values in, changes stats on
 * level-up and drinking through Dice rolls, reports changes with MessageBox, and renders save and
 * display text.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.race.IRace;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;
import java.util.Locale;

public class ParameterList extends ArrayList<IParameter> {

	private IParameter _str = new Str();
	private IParameter _int = new Int();
	private IParameter _pie = new Pie();
	private IParameter _vit = new Vit();
	private IParameter _agi = new Agi();
	private IParameter _dex = new Dex();
	private IParameter _luk = new Luk();

	/**
	 * The add order sets the index of each stat, which ParameterGroup.initTotal and upRandom rely
	 * on.
	 */
	public ParameterList() {
		this.add(this._str);
		this.add(this._int);
		this.add(this._pie);
		this.add(this._vit);
		this.add(this._agi);
		this.add(this._dex);
		this.add(this._luk);
	}

	/**
	 * Copies values rather than objects, so later changes to the source list do not reach this
	 * one.
	 */
	public void setAll(ParameterList newParameterList) {
		_str.setValue(newParameterList.getStrValue());
		_int.setValue(newParameterList.getIntValue());
		_pie.setValue(newParameterList.getPieValue());
		_vit.setValue(newParameterList.getVitValue());
		_agi.setValue(newParameterList.getAgiValue());
		_dex.setValue(newParameterList.getDexValue());
		_luk.setValue(newParameterList.getLukValue());
	}

	/**
	 * Caps every stat at 15; values at or below 15 are unchanged.
	 */
	public void revisedAll() {
		for (IParameter p : this) {
			p.revisedTransmigration();
		}
	}

	public void setAll(int newStr, int newInt, int newPie, int newVit,
			int newAgi, int newDex, int newLuk) {

		_str.setValue(newStr);
		_int.setValue(newInt);
		_pie.setValue(newPie);
		_vit.setValue(newVit);
		_agi.setValue(newAgi);
		_dex.setValue(newDex);
		_luk.setValue(newLuk);
	}

	/**
	 * Returns true only when every stat here is at most the given stat's value; for example,
	 * against 18, a single stat at 19 makes the result false.
	 */
	public boolean isOver(IParameter value) {
		for (IParameter p : this) {
			if (!p.isOver(value.getValue()))
				return false;
		}
		return true;
	}

	/**
	 * Linear search by ID that returns null when no stat matches; the stat classes use IDs 1 to 7.
	 */
	public IParameter getParameter(int id) {
		for (IParameter p : this) {
			if (p.getID() == id)
				return p;
		}
		return null;
	}

	public IParameter getStr() {
		return _str;
	}

	public int getStrValue() {
		return _str.getValue();
	}

	public IParameter getInt() {
		return _int;
	}

	public int getIntValue() {
		return _int.getValue();
	}

	public IParameter getPie() {
		return _pie;
	}

	public int getPieValue() {
		return _pie.getValue();
	}

	public IParameter getVit() {
		return _vit;
	}

	public int getVitValue() {
		return _vit.getValue();
	}

	public IParameter getAgi() {
		return _agi;
	}

	public int getAgiValue() {
		return _agi.getValue();
	}

	public IParameter getDex() {
		return _dex;
	}

	public int getDexValue() {
		return _dex.getValue();
	}

	public IParameter getLuk() {
		return _luk;
	}

	public int getLukValue() {
		return _luk.getValue();
	}

	// 保存用の文字列
	public String getSaveText() {
		// Each value is wrapped in single quotes and followed by a comma, including the last one;
		// for example, 8 adds '8', to the text.
		StringBuffer s = new StringBuffer();
		for (IParameter i : this) {
			s.append("'" + i.getValue() + "',");
		}
		return s.toString();
	}

	/**
	 * ランダムに選んだ値を一つ上げる
	 */
	public void upRandom(String name) {
		// Picks an index with Dice.getValue(1, size - 1, 0), raises that stat by one within the 25
		// cap, and names the stat in a message.
		IParameter p = get(Dice.getValue(1, this.size() - 1, 0));
		p.inc();
		MessageBox.Show(name + Main.getTextByName("is") + p.getName()
				+ Main.getTextByName("is_up"));
	}

	/**
	 * LV upで値が増えるか否か
	 */
	public void lvUp(IRace r, int age) {
		// For each stat, a Dice.getValue(1, 4, 1) roll above 1 allows a change. All changes are
		// collected into one message that is shown at the end.
		StringBuffer msg = new StringBuffer("");
		int intDice;
		for (IParameter p : this) {
			intDice = Dice.getValue(1, 4, 1);
			if (1 < intDice) {
				// A roll below age selects decline. If the stat is more than 9 above the race
				// base, it drops only on a further roll of 6; for example, base 8 and stat 18
				// gives 17 < 18, so the extra roll is needed.
				if (Dice.getValue(1, 130, 0) < age) {
					// 老いたら減る可能性がある
					if (r.getParameter().getParameter(p.getID()).getValue() + 9 < p
							.getValue()) {
						if (Dice.getValue(1, 6, 0) == 6) {
							p.dec();
							msg.append(p.getNameJp()
									+ Main.getTextByName("is_down") + "|");
						}
					} else {
						// Otherwise the stat drops every time this branch runs, but never from 3
						// or lower.
						if (3 < p.getValue()) {
							p.dec();
							msg.append(p.getNameJp()
									+ Main.getTextByName("is_down") + "|");
						}
					}
				} else {
					// Growth stops at race base plus 10; for example, base 8 lets the stat rise
					// until it reaches 18.
					if (p.getValue() < r.getParameter().getParameter(p.getID())
							.getValue() + 10) {
						p.inc();
						msg.append(p.getNameJp() + Main.getTextByName("is_up")
								+ "|");
					}
				}
			}
		}
		if (msg.length() != 0) {
			MessageBox.Show(msg.toString());
		}
	}

	// 飲む物で能力が下がる
	public void drinParameter() {
		// Each stat may lose one point on its own when Dice.getDrinParameter returns true; dec
		// keeps every value at 1 or above.
		for (IParameter i : this) {
			if (Dice.getDrinParameter()) {
				i.dec();
			}
		}
	}

	public boolean isOver(ParameterList p) {
		// The non-short-circuit & evaluates all seven comparisons; the result is true only when
		// every stat is at most the matching stat in p.
		return _str.isOver(p.getStr()) & _int.isOver(p.getInt())
				& _pie.isOver(p.getPie()) & _vit.isOver(p.getVit())
				& _agi.isOver(p.getAgi()) & _dex.isOver(p.getDex())
				& _luk.isOver(p.getLuk());
	}

	public ArrayList<String> getString() {
		ArrayList<String> newList;
		newList = new ArrayList<String>();
		// Only an exact ja_JP default locale gets the localized names padded with full-width
		// spaces; any other locale gets the three-letter marks.
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			newList.add(Main.getTextByName("Strength") + "　　　"
					+ this.getStrValue());
			newList.add(Main.getTextByName("Intelligence") + "　　"
					+ this.getIntValue());
			newList.add(Main.getTextByName("Piety") + "　" + this.getPieValue());
			newList.add(Main.getTextByName("Vitality") + "　　"
					+ this.getVitValue());
			newList.add(Main.getTextByName("Agility") + "　"
					+ this.getAgiValue());
			newList.add(Main.getTextByName("Dexterity") + "　"
					+ this.getDexValue());
			newList.add(Main.getTextByName("Luck") + "　　　"
					+ this.getLukValue());
		} else {
			newList.add("STR " + this.getStrValue());
			newList.add("INT " + this.getIntValue());
			newList.add("PIE " + this.getPieValue());
			newList.add("VIT " + this.getVitValue());
			newList.add("AGI " + this.getAgiValue());
			newList.add("DEX " + this.getDexValue());
			newList.add("LUK " + this.getLukValue());
		}
		return newList;
	}

}
