package com.pelmeren.masters.family;

/**
 * 家 族 に 関 す る クラス
 * <br>基本は抽象クラスを継承しておくことが多い。
 */
public class Family extends AbsFamily {
}
