/*
 * Holds one synthesis recipe and also acts as the menu command that carries it out. setData fills
 * the recipe from a text row: a result item, six material-ID/count slots and a key material.
 * getComposeItem decides what the menu shows for the recipe, and canComposeItem checks the shared
 * material stock slot by slot. When stock and party space allow, execute runs executeCompose,
 * which grants the item, updates the chronicle counters and then deducts the materials from that
 * same stock.
 */
package com.pelmeren.compose;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.AbsFixData;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/** 合成マスタ */
public class Compose extends AbsFixData implements ICommand{
	/** 合成するよっメッセージ */
	private final String msg = Main.getTextByName("compose_execute_message");
	/** 完成品ID */
	private int _resultItemID = 0;
	/** 完成品名 */
	private String _resultItemName = "";
	/** 必要素材IDと必要数 */
	private ArrayList<Integer> needMaterialIDList = new ArrayList<Integer>();
	/**
	 * Parallel to needMaterialIDList: entry n is the amount needed of the material at entry n, so
	 * both lists must keep the same length and order.
	 */
	private ArrayList<Integer> needMaterialCountList = new ArrayList<Integer>();
	/** 必須素材ID */
	private int keyMaterialID = 0;
	/**
	 * Shared stock instance that every check and deduction in this class reads and writes.
	 */
	private MaterialStockList _MaterialList = MaterialStockList.getInstance();

	@Override
	public void setData(String[] data) {
		// Row layout: data[0] goes to the base class, data[1] is the result item ID, indexes 2 to
		// 13 hold six ID/count pairs and index 14 the key material, so a row needs at least 15
		// fields.
		_resultItemID =  Integer.parseInt(data[1]);//ID
		_resultItemName = AllItem.getInstance().get(_resultItemID).getName();

		// The base class receives the row's first field together with the looked-up item name in
		// place of the raw second field.
		super.setData(new String[] { data[0], _resultItemName });
		//必要数示素材を引き抜く
		for(int i = 2; i < 14; i+=2){
			// i runs 2, 4, ..., 12, giving six slots; for example, i=4 reads the ID from data[4]
			// and the count from data[5].
			needMaterialIDList.add(Integer.parseInt(data[i]));
			needMaterialCountList.add(Integer.parseInt(data[i + 1]));
		}
		//必須素材を引き抜く
		keyMaterialID = Integer.parseInt(data[14]);
	}

	@Override
	public int getID() {
		return _resultItemID;
	}

	/** 材料リストを取得 */
	public ArrayList<String> getNeedMaterialNameList() {
		ArrayList<String> s = new ArrayList<String>();
		int index = 0;
		for (Integer i : needMaterialIDList) {
			if (i > 0) {
				Material m =(Material) MaterialMasterList.getInstance().get(i);
				MaterialStock ms = _MaterialList.getMaterial(m.getID());
				int stockCount = 0;
				if(ms == null){
					stockCount = 0;
				}else{
					stockCount = ms.getCount();
				}
				if (m != null) {
					// Produces text such as name + "x2(5)": the needed count, then the current
					// stock in brackets, with 0 shown when no stock entry exists.
					s.add(m.getName() + "x"+ needMaterialCountList.get(index) + "(" + stockCount + ")");
				}
			}
			// index also advances for empty (zero) slots, which keeps it aligned with
			// needMaterialCountList.
			index++;
		}
		return s;
	}

	/**
	 * 開発状態を含むアイテムを取得する
	 * 
	 * @return
	 */
	public ICommand getComposeItem() {
		ICommand c = null;
		// An item that was already obtained, or that can be composed now, shows as this real
		// command; otherwise an Empty placeholder is returned, which reveals the result's unName
		// and ID only when the key material is in stock, and a generic text with ID 0 when it is
		// not.
		if (AllItem.getInstance().get(_resultItemID).getGetCount() > 0) {
			c = this;
		} else {
			if (canComposeItem()) {
				c = this;
			} else {
				if (existKeyMaterial()) {
					c = new Empty("?:"+ AllItem.getInstance().get(_resultItemID).getUnName(),_resultItemID);
				} else {
					c = new Empty(Main.getTextByName("question_mark_5"), 0);
				}
			}
		}
		return c;
	}

