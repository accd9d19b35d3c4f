package com.pelmeren.chronicle;

/** スイッチ初期化時のクロニクル側の後始末 */
public class Chronicle {
	/**
	 * GameSwitch.setInitから呼ばれる。記録(Chronicles)と印章は読込・初期化の各処理が自分で扱う。
	 * ここで消すと読込済みの記録を失うため、何も消さない。
	 */
	public static void clearData() {
	}
}
