/*
 * Lists the current party with Name, Class, AC and HP columns, and lets the player pick one
 * member. selectParty rebuilds the list from the party, shows the window and polls MainView.key.
 * Key 0 moves up and key 2 moves down. Key 4 returns the highlighted Player, and key 5 returns
 * null. Focus then goes back to the window that held it before. draw paints a header row, then up
 * to six member rows, with an arrow on the highlighted row while the window has focus.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

public class PartyWindow extends CommandList {

	static final int __WIDTH_landscape=400;
	static final int __left_landscape=160;
	static final int __left_portrait=5;
	static final int __top_landscape=260;
	static final int __top_portrait=280;
	
	/**
	 * Read once, when the singleton is created. Later changes to what MParty.getNowParty returns
	 * are not picked up by this field.
	 */
	PlayerParty party=MParty.getNowParty();
	static  final int  NAME_LEFT=30;
	static  final int  CLASS_LEFT=180;
	static  final int  AC_LEFT=260;
	static  final int  HP_LEFT=310;
	static  final int __LIST_ITEM_HEIGHT  = 16;
	
	static  final int  ARROW_LEFT=10;
	
	/**
	 * draw stops after this many member rows.
	 */
	private  final  static  int  PARTY_COUNT=6;
	/*-------------------------------------------------------------*/
	// Positioning
	/*-------------------------------------------------------------*/
	private int arrowLeft     = 0;
	private int nameLeft      = 0;
	private int classLeft     = 0;
	private int acLeft        = 0;
	private int hpLeft        = 0;

	private static PartyWindow _lstParty = new  PartyWindow();
	public static PartyWindow getInstance(){
		return _lstParty;
	}
	/*-------------------------------------------------------------*/
	private PartyWindow(){
		super();
		this.commandKey=COMMAND_KEY.PartyWindow;
	}
	@Override
	public void init(){
		super.init();
		isVisible = true;
	}
	/*-------------------------------------------------------------*/
	// Positioning
	/*-------------------------------------------------------------*/
	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();

		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			leftOrigin    =(int) (__left_portrait * raitoWidth);
			// The top is the sum of two separately scaled offsets: the base window top and this
			// window's own portrait offset.
			topOrigin = (int)( TOP_PORTRAIT*raitoHeight)+ (int) (__top_portrait * raitoHeight);
		} else{
			leftOrigin   = (int)(__left_landscape * raitoWidth);
			topOrigin = (int)( TOP_LANDSCAPE*raitoHeight)+(int) (__top_landscape * raitoHeight);
		}

		// Both orientations use the landscape width. The height comes from the base __HEIGHT.
		frame.set(leftOrigin,  topOrigin, (int)((leftOrigin + __WIDTH_landscape * raitoWidth)), (int)(topOrigin + __HEIGHT*raitoHeight));
		// Rect.set takes left, top, right and bottom, so _command.bottom ends up as the scaled
		// command height, and draw uses it as the row pitch.
		_command.set((int)(leftOrigin + _MarginLeft * raitoWidth), (int)(_MarginTop * raitoHeight)
				, (int)(_CommandWidth * raitoWidth), (int)(_CommandHeight * raitoHeight));

		// Column offsets are relative; draw adds leftOrigin to each one.
		arrowLeft = (int) (ARROW_LEFT * raitoWidth);
		nameLeft = (int) (NAME_LEFT * raitoWidth);
		classLeft = (int) (CLASS_LEFT * raitoWidth);
		acLeft = (int) (AC_LEFT * raitoWidth);
		hpLeft = (int) (HP_LEFT * raitoWidth);

	}

	public static Player selectParty(){
		
		// Refills the list first so the selection range matches the party's current size.
		_lstParty.setParty();
		Player p=null;
		IWindowBase b= MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(_lstParty.commandKey);
		MainView.key=-1;
		while (true) {
			// Key 4 leaves MainView.key at 4 when the loop exits, while keys 0 and 2 are cleared
			// before moving the cursor.
			if(MainView.key==4){
				p=(Player)_lstParty.SelectedChara();
				break;
			}else if(MainView.key==5){
				break;
			}else if(MainView.key==0){
				MainView.key=-1;
				 _lstParty.keyUp();
				 MainWindow.getInstance().draw();
			}else if(MainView.key==2){
				MainView.key=-1;
				 _lstParty.keyDown();
				 MainWindow.getInstance().draw();
			 }else{
				 ThreadSleep.sleepNormal();
			 }
		}
		
		// The party window drops focus, and focus returns to b, the window that was focused on
		// entry.
		MainWindow.getInstance().getFoucsWindow().lostFoucs();
		MainWindow.setFoucsWindow(b.getKey());
		MainWindow.getInstance().draw();
		
		return p;
		
	}
	@Override
	public void keyCancel(){
	}
	@Override
	public void draw() {

		if(!isVisible){return;}

		int intY=0;

			canvas.drawRect(frame, paintBackGround);
			// Fills the frame with the background paint first, then draws over it with
			// paintDrawArgb.
			canvas.drawRect(frame, paintDrawArgb);

			intY=frame.top;
			drawString( "Name", leftOrigin + nameLeft, intY);
			drawString( "Class", leftOrigin + classLeft, intY);
			drawString( "AC", leftOrigin + acLeft, intY);
			drawString( "HP", leftOrigin + hpLeft, intY);

			// members start one row below the header
			intY=frame.top+_command.bottom;
			int i=0;
				if (party!= null){
					for (ICharacter cc : party.getParty()) {
						Player c=(Player)cc;
						// Unselected rows get _Blank in the arrow column, keeping it the same for
						// every row.
						if(isFoucs && _ListIndex==i){
							drawString(_Arrow, leftOrigin + arrowLeft, intY);
						}else{
							 drawString(_Blank, leftOrigin + arrowLeft, intY);
						}
						drawString( c.getName(), leftOrigin + nameLeft, intY);
						drawString( c.getJobAtriName(), leftOrigin + classLeft, intY);
						drawString( c.getACString(), leftOrigin + acLeft, intY);

						drawString( c.getBattleStateString(), leftOrigin + hpLeft, intY);

						i++;
						// With more than six members, the rest are not drawn.
						if(PARTY_COUNT<=i){return;}
						intY += _command.bottom;
					}
				}
		

	}

	/*-------------------------------------------------------------*/
	public void  setParty(){
		// Replaces the list contents with the party members in party order, so _ListIndex lines up
		// with party.getParty().
		clear();
		for (ICharacter c : party.getParty()) {
			add(c);
		}
		setInitListIndex();
	}

	public ICharacter SelectedChara(){
		// An index of -1 means nothing is selected and yields null. Otherwise the member is read
		// from the party list, which setParty filled in the same order.
		if (_ListIndex==-1) {
			return null;
		} else {
			return party.getParty().get(_ListIndex);
		}
	}

	

}
