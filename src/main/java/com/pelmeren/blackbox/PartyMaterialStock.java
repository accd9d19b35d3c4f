/*
 * Pairs a material with a party number. It is exposed as a command whose text is the material's
 * Japanese name and whose ID is the material ID. It also produces the SQL that stores the pair as
 * a row of lst_material.
 */
package com.pelmeren.blackbox;

import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.data.ISqlInsterble;
import com.pelmeren.material.Material;

public class PartyMaterialStock implements ICommand,ISqlInsterble {

	private int PartyNo = 0;
	private Material Material;

	public PartyMaterialStock(final Material Material,final int PartyNo){
		this.Material= Material;
		this.PartyNo = PartyNo;
	}

	public Material getMaterial(){
		return Material;
	}

	/**
	 * Changed when one party's stocks are merged into another's.
	 */
	public void setPartyNo(final int PartyNo){
		this.PartyNo = PartyNo;
	}

	public int getPartyNo(){
		return this.PartyNo;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#getCommandText()
	 */
	@Override
	public String getCommandText() {
		return Material.getNameJp();
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#getID()
	 */
	@Override
	public int getID() {
		return Material.getID();
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#execute()
	 */
	@Override
	public void execute() {

	}

	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#getCommandResult()
	 */
	@Override
	public ICommandResult getCommandResult() {

		return null;
	}

	private final String SQL_LST_MATERIAL_INSERT = new String ("INSERT INTO lst_material(party_no,item_no) VALUES(");

	@Override
	public String getInsertSQL() {
		// Both values are written as quoted literals: party 2 with material 15 gives INSERT INTO
		// lst_material(party_no,item_no) VALUES('2','15').
		StringBuilder strSQL = new StringBuilder(SQL_LST_MATERIAL_INSERT);

		strSQL.append("'");
		strSQL.append(PartyNo);
		strSQL.append("',");
		strSQL.append("'");
		strSQL.append(Material.getID());
		strSQL.append("')");

		return strSQL.toString();
	}




}
