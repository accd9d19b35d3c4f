/*
 * Builds the camp command menu from eight commands and draws a game-data column beside it. That
 * column shows the current party's material stock, gold, play time, monster count and item count.
 * Screen positions for the column are worked out in setOrientationLocation, which must run before
 * draw uses them. The cancel key behaves like the Leave command.
 */
package com.pelmeren.command.camp;

import com.pelmeren.GameSwitch;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

/**
 * キャンプのコマンドメニュー表示
 */
public class CampMenu extends CommandList{
	/**
	 * The double-underscore constants are base-layout coordinates. The single-underscore fields
	 * hold the scaled screen positions worked out from them.
	 */
	private final int __GameData_X = 210;
	private int _GameData_X;
	private final int __Material_Y = 72;
	private int _Material_Y;
	private final int __Gold_Y = 96;
	private int _Gold_Y;
	private final int __PlayTime_Y = 120;
	private int _PlayTime_Y;
	private final int __MonsterCount_Y = 144;
	private int _MonsterCount_Y;
	private final int __ItemCount_Y = 168;
	private int _ItemCount_Y;

	/**
	 * コンストラクタ
	 */
	public CampMenu(){
		super();
		commandKey = COMMAND_KEY.Camp;
	}
	@Override
	public void init(){
		// Commands appear in the order they are added after the base init.
		super.init();
		add(new Inspect());//調べる
		add(new Material());//素材
		add(new EventItem());//貴重品
		add(new Reorder());//整列
		add(new FindCharacter());//人を探す
		add(new Suspend());//解散
		add(new Save());//記録
		add(new Leave());//退出
	}
	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		_GameData_X = leftOrigin + (int)(__GameData_X * raitoWidth);
		// Each Y is frame.top plus the scaled base value, e.g. frame.top 10 and raitoHeight 1.5
		// give a gold row at 10 + 144 = 154.
		_Material_Y = frame.top + (int)(__Material_Y * raitoHeight);
		_Gold_Y =  frame.top + (int)(__Gold_Y * raitoHeight);
		_PlayTime_Y = frame.top + (int)(__PlayTime_Y  * raitoHeight);
		_MonsterCount_Y = frame.top + (int)(__MonsterCount_Y * raitoHeight);
		_ItemCount_Y =  frame.top + (int)(__ItemCount_Y * raitoHeight);
	}
	@Override
	public void draw(){
		super.draw();
		drawGameData();
	}
	@Override
	public void keyCancel(){
		new Leave().execute();
	}
	/**
	 * ゲームデータを表示
	 */
	private void drawGameData(){
		// Nothing is drawn while the menu is hidden, though the base draw has already run.
		if(isVisible){
			drawString(PartyMaterialStockList.getString(MParty.getNowParty().getPartyNo())
					, _GameData_X, _Material_Y);
			drawString(Gold.toGoldString(), _GameData_X, _Gold_Y);
			drawString(GameSwitch.getPlayTimeString().toString(), _GameData_X, _PlayTime_Y);
			drawString(GameSwitch.getMonsterCountString(), _GameData_X, _MonsterCount_Y);
			drawString(GameSwitch.getItemCountString(), _GameData_X, _ItemCount_Y);
		}
	}
}
