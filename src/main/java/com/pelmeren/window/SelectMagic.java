/*
 * Builds and runs the spell picker. A static entry point stores the caster in the shared _player
 * field and refills the single list with that caster's learned spells of one class that are usable
 * in battle or in camp. It then runs a modal key loop. The cursor opens on the spell the caster
 * last used in that setting, when that spell is in the list. While the window is visible, draw
 * adds the highlighted spell's level and comment plus the caster's four MP strings. init and
 * setOrientationLocation both turn the base offsets into screen positions.
 */
package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class SelectMagic extends CommandList {
	private static SelectMagic _lst = new SelectMagic();
	private static Player _player;
	/**
	 * Scaled screen positions, recomputed from the constants below whenever the base layout
	 * changes; the two left positions share the base value 220.
	 */
	private int leftMp, leftComment;
	private int wizY, priY, alcY, yinY, topComment;
	private int topMagicLv;
	private static final int LEFT_MP = 220;
	private static final int LEFT_COMMENT = 220;
	private static final int	WIZ_Y = 150;
	private static final int	PRI_Y = 175;
	private static final int	ALC_Y = 200;
	private static final int	YIN_Y = 225;
	private static final int	TOP_COMMENT = 90;
	private static final int	TOP_MAGIC_LV = 60;
	
	private SelectMagic() {
		commandKey = COMMAND_KEY.SelectMagic;
	}
	public static SelectMagic getInstance() {
		return _lst;
	}
	@Override
	public void init() {
		super.init();
		// Each position is origin plus base offset times scale; for example, leftOrigin 10 and
		// raitoWidth 1.5 give leftMp 10 + (int)(220 * 1.5) = 340.
		leftMp = leftOrigin + (int)(LEFT_MP * raitoWidth);
		leftComment = leftOrigin + (int)(LEFT_COMMENT * raitoWidth);
		wizY = topOrigin + (int)(WIZ_Y * raitoHeight);
		priY = topOrigin + (int)(PRI_Y * raitoHeight);
		alcY = topOrigin + (int)(ALC_Y * raitoHeight);
		yinY = topOrigin + (int)(YIN_Y * raitoHeight);
		topComment = topOrigin + (int)(TOP_COMMENT * raitoHeight);
		topMagicLv = topOrigin + (int)(TOP_MAGIC_LV * raitoHeight);
	}
	@Override
	protected void setOrientationLocation() {
		// super runs first so that leftOrigin, topOrigin and the ratios are already updated before
		// the positions are derived from them.
		super.setOrientationLocation();
		leftMp = leftOrigin + (int)(LEFT_MP * raitoWidth);
		leftComment = leftOrigin + (int)(LEFT_COMMENT * raitoWidth);
		wizY = topOrigin + (int)(WIZ_Y * raitoHeight);
		priY = topOrigin + (int)(PRI_Y * raitoHeight);
		alcY = topOrigin + (int)(ALC_Y * raitoHeight);
		yinY = topOrigin + (int)(YIN_Y * raitoHeight);
		topComment = topOrigin + (int)(TOP_COMMENT * raitoHeight);
		topMagicLv = topOrigin + (int)(TOP_MAGIC_LV * raitoHeight);
	}	
	@Override
	public void draw() {
		super.draw();
		if(isVisible == true) {
			// The row under the cursor is cast to IMagic, since the set methods below add only
			// MagicMasterList entries.
			IMagic m = (IMagic) get(_ListIndex);
			this.drawString(m.getMagicClassLV(), leftComment, topMagicLv);
			this.drawString(m.getComment(), leftComment, topComment);
			this.drawString(_player.getWizardMPString(), leftMp, wizY);
			this.drawString(_player.getPristMPString(), leftMp, priY);
			this.drawString(_player.getAlchemyistMPString(), leftMp, alcY);
			this.drawString(_player.getYinYangMPString(), leftMp, yinY);
		}
	}
	@Override
	public void keyCancel() {};

	/**
	 * 選択した魔法を返す。
	 * @param magicType
	 * @return
	 */
	public static IMagic selectBattleSpell(Player p, int magicType) {
		// The caster is kept in a static field because draw reads its MP strings while the key
		// loop runs.
		_player = p;
		_lst.setBattleSpell(magicType);
		return _lst._ListIndex == -1 ? null : _lst.selectMagic();
	}
	private void setBattleSpell(int magicType) {
		text = _player.getName() + Main.getTextByName("magic_list");
		this.clear();
		setCurrListindex();
		MagicMasterList m = MagicMasterList.getInstance();
		// Player.Magic is indexed in the same order as MagicMasterList, so position i flags
		// whether the caster knows master spell i.
		for(int i = 0, intCount = m.size(); i < intCount; i++) {
			if(_player.Magic[i] == true &&
					m.get(i).IsBattle() == true &&
					m.get(i).getClassID() == magicType) {
				this.add(m.get(i));
				// A match with the caster's last battle spell ID moves the cursor to that row;
				// _List.size()-1 is the row just added.
				if(m.get(i).getID() == _player.getBeforBattleSpellID()) {
					_ListIndex = _List.size()-1;
				}
			}
		}
		setInitListIndex();
	}
	/**
	 * キャンプ呪文を選択
	 * @param p
	 * @param magicType
	 * @return nullか、selectMagic()の値
	 */
	public static IMagic selectCampSell(Player p, int magicType) {
		_player = p;
		_lst.setCampSell(magicType);
		return _lst._ListIndex == -1 ? null : _lst.selectMagic();
	}
	/**
	 * キャンプ系呪文セット。
	 * @param magicType
	 */
	private void setCampSell(int magicType) {
		text = _player.getName() + Main.getTextByName("magic_list");
		this.clear();
		setCurrListindex();
		MagicMasterList m = MagicMasterList.getInstance();
		for(int i = 0, intCount = m.size(); i < intCount; i++) {
			if(_player.Magic[i] == true &&
					m.get(i).isCamp() == true &&
					m.get(i).getClassID() == magicType) {
				this.add(m.get(i));
				if(m.get(i).getID() == _player.getBeforCampSpellID()) {
					_ListIndex = _List.size()-1;
				}
			}
		}
		setInitListIndex();
	}
	private IMagic selectMagic() {
		IMagic _mgc = null;
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();	
		MainWindow.showWindow(COMMAND_KEY.SelectMagic);
		// LoopKey blocks until the loop yields a Result; only ok reads a spell, and any other
		// result returns null.
		Result _result = _lst.LoopKey();
		if(_result == Result.ok) {
			_mgc = (IMagic) _lst.get(_lst._ListIndex);
		}
		// The window that had focus before opening is passed to hideWindow after the choice.
		MainWindow.hideWindow(b);
		return _mgc;
	}
}
