/*
 * Rerolls the member's potential with Dice and assigns a new factory-made augment; it always
 * succeeds, so the fee is charged whenever a member is picked.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.augment.FactoryPotentialAugment;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;

/**
 * 覚醒ポテンシャルの変更を実装するクラス
 */
public class ChangePotential extends ChangeBodyAbs {
	@Override
	protected boolean change() {
		p.setPotential(Dice.getValue(1, 20, 5));
		p.setPotentialAugment(new FactoryPotentialAugment().create());
		return true;
	}

	@Override
	protected String getMessage() {
		return Main.getTextByName("change_body_change_potential");
	}
}
