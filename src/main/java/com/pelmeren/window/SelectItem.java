/*
 * Lets the player pick one HaveItem from a given list. The static selectItem fills the singleton
 * list and shows the SelectItem window. It then runs LoopKey and returns the chosen item, or null
 * when the result is not ok or no row is selected. The previous focus window is passed to
 * hideWindow before returning.
 */
package com.pelmeren.window;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.MainWindow;

public class SelectItem extends CommandList {

	private static SelectItem _lst= new SelectItem();
	public static SelectItem getInstance(){
		return _lst;
	}
	private SelectItem(){
		commandKey=COMMAND_KEY.SelectItem;
	}
	/*-------------------------------------------------------------*/
	/// <summary>
	/// ゲーム中の持ち物を選択する
	/// </summary>
	/// <param name="newItemList">選択肢を出すアイテムリスト</param>
	/// <returns>選択されたアイテム、NULLはキャンセル</returns>
	/*-------------------------------------------------------------*/
	public static HaveItem  selectItem(HaveItemList newItemList){
		_lst.clear();
		// The list index is set while the list is still empty, before the items are added.
		_lst.setCurrListindex();
		for (HaveItem i : newItemList) {
			_lst.add(i);
		}
		return _lst.selectItem();
	}
	@Override
	public void keyCancel(){

	}

	private HaveItem selectItem() {
		HaveItem selected=null;

		IWindowBase prevWindow= MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectItem);
		Result _result=_lst.LoopKey();
		if(_result==Result.ok){
			// An ok result with index -1 still returns null. Otherwise the row is cast back to
			// HaveItem, which matches the type added in the static selectItem.
			if(_ListIndex==-1){
				selected=null;
			}else{
				selected=(HaveItem)_List.get(_ListIndex);
			}
		}
	
		MainWindow.hideWindow(prevWindow);
		return selected;
	}
}
