package com.pelmeren.magic;

/**
 * サーチアイ：パーティの場所を知る(CastSpell casts it with no target)
 */
public class SearchEye extends Direction {
}
