/*
 * Fixes the dungeon geometry: a 50 by 30 grid split into 5 by 3 cells of 10 by 10 each, giving
 * ROOM_COUNT 15. It also holds the cell codes and the center index 7 that RoomList uses.
 */
package com.pelmeren.test.autodungeon;

public interface IRoomList
{
	final static int DUNGEION_HEIGHT = 30;
	final static int DUNGEION_WIDTH = 50;
	final static int X_ROOM_COUNT = 5;
	final static int Y_ROOM_COUNT = 3;
	final static int ROOM_COUNT = X_ROOM_COUNT * Y_ROOM_COUNT;
	final static int ROOM_WIDTH = DUNGEION_WIDTH / X_ROOM_COUNT;
	final static int ROOM_HEIGHT = DUNGEION_HEIGHT / Y_ROOM_COUNT;
	final static int MAX_ROOM_SIZE = 2;
	final static int MIN_ROOM_COUNT = 5;
	final static int MAX_ROOM_COUNT = 5;

	final static int MAP_RUTE = 0;
	final static int MAP_WALL = 1;
	final static int MAP_ROOM = 2;
	final static int CENTE_ROOM = 7;
	void createRoomList();

}
