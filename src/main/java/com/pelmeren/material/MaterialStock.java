/*
 * Holds one crafting material and how many of it are on hand, and exposes it as a menu command
 * whose text and ID come from the material. The step methods keep the count between 0 and 99. It
 * can also render itself as an INSERT row for the stock_material table.
 */
package com.pelmeren.material;

import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.data.ISqlInsterble;

// 調合合成用の素材
public class MaterialStock implements ICommand,ISqlInsterble{

	/**
	 * Upper bound used by incCount and canAdd; setCount and the two-argument constructor do not
	 * apply it.
	 */
	private final int MAX_STOCK=99;
	private final String SQL_STOCK_MATERIAL_INSERT=new String("INSERT INTO stock_material(item_count,item_no) VALUES(");

	// コンストラクタ
	public MaterialStock(Material newMaterial) {
		Material=newMaterial;
		_count=1;
	}
	public MaterialStock(Material newMaterial,int newCount) {
		Material=newMaterial;
		_count=newCount;
	}

	// Fields
	private int _count=0;
	private Material Material;

	// Properties
	public Material getMaterial() {
		return (Material);
	}

	public int getCount() {
		return (_count);
	}

	public void setCount(int _count) {
		this._count = _count;
	}

	// Functions
	public void incCount() {
		// Clamps at the cap instead of failing: at 99, a call leaves the count at 99.
		_count++;
		if (MAX_STOCK<_count){
			_count=MAX_STOCK;
		}
	}

	public void decCount() {
		// Stops at zero: a count of 0 stays 0.
		_count--;
		if (_count<0){
			_count=0;
		}
	}

	public boolean canAdd() {
		return (_count<MAX_STOCK);
	}

	@Override
	public String getCommandText() {
		return (Material.getName());
	}

	@Override
	public int getID() {
		return (Material.getID());
	}

	@Override
	public void execute() {
		// 何もしない
	}

	@Override
	public ICommandResult getCommandResult() {
		// 何もしない
		return null;
	}

	@Override
	public String getInsertSQL() {
		// Example: a count of 3 and a material ID of 12 give INSERT INTO
		// stock_material(item_count,item_no) VALUES('3','12'), with both numbers written as quoted
		// strings.
		StringBuilder strSQL=new StringBuilder(SQL_STOCK_MATERIAL_INSERT);
		strSQL.append("'");
		strSQL.append(getCount());
		strSQL.append("','");
		strSQL.append(getID());
		strSQL.append("')");
		return (strSQL.toString());
	}
}
