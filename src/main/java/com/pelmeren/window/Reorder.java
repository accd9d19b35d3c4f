/*
 * Lets the player rebuild the marching order one member at a time. setMenu takes the current party
 * as _newOld and starts an empty _newParty. Key 4 moves the highlighted member from _newOld to the
 * end of _newParty. Key 5 moves the last picked member back. Once _newOld is empty, the picked
 * members get positions 1, 2, 3 and so on, and are added back into _newOld, which ends the loop.
 * Key 5 with nothing picked ends the loop early. draw shows the remaining members on the left and
 * the picked ones on the right.
 */
package com.pelmeren.window;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

public class Reorder  extends  CommandList {
	
	private static Reorder _lst=new Reorder();
	public static Reorder getInstance(){
		return _lst;
	}
	
	private Reorder(){
		super();
		this.commandKey=COMMAND_KEY.Reorder;
	}
	@Override
	public void init(){
		super.init();
		// Scales the column offset for the picked list once, at init.
		this._REORDER_LEFT=(int)(__REORDER_LEFT*raitoWidth);
	}
	
	
	
	PlayerParty _newOld=null;
	PlayerParty _newParty=null;
	private int _REORDER_LEFT;
	private final int __REORDER_LEFT=170;
	@Override
	public void keyCancel(){

	}
	@Override
	public void draw(){
		 if(isVisible){super.drawBox(frame);}
		 
		 if(isVisible){
		 
		int intY=frame.top;
		// Both columns start two rows below the frame top, using _command.bottom as the row pitch.
		intY=intY+_command.bottom*2;
		int i=0;
		if(_newOld!=null){
			for (ICharacter c : _newOld.getParty()) {
				if(isFoucs && _ListIndex==i){
					drawString( ">>" + c.getName(), _command.left,intY);
				}else{
					 drawString( "  " + c.getName(), _command.left,intY);
				}
				i++;
				intY += _command.bottom;
			}
		}
		 
		intY =frame.top;
		intY =intY+_command.bottom*2;
		if(_newParty!=null){
			for (ICharacter c : _newParty.getParty()) {
				// The picked column is shifted right by 170 design units, scaled.
				drawString( c.getName(), _command.left+_REORDER_LEFT,intY);
				intY += _command.bottom;
			}
		}
		 }

	}
	
	private boolean addNewOrder(){
		boolean blnResult=false;
		// An index of -1 means nothing is selectable, so nothing moves, but the index is still
		// reset and the list rebuilt.
		if (-1 < _ListIndex) {
			// 選択されたキャラクターを追加
			_newParty.getParty().add(_newOld.getParty().get(_ListIndex));
			_newOld.getParty().remove(_ListIndex);
			_newOld.orderSort();

			
		}
		_ListIndex = 0;
		setPartyList();

		if (_newOld.getParty().size() == 0) {
			// 変更後パーティで内容を入れ替え
			int i=0;
			for (ICharacter p : _newParty.getParty()) {
				i++;
				p.setPartyPos(i);
				_newOld.getParty().add(p);
			}
			blnResult = true;
		}
		return blnResult;
	}
	
	private boolean removeNewOrder(){
		boolean blnResult=false;
		
		// Key 5 with nothing picked sets _newParty to null and returns true, which ends the loop
		// without reordering.
		if (_newParty.getParty().size()==0) {
			// 全てリストから戻されている
			_newParty = null;

			// ・・・後は何もしない
			blnResult = true;
		} else {

			// リストから１つ戻す
			if (-1 < _ListIndex) {
				// Only the most recently picked member goes back. orderSort then restores the
				// sorted order of the remaining list.
				_newOld.getParty().add(_newParty.getParty().get(_newParty.getParty().size()-1));
				_newParty.getParty().remove(_newParty.getParty().size()-1);


				_newOld.orderSort();

				setPartyList();
			}

			_ListIndex = 0;

		}
		
		return blnResult;
	}
	
	public static void showReorder(){
		_lst.setMenu();
		IWindowBase b=MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(_lst.commandKey);
		boolean endLoop=false;
		MainView.key=-1;
		// The loop ends only when addNewOrder or removeNewOrder returns true.
		while(! endLoop){
			if(MainView.key==4){
				MainView.key=-1;
				endLoop=  _lst.addNewOrder();
				if(!endLoop){
				 MainWindow.getInstance().draw();}
				continue;
			}else if(MainView.key==5){
				MainView.key=-1;
				endLoop=  _lst.removeNewOrder();
				if(!endLoop){
				 MainWindow.getInstance().draw();}
				continue;
			 }else if(MainView.key==0){
					MainView.key=-1;
					 _lst.keyUp();
					 MainWindow.getInstance().draw();
			}else if(MainView.key==2){
					MainView.key=-1;
					 _lst.keyDown();
					 MainWindow.getInstance().draw();
				 }else{
					 
					 ThreadSleep.sleepNormal();
				 }

		}

		MainView.key=-1;
		// orderSort is applied to whatever party MParty.getNowParty returns, after the new
		// positions were set.
		MParty.getNowParty().orderSort();
		MainWindow.hideWindow(b);
	}
	
	private void setMenu(){
		
		// Every later edit through _newOld works on the PlayerParty that getNowParty returns here.
		_newOld = MParty.getNowParty();
		
		// 新パーティを作成
		_newParty = new PlayerParty();
		
		setPartyList();

	}
	
	/**
	 * Rebuilds the selectable rows from _newOld after every move, so _ListIndex stays within the
	 * remaining members.
	 */
	private void setPartyList() {
		this.clear();
		for (ICharacter p : _newOld.getParty()) {
			this.add(p);
		}
		setInitListIndex();
	}


}
