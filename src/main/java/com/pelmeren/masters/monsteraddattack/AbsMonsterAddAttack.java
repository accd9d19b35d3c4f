/*
 * Wraps one AddAttack master entry, looked up by ID in AddAttackMasterList at construction,
 * together with a per-monster percentage value. Name, mark, message, element, state and ID are
 * read from that entry. The per-instance state is the value, the lookup key and the inherited id.
 * addValue lets merged duplicates add up, to a cap of 100.
 */
package com.pelmeren.masters.monsteraddattack;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.addattack.AddAttack;
import com.pelmeren.masters.addattack.AddAttackMasterList;
import com.pelmeren.masters.element.Element;
import com.pelmeren.state.State;

public abstract class AbsMonsterAddAttack extends AbsObject implements IMonsterAddAttack,IFixData
{
	/**
	 * isCritical compares this with the inherited id, which only setID assigns here; getID instead
	 * returns the wrapped entry's ID.
	 */
	public static final int CRITICAL = 15;
	/**
	 * Upper bound that addValue applies, so 80 plus 30 gives 100; nothing stops value from going
	 * negative.
	 */
	private final int MAX_VALUE = 100;
	private AddAttack addAttack = new AddAttack();
	private int value = 0;
	private int addAttackID = 0;
	
	/**
	 * addAttackId is used as the AddAttackMasterList key. value is stored as given; only addValue
	 * caps it.
	 */
	public AbsMonsterAddAttack(int addAttackId,int value)
	{
		addAttackID = addAttackId;
		this.value = value;
		AddAttackMasterList aaList = AddAttackMasterList.getInstance();
		// The cast requires the master list to hold an AddAttack under this key, and the
		// delegating getters below all read that entry.
		addAttack = (AddAttack)aaList.get(addAttackID);
	}

	public boolean isCritical()
	{
		return id == CRITICAL;
	}
	@Override
	public int getID()
	{
		return addAttack.getID();
	}

	@Override
	public void setData(String[] data)
	{}
	public AddAttack getAddAttack()
	{
		return addAttack;
	}
	@Override
	public String getNameJp()
	{
		return addAttack.getNameJp();
	}
	@Override
	public String getMarkEn()
	{
		return addAttack.getMarkEn();
	}
	@Override
	public String getMessage()
	{
		return addAttack.getMessage();
	}
	public Element getElement(){
		return addAttack.getElement();
	}
	public State getState(){
		return addAttack.getState();
	}
	@Override
	public void setID(int id)
	{
		super.id = id;
	}
	public int getValue(){
		return value;
	}
	public void setValue(int _value){
		value = _value;
	}
	public void addValue(int newValue)
	{
		value += newValue;
		if(MAX_VALUE < value){
			value = MAX_VALUE;
		}		
	}

	public String getAugmentString()
	{
		// The element name, a space, the value and a percent sign, so a value of 25 ends in "
		// 25%".
		return addAttack.getElement().getName()+" " + value + "%";
	}

}
