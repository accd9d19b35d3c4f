/*
 * Drains HP: each living target takes damage built from the caster's level and Pie total, and the
 * caster heals by the same amount. execute checks magic resistance. getDamage rolls the damage,
 * doubles it on a critical and passes it through any spell shield. isDead reports deaths and hands
 * out booty.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.party.AbsParty;

public class LifeSteal extends AbsMagic {

	/** 集中するのに必要な知力 */
	private final static int DB_PIE_BOUNS = 11;
	
	/** ダメージ計算に使う術者レベルの上限 */
	private final static int MAX_LV = 100;
	
	/**
	 * 呪文実行
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		clearMessage();
		
		// _msg first holds the single header, then is emptied and reused for each target;
		// appending it to _Message copies its text, so reuse leaves earlier output intact.
		StringBuffer _msg = new StringBuffer(
			newCaster.getName() + MSG_HA + _Name + MSG_CAST_RERUTN);
		_Message.append(_msg);
		
		for(ICharacter c : newTarget){
			if(c.isDead()) continue;
		
			// ダメージ
			int magicPoint = c.getResistElementValue(ElementmasterList.MAGIC);
			int damage = getDamage(newCaster, c, magicPoint, 0);
			
			_msg.delete(0, _msg.length());
			_msg.append(newCaster.getName() + MSG_HA + _Name +  MSG_CAST);
			
			// 魔法抵抗の結果
			switch(ResistList.getResistResult(magicPoint)){
			// 魔法抵抗に成功したら
			case Resist:
				// Resist adds only its text and falls through to the damage step; getDamage
				// already gave the same resist result to Battle.getDamage.
				_msg.append(c.getName() + MSG_RESIST + "|");
				break;
			// 魔法抵抗が回避、反射、吸収なら
			case Void:
			case Drin:
			case Refrex:
				_msg.append(c.getName() + MSG_VOID);
				_Message.append(_msg);
				// Void, Drin and Refrex targets take no damage, and the caster gains nothing.
				continue;
				// 通常のヒット
			default:
				break;
			}
			_msg.append(c.getName() + Main.getFormattedText("was_damag", damage));
			_msg.append("@@");
			c.getHP().heal(-damage);
			_Message.append(_msg);
			
			// The caster gets the full damage back even when it exceeds the target's remaining HP:
			// 12 damage on a 5 HP target still passes 12 to heal.
			newCaster.getHP().heal(damage);
			_Message.append(newCaster.getHealMessage(damage));
			
			// 死んだかな
			if(c.getHP().getValue() <= 0){
				c.setDead();
				isDead(newCaster, c);
			}
		}
	}

	/**
	 * 魔法の攻撃力判定
	 * @param newCaster 呪文を唱えた人
	 * @param c 呪文を受けた人
	 * @param magicPoint 呪文を受けた側の抵抗値
	 * @param elementPoint 属性による補正値
	 * @return ダメージ
	 */
	private int getDamage(ICharacter newCaster, ICharacter c, int magicPoint, int elementPoint) {
		int db = _Db;
		int intPoint = newCaster.getParameterList().getPieValue() + 
						newCaster.getAllAugmentData().getParameter().getPieValue();
		if(DB_PIE_BOUNS < intPoint)
			db += intPoint - DB_PIE_BOUNS;
		
		int lv = newCaster.getLV();
		// elementPoint is 0 from execute. Level is capped at 100 before dividing by 5, so at most
		// 20 is passed as the first argument: level 37 gives 7, and levels below 5 give 0.
		if(MAX_LV < lv) lv = MAX_LV;
		// レベル/5 個のダイスでダメージを算出する
		int damage = Battle.getDamage(
				Dice.getValue(lv / 5, db, 0),
				magicPoint + elementPoint,
				ResistList.getResistResult(magicPoint + elementPoint));
		
		//クリティカル
		if (Dice.get100() < newCaster.getAllAugmentData().getSpellCritical())
			damage += damage;
		
		// SpellShieldがあるか
		if((c.getGoodState() != null)&&(c.getGoodState().getSpellShield() != null))
			damage = c.getGoodState().getSpellShield().getDamage(damage);
		
		// ダメージを与えて返す
		return damage;
	}

	/**
	 * 死んだかな？の判定を出した後の処理。
	 * @param newCaster 呪文を唱えた者
	 * @param c 呪文を受けた者
	 * @return 常にtrue
	 */
	private boolean isDead(ICharacter newCaster, ICharacter c)  {
		// メッセージ
		if(c.isDead()) _Message.append(c.getDeadMessage());//倒された
		if(newCaster.isDead()) _Message.append(newCaster.getDeadMessage()); // 倒された
		_Message.append("@@");
		
		// 死んでたらお宝付加
		if(c.isDead()){
			Booty.AddBooty(newCaster, c);
		}
		// Always true; execute ignores the result.
		return true;
	}
}
