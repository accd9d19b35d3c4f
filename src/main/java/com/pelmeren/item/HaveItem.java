/*
 * Represents one owned copy of an item: it points at the shared Item in AllItem by ID and adds its
 * own equipped, cursed, identified and can-equip flags plus the slot it is equipped in. Names come
 * from the Item, switching between the real and the unidentified name on _isIdent. getSaveText and
 * setSaveText turn this state into and back from five ';'-ended fields. The ICommand methods let a
 * copy be shown as a menu entry.
 */
package com.pelmeren.item;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

public class HaveItem implements ICommand
{
	private int _id= 0;
	private Item _item = null;
	private boolean _isEquip = false;
	private boolean _isCurse =  false;
	private boolean _isIdent = true;
	private boolean _canEquip = false;

	private IItemType _EquipPosition;

	/**
	 * Leaves _item null, so the name, cost and equip methods need one of the other constructors.
	 */
	public HaveItem()
	{

	}

	public HaveItem( int newID
			, String saveText )
	{
		// newID is used as a list index into AllItem, so it must be the ID of a loaded item.
		_item = AllItem.getInstance().get( newID);
		_id = newID;
		setSaveText( saveText);
	}

	public HaveItem( int newID
			, boolean newIsEquip
			, boolean newIsCurse
			, boolean newIsIdent
			, boolean newIsCanEquip )
	{
		_item = AllItem.getInstance().get( newID );
		_id = newID;
		// setState takes curse before ident, while the save text puts ident before curse.
		setState( newIsEquip, newIsCurse, newIsIdent, newIsCanEquip );
	}

	/**
	 * このアイテムが装備中かどうかを返します。
	 * @return 装備中だったらtrue。
	 */
	public boolean isEquip()
	{
		return _isEquip;
	}

	/**
	 * このアイテムが呪われているかどうかを返します。
	 * @return のろわれていたらtrue。
	 */
	public boolean isCurse()
	{
		return _isCurse;
	}

	/**
	 * このアイテムが鑑定済かどうかを返します。
	 * @return 鑑定済だったらtrue。
	 */
	public boolean isIdent()
	{
		return _isIdent;
	}

	/**
	 * このアイテムの所持プレイヤーが装備できるかどうかを返します。
	 * @return 装備できればtrue。
	 */
	public boolean canEquip()
	{
		return _canEquip;
	}

	public Item getItem()
	{
		return _item;
	}

	public void TakeOff()
	{
		_isEquip = false;
		_EquipPosition = null;
	}

	public void Equip( IItemType newPosition)
	{
		_isEquip = true;
		_EquipPosition = newPosition;
		// The curse flag is taken from the Item only when equipping; TakeOff leaves it set.
		if( _item.isCurse() )
		{
			MessageBox.ShowRes( "equip_curse" );
			_isCurse = true;
		}
	}

	@Override
	public void execute()
	{

	}

	/**
	 * 鑑定済にします。
	 */
	public void setIdent()
	{
		_isIdent = true;
	}

	public void setCurse()
	{
		_isCurse = true;
	}
	/**
	 * 装備位置を返します。
	 * @return
	 */
	public IItemType getEquipPosition()
	{
		return _EquipPosition;
	}

	public void setState(boolean newIsEquip
			, boolean newIsCurse
			, boolean newIsIdent
			, boolean newIsCanEquip)
	{
		_isEquip = newIsEquip;
		_isIdent = newIsIdent;
		_isCurse = newIsCurse;
		_canEquip = newIsCanEquip;
	}

	/**
	 * このアイテムが装備できるかを設定します。
	 * @param c プレイヤーが装備出来るアイテムのリストから選ぶ。
	 */
	public void setCanEquip( Player c)
	{
		_canEquip = _item.getCanEquip( c );
	}

	public void setCanEquip(boolean value)
	{
		_canEquip = value;
	}


	/**
	 * アイテム名だけ取得します。
	 * @return
	 */
	public String getName()
	{
		return _isIdent ? _item.getName() : _item.getUnName();
	}

	/**
	 * 売却時に使用する名前を取得します。
	 * @return
	 */
	public String getSellName()
	{
		int space_count;
		// A Japanese locale uses a pad width of 9 and others use 18; then half the cost is
		// appended with integer division, e.g. a cost of 25 shows 12.
		if( Locale.JAPAN.equals(Locale.getDefault() ))
		{
			space_count = 9;
		}
		else
		{
			space_count = 18;
		}
		String r = StringFunc.padSpaceRight(getName(), space_count, Main.getTextByName("custom_space") );
		r += ( _item.getCost() / 2 );

		return r;
	}

	/**
	 * 解呪時に使用する名前を取得します。
	 * @return
	 */
	public String getRemoveCurseName()
	{
		// Pads with a full-width space to a width of 9 whatever the locale, and appends the full
		// cost.
		String r = StringFunc.padSpaceRight(getName(), 9 , "　");
		r += _item.getCost();

		return r;
	}

	/**
	 * テキストからアイテムのステータスを設定します。
	 * @param saveText
	 */
	public void setSaveText(String saveText)
	{
		// The fields are equip, ident, can-equip, curse and slot type ID, e.g. "1;1;1;0;3;"; text
		// with fewer than five fields throws.
		String[] d = saveText.split( "\\Q;\\E" );
		_isEquip = d[0].equals( "1" );
		_isIdent =  d[1].equals( "1" );
		_canEquip =  d[2].equals( "1" );
		_isCurse =  d[3].equals( "1" );
		// A slot of "0" means not equipped, so type ID 0 cannot be kept as a slot; any other value
		// is an index into ItemTypeList.
		if( d[4].equals( "0" ) )
			_EquipPosition = null;
		else
			_EquipPosition = (ItemType) ItemTypeList.getInstance().get( Integer.parseInt( d[4] ) );
	}

	/**
	 * セーブ用のテキストを作成して返します。
	 * @return
	 */
	public String getSaveText()
	{
		StringBuilder _result = new  StringBuilder();
		if( _isEquip )
			_result.append( "1;" );
		else
			_result.append( "0;" );

		if( _isIdent )
			_result.append( "1;" );
		else
			_result.append( "0;" );

		if( _canEquip )
			_result.append( "1;" );
		else
			_result.append( "0;" );

		if( _isCurse )
			_result.append( "1;" );
		else
			_result.append( "0;" );

		// Mirrors setSaveText: a null slot is saved as 0.
		if( _EquipPosition == null )
			_result.append( "0;" );
		else
			_result.append( _EquipPosition.getID()+";" );

		return _result.toString();
	}

	/**
	 * アイテムの状態をわかりやすく表示します。
	 */
	public String getStateText()
	{
		StringBuilder _result = new StringBuilder();
		// The mark comes from the first matching state: cursed "-:", equipped "*:", unidentified
		// "?:", then " :" or "#:" by canEquip, so a cursed equipped item shows "-:".
		if( _isCurse )
			_result.append( "-:" );
		else if( _isEquip )
			_result.append( "*:" );
		else if( !_isIdent )
			_result.append( "?:" );
		else if( _canEquip )
			_result.append( " :" );
		else if( !_canEquip )
			_result.append( "#:" );

		if( _isIdent )
			_result.append( _item.getName() );
		else
			_result.append( _item.getUnName() );

		return _result.toString();
	}

	@Override
	public String getCommandText()
	{
		return _isIdent ? _item.getName() : _item.getUnName();
	}

	@Override
	public ICommandResult getCommandResult()
	{
		// Returns null; as a command this copy does nothing on execute and only supplies its text
		// and ID.
		return null;
	}

	@Override
	public int getID()
	{
		return _id;
	}

}
