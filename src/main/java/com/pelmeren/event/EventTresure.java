package com.pelmeren.event;

/**
 * 宝箱イベントの状態(保存される)
 */
public class EventTresure {
	/** 宝箱ID(Tresure's State) */
	public int id;
	/** 次の宝のレベル */
	public int nextItemId;
	/** 次の出現までの歩数 */
	public int nextPopWalk;
}
