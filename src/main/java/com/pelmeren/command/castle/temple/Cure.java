/*
 * Temple cure command. It needs a formed party, lets the player pick a member from the temple
 * list, and charges cure cost times level. A temple ticket in the party can replace the payment.
 * Each cure raises the temple use count, may grant a ticket, and then removes lost characters.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.MasterFixValue;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class Cure extends CommandBase{

    /**
     * Message shown before every cure; built once per command object.
     */
    final StringBuilder msg = new StringBuilder( Main.getTextByName("temple_message"));

    public Cure(){
        text = Main.getTextByName("heal_temple");
       id = 0;
    }

    @Override
    public void execute(){
        // The current party must have at least one member before anyone can be cured.
        if(MParty.getNowParty().getParty().size() == 0){
            MessageBox.ShowRes("formed_party");
        }else{
            PlayerParty pt = AllMember.getTempleParty();
            if(pt.getParty().size() == 0) {
                MessageBox.ShowRes("no_one");
            }else{
                ArrayList<String> newList = pt.getTempleListString();
                int intCharaIndex = SelectBox.show(newList);//回復対象の選択
                // SelectBox returns -1 when nothing is chosen, which ends the command.
                if(-1 < intCharaIndex) {
                    Player patient = (Player) pt.getParty().get(intCharaIndex);
                    // For example, a state cure cost of 100 on a level 5 character gives 500 gold.
                    final int intCost = patient.getStateList().getCureCost() * patient.getLV();
                    // Gold is checked before the ticket is offered, so a ticket can be used only
                    // when the party could also afford the fee.
                    if(Gold.getGold() < intCost){
                        MessageBox.ShowRes("Temple_renegado");
                    }else{
                        if(MParty.getNowParty().existHaveItem(MasterFixValue.TEMPLE_TICKET_ID) == true){
                            //パーティ内に払い済みチケットがある
                            if (YesNoBox.Show(Main.getTextByName("temple_ticket_message2")) == true) {
                                //払い済みのチケットを使う
                                MParty.getNowParty().RemoveHaveItem(MasterFixValue.TEMPLE_TICKET_ID); // チケットを消費
                                // Ticket path: the ticket is removed and no gold is charged or
                                // recorded.
                                cure(patient);
                            }else{
                                //普通に払う
                                cure(patient);
                                // Gold is deducted after cure, so a ticket granted by this cure is
                                // already in the party when the fee is paid.
                                Gold.addGold(-intCost); //お布施を払う
                                Chronicles.addCount(ChronicleEnum.TEMPLE_GOLD_COUNT, intCost);
                            }
                        }else{
                            //普通に払う
                            cure(patient);
                            Gold.addGold(-intCost); //お布施を払う
                            Chronicles.addCount(ChronicleEnum.TEMPLE_GOLD_COUNT, intCost);
                        }
                    }
                }
            }
        }
    }

    /**
     * The use count is raised before the gift check, so the use that reaches a multiple of the
     * gift count is the one that earns a ticket.
     */
    private void cure(Player patient) {
        MessageBox.Show(msg);
        patient.cureTemple();// 回復
        Chronicles.addCount(ChronicleEnum.TEMPLE_COUNT ,1);// 利用回数を増やす
        giftTemplTicket(); // チケットを発行
        // Runs after every cure, on either payment path.
        AllMember.getInctance().deleteLostCharacter();
    }

    /**
     * 教会の利用回数が20の倍数に達すると払い済みのチケットを付与します
     */
    private void giftTemplTicket() {
        // The count read here already includes the cure just done.
        int templeCount = Chronicles.getCount(ChronicleEnum.TEMPLE_COUNT);

        // With a gift count of 20, the 20th, 40th and later multiples grant a ticket; if the party
        // cannot hold another item, no ticket is given for that multiple.
        if(templeCount % MasterFixValue.TEMPLE_TICKET_GIFT_COUNT == 0){
            //回復回数が20回の倍数ならチケット追加
            if(MParty.getNowParty().canAddItem()){
                //アイテムを追加できる
                MessageBox.ShowRes("temple_ticket_message1");
                AllItem.addGetCount(MasterFixValue.TEMPLE_TICKET_ID);//取得を記録
                MParty.getNowParty().AddHaveItem(MasterFixValue.TEMPLE_TICKET_ID,true,true);
            }
        }
    }

}
