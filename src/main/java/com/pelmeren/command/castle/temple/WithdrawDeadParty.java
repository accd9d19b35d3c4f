/*
 * Recovers a character who died in the maze: the player picks one from the in-maze dead list, pays
 * a fee scaled by floor, and the character is detached from its party and moved to the castle.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class WithdrawDeadParty extends CommandBase{

    public WithdrawDeadParty(){
        text = Main.getTextByName("dead_collected");
       id = 1;
    }

    @Override
    public void execute(){
        // An empty dead list shows the no-one message instead of a selection.
        PlayerParty pt = AllMember.getInMazeDeadParty();
        if(pt.getParty().size() > 0){

            ArrayList<String> newList = pt.getInMazeDeadListString();
            int intCharaIndex = SelectBox.show(newList); //該当者の選択
            if(-1 < intCharaIndex){
                Player p = (Player)pt.getParty().get(intCharaIndex);

                //ペナルティのゴールドを算出
                final int intCost = p.getLocate().floor * 1000;
                // If the party cannot pay, nothing changes and a no-money message is shown.
                if(Gold.hasGold(intCost)){
                    //ペナルティのゴールドあり

                    p.setPartyPos(0); // 該当者を開放
                    p.setPartyNo(-1); // 所属を消す
                    p.getLocate().SetCastle(); // キャッスルへ
                    MessageBox.Show(p.getName() + Main.getTextByName("was_collected"));
                    // Gold is deducted only after the character has been moved and the message
                    // shown.
                    Gold.addGold(-intCost); // ペナルティ分を減らす

                }else{
                    //ペナルティのゴールドがない
                    MessageBox.ShowRes("no_money");
                }
            }

        }else{
            MessageBox.ShowRes("no_one");
        }

    }

}
