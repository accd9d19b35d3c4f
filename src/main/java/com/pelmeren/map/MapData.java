package com.pelmeren.map;

import android.content.Context;

import com.pelmeren.Locate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 迷宮のデータ [position][floor][x][y]
 * map and door hold side bits (1 N, 2 E, 4 S, 8 W); a door bit without a wall bit is a secret door.
 */
public class MapData {
	/** イベントフラグ：暗闇 */
	public static final int DARK = 1;
	/** イベントフラグ：呪文無効 */
	public static final int NO_SPELL = 2;
	/** イベントフラグ：テレポート不可 */
	public static final int NO_TELEPORT = 4;
	/** イベントフラグ：マップ不可 */
	public static final int NO_MAP = 8;

	private static final int POSITION = 2, FLOOR = 11, SIZE = 20;

	/** 壁 */
	public static int[][][][] map = new int[POSITION][FLOOR][SIZE][SIZE];
	/** 扉 */
	public static int[][][][] door = new int[POSITION][FLOOR][SIZE][SIZE];
	/** イベントフラグ */
	public static int[][][][] event = new int[POSITION][FLOOR][SIZE][SIZE];

	/** データファイルパス */
	final private static String FILE_PATH = "map.dat";

	/**
	 * マップを読み込む(1行1マス：position,floor,x,y,map,door,event)
	 * Cells not listed stay open; a missing file leaves every floor open.
	 * @param c コンテキスト
	 */
	public static void LoadMapData(Context c) {
		try {
			InputStream fileInputStream = c.getAssets().open(FILE_PATH);
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			String s;
			while ((s = in.readLine()) != null) {
				if (s.length() == 0 || s.startsWith("#"))
					continue;
				String[] d = s.split("\\Q,\\E");
				try {
					int p = Integer.parseInt(d[0].trim()), f = Integer.parseInt(d[1].trim());
					int x = Integer.parseInt(d[2].trim()), y = Integer.parseInt(d[3].trim());
					map[p][f][x][y] = Integer.parseInt(d[4].trim());
					door[p][f][x][y] = Integer.parseInt(d[5].trim());
					event[p][f][x][y] = Integer.parseInt(d[6].trim());
				} catch (RuntimeException e) {
					// 不正な行は読み飛ばす
					e.printStackTrace();
				}
			}
			fileInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 前に進めるか(壁があっても扉があれば進める)
	 * @param key 押されたキー(判定には使わない)
	 */
	public static boolean isFrontMove(Locate l, int key) {
		int bit = 1 << l.Dir.ordinal();
		return (map[l.position][l.floor][l.X][l.Y] & bit) == 0
				|| (door[l.position][l.floor][l.X][l.Y] & bit) != 0;
	}

	/** 石の中か(四方が壁で扉がない) */
	public static boolean isInStone(Locate l) {
		return map[l.position][l.floor][l.X][l.Y] == 15 && door[l.position][l.floor][l.X][l.Y] == 0;
	}

	/** 呪文が使えるか */
	public static boolean isSpell(Locate l) {
		return !hasFlag(l, NO_SPELL);
	}

	/** マップの呪文が使えるか */
	public static boolean isAutoMap(Locate l) {
		return !hasFlag(l, NO_MAP);
	}

	/** テレポート先として正しいか(階の範囲外は不可) */
	public static boolean isTeleport(Locate l) {
		return l.position == 1 && 1 <= l.floor && l.floor < FLOOR
				&& 0 <= l.X && l.X < SIZE && 0 <= l.Y && l.Y < SIZE
				&& !hasFlag(l, NO_TELEPORT);
	}

	private static boolean hasFlag(Locate l, int flag) {
		return (event[l.position][l.floor][l.X][l.Y] & flag) != 0;
	}
}
