package com.pelmeren.masters.family;

import com.pelmeren.fixdata.IObject;

/**
 * 家 族 に 関 す る I/F
 *
 */
public interface IFamily extends IObject {

	/**
	 * A family row needs only three cells: id, Japanese name and English name.
	 */
	int IDX_ID 			= 0;
	int IDX_NAME_JP		= 1;
	int IDX_NAME_EN		= 2;

}
