/*
 * Supplies the alignment variant of ChangeBodyAbs. change() passes the character p to
 * AlignmentList.changeAlignment and returns that result, and getMessage returns the
 * change_body_change_atri text.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.mainview.Main;
import com.pelmeren.masters.alignment.AlignmentList;

/**
 * アトリビュートの変更を実装するクラス
 */
public class ChangeAtri extends ChangeBodyAbs {
	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#change()
	 */
	@Override
	protected boolean change() {
		return AlignmentList.changeAlignment(p);
	}
	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#getMessage()
	 */
	@Override
	protected String getMessage() {
		return Main.getTextByName("change_body_change_atri");
	}
}
