/*
 * Marker type for alignments, adding nothing beyond the shared object accessors.
 */
package com.pelmeren.masters.alignment;

import com.pelmeren.fixdata.IObject;

public interface IAlignment extends IObject
{

}
