/*
 * Runs a taxi ride. It shows taxi_message_1 formatted with DataId, then on Yes either spends a
 * held taxi ticket or charges DataId gold, and moves the party to locate. Each ride that teleports
 * adds one to the TAXI_COUNT chronicle. Paid rides can also grant an item when that count reaches
 * certain multiples. Every path returns Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.MasterFixValue;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.IParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
 * タクシーイベントを処理するクラス
 */
public class Taxi extends EventContentAbs {
	public Taxi(){
	}
	public Taxi(String[] e){
		super(e);
	}
	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.IParty)
	 */
	@Override
	public int execute(IParty nowParty) {
		
		//行き先を表示
		String message = Main.getFormattedText("taxi_message_1", DataId);
		MessageBox.Show(message);
		//まずは選択
		if (YesNoBox.Show(Main.getTextByName("taxi_message_2"))){
			//アイテム426を持っているか
			if (nowParty.existHaveItem(MasterFixValue.TAXI_TICKET_ID)){
				// With the ticket held, a second Yes rides for free; answering No here falls
				// through to the gold payment instead.
				if (YesNoBox.Show(Main.getTextByName("taxi_message_3"))){
					nowParty.teleport(locate);

					//カウンター増加
					Chronicles.addCount(ChronicleEnum.TAXI_COUNT, 1);
					// Returning here skips payGold, so a ticket ride never takes gold.
					return Id + 1;
				}
			}

			//金貨を払って転移
			payGold(nowParty);
		}
		// Reached after No at the first prompt, or after payGold whether the payment succeeded or
		// not.
		return Id + 1;
	}
	
	/**
	 * タクシー代を払う
	 * @param nowParty	パーティ
	 */
	private void payGold(IParty nowParty){
		//お金が足りる場合
		if (Gold.hasGold(DataId)){
			nowParty.teleport(locate);

			//金貨を消費
			Gold.addGold(-DataId);

			//カウンター増加
			Chronicles.addCount(ChronicleEnum.TAXI_COUNT, 1);

			//10回に1回の割合でアイテム426を獲得
			int count = Chronicles.getInstance().get(ChronicleEnum.TAXI_COUNT.ordinal()).getCount();
			// The count read here already includes this ride. The ticket check runs first, so a
			// count that is a multiple of both TAXI_TICKET_GIFT_COUNT and 5 grants only the
			// ticket; for example, ride 15 gives item 25 unless 15 is also a multiple of that
			// constant.
			if (count % MasterFixValue.TAXI_TICKET_GIFT_COUNT == 0){
				// If the party cannot take another item, the gift is skipped with no message and
				// no get-count change.
				if (nowParty.canAddItem()){
					MessageBox.ShowRes("taxi_message_4");

					//獲得回数増加、アイテム取得
					AllItem.addGetCount(MasterFixValue.TAXI_TICKET_ID);
					nowParty.AddHaveItem(MasterFixValue.TAXI_TICKET_ID, true, true);
				}
			} else if (count % 5 == 0){
				if (nowParty.canAddItem()){
					MessageBox.ShowRes("taxi_message_4");

					//獲得回数増加、アイテム取得
					AllItem.addGetCount(25);
					nowParty.AddHaveItem(25, true, true);
				}
			}
		} else {
			//お金がない場合のメッセージを表示
			MessageBox.ShowRes("no_money");
		}
	}
}
