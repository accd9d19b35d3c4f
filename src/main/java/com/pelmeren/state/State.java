/*
 * One status master row; all fields and checks come from AbsState.
 */
package com.pelmeren.state;

/** 状態異常マスタの1行 */
public class State extends AbsState {
	public State() {
	}
}
