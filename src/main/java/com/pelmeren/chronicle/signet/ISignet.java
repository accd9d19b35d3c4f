package com.pelmeren.chronicle.signet;

/**
 * Read side of a signet; the IDX constants give each field's position in the string row that
 * absSignet.setData reads, e.g. index 3 holds the chronicle ordinal.
 */
public interface ISignet {
	public static final int IDX_ID = 0;
	public static final int IDX_NAME = 1;
	public static final int IDX_COMMENT = 2;
	public static final int IDX_CHRONICLE_ID = 3;
	public static final int IDX_LIMIT = 4;
	public static final int IDX_NAME_EN = 5;
	public static final int IDX_COMMENT_EN = 6;
	public static final int IDX_ACHIEVEMENT_NAME = 7;
	

	public String getComment();
	public boolean isComplete();
	public String getName();
	public int getID();
	public int getLimit();
	public String getAchievementName();

}
