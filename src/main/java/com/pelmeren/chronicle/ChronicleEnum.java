package com.pelmeren.chronicle;

/**
 * Order matters: ordinal() is the index into Chronicles, the id stored in chronicle_count, and the
 * value that signet data refers to. Add new values at the end only. The trailing number in each
 * comment is ordinal plus one.
 */
public enum ChronicleEnum {
	GET_ITEM_COUNT,//アイテムリクエスト_1
	KILL_MONSTER_COUNT,//モンスター混戦_2
	STABLE_COUNT,//キャラ合流_3
	COTS_COUNT,//キャンプコマンド_4
	ECONOMY_COUNT,//キャンプコマンド_5
	SUITE_COUNT,//キャンプコマンド_6
	ROYALROOM_COUNT,//キャンプコマンド_7
	BOLTAC_SELL_COUNT,//アイテム売却_8
	TEMPLE_COUNT,//神殿で復活_9
	TEMPLE_GOLD_COUNT,//神殿への寄付_10
	REMOVE_TRAP_COUNT,//トラック外し_11
	
	TRAP_MISS_COUNT,//罠外し失敗_12
	ITEM_LIST_COUNT,//持ち物一覧_13
	MONSTER_LISTCOUNT,//遭遇モンスター一覧_14
	WIN_COUNT,//戦闘勝利回数_15
	CRITICAL_COUNT,//クリティカル回数_16
	
	CRITICALED_COUNT,//遭遇クリティカル回数_17
	DRAIN_COUNT,//ドレイン回数_18
	IDENT_COUNT,//鑑定回数_19
	IDENT_MISS_COUNT,//鑑定失敗回数_20
	COMPOSE_COUNT,//合成回数_21
	
	COMPOSE_COMPLITE,//合成成功_22
	GOLD_COUNT,//一度に入手する最大ゴールド_23
	LUNCH_COUNT,//おべんとう食べた_24
	ANOTHER_BOSS_COUNT,//別世界のボス_25
	RARITY_COUNT,//レアアイテム入手_26
	
	FLOOR_TRAP_CUONT,//落とし穴回数_27
	TELEPORTER_COUNT,//メリーゴーランド回数_28
	IN_STONE_COUNT,//石化回数_29
	LOST_COUNT,//ロスト回数_30
	RUNAWAY_COUNT,//逃走回数_31
	
	BATTALE_KILL_COUNT,//宿屋での闇討ち回数_32
	CLEAR_COUNT,//クリア_33
	WALL_COUNT,//攻撃した壁の数_34
	FIGHTER_LV,//戦士レベル_35
	PRIEST_LV,//僧侶レベル_36
	
	WIZARD_LV,//魔レベル_37
	THIF_LV,//盗賊レベル_38
	SAGE_LV,//賢レベル_39
	SAMURAI_LV,//サムライレベル_40
	LOAR_LV,//侍レベル_41
	
	NINJA_LV,//忍レベル_42
	RANGER_LV,//浪レベル_43
	KUNGFU_LV,//バトルダンサーレベル_44
	BARD_LV,//吟遊詩人レベル_45
	VALKYRIE_LV,//ヴァルキリー_46
	
	ALCMYST_LV,//錬_47
	MAX_LV,//限_48
	ALL_COMPLETE,//全クリ_49
	INDEPENDENT_COUNT,//独りでの冒険_50
	POTENTIAL_COUNT,//ポテンシャル解放_51
	
	ONESELF_COUNT,//意識回復_52
	STEAL_COUNT,//盗み_53
	HAPPY_BIRTHDAY,//エインフェリア_54
	SENILITY_DEATH,//老衰_55
	CAST_SPELL_COUNT,//スペル使用_56
	
	TAXI_COUNT,//タクシー_57
	MUSIC_COUNT,//音楽コマンド_58
	SCROOL_COUNT,//右クリックスクロール_59
	SUMMON_COUNT,//召喚_60
	CAST_WIZ_SPELL_COUNT,//魔スペル_61
	
	CAST_PRI_SPELL_COUNT,//司スペル_62
	CAST_ALC_SPELL_COUNT,//錬スペル_63
	CAST_YIN_SPELL_COUNT,//陰スペル_64
	NEVER_GIVE_UP_COUNT,//死に戻り_65

	YINYANG_LV,//陰陽_66	
	TAOIST_LV,//仙人_67	

	COUNTER_ATTACK_COUNT;//反撃_68
}
