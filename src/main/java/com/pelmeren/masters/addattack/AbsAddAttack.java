/*
 * Defines the shared data and parsing for add-attack master rows. setData turns one row of string
 * columns, whose positions are the IDX_ constants from IAddAttack, into fields. It also looks up
 * the State and Element entries named by that row's ids. The getters then return the stored values
 * and choose the message text by the default locale.
 */
package com.pelmeren.masters.addattack;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

import java.util.Locale;

public abstract class AbsAddAttack extends AbsObject implements IAddAttack,IFixData
{
	protected String messageJp;
	protected String messageEn;
	protected String shortName;
	
	protected int elementID=0;
	protected int stateID=0;
	protected boolean isDrin=false;
	
	protected State state;
	protected Element element;
	
	@Override
	public void setData(String[] data)
	{
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];
		
		// The short name is a copy of the Japanese name column, so the two always match after
		// parsing.
		shortName = data[IDX_NAME_JP];
		messageJp = data[IDX_MESSAGE_JP];
		messageEn = data[IDX_MESSAGE_EN];
		elementID = Integer.parseInt(data[IDX_ELEMENT]);
		stateID = Integer.parseInt(data[IDX_STATE]);
		// The drain flag is true only when the column parses to exactly 1, and a non-numeric value
		// throws NumberFormatException.
		isDrin = Integer.parseInt(data[IDX_IS_DRAIN])==1;

		// Both references are resolved once, at parse time, so the getters return whatever those
		// master lists held for these ids when this row was read.
		state = (State)StateMasterList.getInstance().get(stateID);
		element= (Element)ElementmasterList.getInstance().get(elementID);
	}

	@Override
	public String getMessage()
	{
		// Locale.JAPAN is ja_JP, so a default of plain "ja" or ja with another country still gets
		// the English message.
		return Locale.JAPAN.equals(Locale.getDefault())?messageJp:messageEn;
	}

	@Override
	public String getShortName()
	{
		return shortName;
	}

	@Override
	public int getElementID()
	{
		return elementID;
	}

	@Override
	public int getStateID()
	{
		return stateID;
	}

	@Override
	public boolean isDrin()
	{
		return isDrin;
	}

	@Override
	public State getState()
	{
		return state;
	}

	@Override
	public Element getElement()
	{
		return element;
	}

}
