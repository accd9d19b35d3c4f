/*
 * Handles OK in the character-name dialog. It widens the typed text with StringFunc.toWide and,
 * when the result is non-empty, stores it as the new name and switches to the create-character
 * window.
 */
package com.pelmeren.mainview;

import android.content.DialogInterface;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.StringFunc;

class NameInputClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int whichButton){
		StringBuilder strName = new StringBuilder(StringFunc.toWide(Main.edtInput.getText().toString()));
		if(strName.length() > 0) {
			MainWindow.setNewCharacterName(strName.toString());
			MainWindow.hideWindow();
			MainWindow.showWindow(COMMAND_KEY.CreateNewCharacter);
		}
	}
}
