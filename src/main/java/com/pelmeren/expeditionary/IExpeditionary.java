package com.pelmeren.expeditionary;

import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.data.ISqlInsterble;
import com.pelmeren.fixdata.IObject;

/**
 * 依頼用データータイプインタフェース.
 * 
 * 
 */
public interface IExpeditionary extends ICommand, ISqlInsterble, IObject {

	/** 最大のレベル. */
	static final int MAX_LV = 99;

	/**
	 * 依頼のレベルを取得する.
	 * 
	 * @return 依頼のレベル
	 */
	int getLv();

	/**
	 * 要請の目標IDのゲッター.
	 * 
	 * @return 依頼の目標ID
	 */
	int getTargetID();

	/**
	 * 依頼のサイトIDのゲッター.
	 * 
	 * @return サイト
	 */
	int getSiteID();

	/**
	 * 依頼の補正IDのゲッター.
	 * 
	 * @return 補正
	 */
	int getModifierID();

	/**
	 * 遠征の結果を取得する.
	 * 
	 * @return 結果（GOLDと素材IDのカンマ区切り）
	 */
	String getResult();

	/**
	 * 結果をテキストで取得する.
	 * 
	 * @return 結果テキスト
	 */
	String getResultText();

}
