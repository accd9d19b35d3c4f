/*
 * Where the status screen was opened from: tavern, training ground or camp.
 */
package com.pelmeren.command.state;

/**
 * 状態画面を開いた場所
 */
public enum Position {
	酒場, 訓練場, キャンプ
}
