/*
 * Marker contract for sex entries that adds nothing to IObject.
 */
package com.pelmeren.masters.sex;

import com.pelmeren.fixdata.IObject;

public interface ISex extends IObject
{

}
