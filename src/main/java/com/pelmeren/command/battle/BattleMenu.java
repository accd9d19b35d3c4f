/*
 * Runs the command input of a battle: it walks the party one player at a time, shows each one's
 * command list, and starts the battle after the last. Each command's execute returns a code that
 * keyEnter maps to stay (0), next player (1), start battle (2) or previous player (3). _CurrPos
 * tracks the player being set, with -1 meaning the opening menu, and players who cannot battle get
 * NoAction and are skipped in both directions.
 */
package com.pelmeren.command.battle;

import android.content.res.Configuration;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.NoAction;
import com.pelmeren.character.Player;
import com.pelmeren.command.camp.Reorder;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

public class BattleMenu extends CommandList {
	
	/**
	 * Frame size and position in base units, scaled by raitoWidth and raitoHeight in
	 * setOrientationLocation.
	 */
	final int __top=5;
	final int __left_LANDSCAPE=470;
	final int __left_PORTRAIT=330;
	final int __width=175;
	final int __height=225;

	
	private  int _CurrPos=0;
	private Player _CurrPlayer;
	
	public BattleMenu(){
		super();
		commandKey=COMMAND_KEY.BattleCommand;
	}	
	public void init(){
		super.init();
		_CurrPos=0;
	}

	public void setOrientationLocation() {
		super.setOrientationLocation();
		if(orientation==Configuration.ORIENTATION_PORTRAIT){
			leftOrigin=(int)(__left_PORTRAIT*raitoWidth);
		}else{
			leftOrigin=(int)(__left_LANDSCAPE*raitoWidth);
		}
		frame.set(leftOrigin,
						topOrigin+(int)(__top*raitoHeight),
						leftOrigin+(int)(__width*raitoWidth),
						topOrigin+(int)((__top*raitoHeight)+(__height*raitoHeight)));

		_command.set((int)(leftOrigin+(_MarginLeft*raitoWidth)),(int)(_MarginTop*raitoHeight),(int)(_CommandWidth*raitoWidth),(int)(_CommandHeight*raitoHeight));
	}


	public void keyEnter() {
		int result=0;
		// With no selected entry (_ListIndex -1) the result stays 0 and nothing happens.
		if(-1<_ListIndex) result= ((IBattleBase) this.get(_ListIndex)).execute(_CurrPlayer);
		switch(result){
		case 0:
			//実行キャンセル
			break;
		case 1:
			this.nextPlayer();
			break;
		case 2:
			this.startBattle();
			break;
		case 3:
			this.backPlayer();
			break;
		default:
			break;
		}
	}

	private void nextPlayer() {
		// Recursion skips any run of players who cannot battle; passing the last index starts the
		// battle.
		this._CurrPos++;
		if (this._CurrPos < MParty.getNowParty().getParty().size()) {
			this._CurrPlayer = (Player) MParty.getNowParty().getParty().get(this._CurrPos);
			if (this._CurrPlayer.getStateList().canBattle()) {
				setMenu();
			} else {
				this._CurrPlayer.setBattleAction(new NoAction());
				this.nextPlayer();
			}
		} else {
			startBattle();
		}
	}
	private void backPlayer() {
		this._CurrPos--;
		if (this._CurrPos < 0) {
			this.setBeginMenu();
		} else {
			// This checks the player moved back to; one who cannot battle keeps NoAction and is
			// skipped.
			this._CurrPlayer = (Player) MParty.getNowParty().getParty().get(this._CurrPos);
			if (this._CurrPlayer.getStateList().canBattle()) {
				this._CurrPlayer.setBattleAction(null);
				this.setMenu();
			} else if (this._CurrPos > 0) {
				this.backPlayer();
			} else {
				// At position 0 with that player unable to act, go forward again to the first
				// player who can, and reopen its menu.
				this.nextPlayer();
			}
		}
	}
	private void startBattle(){
		MParty.getNowParty().setBattleOrder();
		Battle btl = Battle.getInstance();
		btl.getMonsterParty().setMonsterOder();
		if(btl.getSummonParty()!=null)btl.getSummonParty().setBattleOrder();
		_CurrPos = 0;
		this.setVisible(false);
		// When btl.startBattle returns false and someone can still act, the menu is shown again
		// for new input; otherwise everyone is set to NoAction and the start is retried.
		if(!btl.startBattle()){
			if(MParty.getNowParty().canActionAnyone()){
				this.show();	
				SelectMonster.getInstance().draw();
			}else{
				MessageBox.ShowRes("unable");
				MParty.getNowParty().setAllNoAction();
				startBattle();
			}
		}
	}

	public void keyCancel() {
		this.backPlayer();		
	}

	public void draw() {
		super.draw();		
	}

	public void show() {
		super.show();
		// The first player gets the opening menu; if that player cannot battle, the opening menu
		// is skipped and input starts at the next able player.
		this._CurrPos=0;
		this._CurrPlayer = (Player)MParty.getNowParty().getParty().get(_CurrPos);
		if(_CurrPlayer.getStateList().canBattle()){
			this.setBeginMenu();
		}else{
			_CurrPlayer.setBattleAction(new NoAction());
			nextPlayer();
		}
		this.setVisible(true);
	}
	
	private void setMenu() {
		clear();
		setCurrListindex();
		this.text = this._CurrPlayer.getName();
		// Positions 0 to 2 always get Attack; later positions get it only with a primary weapon of
		// range above 0.
		if (this._CurrPos < 3){
			add(new Attack());
		}else{
			com.pelmeren.item.Item i = _CurrPlayer.getHaveItemList().getEquipPrimaryWeapon();
			if(i!=null && i.getRange()>0)add(new Attack());
		}
		add(new Defence());
		add(new Spell());
		add(new Item());	
		if(_CurrPlayer.getJob().isDispell())add(new Dispell());
		add(new WeaponChange());
		add(new Back());
		MainWindow.getInstance().draw();
	}

	private void setBeginMenu() {
		// With -1 here, BattleCommand's result 1 lands on position 0 through nextPlayer.
		this._CurrPos = -1;
		clear();
		setCurrListindex();
		this.text = "";
		add(new BattleCommand());//たたかう
		add(new NormalAuto());
		add(new RepeatAuto());
		add(new Reorder());//整列
		add(new Runaway());//逃げる
		MainWindow.getInstance().draw();
	}
}
