/*
 * Column positions of a food's string row, by which Food.setData reads it, and getters for
 * fullness, price, recipe level and attached augments.
 */
package com.pelmeren.masters.food;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.IObject;

import java.util.ArrayList;

public interface IFood extends IObject{

	int IDX_ID		 	= 0;
	int IDX_NAME_JP		= 1;
	int IDX_NAME_EN		= 2;
	int IDX_FILLING		= 3;
	int IDX_PRICE		= 4;
	int IDX_COMMENT		= 5;
	int IDX_TYPE		= 6;
	int IDX_RECIP_LV	= 7;

	int getFilling();
	int getPrice();
	int getRecipLv();
	ArrayList<IAugment> getFoodAugment();
}
