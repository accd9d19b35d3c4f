/*
 * Stores names and marks in both languages and picks one on each call, so changing the default
 * locale changes later results.
 */
package com.pelmeren.fixdata;

import java.util.Locale;

/** IObjectの基本実装 名前と略称は言語で切り替える */
public abstract class AbsObject implements IObject {
	protected int id;
	protected String nameJp = "";
	protected String nameEn = "";
	protected String markJp = "";
	protected String markEn = "";

	/**
	 * Only the exact Japan locale counts; any other, including Japanese without a country, gets
	 * the English text.
	 */
	private static boolean isJp() { return Locale.JAPAN.equals(Locale.getDefault()); }

	@Override
	public int getID() { return id; }
	@Override
	public String getName() { return isJp() ? getNameJp() : getNameEn(); }
	@Override
	public String getNameJp() { return nameJp; }
	@Override
	public String getNameEn() { return nameEn; }
	@Override
	public String getMark() { return isJp() ? getMarkJp() : getMarkEn(); }
	@Override
	public String getMarkJp() { return markJp; }
	@Override
	public String getMarkEn() { return markEn; }
}
