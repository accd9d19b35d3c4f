/*
 * Holds a place as position, floor, X and Y plus a facing, and moves it on a grid that wraps at
 * the side length. Turns step through the four facings by ordinal. A step back asks MapData about
 * the reversed facing before moving. Teleport copies a place but keeps the current facing.
 */
package com.pelmeren;

import com.pelmeren.function.Dice;
import com.pelmeren.map.MapData;

/**
 * 場所(迷宮番号・階・X・Y・向き)
 * position 0 is the castle, 1 the maze. Floors wrap at 20 by 20, north is -Y.
 */
public class Locate {
	/** 向き */
	public enum DIRECTION { 北, 東, 南, 西 }

	/** 迷宮の一辺 */
	private static final int SIZE = 20;

	public int position;
	public int floor;
	public int X;
	public int Y;
	public DIRECTION Dir = DIRECTION.北;

	public Locate() {
	}

	public Locate(int position, int floor, int x, int y) {
		this.position = position;
		this.floor = floor;
		X = x;
		Y = y;
	}

	/** 城 */
	public void SetCastle() {
		set(0, 0, 0, 0);
	}

	/** 迷宮の入り口 */
	public void SetStartPosition() {
		set(1, 1, 0, 0);
	}

	private void set(int p, int f, int x, int y) {
		position = p;
		floor = f;
		X = x;
		Y = y;
		Dir = DIRECTION.北;
	}

	/**
	 * 場所を写す(向きはそのまま)
	 */
	public void Teleport(Locate l) {
		position = l.position;
		floor = l.floor;
		X = l.X;
		Y = l.Y;
	}

	/**
	 * 同じ階のランダムな場所へ
	 */
	public void Teleporter() {
		X = Dice.getValue(1, SIZE, -1);
		Y = Dice.getValue(1, SIZE, -1);
	}

	/** 一歩前へ */
	public void MoveFront() {
		switch (Dir) {
		case 北:
			// Adding SIZE before subtracting keeps the result non-negative, so a north step from Y
			// 0 gives (0+20-1)%20 = 19.
			Y = (Y + SIZE - 1) % SIZE;
			break;
		case 東:
			X = (X + 1) % SIZE;
			break;
		case 南:
			Y = (Y + 1) % SIZE;
			break;
		case 西:
			X = (X + SIZE - 1) % SIZE;
			break;
		}
	}

	/** 一歩後ろへ(壁は抜けない、向きはそのまま) */
	public void moveBack() {
		TurnBack();
		if (MapData.isFrontMove(this, 0))
			MoveFront();
		// The second about-turn restores the facing whether or not the step was taken.
		TurnBack();
	}

	public void TurnRight() {
		turn(1);
	}

	public void TurnLeft() {
		turn(3);
	}

	public void TurnBack() {
		turn(2);
	}

	private void turn(int n) {
		// Adding 1 turns right, 3 left and 2 back; from 西 (ordinal 3) a right turn gives (3+1)%4 =
		// 0, which is 北.
		Dir = DIRECTION.values()[(Dir.ordinal() + n) % 4];
	}

	public boolean IsSamePosition(Locate l) {
		return position == l.position && floor == l.floor && X == l.X && Y == l.Y;
	}

	public String getLocateString() {
		return floor + "F X:" + X + " Y:" + Y;
	}
}
