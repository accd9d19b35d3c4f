/*
 * Base sex entry carrying only the common object fields.
 */
package com.pelmeren.masters.sex;

import com.pelmeren.fixdata.AbsObject;

public class Sex extends AbsObject implements ISex
{

}
