package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.party.IParty;

import java.util.Locale;

/**
 * イベント内容(event.dat の1行)
 * execute returns the id of the next step.
 */
public abstract class EventContentAbs {
	/** ID(分岐先) */
	protected int Id;
	protected int TrueID;
	protected int FalseID;
	protected int State;
	protected int DataId;
	protected int Da;
	protected int Db;
	protected int Dc;
	protected TARGET_TYPE Target = TARGET_TYPE.全パーティ;
	/** 移動先 */
	protected Locate locate = new Locate();
	protected String JudgeString = "";
	protected String Message = "";
	protected String MessageEn = "";

	/** 結果：戦闘するモンスター */
	protected int encountMonsterID;
	/** 結果：逃げられるか */
	protected boolean isRunaway = true;
	/** 結果：移動キャンセル */
	protected boolean cancelMove;

	/** 発生タイミング */
	EVENT_CASE eventCase;
	/** 発生場所 */
	Locate at = new Locate();
	/** 読み込んだときのID(Id may be changed by a step) */
	int no;

	public EventContentAbs() {
	}

	public EventContentAbs(String[] d) {
		setData(d);
	}

	/**
	 * 0 id,1 case,2-5 position floor x y,6 class,7 State,8 DataId,9-11 Da Db Dc,12 TrueID,13 FalseID,
	 * 14 Target,15-18 locate,19 JudgeString,20 Message,21 MessageEn
	 */
	public void setData(String[] d) {
		no = Id = i(d[0]);
		eventCase = EVENT_CASE.values()[i(d[1])];
		at = new Locate(i(d[2]), i(d[3]), i(d[4]), i(d[5]));
		State = i(d[7]);
		DataId = i(d[8]);
		Da = i(d[9]);
		Db = i(d[10]);
		Dc = i(d[11]);
		TrueID = i(d[12]);
		FalseID = i(d[13]);
		Target = TARGET_TYPE.values()[i(d[14])];
		locate = new Locate(i(d[15]), i(d[16]), i(d[17]), i(d[18]));
		JudgeString = d[19];
		Message = d[20];
		MessageEn = d[21];
	}

	private static int i(String s) {
		return Integer.parseInt(s.trim());
	}

	public void setLocate(Locate l) {
		locate = l;
	}

	/** 言語に合わせたメッセージ */
	public String getMessage() {
		return Locale.JAPAN.equals(Locale.getDefault()) ? Message : MessageEn;
	}

	public abstract int execute(IParty nowParty);
}
