/*
 * Supplies the race variant of ChangeBodyAbs. change() hands the character p to
 * RaceMasterList.changeRace and returns its result, and getMessage returns the
 * change_body_change_race text.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.mainview.Main;
import com.pelmeren.masters.race.RaceMasterList;

/**
 * 種族の変更を実装するクラス
 */
public class ChangeRace extends ChangeBodyAbs {
	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#change()
	 */
	@Override
	protected boolean change() {
		return RaceMasterList.changeRace(p);
	}
	/* (非 Javadoc)
	 * @see com.pelmeren.event.changebody.ChangeBodyAbs#getMessage()
	 */
	@Override
	protected String getMessage() {
		return Main.getTextByName("change_body_change_race");
	}
}
