/*
 * Rolls dice: getValue and getFixValue add up da rolls of a db-sided die plus dc. getFixValue
 * draws from a Random built from the seed, so the same seed gives the same total. The other
 * methods are fixed-size rolls or one-in-N checks built on getValue.
 */
package com.pelmeren.function;

import java.util.Random;

public class Dice
{
	/**
	 * サイコロを振った結果を返します。
	 * @param da DataA(個数)
	 * @param db DataA(指数）
	 * @param dc DataA(修正)
	 * @return サイコロを振った合計値。
	 */
	public static int getFixValue( int da, int db, int dc, int seed )
	{
		Random r = new Random( seed );
		int value = 0;
		for( int i = 0; i < da; i++ )
			value += Math.ceil( db * r.nextDouble() );
		return value + dc;
	}

	public static int getValue( int da, int db, int dc )
	{
		int value = 0;
		for( int i = 0; i < da; i++ )
			value += Math.ceil( db * Math.random() );
		return value + dc;
	}

	private final static int D100 = 100;

	private final static int D255 = 255;
	private final static int DRIN_PARAMETER = 5;
	private static final int ENCOUNT_TYPE = 30;

	public static int get100()
	{
		return getValue( 1, D100, 0 );
	}

	public static int get255()
	{
		return getValue( 1, D255, 0 );
	}

	public static boolean getDrinParameter()
	{
		return getValue( 1, DRIN_PARAMETER, 0 ) == 1;
	}

	public static int getEncountType()
	{
		return getValue( 1, ENCOUNT_TYPE, 0 );
	}

	public static boolean isHitOne( int population )
	{
		return getValue( 1, population, 0 ) == 1;
	}

	public static boolean isUpperHit255( int population )
	{
		// True when population is below a 1–255 roll, e.g. population 200 is true only on rolls
		// 201 to 255.
		return population < Dice.get255();
	}
}
