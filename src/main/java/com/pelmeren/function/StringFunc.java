package com.pelmeren.function;

import java.util.Locale;

/**
 * 文字列の整形
 */
public class StringFunc {

	/**
	 * Appends pad until s is len characters long. A longer s is kept whole.
	 */
	public static String padSpaceRight(String s, int len, String pad){
		StringBuilder b = new StringBuilder(s);
		if(pad.length() > 0){
			while(b.length() < len) b.append(pad);
		}
		return b.toString();
	}

	/**
	 * Puts pad in front until s is len characters long; ("5",2,"0") gives "05".
	 */
	public static String padSpaceLeft(String s, int len, String pad){
		StringBuilder b = new StringBuilder(s);
		if(pad.length() > 0){
			while(b.length() < len) b.insert(0, pad);
		}
		return b.toString();
	}

	/**
	 * 半角英数記号とスペースを全角にする
	 */
	public static String toWide(String s){
		StringBuilder b = new StringBuilder(s.length());
		for(char c : s.toCharArray()){
			if(c == ' '){
				b.append('\u3000');
			}else if(c > ' ' && c <= '~'){
				b.append((char)(c + 0xFEE0));
			}else{
				b.append(c);
			}
		}
		return b.toString();
	}

	/**
	 * 桁揃え用の空白。日本語では全角
	 */
	public static String SPACE(){
		return Locale.JAPAN.equals(Locale.getDefault()) ? "\u3000" : " ";
	}
}
