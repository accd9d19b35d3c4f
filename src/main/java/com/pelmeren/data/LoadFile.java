/*
 * Reads a Shift_JIS asset line by line, turns each non-empty line into an instance of a named row
 * class, and stores it in a FixedList under its ID.
 */
package com.pelmeren.data;

import android.content.Context;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** 固定データファイルの読み込み */
public class LoadFile {

	/**
	 * アセットのファイルを1行ずつclassNameのインスタンスにしてlistにIDで格納する
	 * @param c コンテキスト
	 * @param fileName ファイル名
	 * @param className 1行を表すクラス名
	 * @param list 格納先
	 */
	public static void Load(Context c, String fileName, String className, FixedList list) {
		try {
			Class<?> clazz = Class.forName(className);
			InputStream fileInputStream = c.getAssets().open(fileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			for (;;) {
				String readString = in.readLine();
				if (readString == null) break;
				if (readString.length() == 0) continue;
				// The row class needs a public no-argument constructor; reflection failures are
				// rethrown with the class name, while IO errors end loading quietly.
				IFixData d = (IFixData) clazz.newInstance();
				// Without a limit, split drops trailing empty fields, so a row ending in commas
				// yields fewer columns.
				d.setData(readString.split("\\Q,\\E"));
				// A later row with the same ID replaces the earlier one.
				list.put(d.getID(), d);
			}
			fileInputStream.close();
		} catch (IOException e) {
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(className, e);
		}
	}
}
