/*
 * Rolls a random augment in three steps: an effect id, then an element id from a table for that
 * effect, then a value from a dice range for that effect. The three are wrapped in a new Augment.
 * Element and value both depend on the effect id, so create has to roll the effect first.
 */
package com.pelmeren.augment;

import com.pelmeren.function.Dice;
import com.pelmeren.masters.effect.EffectMasterList;

public class FactoryPotentialAugment 
{
	public IAugment create()
	{
		int effectId = getRandomEffectId();
		int elementId = getRandomElementId(effectId);
		int value = getRandomValue(effectId);
		return new Augment(effectId,elementId,value);
		
	}


    private int getRandomEffectId() {
		// The roll uses EffectMasterList.LAST_INDEX as its upper bound with offset -1, so that
		// constant together with Dice decides which effect ids can come out.
		return Dice.getValue(1, EffectMasterList.LAST_INDEX, -1);
	}

	private int getRandomElementId(int effectid) {

		int result;
		
		switch(effectid)
		{
		// default shares the zero branch, so any effect id not listed elsewhere gets element 0,
		// which Augment treats as having no element.
		default:
		case  4: case  5: case  6: case  7: 
		case 10: case 11: case 12: case 13: 
		case 14: case 15: case 16: case 17: 
		case 18: case 19: case 20: case 21:
		case 22: case 23: case 24: case 25: 
		case 26: case 27: case 29: case 30: 
		case 31: case 32: case 33: case 34: 
		case 36: case 37:
			result = 0;
			break;
		case  1: 
			result = Dice.getValue(1, 7, 24);
			break;
		case  2:
		{
			int[] resist = {1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
					18, 19, 20, 21, 22, 23, 24, 59, 60, 61, 62, 63, 64, 65};
			// The roll with offset -1 is used as an index into the table, so the table's length
			// bounds the roll; the other table branches below work the same way.
			result = resist[Dice.getValue(1, resist.length, -1)];
		}
			break;
		case  3:
		{
			int[] attack = {1, 2, 3, 18, 19, 20, 60, 61, 62, 63, 64};
			result = attack[Dice.getValue(1, attack.length, -1)];
		}
			break;
		case  8:
		case  9:
		{
			
			int[] family = 
				{
						32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45,
						46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58
				};
			result = family[Dice.getValue(1, family.length, -1)];
			
		}
			break;
		case 28:
		{
			int[] badState = {7, 8, 9, 10, 11, 12, 15, 21, 22, 23, 24, 59};
			result = badState[Dice.getValue(1, badState.length, -1)];
		}
			break;
		case 38:
		{
			int[] spike = {1, 2, 3};
			result = spike[Dice.getValue(1, spike.length, -1)];
		}
			break;
		case 39:
		{
			int[] additionalDamage = {1, 2, 3};
			result = additionalDamage[Dice.getValue(1, additionalDamage.length, -1)];
		}
			break;
		}
		return result;
	}

	private int getRandomValue(int effectId) {
		// Starts at 0, so an effect id not matched below, such as 35, yields an augment with value
		// 0.
		int result = 0;
		switch(effectId)
		{
		case 1:
			result = Dice.getValue(1, 8, 2);
			break;
		case 2:
		case 4:
			result = Dice.getValue(1, 95, 5);
			break;
		case 3:
		case 28:
			result = Dice.getValue(1, 45, 5);
			break;
		case 5:
		case 7:
			result = Dice.getValue(1, 17, 3);
			break;
		case 6:
			result = Dice.getValue(1, 27, 3);
			break;
		case 8:
		case 9:
		case 22: //遭遇
		case 37: //召喚数
			// These effects always get value 1 instead of a roll.
			result = 1;
			break;
		case 10:
			result = Dice.getValue(1, 10, 0);
			break;
		case 11: case 12:
			result = Dice.getValue(1, 15, 5);
			break;
		case 29:
			result = Dice.getValue(1, 90, 10);
			break;
		case 13:	
			result = Dice.getValue(1, 3, 0);
			break;
		case 14:
		    result = Dice.getValue(1, 10, 0);
		    break;
		case 26:
			result = Dice.getValue(1, 2, 0);
			break;
		case 15:case 16:case 17:case 18:
		case 21:case 23:case 36:
		case 31:case 32:
			result = Dice.getValue(1, 20, 0);
			break;

		case 19: 
			result = Dice.getValue(1, 10, 0);
			break;
		case 20: 
			result = Dice.getValue(1, 5, 0);
			break;
		case 24:case 33:
			result = Dice.getValue(1, 10, 0);
			break;
		case 25:case 27:
			result = Dice.getValue(1, 10, 0);
			break;
		case 30:
		case 38: case 39:
			result = Dice.getValue(1, 5, 0);
			break;
		case 34:
			result = Dice.getValue(1, 20, 0);
			break;
		}
		return result;
	}

}
