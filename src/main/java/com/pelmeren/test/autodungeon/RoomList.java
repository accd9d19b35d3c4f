/*
 * Fills itself with ROOM_COUNT blank rooms, then marks some as used: four even-indexed cells
 * first, then more at random. Cell 7 is odd and is excluded from the second pass, so it is never
 * marked.
 */
package com.pelmeren.test.autodungeon;

import com.pelmeren.function.Dice;

import java.util.ArrayList;

public class RoomList extends ArrayList<Room> implements IRoomList
{
	private int roomCount = 0;
	@Override
	public void createRoomList()
	{
		this.clear();
		roomCount = Dice.getValue(1, MAX_ROOM_COUNT, MIN_ROOM_COUNT);
		for (int i = 0; i < ROOM_COUNT ; i++)
		{
			this.add(new Room());
		}
		int count = 0;
		int room;
		do
		{
			room = Dice.getValue(1, ROOM_COUNT, -1);
			if ((room % 2 == 0) && (this.get(room).Used == 0))
			{
				this.get(room).Used = 1;
				count++;
			}
		}
		while (count != 4);

		// count carries on from 4 and rises on every pass, so this loop runs max(1, roomCount - 4)
		// passes. A roll that hits the center or an already used cell marks nothing.
		do
		{
			room = Dice.getValue(1, ROOM_COUNT, -1);
			if ((room != CENTE_ROOM)
					&& (this.get(room).Used == 0))
			{
				this.get(room).Used = 1;
			}
			count++;
		}
		while (count < roomCount);


		for (int i = 0; i < ROOM_COUNT ; i++)
		{
			final int r = this.get(i).Used;
		}
	}
}
