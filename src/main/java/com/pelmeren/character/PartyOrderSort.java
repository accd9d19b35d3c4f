/*
 * Comparator that orders Player objects by partyPos and adds 100 when one cannot act; for example,
 * position 1 unable to act (101) sorts after position 3 (3).
 */
package com.pelmeren.character;

import java.util.Comparator;

public class PartyOrderSort implements Comparator<Object> {

	@Override
	public int compare (Object object1, Object object2) {

		Player Player1 = (Player) object1 ;
		Player Player2  = (Player) object2 ;

		int penalty1= 0;
		int penalty2=0;

		// Members that cannot act are sorted to the back
		if(Player1.getStateList().canAction()==false)penalty1=100;
		if(Player2.getStateList().canAction()==false)penalty2=100;

		return Player1.partyPos+penalty1 - (Player2.partyPos+penalty2);
	}
}
