package com.pelmeren.tactics.action;

import com.pelmeren.fixdata.AbsFixData;

/**
 * 戦術の行動 (ID,名前(日),名前(英))
 * IDはMonster.tacticsで分岐する行動番号。呪文の行動は名前が呪文名
 */
public class TacticsAction extends AbsFixData {
}
