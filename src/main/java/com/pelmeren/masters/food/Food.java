/*
 * Food master entry that also serves as a command labelled with its name: setData parses id,
 * names, fullness, price and recipe level from a string row, then attaches the augments whose
 * target id matches this food.
 */
package com.pelmeren.masters.food;

import com.pelmeren.augment.IAugment;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class Food extends AbsObject implements IFood, ICommand, IFixData {

	private int price = 0;
	private int filling = 0;	// 満腹度
	private int recipLv = 0;
	private ArrayList<IAugment> foodAugment;

	/**
	 * コンストラクタ
	 */
	public Food(){
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.fixdata.IFixData#setData(java.lang.String[])
	 */
	@Override
	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];

		this.filling	= Integer.parseInt(data[IDX_FILLING]);
		this.price		= Integer.parseInt(data[IDX_PRICE]);
		this.recipLv	= Integer.parseInt(data[IDX_RECIP_LV]);

		// Augments come from whatever FoodAugmentList holds at this moment, so it must be loaded
		// before food rows; otherwise the food keeps an empty list that is not refreshed later.
		this.foodAugment = FoodAugmentList.getInstance().getAugmentList(this.id);
	}

	@Override public String getCommandText(){ return this.getName(); }

	@Override public void execute(){}

	@Override public ICommandResult getCommandResult(){ return null; }

	@Override public int getPrice() { return price; }

	@Override public int getFilling(){return filling; }

	@Override public ArrayList<IAugment> getFoodAugment(){ return foodAugment; }

	@Override public int getRecipLv(){ return recipLv; }
}
