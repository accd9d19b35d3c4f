package com.pelmeren.masters.family;

import java.util.ArrayList;

/**
 * 家 族 君 た ち に よ る き ゃ っ き ゃ う ふ ふ ふ ー
 */
public class FamilyList extends ArrayList<Family> {
}
