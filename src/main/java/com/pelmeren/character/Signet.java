/*
 * Holds a set of six signets as bit flags: each signet has one power-of-two bit and a
 * one-character mark. addSignet ORs bits into value, and getSignetString prints the marks in fixed
 * order inside parentheses. For example, value 5 (1|4) gives "(>%)", and value 0 gives an empty
 * string.
 */
package com.pelmeren.character;

public class Signet {

	public static final String SIGNET_1_MARK=">";
	public static final int SIGNET_1=1;

	public static final String SIGNET_2_MARK="@";
	public static final int SIGNET_2=2;

	public static final String SIGNET_3_MARK="%";
	public static final int SIGNET_3=4;

	public static final String SIGNET_4_MARK="$";
	public static final int SIGNET_4=8;

	public static final String SIGNET_5_MARK="[";
	public static final int SIGNET_5=16;

	public static final String SIGNET_6_MARK="+";
	public static final int SIGNET_6=32;

	/**
	 * CLEAR_SIGNET has the same bit, 32, as SIGNET_6.
	 */
	public static final int CLEAR_SIGNET=32;

		private int value=0;

		public int getValue(){return value;}
		public void setValue(int newValue){value=newValue;}

		/**
		 * Bits that are already set stay set; this method never removes any.
		 */
		public void addSignet(int value){this.value=this.value|value;}

		public String getSignetString() {
			StringBuffer _sg=new StringBuffer();
			if((value&SIGNET_1)==SIGNET_1)_sg.append(SIGNET_1_MARK);
			if((value&SIGNET_2)==SIGNET_2)_sg.append(SIGNET_2_MARK);
			if((value&SIGNET_3)==SIGNET_3)_sg.append(SIGNET_3_MARK);
			if((value&SIGNET_4)==SIGNET_4)_sg.append(SIGNET_4_MARK);
			if((value&SIGNET_5)==SIGNET_5)_sg.append(SIGNET_5_MARK);
			if((value&SIGNET_6)==SIGNET_6)_sg.append(SIGNET_6_MARK);

			// Parentheses are added only when at least one mark was found.
			if(_sg.length()>0)_sg=new StringBuffer("("+_sg.toString()+")");
			return _sg.toString();
		}

}
