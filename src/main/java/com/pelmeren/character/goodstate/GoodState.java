/*
 * Tracks a character's temporary buffs: numeric shield, strike, haste, barrier and hitUp bonuses,
 * four stacking spell objects and an optional storm. The add methods add the value and then clamp
 * it to the class caps, while the plain setters store any value as given. decStorm counts the
 * storm down and removes it once its count runs out.
 */
package com.pelmeren.character.goodstate;

public class GoodState implements Cloneable {

	/**
	 * These caps are applied only by the matching add methods; the setters and clone copy values
	 * unchanged.
	 */
	static final int MAX_SHIELD = 50;
	static final int MAX_STRIKE = 50;
	static final int MAX_HASTE = 30;
	static final int MAX_BARRIER = 70;
	static final int MAX_HITUP = 20;
	private AbsStorm storm;

	protected int shield = 0, strike = 0, haste = 0;
	private SpellForce force = new SpellForce();
	private SpellShield spellShield = new SpellShield();
	private SpellSpike spellSpike = new SpellSpike();
	private SpellEnchant spellEnchant = new SpellEnchant();
	private int barrier = 0;
	private int hitUp = 0;

	/**
	 * super.clone copies the int fields and the storm reference, and force, spellShield and
	 * spellSpike are then replaced by their own copies, so stacking a spell on the copy leaves
	 * those three spells here unchanged.
	 */
	public GoodState clone() {
		try {
			GoodState newState = (GoodState) super.clone();
			newState.force = this.force.clone();
			newState.spellShield = this.spellShield.clone();
			newState.spellSpike = this.spellSpike.clone();
			return newState;
		} catch (CloneNotSupportedException e) {
			// GoodState implements Cloneable, so this branch is not reached.
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Also drops the storm, strike and hitUp; clearVoidSpell keeps the storm and hitUp.
	 */
	public void clear() {
		this.force = new SpellForce();
		this.storm = null;
		this.spellShield = new SpellShield();
		this.spellSpike = new SpellSpike();
		this.spellEnchant = new SpellEnchant();
		this.shield = 0;
		this.strike = 0;
		this.haste = 0;
		this.barrier = 0;
		this.hitUp = 0;
	}

	/**
	 * Returns true when shield, strike, haste or barrier is positive; it does not look at hitUp or
	 * the spell objects.
	 */
	public boolean isPoweUp() {
		if (this.shield > 0 || this.strike > 0 || this.haste > 0
				|| this.barrier > 0)
			return true;
		return false;
	}

	/**
	 * Renews all four spell objects and zeroes shield, strike, haste and barrier, so references
	 * taken earlier from the getters no longer affect this state.
	 */
	public void clearVoidSpell() {
		this.force = new SpellForce();
		this.spellShield = new SpellShield();
		this.spellSpike = new SpellSpike();
		this.spellEnchant = new SpellEnchant();
		this.shield = 0;
		this.strike = 0;
		this.haste = 0;
		this.barrier = 0;
	}

	public AbsStorm getStorm() {
		return storm;
	}

	public void setStorm(AbsStorm storm) {
		this.storm = storm;
	}

	/**
	 * A storm must already be set, because storm is dereferenced without a null check. Once the
	 * count reaches zero the field is cleared, so a storm with count 1 is removed on the first
	 * call.
	 */
	public void decStorm() {
		this.storm.decPoint();// １ダウン
		if (this.storm.isZero())
			this.storm = null;// ダメージ0ならNullにする
	}

	public void addHaste(int value) {
		// Adds the value and then clamps it; for example, haste 25 plus 10 gives 35, which is cut
		// to 30. Negative results are not raised to zero.
		this.haste += value;
		if (MAX_HASTE < this.haste)
			this.haste = MAX_HASTE;
	}

	public int getStrike() {
		return strike;
	}

	public void setStrike(int strike) {
		this.strike = strike;
	}

	public int getHaste() {
		return haste;
	}

	public void setHaste(int haste) {
		this.haste = haste;
	}

	public SpellForce getForce() {
		return force;
	}

	public void setForce(SpellForce force) {
		this.force = force;
	}

	public SpellShield getSpellShield() {
		return spellShield;
	}

	public void setSpellShield(SpellShield spellShield) {
		this.spellShield = spellShield;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}

	public void addShield(int value) {
		// Clamps to 50 after adding; setShield skips this cap.
		this.shield += value;
		if (MAX_SHIELD < this.shield)
			this.shield = MAX_SHIELD;
	}

	public int getShield() {
		return shield;
	}

	public void addStrike(int value) {
		this.strike += value;
		if (MAX_STRIKE < this.strike)
			this.strike = MAX_STRIKE;
	}

	public void addBarrier(int value) {
		// Barrier has the highest cap, 70; for example, 60 plus 20 is stored as 70.
		this.barrier += value;
		if (MAX_BARRIER < this.barrier)
			this.barrier = MAX_BARRIER;
	}

	public int getBarrier() {
		return barrier;
	}

	public void setBarrier(int barrier) {
		this.barrier = barrier;
	}

	public SpellSpike getSpellSpike() {
		return spellSpike;
	}

	public void setSpellSpike(SpellSpike spellSpike) {
		this.spellSpike = spellSpike;
	}

	public SpellEnchant getSpellEnchant() {
		return spellEnchant;
	}

	public void setSpellEnchant(SpellEnchant spellEnchant) {
		this.spellEnchant = spellEnchant;
	}

	public void addHitUp(int value) {
		// Capped at 20 after adding, like the other add methods.
		this.hitUp += value;
		if (MAX_HITUP < this.hitUp)
			this.hitUp = MAX_HITUP;
	}

	public int getHitUp() {
		return hitUp;
	}

	public void setHitUp(int hitUp) {
		this.hitUp = hitUp;
	}

}
