/*
 * Holds one room cell's position, size, four exit coordinate pairs and flags. RoomList sets Used
 * to 1 when it selects the cell.
 */
package com.pelmeren.test.autodungeon;

public class Room
{
	int Used;
	int Xpos;
	int Ypos;
	int Xsiz;
	int Ysiz;
	int UX;
	int UY;
	int DX;
	int DY;
	int LX;
	int LY;
	int RX;
	int RY;
	int RoomGuarder;
	public Room()
	{
		Used = 0;
		Xpos = 0;
		Ypos = 0;
		Xsiz = 0;
		Ysiz = 0;
		UX = 0;
		UY = 0;
		DX = 0;
		DY = 0;
		LX = 0;
		LY = 0;
		RX = 0;
		RY = 0;
		RoomGuarder = 0;
	}
}
