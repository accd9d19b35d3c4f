/*
 * Singleton list of fallen adventurers read from a Shift_JIS asset, one comma-separated line per
 * Player; Load must run before the list is read, and calling it again appends a second copy.
 */
package com.pelmeren.character;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 迷宮で見つかる死んだ冒険者の一覧 (1行がPlayer(String[])の形)
 */
public class DeadCharacters extends ArrayList<Player> {

	private static DeadCharacters singleton = new DeadCharacters();

	private DeadCharacters(){}

	public static DeadCharacters getInstance(){
		return singleton;
	}

	public void Load(Context c){
		// An IOException ends loading silently and keeps the rows added before it.
		try {
			InputStream fileInputStream = c.getAssets().open("dead_characters.dat");
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			String readString;
			while ((readString = in.readLine()) != null) {
				// Blank lines are skipped so no Player is built from an empty line.
				if (readString.length() == 0) continue;
				add(new Player(readString.split("\\Q,\\E")));
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	}
}
