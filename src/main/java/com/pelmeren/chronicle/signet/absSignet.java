/*
 * Base for a signet: it is filled from one string row, tracks whether its chronicle count has
 * reached its limit, and acts as a menu command showing its localized name. The completion flag is
 * stored as 1 or 0.
 */
package com.pelmeren.chronicle.signet;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.IFixData;

import java.util.Locale;

public abstract class absSignet implements ISignet, IFixData,ICommand {
	private int id = 0;
	private String name = "";
	private String comment = "";
	private ChronicleEnum chronicleID;
	private int limit = 0;
	private boolean isComplete = false;
	private String nameEn = "";
	private String commentEn = "";
	private String achievementName = "";
	
	@Override
	public void setData(String[] data) {
		// Fields follow the ISignet IDX order; data[3] is a ChronicleEnum ordinal, so a value
		// outside that range throws.
		this.id = Integer.parseInt(data[0]);
		this.name = data[1];
		this.comment = data[2];
		this.chronicleID = ChronicleEnum.values()[Integer.parseInt(data[3])];
		this.limit = Integer.parseInt(data[4]);
		this.nameEn = data[5];
		this.commentEn = data[6];
		this.achievementName = data[7];
	}
	public void setComplete(int complete) {
		this.isComplete = (complete==1);

	}
	public int getCompleteInteger() {
		return isComplete?1:0;
	}

	public String getAchievementName() {
		return achievementName;
	}
	public boolean isComplete() {
		return isComplete;
	}

	public String getName() {
		// Japanese text only when the default locale equals Locale.JAPAN (ja_JP); any other
		// locale, including plain ja, gets the English text.
		return Locale.JAPAN.equals(Locale.getDefault())?this.name:nameEn;
	}

	public String getComment() {
		return Locale.JAPAN.equals(Locale.getDefault())?this.comment:commentEn;
	}

	public int getID() {
		return this.id;
	}

	@Override
	public String getCommandText() {
		return getName();
	}

	@Override
	public void execute() {
	}
	@Override
	public ICommandResult getCommandResult() {
		return null;
	}
	/**
	 * True only on the call that completes it: with limit 100, point 120 gives true once, then
	 * false.
	 */
	public boolean isNewComplete(int point) {
		boolean isNewlyComplete = false;
		if (!isComplete && limit <= point){
			isComplete = true;
			isNewlyComplete = true;
		}
		return isNewlyComplete;
	}
	public ChronicleEnum getChronicleID() {
		return chronicleID;
	}
	@Override
	public int getLimit() {
		return limit;
	}
}
