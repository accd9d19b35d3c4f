package com.pelmeren.masters.family;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

/**
 * 家 族 に 関 す る 抽 象 クラス
 *
 */
public abstract class AbsFamily extends AbsObject implements IFamily, IFixData {

	@Override
	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
		// markEn is filled from the English name column, so after setData it always equals nameEn.
		this.markEn = data[IDX_NAME_EN];
	}

}