	/**
	 * 必須の素材を持っているか
	 * @return
	 */
	private boolean existKeyMaterial() {
		MaterialStock m = _MaterialList.getMaterial(keyMaterialID);
		// A missing stock entry and a count of zero both mean that the key material is absent.
		return m != null && m.getCount() > 0;
	}

	/**
	 * 合成ができるか
	 * @return
	 */
	private boolean canComposeItem() {
		int okCount = 0;
		int index= 0;
		for (Integer i : needMaterialIDList) {
			// ID 0 marks an unused slot and always counts as satisfied.
			if(i == 0){
				okCount ++;
			}else{
				MaterialStock m = _MaterialList.getMaterial(i);
				if (m != null  &&  needMaterialCountList.get(index) <= m.getCount() ) {
					okCount++;
				}
			}
			index++;
		}
		// True only when all six slots pass; for example, one real slot needing 3 with a stock of
		// 3, plus five empty slots, gives 6.
		return okCount == 6;
	}

	/**
	 * 同じ素材を何個必要としているかを取得する
	 * @param id
	 * @return
	 */
	private int getSameMaterialCount(int id) {
		// Counts the slots whose ID equals id; for example, IDs [4,4,7,0,0,0] give 2 for id 4.
		int count = 0;
		for (Integer i : needMaterialIDList) {
			if(i == id){
				count++;
			}
		}
		return count;
	}

	/** 結果のアイテムIDを取得する */
	public int getResultItemID() {
		return _resultItemID;
	}

	/** 材料リストを取得する */
	public ArrayList<Integer> getNeedMaterialList() {
		return needMaterialIDList;
	}

	/** アイテムを合成する */
	private void executeCompose() {
		MessageBox.ShowRes("compose_execute_compose");
		MessageBox.Show(msg);
		MessageBox.Show(_resultItemName + Main.getTextByName("compose_execute_composed"));
		MParty.getNowParty().AddHaveItem(_resultItemID, true, false);
		// The get count is raised before the completeness scan below, so the item just made
		// already counts as obtained.
		AllItem.getInstance().get(_resultItemID).addGetCount(1);
		//もろもろAdd
		Chronicles.addCount(ChronicleEnum.GET_ITEM_COUNT, 1);
		Chronicles.addCount(ChronicleEnum.COMPOSE_COUNT, 1);
		boolean blnComp = true;
		// Completion is recorded only when every recipe's result has a get count above zero; the
		// first unobtained result stops the scan.
		for(IFixData c : ComposeMasterList.getInstance().values()){
			Compose cc = (Compose) c;
			if(AllItem.getInstance().get(cc.getResultItemID()).getGetCount() == 0){
				blnComp = false;
				break;
			}
		}
		if(blnComp){
			Chronicles.setCount(ChronicleEnum.COMPOSE_COMPLITE, 1);
		}
		// Materials are deducted last, after the item and the counters have been applied.
		removeMaterialStok();
	}

	/** 素材を在庫から消費 */
	private void removeMaterialStok() {
		int index = 0;
		for (Integer i : needMaterialIDList) {
			MaterialStock m = _MaterialList.getMaterial(i);
			if (m != null) {
				// Each slot subtracts its own needed count; a slot whose stock lookup returns null
				// is skipped.
				m.setCount(m.getCount() - needMaterialCountList.get(index));
			}
			index++;
		}
	}



	@Override
	public String getCommandText() {
		return _resultItemName;
	}

	@Override
	public void execute() {
		// The material check comes first and party capacity second; only when both pass is
		// anything granted or consumed.
		if (canComposeItem()) {
			if(MParty.getNowParty().canAddItem()){
				executeCompose();
			}else{
				MessageBox.ShowRes("full");
			}
		} else {
			MessageBox.ShowRes("compose_no_material");
		}

	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

}
