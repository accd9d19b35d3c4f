/*
 * Keeps the current player party and the current player in static fields, so every caller reaches
 * the same party through getNowParty. clearParty and SetParty replace that party. A reference
 * fetched earlier keeps pointing at the old one.
 */
package com.pelmeren.party;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

// 現在のパーティ
public class MParty extends PlayerParty {
	// プレイヤー
	private static Player currentPlayer;
	// シングルトンなのでインスタンスは１つ
	private static MParty currentParty = new MParty();

	public static void clearParty(){
		currentParty=null;
		currentParty=new MParty();
	}

	public static MParty getNowParty() {
		return (currentParty);
	}

	public static AbsParty<ICharacter> getArray() {
		// 現在のパーティメンバーを新しいリストに写す
		AbsParty<ICharacter> p=new AbsParty<ICharacter>();
		// Only the references are copied; the members themselves are shared with the current
		// party.
		for(ICharacter c:MParty.getNowParty().getParty()){
			p.add(c);
		}
		return (p);
	}

	// コンストラクタ
	private MParty() {
		super();
	}

	// プレイヤーをセットする
	public static void SetCurrPlayer(Player newP) {
		currentPlayer=newP;
	}

	// プレイヤーを所得する
	public static Player GetCurrPlayer() {
		return (currentPlayer);
	}

	// パーティを編成する
	public static void SetParty(PlayerParty newParty) {
		// クローンにならない様、にセットするだけ
		currentParty=(MParty)newParty;
	}

	// 全滅(パーティー数が０)かどうかを所得する
	public static boolean Extinct() {
		return(currentParty.getParty().size()==0);
	}
}
