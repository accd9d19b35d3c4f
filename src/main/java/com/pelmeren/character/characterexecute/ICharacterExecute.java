/*
 * Command applied to one character per execute call, with getResult reading whatever it gathered
 * across calls.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public interface ICharacterExecute {
	
	Object getResult();
	boolean execute(ICharacter c);

}
