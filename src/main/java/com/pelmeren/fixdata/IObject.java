/*
 * Anything with an ID plus names and marks in Japanese and English.
 */
package com.pelmeren.fixdata;

/** 名前と略称を持つもの */
public interface IObject {
	int getID();
	String getName();
	String getNameJp();
	String getNameEn();
	String getMark();
	String getMarkJp();
	String getMarkEn();
}
