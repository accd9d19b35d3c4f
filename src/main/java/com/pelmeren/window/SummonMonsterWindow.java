/*
 * Draws a framed one-line box listing the current party's summoned monsters through a single
 * shared instance keyed as SummonMonsterWindow. setOrientationLocation scales a fixed design
 * rectangle into the frame, then reuses leftOrigin and topOrigin as the text position. draw reads
 * the summon party fresh on each call, so it needs no state beyond that layout.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.party.SummonMonsterParty;

public class SummonMonsterWindow extends WindowBase {

	private SummonMonsterWindow() {
		commandKey = COMMAND_KEY.SummonMonsterWindow;
	}
	private static SummonMonsterWindow _singleton = new SummonMonsterWindow();
	public static SummonMonsterWindow getInstance(){
		return _singleton;
	}
	/** 
	 * 初期化情報を保持します
	 */
	@Override
	public void init(){
		super.init();
	}
	
	/**
	 * Design-space box and text anchor, both multiplied by the width and height ratios in
	 * setOrientationLocation and added to the orientation origin.
	 */
	static final Rect windowRect = new Rect(10,235,350,265);
	static final Point namePoint = new Point(25,260);
	
	/** 
	 * 向きに従って出力先のピクセルを設定します
	 */
	@Override
	protected void setOrientationLocation(){
		// Example: portrait with both ratios 1.0 gives an origin of (10,75), a frame of
		// (20,310)-(360,340) and text at (35,335).
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			leftOrigin = (int)(10*raitoWidth);
			topOrigin = 75;
		}else{
			leftOrigin = (int)(150*raitoWidth);
			topOrigin = 75;
		}

		frame.set((int)(leftOrigin + windowRect.left*raitoWidth),
				(int)(topOrigin + windowRect.top*raitoHeight),
				(int)(leftOrigin + windowRect.right*raitoWidth),
				(int)(topOrigin + windowRect.bottom*raitoHeight));

		// From here on, leftOrigin and topOrigin hold the text baseline, not the window origin;
		// each call recomputes them from scratch, so repeated calls give the same result.
		leftOrigin = leftOrigin + (int)(namePoint.x*raitoWidth);
		topOrigin = topOrigin + (int)(namePoint.y*raitoHeight);
	}
	@Override
	public void draw() {
		if (isVisible) {
			SummonMonsterParty smp =MParty.getNowParty().getSummonMonsterParty(); 
			// Nothing is drawn, not even the frame, when there is no summon party or it has no
			// members.
			if(smp == null) return;
			if(smp.getParty().size() <= 0) return;
			super.drawBox(frame);

			StringBuffer strChara = new StringBuffer();
			strChara.append(smp.getListString());
			drawString(strChara.toString(),leftOrigin, topOrigin);
		}
	}
}
