/*
 * Singleton table of map events from event.dat, with an index by loaded number used to follow
 * chains. EventAction finds the first row for the party's cell and timing, runs it, and follows
 * each returned id while the next row still belongs to that cell and timing. It gathers encounter,
 * cancel and castle-return results that callers read afterwards through the getters. Defeated room
 * guardians are kept in a set and passed over on later visits.
 */
package com.pelmeren.event;

import android.content.Context;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * イベントのリスト
 * A chain is the rows of one cell and case, linked by the ids the steps return.
 */
public class EventList extends ArrayList<EventContentAbs> {
	private static final long serialVersionUID = 1L;

	/** インスタンス */
	private static EventList _EventList = new EventList();

	/** データファイルパス */
	final private static String FILE_PATH = "event.dat";

	/** IDごとのイベント */
	private HashMap<Integer, EventContentAbs> byId = new HashMap<Integer, EventContentAbs>();
	/** 倒したルームガーダー */
	private HashSet<EventContentAbs> guarderOff = new HashSet<EventContentAbs>();

	private int encountMonsterID;
	private boolean cancelMove;
	private boolean returnCastl;
	private boolean runaway = true;
	/** 戦闘中のルームガーダー */
	private EventContentAbs guarder;

	private EventList() {
	}

	public static EventList getInstance() {
		return _EventList;
	}

	/**
	 * イベントのデータを読み込む
	 * Column 6 is the class name under com.pelmeren.event; bad rows are skipped.
	 * @param c コンテキスト
	 */
	public void loadData(Context c) {
		try {
			InputStream fileInputStream = c.getAssets().open(FILE_PATH);
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			String s;
			while ((s = in.readLine()) != null) {
				if (s.length() == 0 || s.startsWith("#"))
					continue;
				// The -1 limit keeps trailing empty columns, so rows with blank message fields
				// still have all 22 entries.
				String[] d = s.split("\\Q,\\E", -1);
				// A failure on one row, such as an unknown class or a short row, is printed and
				// only that row is dropped.
				try {
					EventContentAbs e = (EventContentAbs) Class.forName("com.pelmeren.event." + d[6]).newInstance();
					e.setData(d);
					add(e);
					// Keyed by no, so lookups still work if a step rewrites Id; a duplicate number
					// replaces the earlier index entry while both rows stay in the list.
					byId.put(e.no, e);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			fileInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 宝箱イベントの状態を足りない分だけ作る(loaded timers are kept)
	 */
	public void initEventTresure() {
		ArrayList<EventTresure> lst = Tresure.getEventTresure();
		// For each Tresure row a state is created, with State as its id and DataId as the item
		// level, only when no entry has that id yet; rows sharing a State get one entry.
		for (EventContentAbs e : this) {
			if (!(e instanceof Tresure))
				continue;
			boolean exist = false;
			for (EventTresure t : lst) {
				if (t.id == e.State)
					exist = true;
			}
			if (!exist) {
				EventTresure t = new EventTresure();
				t.id = e.State;
				t.nextItemId = e.DataId;
				t.nextPopWalk = 0;
				lst.add(t);
			}
		}
	}

	/**
	 * パーティのいる場所のイベントを実行する
	 * @param p パーティ
	 * @param c タイミング
	 * @param blnEvent 未使用
	 * @param isMove false (a turn) runs nothing
	 */
	public void EventAction(PlayerParty p, EVENT_CASE c, boolean blnEvent, boolean isMove) {
		encountMonsterID = 0;
		cancelMove = false;
		returnCastl = false;
		runaway = true;
		guarder = null;
		if (!isMove)
			return;
		Locate here = new Locate();
		// A copy of the starting place, so chain membership is judged against where the events
		// began even if a step moves the party.
		here.Teleport(p.getLocate());
		EventContentAbs e = null;
		for (EventContentAbs r : this) {
			if (r.eventCase == c && r.at.IsSamePosition(here)) {
				e = r;
				break;
			}
		}
		while (e != null) {
			e.encountMonsterID = 0;
			e.isRunaway = true;
			e.cancelMove = false;
			// A defeated guardian's row is not run, and the chain moves on to the row numbered no
			// + 1.
			int next = guarderOff.contains(e) ? e.no + 1 : e.execute(p);
			if (e.encountMonsterID != 0) {
				encountMonsterID = e.encountMonsterID;
				runaway = e.isRunaway;
				// State が0以外の EncountMonster はルームガーダー
				guarder = (e instanceof EncountMonster && e.State != 0) ? e : null;
			}
			if (e.cancelMove)
				cancelMove = true;
			if (p.getParty().size() == 0 || p.isAllDead())
				break;
			// 城に着いた
			if (p.getLocate().position == 0) {
				p.ReturnCastle();
				returnCastl = true;
				break;
			}
			e = byId.get(next);
			// A missing next id, or one whose row has another cell or timing, ends the chain; a
			// step at floor 1 (3,4) returning the id of a row at (3,5) stops here.
			if (e != null && !(e.eventCase == c && e.at.IsSamePosition(here)))
				e = null;
		}
	}

	public int getEncountMonsterID() {
		return encountMonsterID;
	}

	public boolean getCancelMove() {
		return cancelMove;
	}

	public boolean getReturnCastl() {
		return returnCastl;
	}

	public boolean isRunaway() {
		return runaway;
	}

	/** ルームガーダーを倒したか */
	public boolean isTresureDrop() {
		// True only when the latest EventAction took its encounter from a guardian row and nothing
		// has cleared it since.
		return guarder != null;
	}

	/** 倒したルームガーダーを消す(until restart) */
	public void setRoomGuarderEventOff(PlayerParty p) {
		if (guarder != null)
			guarderOff.add(guarder);
		guarder = null;
	}
}
