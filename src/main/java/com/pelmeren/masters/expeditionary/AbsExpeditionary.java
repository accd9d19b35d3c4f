/*
 * Expedition master base adding the level that random selection filters on.
 */
package com.pelmeren.masters.expeditionary;

import com.pelmeren.fixdata.AbsObject;

// 探検関係の抽象クラス
abstract public class AbsExpeditionary extends AbsObject {

	protected int lv = 0;				// レアレベル（出現条件）
	public int getLV(){return lv;}

}
