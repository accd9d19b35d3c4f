/*
 * Runs the expedition menu as a two-level command list. When intType is 1 it shows the main menu
 * (depart or return, delete, back); when it is 2 it lists the destinations held by
 * ExpeditionaryList. Enter on the main menu identifies the chosen entry by its localized text. A
 * return is allowed once the time string stored in GameSwitch has passed. Gold and materials are
 * then credited under a new party number, a new destination may be rolled, and the party either
 * restarts in the maze or goes back to the castle. show() always starts at the main menu.
 */
package com.pelmeren.command.castle.casle;

import android.net.ParseException;

import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.expeditionary.Expeditionary;
import com.pelmeren.expeditionary.ExpeditionaryList;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class ExpeditionaryMenu extends CommandList {

	/**
	 * Menu level: 1 is the main menu and 2 is the destination list. For any other value, enter and
	 * cancel do nothing.
	 */
	private int intType = 1;
	
	public ExpeditionaryMenu() {
		this.commandKey = COMMAND_KEY.Independent;
	}

	@Override
	public void show() {
        super.show();
        intType = 1;
        setMenu();
    }

	@Override
	public void keyEnter() {
		switch(intType){
		// main menu
		case 1:
			// Entries are matched by comparing their text with the localized strings, so the
			// labels built in setMenu must use the same text keys.
			if(_List.get(_ListIndex).getCommandText().equals(Main.getTextByName("expedition_departure"))){
				if (MParty.Extinct()) {
		           	MessageBox.ShowRes("formed_party");
		        } else if(MParty.getNowParty().isAllDead()){
		        	MessageBox.ShowRes("not_maze");
		        } else {
		        	ExpeditionaryList list = ExpeditionaryList.getInstance();
		        	// If the expedition limit is reached, the player can still open the list by
		        	// confirming the prompt. Answering no leaves the main menu as it is.
		        	if(list.canNewExpeditionary()){
			        	intType = 2;
			        	_ListIndex = 0;
			        	setExpeditionaryList();
		        	}else if(YesNoBox.Show(Main.getTextByName("expeditionary_limit_over"))){
		        		intType = 2;
			        	_ListIndex = 0;
			        	setExpeditionaryList();
		        	}
		        }
			}else if(_List.get(_ListIndex).getCommandText().equals(Main.getTextByName("expedition_return"))){
				if(isReturn()){
					reportResult();
					PlayerParty pp = AllMember.getIndependentTrainingParty();
					// A wiped-out party is sent back to the start position and each member is
					// unassigned (position 0, party number -1). The castle then reopens, and
					// returnParty is skipped, so no gold or materials are credited.
					if(pp.isAllDead()){
						pp.getLocate().SetStartPosition();
						for(ICharacter c : pp.getParty()){
							c.setPartyPos(0);
							c.setPartyNo(-1);
						}
						this.setVisible(false);
						MainWindow.showWindow(COMMAND_KEY.CASTLE);
					}else{
						// Rewards are credited and the returning party gets a fresh number before
						// the restart question is asked.
						int newPartyNo = returnParty();
						if(YesNoBox.Show(Main.getTextByName("expeditionary_restart"))){
							PlayerParty newParty = MParty.getNowParty();
							// The current party's members go to the pub first. Every character
							// holding the new number is then added, so the active party becomes
							// the returning group.
							newParty.goPubAllMember();
							newParty.setPartyNo(newPartyNo);
							for(ICharacter c : AllMember.getInctance().getParty()) {
								if(newPartyNo == c.getPartyNo()) newParty.addParty(c);
				            }
							// A restart begins from a new start position, not from the party's
							// stored location.
							Locate l = new Locate();
							l.SetStartPosition();
							newParty.setLocate(l);
				            newParty.orderSort();
				            
				            this.setVisible(false);
				    		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
				            MainView.setMaze();
						}else{
							this.setVisible(false);
							MainWindow.showWindow(COMMAND_KEY.CASTLE);
						}
					}
				}else{
					// Not back yet: the message is filled in with the stored time string.
					MessageBox.Show(Main.getFormattedText("expedition_not_return", GameSwitch.getIndependentTraining()));
				}
			}else if(_List.get(_ListIndex).getCommandText().equals(Main.getTextByName("expeditionary_delete"))){
				ExpeditionaryList.getInstance().removeExpeditionarySelect();
			}else if(_List.get(_ListIndex).getCommandText().equals(Main.getTextByName("back"))){
				this.setVisible(false);
				MainWindow.showWindow(COMMAND_KEY.CASTLE);
			} 
			break;
		// expeditionary list
		case 2:
			// In the destination list, enter runs the execute of the selected Expeditionary entry.
			getSelected().execute();
			break;
		default:
			break;
		}
	}

	@Override
	public void keyCancel() {
		switch(intType){
		case 1:
			new ReturnCastle().execute();
			break;
		case 2:
			// Cancel in the destination list goes back to the main menu with the cursor on the
			// first entry.
			intType = 1;
        	_ListIndex = 0;
        	setMenu();
			break;
		default:
			break;
		}
	}
	
	private void reportResult(){
		MessageBox.Show(GameSwitch.getIndependentTrainingResultText());
	}
	
	/**
	 * Resets the returning party's location and gives it a new party number. It then credits gold
	 * from the first comma-separated field of the stored result and passes the whole array to the
	 * material stock. For example, a result of "120,x" adds 120 gold. If the first Dice roll is
	 * above 1, a new destination is requested using a second roll whose third argument is the
	 * expedition level minus 2.
	 */
	private int returnParty(){
		int intNewNo = AllMember.getNewPartyNo();
		PlayerParty pp = AllMember.getIndependentTrainingParty();
		// The party's locate and every member's own locate are both reset, because RestartOutParty
		// takes the location from a member.
		pp.getLocate().SetStartPosition();
		for(ICharacter c : pp.getParty()){
			Player p = (Player)c;
			p.getLocate().SetStartPosition();
		}
		pp.setPartyNo(intNewNo);
		
		// first field is gold, the rest are materials
		String[] result = GameSwitch.getIndependentTrainingResult().split(",");
		// If the first field is not an integer, parseInt throws NumberFormatException.
		Gold.addGold(Integer.parseInt(result[0]));
		PartyMaterialStockList.getInstance().addMaterialStock(intNewNo,result);
		if(1 < Dice.getValue(1,5,0)){
			int lv = GameSwitch.getExpeditionaryLv();
			lv = Dice.getValue(1,5,lv-2);
			Expeditionary newExpeditionary = ExpeditionaryList.getInstance().createNewExpeditionary(lv);
			// createNewExpeditionary can return null, and in that case no announcement is shown.
			if(newExpeditionary != null) 
				MessageBox.Show(Main.getTextByName("expeditionary_new_locate")+newExpeditionary.getCommandText());
		}
		return intNewNo;
	}
	
	/**
	 * Formats the current time with the default date-time format and compares it with the stored
	 * string. The result is true when the rounded-up hour difference is 0 or less. For example, a
	 * stored time 30 minutes ahead gives ceil(0.5) = 1, so false; 30 minutes in the past gives
	 * ceil(-0.5) = 0, so true.
	 */
	private boolean isReturn(){
		Date now = Calendar.getInstance().getTime();
		DateFormat df = DateFormat.getDateTimeInstance();
		String s = df.format(now);
		int hour = getDifferenceHour(GameSwitch.getIndependentTraining() , s);
		if(hour <= 0){
			return true;
		}
		return false;
	}
	
	private void setMenu() {
		PlayerParty pp = AllMember.getIndependentTrainingParty();
		this.clear();
		setCurrListindex();
		// The first entry is "depart" when the expedition party is empty and "return" otherwise.
		// Delete and back are always added after it.
		if(pp.getParty().size() == 0){
			this.add(new Empty(Main.getTextByName("expedition_departure"), 0));
		}else{
			this.add(new Empty(Main.getTextByName("expedition_return"), 1));
		}
		this.add(new Empty(Main.getTextByName("expeditionary_delete"), 2));
		this.add(new Empty(Main.getTextByName("back"), 3));
    }
	
	private void setExpeditionaryList(){
		this.clear();
		setCurrListindex();
		for(Object o : ExpeditionaryList.getInstance()){
			Expeditionary e = (Expeditionary)o;
			this.add(e);
		}
	}
	
	/**
	 * If a string fails to parse, the stack trace is printed and that date, along with any date
	 * not yet parsed, keeps the current time it was initialized with.
	 */
	private int getDifferenceHour(String strDate1,String strDate2) throws ParseException
    {
		Date date1 = Calendar.getInstance().getTime();
		Date date2 = Calendar.getInstance().getTime();
		try {
			date1 = DateFormat.getDateTimeInstance().parse(strDate1);
			date2 = DateFormat.getDateTimeInstance().parse(strDate2);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		
        return getDifferenceHour(date1,date2);
    }
 
    /**
     * Hours from date2 to date1, rounded up.
     */
    private int getDifferenceHour(Date date1,Date date2){
        long datetime1 = date1.getTime();
        long datetime2 = date2.getTime();
        long one_hour_time = 1000*60*60;
        
        // Example: when date1 is 90 minutes after date2, d is 1.5 and the result is 2. When it is
        // 90 minutes before, d is -1.5 and the result is -1.
        double d = (double)(datetime1-datetime2)/one_hour_time;
        long diffHours = (long)Math.ceil(d);
        return (int)diffHours;
    }

}
