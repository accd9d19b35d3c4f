/*
 * A paged, key-driven menu window. Commands live in _List and are drawn maxCommand rows per page,
 * with a marker on the focused row. _ListIndex is the absolute focus position and _PageIndex is
 * the current page; the arrow handlers move both, and draw reads them to pick the slice it paints.
 * show and showModal run the blocking LoopKey poll of MainView.key and then give focus back to the
 * window that had it before. Subclasses provide keyCancel.
 */
package com.pelmeren.command.commandbase;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.ArrayList;

public abstract class CommandList extends WindowBase implements
		IWindowBase, ICommandList {

	public static final int MAX_COUNT = 8;			//1行に表示する最大個数
	protected Rect _command = new Rect();
	protected ArrayList<ICommand> _List = new ArrayList<ICommand>();
	/**
	 * This is -1 when the list is empty, and setInitListIndex keeps it in range.
	 */
	protected int _ListIndex = 0;					//フォーカス位置
	protected int _PageIndex = 0;
	protected int maxCommand = MAX_COUNT;			//１画面あたりの表示数

	public CommandList() {
		super();
	}


	/**
	 * This stores the given list reference itself rather than copying its items, then clamps the
	 * focus to the new size.
	 */
	public void add(ArrayList<ICommand> lst){
		_List = lst;
		setInitListIndex();
	}

	@Override
	public void add(ICommand newValue) {
		_List.add(newValue);
	}

	@Override
	public void clear() {
		_List.clear();
	}

	@Override
	public void setCurrListindex(){
		_ListIndex = 0;
		_PageIndex = 0;
	}


	@Override
	public ICommand get(int index){
		// An out-of-range index yields null instead of an exception.
		ICommand command = null;
		try{
			command = _List.get(index);
		}
		catch(Exception ex){
			command = null;
		}
		return command;
	}

	@Override
	public ICommand getSelected(){
		return (_ListIndex >=0 && _ListIndex<_List.size()) ? _List.get(_ListIndex) : null;
	}

	public void init(){
		super.init();
		setOrientationLocation();
	}

	protected void setOrientationLocation(){
		if(orientation==Configuration.ORIENTATION_PORTRAIT){
			//縦の場合
			leftOrigin = (int)(_Left_Portrait * raitoWidth);
			topOrigin = (int)(TOP_PORTRAIT * raitoHeight);
		}
		else{
			//横の場合
			leftOrigin = (int)(_Left_Landscape * raitoWidth);
			topOrigin = (int)(TOP_LANDSCAPE * raitoHeight);
		}

		frame.set(leftOrigin,
				  topOrigin,
				  leftOrigin + (int)(WIDTH * raitoWidth),
				  topOrigin + (int)(__HEIGHT * raitoHeight));

		// Rect.set takes left, top, right and bottom, but here right and bottom receive a width
		// and a height. As a result, _command.bottom holds the scaled row height that draw uses as
		// line spacing.
		_command.set((int)(leftOrigin + _MarginLeft * raitoWidth),
					 (int)(_MarginTop * raitoHeight),
					 (int)(_CommandWidth * raitoWidth),
					 (int)(_CommandHeight * raitoHeight));
	}

	@Override
	public void draw(){
		super.draw();

		if(isVisible){

			//コマンド名を入れる
			canvas.drawText(text,
							_command.left,
							frame.top + _command.bottom,
							paintDraw);

			// Rows start at the first item of the page. For example, page 1 with 8 rows per page
			// starts at index 8 and stops after 8 rows or at the end of the list.
			int StartIndex = _PageIndex * maxCommand;
			int intCount = 0;
			int intSize = _List.size();
			for(int i=StartIndex; i < intSize; i++){
				StringBuffer _drawText = new StringBuffer();
				if(_ListIndex == i){
					if(isFoucs){
						_drawText.append(_Arrow);
					}
					else{
						_drawText.append(_ArrowNotFocus);
					}
				}
				else{
					_drawText.append(_Blank);
				}
				_drawText.append(this.get(i).getCommandText());

				// Page row n is drawn at frame.top plus n+2 row heights, which keeps the line
				// above free for the title.
				canvas.drawText(_drawText.toString(),
								_command.left,
								frame.top + _command.bottom * (intCount + 2),
								paintDraw);

				intCount++;
				if(maxCommand <= intCount){
					break;
				}
			}
			//ページング表示を行うかどうか

			if(maxCommand < _List.size()){
				// The pager line appears only when the list needs more than one page, and it sits
				// on the row after the last item slot.
				canvas.drawText(" <<Back   " + (_PageIndex +1) + "/" + getPageCount() + "   Next>>",
								_command.left,
								frame.top + _command.bottom * (maxCommand + 2),
								paintDraw);
			}
		}
	}

	@Override
	abstract public void keyCancel();

	@Override
	public void keyEnter(){
		// With an empty list the index is -1, so nothing runs.
		if(-1 < _ListIndex){
			get(_ListIndex).execute();
		}
	}

	public COMMAND_KEY getKey(){
		return commandKey;
	}

	public ICommand show(COMMAND_KEY command){
		ICommand selected = null;
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(command);
		Result _result = LoopKey();
		if(_result == Result.ok){
			// This reads the selection after LoopKey, which has already executed it through
			// keyEnter.
			selected = (_ListIndex == -1) ? null : _List.get(_ListIndex);
		}
		MainWindow.hideWindow(b);

		return selected;
	}

	@Override
	public ICommand showModal(ArrayList<ICommand> lst){
		// Items are copied into the existing list. The focus keeps its earlier value, clamped to
		// the new list as add(lst) does.
		_List.clear();
		_List.addAll(lst);
		setInitListIndex();

		IWindowBase b = MainWindow.getInstance().getFoucsWindow();

		this.setVisible(true);
		this.setFoucs();

		Result _result = LoopKey();

		// The window is hidden, focus is given back to the window that held it before the loop,
		// and the whole screen is redrawn.
		MainWindow.hideWindow();
		MainWindow.getInstance().setFoucsWindow(b);

		MainWindow.getInstance().draw();

		// A focus of -1 makes get return null rather than throw.
		return _result == Result.ok ? get(_ListIndex) : null;
	}

	@Override
	public void keyLeft(){
		if(_PageIndex > 0 ){
			_PageIndex--;
		}
		else{
			// This wraps from the first page to the last. With an empty list there are 0 pages,
			// which would give -1, and the next line clamps that to 0.
			_PageIndex = getPageCount() - 1;
		}
		if(_PageIndex < 0 ) _PageIndex = 0;
		// Paging always puts focus on the first row of the new page.
		_ListIndex = _PageIndex * maxCommand;
	}

	@Override
	public void keyRight(){
		if(_PageIndex < getPageCount() - 1){
			_PageIndex += 1;
		}else{
			_PageIndex = 0;
		}
		_ListIndex = _PageIndex * maxCommand;
	}

	@Override
	public void keyUp(){
		if(this.getVisibleListIndex() <= 0){
			// Up from the first row wraps to the last row of the same page, clamped to the last
			// item. For example, 19 items on page 2 gives (2+1)×8−1 = 23, which becomes 18.
			_ListIndex = (_PageIndex +1) * maxCommand -1;
			if(_List.size()-1 < _ListIndex){
				_ListIndex = _List.size()-1;
			}
		}
		else{
			_ListIndex--;
		}
	}

	@Override
	public void keyDown(){
		// Down from the last visible row wraps to the first row of the page.
		if(this.getVisibleListCount()-1 <= this.getVisibleListIndex()){
			_ListIndex = _PageIndex * maxCommand;
		}
		else{
			_ListIndex++;
		}
	}

	/**
	 * キー入力を待ち、決定(4)かキャンセル(5)で結果を返す
	 */
	protected Result LoopKey(){
		// Clears any key that was pressed before the loop started.
		MainView.key = -1;
		Result _result = null;
		for(;;){
			// Key codes are 0 up, 1 right, 2 down, 3 left, 4 enter and 5 cancel, and any other
			// code only sleeps. Each handled key is reset to -1 and the window is redrawn, and the
			// loop spins with sleepHigh until enter or cancel ends it.
			if (MainView.key != -1) {
				if (MainView.key == 4) {
					_result = Result.ok;
					keyEnter();
					MainView.key = -1;
					break;
				}
				if (MainView.key == 5) {
					_result = Result.cancel;
					keyCancel();
					MainView.key = -1;
					break;
				}

				if (MainView.key == 0) {
					keyUp();
				}
				else if (MainView.key == 1) {
					keyRight();
				}
				else if (MainView.key == 2) {
					keyDown();
				}
				else if(MainView.key == 3){
					keyLeft();
				}
				else{
					ThreadSleep.sleepHigh();
				}

				MainView.key = -1;
				MainWindow.getInstance().draw();
			}
			else{
				ThreadSleep.sleepHigh();
			}
		}
		return _result;
	}

	//リスト参照系
	protected int getListCount(){
		return _List.size();
	}

	protected void setInitListIndex(){
		//リストがないとミス
		if(_List.size() == 0){
			_ListIndex = -1;
		}
		else if( _List.size() - 1 < _ListIndex){
			// A focus past the end is clamped. For example, index 12 after switching to a 5-item
			// list becomes 4.
			_ListIndex =  _List.size() - 1;
		}
		else if((_List.size() > 0) & _ListIndex == -1){
			// Moves focus to the first item when the list has entries again.
			_ListIndex = 0;
		}
		// Uses integer division, so index -1 gives page 0 and index 9 with 8 per page gives page
		// 1.
		_PageIndex = _ListIndex / maxCommand;
	}

	/**
	 * スクリーンに可視時のリストインデックス
	 */
	private int getVisibleListIndex(){
		return _ListIndex % maxCommand;
	}

	/**
	 * リストの可視時のカウント数
	 */
	private	int getVisibleListCount(){
		int count = 0;
		//ページ件数が１ページのときはリスト件数
		if(getPageCount() == 1){
			count = _List.size();
		}
		//ページ件数が複数ページあるときで、かつ現在ページがカウントページと同じとき
		else if(_PageIndex == getPageCount() - 1){
			// For example, 19 items at 8 per page leaves 3 on the last page. An exact multiple
			// such as 16 gives 0, which is replaced with a full page.
			count = _List.size() % maxCommand;
			if((_List.size() > 0) & (count == 0)) count = MAX_COUNT;
		}
		else{
			count = maxCommand;
		}
		return count;
	}

	/**
	 * 表示ページ件数
	 */
	private int getPageCount(){
		// Ceiling division: 17 items at 8 per page gives 3 pages, and an empty list gives 0.
		return (int)Math.ceil((double)_List.size() / (double)maxCommand);
	}
}
