package com.pelmeren.event;

/**
 * イベントの対象(ordinal is column 14 of event.dat)
 */
public enum TARGET_TYPE {
	全パーティ, 全キャラクター
}
