package com.pelmeren.event;

/**
 * イベントの発生タイミング(ordinal is column 1 of event.dat)
 */
public enum EVENT_CASE {
	移動前, 移動後, 戦闘後
}
