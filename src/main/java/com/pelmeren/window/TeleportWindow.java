/*
 * Lets the player pick floor, east-west and north-south offsets and teleports to the result if the
 * map allows it. ShowTeleport resets the offsets, shows the window and waits in LoopKey while the
 * arrow keys move a cursor over three rows and change each offset within ±SIZE_LIMIT. On ok it
 * applies the offsets and wraps the coordinates. It then restores the window that had focus.
 */
package com.pelmeren.window;

import android.graphics.Point;

import com.pelmeren.Locate;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;

public class TeleportWindow extends CommandList {

	private final int SIZE_LIMIT = 20;
	private TeleportWindow() {
		commandKey = COMMAND_KEY.Teleport;
	}
	private static TeleportWindow _lst = new TeleportWindow();
	public static TeleportWindow getInstance(){
		return _lst;
	}
	/** 
	 * 初期化情報を保持します
	 */
	@Override
	public void init(){
		super.init();
		// Three placeholder rows give the cursor its three positions, 0 for floor, 1 for X and 2
		// for Y, which match the cases in keyRight and keyLeft.
		this.add(new Empty("",0));
		this.add(new Empty("",0));
		this.add(new Empty("",0));
		// Matches the 20-unit spacing between the rows at 40, 60 and 80, so the arrow at
		// _ListIndex lines up with its row.
		_label_Height = (int)(raitoHeight * 20);
		_ListIndex = 0;
	}

	final int __top = 80;
	final int __left = 250;
	final int __width = 250;
	final int __height = 500;
	/** 
	 * 向きに従って出力先のピクセルを設定します
	 */
	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		// Labels sit 40 design units and values 110 units right of the command area, on rows 40,
		// 60 and 80 below the frame top.
		__label_z =
			new Point(
					_command.left + 
					(int)(raitoWidth * 40)
					,frame.top + _command.top + 
					(int)(raitoHeight * 40));
		__value_z =
			new Point(
					_command.left + 
					(int)(raitoWidth * 110)
					,frame.top + _command.top + 
					(int)(raitoHeight * 40));

		__label_x =
			new Point(_command.left + 
					(int)(raitoWidth * 40)
					,frame.top + _command.top + 
					(int)(raitoHeight * 60));
		__value_x =
			new Point(_command.left + 
					(int)(raitoWidth * 110)
					,frame.top + _command.top + 
					(int)(raitoHeight * 60));

		__label_y =
			new Point(_command.left + 
					(int)(raitoWidth * 40)
					,frame.top + _command.top + 
					(int)(raitoHeight * 80));
		__value_y =
			new Point(_command.left + 
					(int)(raitoWidth * 110)
					,frame.top + _command.top + 
					(int)(raitoHeight * 80));
	}
	private int z = 0;
	private int x = 0;
	private int y = 0;
	private Locate _newLocate;
	public Locate getTeleportNewLocate(){
		return _newLocate;
	}
	public static int ShowTeleport(Locate l){
		_lst.z = 0;
		_lst.x = 0;
		_lst.y = 0;
		// Works on a copy so that the offsets change only the target; the caller's Locate l moves
		// only through Teleport.
		Locate _newLocate = new Locate(l.position,l.floor,l.X,l.Y);
		Locate _nowLocate = l;

		int intResult = 0;
		IWindowBase b;
		b = MainWindow.getInstance().getFoucsWindow();

		MainWindow.showWindow(COMMAND_KEY.Teleport);
		// LoopKey returns the outcome after the player confirms or cancels; only Result.ok applies
		// the move.
		Result _result = _lst.LoopKey();
		if(_result == Result.ok){
			// The floor is shifted without wrapping, while X and Y wrap into 0–19.
			_newLocate.floor += _lst.z;
			_newLocate.X += _lst.x;
			_newLocate.Y += _lst.y;
			// Java % keeps the sign of the left operand. X=18 with offset +5 gives 23%20=3; X=2
			// with offset -5 gives -3, which the next line turns into 20-3=17.
			_newLocate.X = _newLocate.X % 20;
			_newLocate.Y = _newLocate.Y % 20;
			if(_newLocate.X < 0) _newLocate.X = 20 + _newLocate.X;
			if(_newLocate.Y < 0) _newLocate.Y = 20 + _newLocate.Y; 
			// テレポート可能か
			if(MapData.isTeleport(_newLocate)){
				// The target is stored for getTeleportNewLocate only when the move succeeds, so a
				// refused or cancelled teleport leaves the previous value.
				_nowLocate.Teleport(_newLocate);
				_lst._newLocate = _newLocate;
				MessageBox.ShowRes("casted");
			}else{
				MessageBox.ShowRes("not_teleport");
			}
		}else{
			// The method returns 0 on ok even when the map refuses the teleport; only a non-ok
			// result gives -1.
			intResult = -1;
		}

		// ウィンドウ表示を元に戻す
		MainWindow.hideWindow(b);
		return intResult;
	}
	private Point __label_z;
	private Point __label_x;
	private Point __label_y;
	private Point __value_z;
	private Point __value_x;
	private Point __value_y;

	private int _label_Height = 0;

	@Override
	public void draw() {
		if (isVisible) {
			super.drawBox(frame);
		}
		if (isVisible) {
			// An offset of zero shows the "up", "west" or "nouth" label with the value 0. Values
			// are drawn without their sign, so the label carries the direction.
			if(z > 0){
				drawString(Main.getTextByName("down"),__label_z.x,__label_z.y);
			}else{
				drawString(Main.getTextByName("up"),__label_z.x,__label_z.y);
			}
			if(x > 0){
				drawString(Main.getTextByName("east"),__label_x.x,__label_x.y);
			}else{
				drawString(Main.getTextByName("west"),__label_x.x,__label_x.y);
			}
			if(y > 0){
				drawString(Main.getTextByName("south"),__label_y.x,__label_y.y);
			}else{
				drawString(Main.getTextByName("nouth"),__label_y.x,__label_y.y);
			}
			drawString(Integer.toString(Math.abs(z)),__value_z.x,__value_z.y); 
			drawString(Integer.toString(Math.abs(x)),__value_x.x,__value_x.y); 
			drawString(Integer.toString(Math.abs(y)),__value_y.x,__value_y.y); 
			drawString(_Arrow, _command.left, __label_z.y + _ListIndex * _label_Height);
		}
	}

	@Override
	public void keyCancel() {
		setVisible(false);			
	}
	@Override
	public void keyEnter() {
	}

	@Override
	public void keyUp() {
		if(_ListIndex > 0){
			_ListIndex --;
			if(_ListIndex < 0) _ListIndex = 0;
		}
	}
	@Override
	public void keyDown() {
		// The cursor stops at the last row, so it ranges from 0 to the list count minus one.
		if(_ListIndex < (getListCount() - 1)){
			_ListIndex ++;
		}
	}
	@Override
	public void keyRight() {
		// Each offset goes up by one per press but stops at SIZE_LIMIT (20); keyLeft mirrors this
		// down to -20.
		switch(_ListIndex){
		case 0:
			if(z < SIZE_LIMIT) z ++ ;
			break;
		case 1:
			if(x < SIZE_LIMIT) x ++ ;
			break;
		case 2:
			if(y < SIZE_LIMIT) y ++ ;
			break;
		}
	}
	@Override
	public void keyLeft() {
		switch(_ListIndex){
		case 0:
			if(-SIZE_LIMIT < z) z -- ;
			break;
		case 1:
			if(-SIZE_LIMIT < x) x -- ;
			break;
		case 2:
			if(-SIZE_LIMIT < y) y -- ;
			break;
		}
	}
	
}
