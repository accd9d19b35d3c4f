/*
 * Holds the party's on/off effect flags, each a plain boolean that starts false and has its own
 * getter and setter. clear resets all eight at once, so a new flag must also be added there or it
 * will survive a reset.
 */
package com.pelmeren.party;

public class PartyState {

	// 浮遊
	private boolean levitate=false;
	public boolean isLevitate() {
		return levitate;
	}

	public void setLevitate(boolean levitate) {
		this.levitate = levitate;
	}

	// 方向感覚
	private boolean direction=false;
	public boolean isDirection() {
		return direction;
	}

	public void setDirection(boolean direction) {
		this.direction = direction;
	}

	// 識別
	private boolean indetify=false;
	public boolean isIndetify() {
		return indetify;
	}

	public void setIndetify(boolean indetify) {
		this.indetify = indetify;
	}

	// がーど
	private boolean protection=false;
	public boolean isProtection() {
		return protection;
	}

	public void setProtection(boolean protection) {
		this.protection = protection;
	}

	// 自動調査
	private boolean autoMap=false;
	public boolean isAutoMap() {
		return autoMap;
	}

	public void setAutoMap(boolean autoMap) {
		this.autoMap = autoMap;
	}

	// キルリンク
	private boolean killinkWalk=false;
	public boolean isKillinkWalk() {
		return killinkWalk;
	}

	public void setKillinkWalk(boolean killinkWalk) {
		this.killinkWalk = killinkWalk;
	}

	// 千里眼
	private boolean clairvoyance=false;
	public boolean isClairvoyance() {
		return clairvoyance;
	}

	public void setClairvoyance(boolean clairvoyance) {
		this.clairvoyance = clairvoyance;
	}

	private boolean nightVision=false;
	public boolean isNightVision() {
		return nightVision;
	}

	public void setNightVision(boolean nightVision) {
		this.nightVision = nightVision;
	}


	/**
	 * Lists every flag field above and should stay in step with them.
	 */
	public void clear() {
		levitate=false;
		direction=false;
		indetify=false;
		protection=false;
		autoMap=false;
		killinkWalk=false;
		clairvoyance=false;
		nightVision=false;
	}
}
