/*
 * Concrete race type with nothing beyond its abstract base.
 */
package com.pelmeren.masters.race;

public class Race extends AbsRace
{
	public Race()
	{}
}
