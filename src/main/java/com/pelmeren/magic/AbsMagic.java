package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

import java.util.Locale;

/**
 * Base for spells. Holds one master-data row and a message buffer that each cast rebuilds.
 */
public abstract class AbsMagic implements IMagic, IFixData
{
	protected int _ID;
	protected String _Name;
	protected int _ClassID;
	protected int _LV;
	protected int _No;
	protected int _Da;
	protected int _Db;
	protected int _Dc;
	protected int _Range;
	protected int _Atri;
	protected int stateId;
	protected State state;
	protected Element element;
	protected Boolean canMonster;
	protected Boolean _IsBattle;
	protected Boolean _IsCamp;
	protected int _Target;
	
	protected String _Comment;
	/**
	 * There is one buffer per spell instance, reused by every cast, so each execute has to clear
	 * it before writing.
	 */
	protected StringBuilder _Message = new StringBuilder();

	/**
	 * MagicData
	 * [0] : id (Num)
	 * [1] : onamae(Chr)
	 * [2] : class(Num)
	 * [3] : lv(Num)
	 * [4] : no(Num)
	 * [5] : da(Num)
	 * [6] : db(Num)
	 * [7] : kuri(Num)
	 * [8] : KIND (Num)
	 * [9] : range(Num)
	 * [10] : atri(Num)
	 * [11] : toku(Num)
	 * [12] : battle(Bool)
	 * [13] : camp(Bool)
	 * [14] : target
	 * [15] : comment(Chr)
	 * [16] : canMonster(Bool)
	 */
	public void setData(String[] MagicData)
	{
		 // Needs at least 17 fields, and index 8 is never read. Numeric fields throw
		 // NumberFormatException on bad text. Boolean fields read anything other than "true" (any
		 // case) as false.
		 _ID = Integer.parseInt(MagicData[0]);
		 _Name = MagicData[1];
		 _ClassID = Integer.parseInt(MagicData[2]);
		 _LV = Integer.parseInt(MagicData[3]);
		 _No = Integer.parseInt(MagicData[4]);
		 _Da = Integer.parseInt(MagicData[5]);
		 _Db = Integer.parseInt(MagicData[6]);
		 _Dc = Integer.parseInt(MagicData[7]);
		 _Range = Integer.parseInt(MagicData[9]);
		 _Atri = Integer.parseInt(MagicData[10]);
		 stateId = Integer.parseInt(MagicData[11]);
		 _IsBattle = Boolean.parseBoolean(MagicData[12]);
		 _IsCamp = Boolean.parseBoolean(MagicData[13]);
		 _Target = Integer.parseInt(MagicData[14]);
		 _Comment = MagicData[15];
		 canMonster = Boolean.parseBoolean(MagicData[16]);
		 // Element and state are resolved once here and used directly by subclasses, so both
		 // master lists must already be loaded when magic data is read.
		 element = (Element)ElementmasterList.getInstance().get(_Atri);
		 state = (State)StateMasterList.getInstance().get(stateId);
	}
	
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getState()
	 */
	public State getState()
	{
		return state;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getElement()
	 */
	public Element getElement()
	{
		return element;
	}
	
	@Override
	public String getCommandText()
	{
		return _Name;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getID()
	 */
	public int getID()
	{
		return _ID;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	public abstract void execute(ICharacter newCaster,AbsParty <ICharacter> newTarget);
	
	
	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#execute()
	 */
	public final void execute()
	{

	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#getCommandResult()
	 */
	public ICommandResult getCommandResult()
	{
		return null;
	}
	
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getMagicClassLV()
	 */
	public String getMagicClassLV()
	{
		// _LV is zero-based, so class 1 with _LV 2 gives "Pri-3". Any class id outside 0 to 3
		// returns null.
		String ret;
		ret = null;
		switch(_ClassID)
		{
			case CLASS_WIZ:
				ret = "Wiz-"+(_LV+1);
				break;
				
			case CLASS_PRI:
				ret = "Pri-"+(_LV+1);
				break;
				
			case CLASS_ALC:
				ret = "Alc-"+(_LV+1);
				break;
				
			case CLASS_YIN:
				ret = "Yin-"+(_LV+1);
				break;
				
		}
		
		return ret;
	}
	
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getMessage()
	 */
	public StringBuilder getMessage()
	{
		return _Message;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#isCamp()
	 */
	public Boolean isCamp()
	{
		return _IsCamp;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getName()
	 */
	public String getName()
	{
		return _Name;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getClassID()
	 */
	public int getClassID()
	{
		return _ClassID;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getLV()
	 */
	public int getLV()
	{
		return _LV;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getRange()
	 */
	public int getRange()
	{
		return _Range;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#IsBattle()
	 */
	public Boolean IsBattle()
	{
		return _IsBattle;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getAtri()
	 */
	public int getAtri()
	{
		return _Atri;
	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getTarget()
	 */
	public int getTarget()
	{
		return _Target;
	}
	
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#canMonster()
	 */
	public Boolean canMonster()
	{
		return canMonster;
	}
	
	
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.IMagic#getComment()
	 */
	public String getComment()
	{
		String ret;
		
		ret = "";
		
		// The comment is shown only when the default locale equals ja_JP. Every other locale gets
		// an empty string.
		if(Locale.JAPAN.equals(Locale.getDefault()))
		{
			ret  = _Comment;
		}		
		
		return ret;
	}
	
	public void clearMessage()
	{
		// Clears in place, so a builder obtained earlier from getMessage also sees the change.
		_Message.delete(0, _Message.length());
	}
	
	/**
	 * 発動メッセージを加える
	 * @param casterName 発動者名
	 */
	public void AppendCastMessage(String casterName)
	{
		// Appends rather than replaces, so multi-target spells can add one cast line per target.
		_Message.append(casterName+MSG_HA+_Name+MSG_CAST);
	}
	
	/**
	 * 発動メッセージを設定し直す
	 * @param casterName 発動者名
	 */
	public void setCastMessage(String casterName)
	{
		// Clearing first makes the cast line the start of the message.
		clearMessage();
		AppendCastMessage(casterName);
	}
}
