/*
 * Collects augments one at a time into the inherited totals and turns them back into display
 * lines. add routes each augment by its effect id. Parameter effects raise one of seven stats,
 * chosen by element id. Resist, attack and additional-attack effects append entries to their
 * lists, and protection and enchant look up a family through the element's name. The listed
 * counter effects sum their value into one int, and the two Resist slots are overwritten. clear
 * resets everything so the same object can be refilled.
 */
package com.pelmeren.augment;

import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.effect.EffectMasterList;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.element.IElement;
import com.pelmeren.masters.family.Family;
import com.pelmeren.masters.family.FamilyList;
import com.pelmeren.masters.family.FamilyMasterList;
import com.pelmeren.masters.monsteraddattack.AddAttackList;
import com.pelmeren.masters.monsteraddattack.MonsterAddAttack;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.masters.resist.ResistList;

import java.util.ArrayList;

public class AugmentData extends AbsAugmentData implements IAubmentData  
{

	public AugmentData()
	{

	}
	/**
	 * Builds lines in a fixed order: seven stats, protection families, enchant families, resist,
	 * attack and additional-attack entries, the two Resist slots when present, then one line per
	 * int counter. Each counter line is added whatever its value, so how a zero counter reads is
	 * up to EffectMasterList.getDataString.
	 */
	@Override
	public ArrayList<String> getAugmentListString()
	{
		ArrayList<String> augmentList;
		augmentList = new ArrayList<String>();


		// Each stat gives one entry even when no augment raised it; the text comes from the stat's
		// own getAugmentDataString.
		augmentList.add(parameter.getStr().getAugmentDataString());
		augmentList.add(parameter.getInt().getAugmentDataString());
		augmentList.add(parameter.getPie().getAugmentDataString());
		augmentList.add(parameter.getVit().getAugmentDataString());
		augmentList.add(parameter.getAgi().getAugmentDataString());
		augmentList.add(parameter.getDex().getAugmentDataString());
		augmentList.add(parameter.getLuk().getAugmentDataString());

		for(Family f:protection){
			// Null entries are skipped, so a family lookup in add that came back null leaves no
			// line.
			if(f == null) continue;
			augmentList.add(Main.getTextByName("item_protection") + ":" 
							+ f.getName());
		}
		for(Family f:enchant){
			if(f == null) continue;
			augmentList.add(Main.getTextByName("item_enchant") + ":" 
							+ f.getName());
		}
		for(Resist r:resist){
			augmentList.add(Main.getTextByName("item_resist") + ":" + r.getAugmentString());
		}
		for(Resist r:attack){
			augmentList.add(Main.getTextByName("item_attack") + ":" + r.getAugmentString());
		}
		// Additional-attack entries reuse the item_attack label, so they show the same prefix as
		// elemental attack entries.
		for(MonsterAddAttack r:addAttack){
			augmentList.add(Main.getTextByName("item_attack") + ":" + r.getAugmentString());
		}
		// When no element is set, the fallback element is written into the stored Resist itself,
		// so it also changes what getArmorSpike returns afterwards.
		if(armorSpike != null )
		{
			// fall back to element 1 when no element is set
			if(armorSpike.getElement() == null )
			armorSpike.setElement((Element)ElementmasterList.getInstance().get(ElementmasterList.FIRE));
			// Format is label, colon, element name, a space, a plus sign and the value; a spike of
			// 3 ends in " +3".
			augmentList.add(Main.getTextByName("armor_spike") + ":" + 
					armorSpike.getElement().getName() + " +"+ armorSpike.getValue());
		}
		if(additionalDamage != null )
		{
			// Same fallback as armorSpike, and it likewise changes the stored Resist.
			if(additionalDamage.getElement() == null ) 
				additionalDamage.setElement((Element)ElementmasterList.getInstance().get(ElementmasterList.FIRE));
			augmentList.add(Main.getTextByName("additional_damage") + ":" + 
					additionalDamage.getElement().getName() + " +"+ additionalDamage.getValue());

		}


		// Counter comes after HitUp here, not after AttackCount as in the fields, so the order of
		// the returned list is set by these lines alone.
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.HealAfterBattle, healAfterBattle));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.RemoveTrap, removeTrap));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.InspectTrap, inspectTrap));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.HealMagic, healMagic));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.RegenerationHp, regenerationHp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.TresureDrop, tresureDrop));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemDrop, itemDrop));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemRea, itemRarity));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MusicBreak, musicBreak));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.BreathDamege, breathDamege));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ExpUp, expUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.GoldUp, goldUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MaterialDropCount, materialDrop));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.AreaMagic, areaMagic));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.AttackCount, attackCount));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.Encount, encount));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MpNo, MpNo));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemBreak, itemBreak));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.Run, run));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemDropCount, itemDropCount));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.RaiseMagicUp, raiseMagicUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.BadStateAttack, badStateAttack));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.MaxHpUp, maxHpUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.OrderUp, orderUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.SpellCritical, spellCritical));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ProtectOneself, protectOneself));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemSteal, itemSteal));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.HitUp, hitUp));
		augmentList.add(EffectMasterList.getDataString(EffectMasterList.Counter, counter));
        augmentList.add(EffectMasterList.getDataString(EffectMasterList.KillingWalk, killingWalk));
        augmentList.add(EffectMasterList.getDataString(EffectMasterList.NeverGiveUp, neverGiveUp));
        augmentList.add(EffectMasterList.getDataString(EffectMasterList.SummonCount, summonCount));

		return augmentList;
	}

	/**
	 * Puts a fresh empty object in place of every list rather than emptying the old ones, so lists
	 * handed out earlier by the getters keep their contents and no longer belong to this object.
	 * Counters go back to zero and both Resist slots to null.
	 */
	@Override
	public void clear()
	{
		protection = new FamilyList();
		enchant = new FamilyList();
		resist = new ResistList();
		attack = new ResistList();
		addAttack = new AddAttackList();
		parameter = new ParameterList();


		healAfterBattle = 0;
		removeTrap = 0;
		inspectTrap = 0;
		healMagic = 0;
		regenerationHp = 0;
		tresureDrop = 0;
		itemDrop = 0;
		itemRarity = 0;
		musicBreak = 0;
		breathDamege = 0;
		expUp = 0;
		goldUp = 0;
		materialDrop = 0;
		areaMagic = 0;
		attackCount = 0;
		encount = 0;
		MpNo = 0;
		itemBreak = 0;
		run = 0;
		itemDropCount = 0;
		raiseMagicUp = 0;
		maxHpUp = 0;
		orderUp = 0;
		spellCritical = 0;
		protectOneself = 0;
		itemSteal = 0;
		hitUp = 0;
		counter = 0;
        killingWalk = 0;
        neverGiveUp = 0;
        summonCount = 0;
        armorSpike = null;
        additionalDamage = null;
    }



    /**
     * A null augment is ignored, and an effect id that matches no case is dropped without error.
     * Values are added, so ExpUp augments of 10 and 5 leave expUp at 15; the int sums have no cap
     * or overflow check.
     */
    @Override
	public void add(IAugment newAugment)
	{
		if(newAugment != null){
		switch(newAugment.getEffectId())
		{
		case EffectMasterList.Parameter://パラメータアップ
			// A parameter augment whose element id falls outside 25 to 31 matches no case and
			// changes nothing.
			switch(newAugment.getElementId())
			{
			case 25:
				parameter.getStr().addValue(newAugment.getValue());
				break;
			case 26:
				parameter.getInt().addValue(newAugment.getValue());
				break;
			case 27:
				parameter.getPie().addValue(newAugment.getValue());
				break;
			case 28:
				parameter.getVit().addValue(newAugment.getValue());
				break;
			case 29:
				parameter.getAgi().addValue(newAugment.getValue());
				break;
			case 30:
				parameter.getDex().addValue(newAugment.getValue());
				break;
			case 31:
				parameter.getLuk().addValue(newAugment.getValue());
				break;
			}
			break;
		case EffectMasterList.ElementResist://耐性アップ
			// A new Resist is built from element id and value; whether entries for one element
			// merge is decided by ResistList.addResist.
			resist.addResist(new Resist(newAugment.getElementId(),newAugment.getValue()));
			break;
		case EffectMasterList.ElementAttack://攻撃力アップ
			attack.addResist(new Resist(newAugment.getElementId(),newAugment.getValue()));
			break;
		case EffectMasterList.HealAfterBattle://戦闘後回復
			this.healAfterBattle += newAugment.getValue();
			break;
			
		case EffectMasterList.RemoveTrap://トラップ解除
			this.removeTrap += newAugment.getValue();
			break;
		case EffectMasterList.InspectTrap://トラップ発見
			this.inspectTrap += newAugment.getValue();
			break;
		case EffectMasterList.HealMagic://魔法回復
			this.healMagic += newAugment.getValue();
			break;
		case EffectMasterList.Protection://種族防御
		{
			// The family is found by the element's name rather than by an id, so the element
			// master and family master must use the same names.
			IElement ep = (IElement)ElementmasterList.getInstance().get(newAugment.getElementId());
			protection.add(FamilyMasterList.getFamily(ep.getName()));
		}
			break;
		case EffectMasterList.Enchant://種族特効
		{
			IElement ee = (IElement)ElementmasterList.getInstance().get(newAugment.getElementId());
			enchant.add(FamilyMasterList.getFamily(ee.getName()));
		}
			break;
		case EffectMasterList.RegenerationHp://スタミナ
			this.regenerationHp += newAugment.getValue();		
			break;
		case EffectMasterList.TresureDrop://宝箱発見
			this.tresureDrop += newAugment.getValue();		
			break;
		case EffectMasterList.ItemDrop://item発見
			this.itemDrop += newAugment.getValue();		
			break;
		case EffectMasterList.ItemRea://レアアイテム発見
			this.itemRarity += newAugment.getValue();		
			break;
		case EffectMasterList.MusicBreak://楽器破壊
			this.musicBreak += newAugment.getValue();		
			break;
		case EffectMasterList.BreathDamege://ブレス
			this.breathDamege += newAugment.getValue();		
			break;
		case EffectMasterList.ExpUp://経験値アップ
			this.expUp += newAugment.getValue();		
			break;
		case EffectMasterList.GoldUp://ゴールドアップ
			this.goldUp += newAugment.getValue();		
			break;
		case EffectMasterList.MaterialDropCount://材料アップ
			this.materialDrop += newAugment.getValue();		
			break;	
		case EffectMasterList.AreaMagic://範囲魔法
			this.areaMagic += newAugment.getValue();
			break;
		case EffectMasterList.AttackCount://攻撃回数
			this.attackCount += newAugment.getValue();
			break;
		case EffectMasterList.Counter://カウンター
			this.counter += newAugment.getValue();
			break;
		case EffectMasterList.Encount://対エンカウント
			this.encount += newAugment.getValue();
			break;
		case EffectMasterList.MpNo:
			this.MpNo += newAugment.getValue();
			break;
		case EffectMasterList.ItemBreak://item破壊
			this.itemBreak += newAugment.getValue();
			break;
		case EffectMasterList.Run://逃げ足
			this.run += newAugment.getValue();
			break;
		case EffectMasterList.ItemDropCount://item発見2
			this.itemDropCount += newAugment.getValue();
			break;
		case EffectMasterList.RaiseMagicUp://魔力
			this.raiseMagicUp += newAugment.getValue();
			break;
		case EffectMasterList.BadStateAttack://追加攻撃
			// Stored in addAttack as a MonsterAddAttack built from element id and value, which
			// getAugmentListString lists under the attack label.
			addAttack.addAddAttack( new MonsterAddAttack(newAugment.getElementId(),newAugment.getValue()));
			break;
		case EffectMasterList.MaxHpUp://MaxHPアップ
			this.maxHpUp += newAugment.getValue();
			break;
		case EffectMasterList.OrderUp://先制
			this.orderUp += newAugment.getValue();
			break;
		case EffectMasterList.SpellCritical://SpellCritical
			this.spellCritical += newAugment.getValue();
			break;
		case EffectMasterList.ProtectOneself://自動防御
			this.protectOneself += newAugment.getValue();
			break;
		case EffectMasterList.ItemSteal://盗み
			this.itemSteal += newAugment.getValue();
			break;
		case EffectMasterList.HitUp://HitUP
			this.hitUp += newAugment.getValue();
			break;
        case EffectMasterList.KillingWalk://Killing Walk
            this.killingWalk += newAugment.getValue();
            break;
        case EffectMasterList.NeverGiveUp://Never give up
            this.neverGiveUp += newAugment.getValue();
            break;
        case EffectMasterList.SummonCount://Summon count
            this.summonCount += newAugment.getValue();
            break;
		
        case EffectMasterList.ArmorSpike:
			// Unlike the counters, a later ArmorSpike augment replaces the earlier one; spikes of
			// 3 and then 2 leave value 2.
			this.armorSpike = new Resist(newAugment.getElementId(),newAugment.getValue());
			break;
        case EffectMasterList.AdditionalDamage:
            // Same replace rule as armorSpike.
            this.additionalDamage = new Resist(newAugment.getElementId(),newAugment.getValue());
            break;
		}
	}}
	public int getInspectTrap() {
		return inspectTrap;
	}
	public int getMusicBreak() {
		return musicBreak;
	}
	public int getBreathDamege() {
		return breathDamege;
	}

	public int getGoldUp() {
		return goldUp;
	}
	public int getMaterialDrop() {
		return materialDrop;
	}
	public int getAreaMagic() {
		return areaMagic;
	}
	public int getAttackCount() {
		return attackCount;
	}
	public int getMpNo() {
		return MpNo;
	}
	public int getRaiseMagicUp() {
		return raiseMagicUp;
	}
	/**
	 * Getters return the live lists, so a caller that changes them changes this object's totals
	 * until clear replaces the lists.
	 */
	@Override
	public FamilyList getProtection() {
		return protection;
	}
	@Override
	public FamilyList getEnchant() {
		return enchant;
	}
	@Override
	public ResistList getResist() {
		return resist;
	}
	/**
	 * Takes the caller's list itself as the resist list, so later resist augments are added into
	 * that same list.
	 */
	@Override
	public void setResist(ResistList newResist) {
		resist = newResist;
	}
	@Override
	public ResistList getAttack() {
		return attack;
	}
	@Override
	public AddAttackList getAddAttack() {
		return addAttack;
	}
	@Override
	public ParameterList getParameter() {
		return parameter;
	}
	/**
	 * Returns the ExpUp total.
	 */
	@Override
	public int getExp() {
		return expUp;
	}
	@Override
	public int getHealAfterBattle() {
		return healAfterBattle;
	}
	@Override
	public int getItemDropCount() {
		return itemDropCount;
	}
	@Override
	public int getItemDrop() {
		return itemDrop;
	}
	@Override
	public int getItemRarity() {
		return itemRarity;
	}
	@Override
	public int getTresureDrop() {
		return tresureDrop;
	}
	@Override
	public int getRun() {
		return run;
	}
	@Override
	public int getRegenerationHp() {
		return regenerationHp;
	}
	@Override
	public int getEncount() {
		return encount;
	}
	@Override
	public int getHealMagic() {
		return healMagic;
	}
	@Override
	public int getRemoveTrap() {
		return removeTrap;
	}
	@Override
	public int getItemBreak() {
		return itemBreak;
	}
	/**
	 * Returns the same field as getItemDropCount.
	 */
	@Override
	public int getitemDropCount() {
		return itemDropCount;
	}
	@Override
	public int getMaxHpUp() {
		return maxHpUp;
	}
	@Override
	public int getOrderUp() {
		return orderUp;
	}

	@Override
	public int getSpellCritical() {
		return spellCritical;
	}

	@Override
	public int getProtectOneself() {
		return protectOneself;
	}

	@Override
	public int getItemSteal() {
		return itemSteal;
	}

	@Override
	public int getHitUp() {
		return hitUp;
	}
	@Override
	public int getCounter() {
		return counter;
	}
    @Override
    public int getKillingWalk() {
        return killingWalk;
    }
    @Override
    public int getNeverGiveUp() 
    {
        return neverGiveUp;
    }
    @Override
    public int getSummonCount() 
    {
        return summonCount;
    }
    /**
     * Null until an AdditionalDamage augment is added after construction or clear; once
     * getAugmentListString has run, its element may have been filled with the fallback.
     */
    @Override
    public Resist getAdditionalDamage() {
        return additionalDamage;
    }
    /**
     * Null until an ArmorSpike augment is added, with the same fallback behaviour as
     * getAdditionalDamage.
     */
    @Override
    public Resist getArmorSpike() {
        return armorSpike;
    }





}
