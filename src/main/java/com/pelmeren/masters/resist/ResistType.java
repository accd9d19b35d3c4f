/*
 * Resistance outcomes, ordered from none to strongest, as getResistResult assigns them.
 */
package com.pelmeren.masters.resist;

public enum ResistType
{
	Normal,Resist,Void,Drin,Refrex
}
