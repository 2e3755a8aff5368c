/*
 * Holds the game's asset lookup tables: integer constants serve as positions in parallel arrays of
 * file names, and each path string gives the folder for one kind of asset. For animations, game
 * particles, UI particles, sounds, spines and texture atlases, a constant with value i picks entry
 * i of the matching *_NAME array, so a constant and its array entry must always be changed
 * together. Images have a second level: every IMG_ value is a position in imageNameStr, and
 * packNameStr groups contiguous runs of those positions into named packs whose row numbers are the
 * PACK_ constants. The int fields are compile-time constants that Java copies into the classes
 * reading them, so a changed value only reaches those classes once they are recompiled.
 */
package com.sg.synefen.gameLogic.assets;

/**
 * Every member is a field, and interface fields are implicitly static, so implementing this
 * interface adds no per-instance state; a class that implements it can use the names unqualified,
 * while any other code writes PAK_ASSETS.IMG_LEN and so on.
 */
public interface PAK_ASSETS {
	/**
	 * Folder prefix for the JSON files listed in ANIMATION_NAME; it ends with a slash, so joining
	 * it to an entry needs no separator, for example "animation/" + ANIMATION_NAME[ANIMATION_HAMA]
	 * gives "animation/hama.json".
	 */
	public static final String ANIMATION_PATH = "animation/";
	/**
	 * ANIMATION_ values run from 0 to 33 without gaps, one per entry of ANIMATION_NAME, and the
	 * value is the array position, so ANIMATION_BAOXIANG = 0 selects "baoxiang.json". Inserting an
	 * animation anywhere but the end shifts every later entry and forces the constants after it to
	 * be renumbered.
	 */
	public static final int ANIMATION_BAOXIANG = 0;
	public static final int ANIMATION_CHUANSHANJIA = 1;
	public static final int ANIMATION_CIWEI = 2;
	public static final int ANIMATION_DAWA = 3;
	/**
	 * Values 3 to 6 hold dawa followed by its hulu, qilin and xiongmao variants; the same layout
	 * of a base name followed by those three variants recurs for hudie (8 to 11), jingang (12 to
	 * 15) and shejing (21 to 24), while xiezi (27) is separated from its variants (29 to 31) by
	 * xiezidawang_b at 28, so variant positions cannot be found by a fixed offset from the base.
	 */
	public static final int ANIMATION_DAWAHULU = 4;
	public static final int ANIMATION_DAWAQILIN = 5;
	public static final int ANIMATION_DAWAXIONGMAO = 6;
	public static final int ANIMATION_HAMA = 7;
	public static final int ANIMATION_HUDIE = 8;
	public static final int ANIMATION_HUDIEHULU = 9;
	public static final int ANIMATION_HUDIEQILIN = 10;
	public static final int ANIMATION_HUDIEXIONGMAO = 11;
	public static final int ANIMATION_JINGANG = 12;
	public static final int ANIMATION_JINGANGHULU = 13;
	public static final int ANIMATION_JINGANGQILIN = 14;
	public static final int ANIMATION_JINGANGXIONGMAO = 15;
	public static final int ANIMATION_JIUSELU = 16;
	public static final int ANIMATION_JIUWEIHU = 17;
	public static final int ANIMATION_MAOTOUYING = 18;
	/**
	 * Position 19 holds "mapObjects.json", the only animation name with an uppercase letter; the
	 * stored casing has to be kept, because on a case-sensitive file system "mapobjects.json"
	 * would be a different file.
	 */
	public static final int ANIMATION_MAPOBJECTS = 19;
	public static final int ANIMATION_MIFENG = 20;
	public static final int ANIMATION_SHEJING = 21;
	public static final int ANIMATION_SHEJINGHULU = 22;
	public static final int ANIMATION_SHEJINGQILIN = 23;
	public static final int ANIMATION_SHEJINGXIONGMAO = 24;
	/**
	 * SHEJING_B (25) comes after the three shejing variants at 22 to 24 rather than directly after
	 * ANIMATION_SHEJING at 21, so it cannot be derived by adding one to the base value.
	 */
	public static final int ANIMATION_SHEJING_B = 25;
	public static final int ANIMATION_WUGONG = 26;
	public static final int ANIMATION_XIEZI = 27;
	public static final int ANIMATION_XIEZIDAWANG_B = 28;
	public static final int ANIMATION_XIEZIHULU = 29;
	public static final int ANIMATION_XIEZIQILIN = 30;
	public static final int ANIMATION_XIEZIXIONGMAO = 31;
	public static final int ANIMATION_XUEGUAI = 32;
	/**
	 * ANIMATION_YEZHU (33) is the highest ANIMATION_ value and the last entry of ANIMATION_NAME;
	 * an animation appended after it would take 34 and lengthen the array to 35.
	 */
	public static final int ANIMATION_YEZHU = 33;

	/**
	 * Folder prefix for fonts. No index constants exist for fonts: FONT_NAME holds exactly two
	 * entries, "font.fnt" at position 0 and "font.png" at position 1, both meant to sit under this
	 * folder.
	 */
	public static final String FONT_PATH = "font/";
	/**
	 * GAMEPARTICLE_ values 0 to 84 index GAMEPARTICLE_NAME (85 entries) and go with the
	 * "gameParticle/" folder. They are a separate numbering from UIPARTICLE_, which also starts at
	 * 0, so a particle index only means something together with its own array: 0 is
	 * "anniu_baodai.px" here but "blackhole.px" in UIPARTICLE_NAME.
	 */
	public static final int GAMEPARTICLE_ANNIU_BAODAI = 0;
	public static final int GAMEPARTICLE_ANNIU_CHONGCI = 1;
	public static final int GAMEPARTICLE_ANNIU_DUNPAI = 2;
	public static final int GAMEPARTICLE_ANNIU_MOLICHONGCI = 3;
	public static final int GAMEPARTICLE_ANNIU_RUYI = 4;
	public static final int GAMEPARTICLE_BEIDONGJINENG = 5;
	public static final int GAMEPARTICLE_BGPOINT = 6;
	/**
	 * Effects 7 to 12 come in pairs whose second member carries a red suffix; each member is its
	 * own file, and the file names keep their mixed casing, "big2S_Red.px" at 8 and
	 * "big2x15_RED.px" at 10, although every constant name is uppercase.
	 */
	public static final int GAMEPARTICLE_BIG2S = 7;
	public static final int GAMEPARTICLE_BIG2S_RED = 8;
	public static final int GAMEPARTICLE_BIG2X15 = 9;
	public static final int GAMEPARTICLE_BIG2X15_RED = 10;
	public static final int GAMEPARTICLE_BIG2X2 = 11;
	public static final int GAMEPARTICLE_BIG2X2_RED = 12;
	public static final int GAMEPARTICLE_BOSSBEIJIZHONG = 13;
	public static final int GAMEPARTICLE_BOSSDEATH = 14;
	public static final int GAMEPARTICLE_BOSSFANGJINENG = 15;
	/**
	 * The five values 16 to 20 each map to a file whose name starts with a capital letter,
	 * "Bossguanka_Chidaoju_...px"; the uppercase constant gives no hint of that, so the array
	 * entry, not the constant name, is the source of truth for the file name.
	 */
	public static final int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_DAWA = 16;
	public static final int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_SHEJING = 17;
	public static final int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOHUDIE = 18;
	public static final int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOJINGANG = 19;
	public static final int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIEZI = 20;
	public static final int GAMEPARTICLE_BOSSJISHA2 = 21;
	public static final int GAMEPARTICLE_BOSSSKILL033 = 22;
	public static final int GAMEPARTICLE_COINDISAPPEAR = 23;
	public static final int GAMEPARTICLE_COUNTDOWN = 24;
	public static final int GAMEPARTICLE_DANDELION = 25;
	public static final int GAMEPARTICLE_DAOJU1 = 26;
	public static final int GAMEPARTICLE_DIANSHICJ = 27;
	public static final int GAMEPARTICLE_EATITEM = 28;
	public static final int GAMEPARTICLE_FLY = 29;
	public static final int GAMEPARTICLE_FLYS = 30;
	public static final int GAMEPARTICLE_FLYX15 = 31;
	public static final int GAMEPARTICLE_FLYX2 = 32;
	public static final int GAMEPARTICLE_GET1K = 33;
	public static final int GAMEPARTICLE_GUANKASHENGLI1 = 34;
	public static final int GAMEPARTICLE_GUANKASHENGLI2 = 35;
	public static final int GAMEPARTICLE_JINGJI_BEIJI = 36;
	public static final int GAMEPARTICLE_JINGJI_GONGJI = 37;
	public static final int GAMEPARTICLE_JUMP2 = 38;
	public static final int GAMEPARTICLE_LIBAO_GOUMAIFUHUO = 39;
	public static final int GAMEPARTICLE_LUZHANG_HUOQUAN = 40;
	public static final int GAMEPARTICLE_MAGNET = 41;
	/**
	 * The magnet family has two entries, magnet (41) and magnetS (42), so the S form is the base
	 * plus one here, the same as fly (29) and flyS (30) further up.
	 */
	public static final int GAMEPARTICLE_MAGNETS = 42;
	public static final int GAMEPARTICLE_MISSILEFIRE = 43;
	public static final int GAMEPARTICLE_MISSLIELINE = 44;
	public static final int GAMEPARTICLE_MOVEFOG = 45;
	public static final int GAMEPARTICLE_NEON = 46;
	public static final int GAMEPARTICLE_PAOPAO = 47;
	public static final int GAMEPARTICLE_RENWU_DAWA_ATTACK = 48;
	public static final int GAMEPARTICLE_RENWU_SHEJING_ATTACK = 49;
	public static final int GAMEPARTICLE_RENWU_XIAOHUDIE_ATTACK = 50;
	public static final int GAMEPARTICLE_RENWU_XIAOJINGANG_ATTACK = 51;
	public static final int GAMEPARTICLE_RENWU_XIEZIDAWANG_ATTACK = 52;
	public static final int GAMEPARTICLE_SAKURA = 53;
	/**
	 * The shield family differs from fly: shield (54) is followed by shieldClear (55), so shieldS
	 * is 56, shieldx15 is 57 and shieldx2 is 58, two more than the base instead of one. Code that
	 * derives a variant by offset from a base would pick the wrong file here.
	 */
	public static final int GAMEPARTICLE_SHIELD = 54;
	public static final int GAMEPARTICLE_SHIELDCLEAR = 55;
	public static final int GAMEPARTICLE_SHIELDS = 56;
	public static final int GAMEPARTICLE_SHIELDX15 = 57;
	public static final int GAMEPARTICLE_SHIELDX2 = 58;
	public static final int GAMEPARTICLE_SPACE = 59;
	public static final int GAMEPARTICLE_SPACE1 = 60;
	public static final int GAMEPARTICLE_SPACE_BLUE = 61;
	public static final int GAMEPARTICLE_SPEED = 62;
	public static final int GAMEPARTICLE_SPEEDLINE = 63;
	public static final int GAMEPARTICLE_SPEEDLINEM = 64;
	public static final int GAMEPARTICLE_TREAD = 65;
	public static final int GAMEPARTICLE_TREADBIG = 66;
	/**
	 * Entries 67 to 78 carry a UI_ prefix but belong to the game particle set, so they index
	 * GAMEPARTICLE_NAME and pair with GAMEPARTICLE_PATH; they are not the same as the
	 * UIPARTICLE_UI_ constants further down, which index a different array.
	 */
	public static final int GAMEPARTICLE_UI_FUHUOANNIU = 67;
	public static final int GAMEPARTICLE_UI_HUAFEI_JIA1 = 68;
	public static final int GAMEPARTICLE_UI_HUAFEI_JIA10 = 69;
	public static final int GAMEPARTICLE_UI_HUAFEI_JIA2 = 70;
	public static final int GAMEPARTICLE_UI_HUAFEI_JIA5 = 71;
	public static final int GAMEPARTICLE_UI_HUAFEI_LIGHT = 72;
	public static final int GAMEPARTICLE_UI_JIEMIANXIUGAI_BAOXIANG = 73;
	public static final int GAMEPARTICLE_UI_JIEMIANXIUGAI_JIANTOU = 74;
	public static final int GAMEPARTICLE_UI_MISSIONTEXT = 75;
	public static final int GAMEPARTICLE_UI_MUBIAOFENSHU = 76;
	public static final int GAMEPARTICLE_UI_XINSHOU1 = 77;
	public static final int GAMEPARTICLE_UI_ZHUAHUOBAOXIANG = 78;
	public static final int GAMEPARTICLE_ULTRAMANCHIDAOJV = 79;
	public static final int GAMEPARTICLE_VEHICLE2AIR = 80;
	public static final int GAMEPARTICLE_VEHICLEAIR1 = 81;
	public static final int GAMEPARTICLE_VEHICLEAIR3 = 82;
	public static final int GAMEPARTICLE_YXZ_3XING = 83;
	/**
	 * 84 is the last GAMEPARTICLE_ value and the last entry of GAMEPARTICLE_NAME; it names
	 * "zhuahuobaoxiang.px", a different file from GAMEPARTICLE_UI_ZHUAHUOBAOXIANG at 78,
	 * "UI_zhuahuobaoxiang.px".
	 */
	public static final int GAMEPARTICLE_ZHUAHUOBAOXIANG = 84;

	/**
	 * Folder prefix for the game particle files. It is declared after the indices it goes with,
	 * which does not matter, since every field here is initialised from a literal and declaration
	 * order cannot change any value.
	 */
	public static final String GAMEPARTICLE_PATH = "gameParticle/";
	/**
	 * IMG_ values index imageNameStr and are also the units of packNameStr. Unlike the other asset
	 * kinds they are declared by name, not by value, so the numbers jump about in this listing
	 * while following each file's position in imageNameStr. Values 0 to 3 form pack "activeValue"
	 * (row 0 of packNameStr, bounds "0" and "4"); the values 4 to 15 appear much further down, as
	 * IMG_GONGXIHUODE, IMG_HUANGJIN and the rest.
	 */
	public static final int IMG_ACTIVEVALUE1 = 0;

	/**
	 * The suffixes 1, 2, 4 and 5 are file-name suffixes, not positions: IMG_ACTIVEVALUE4 is 2 and
	 * IMG_ACTIVEVALUE5 is 3, so a value cannot be computed as IMG_ACTIVEVALUE1 + n - 1 once n
	 * passes 2.
	 */
	public static final int IMG_ACTIVEVALUE2 = 1;
	public static final int IMG_ACTIVEVALUE4 = 2;
	public static final int IMG_ACTIVEVALUE5 = 3;
	/**
	 * Values 16 to 39 are eight background sets of three images each, bga0-2 through bgh0-2, and
	 * each set is its own pack: PACK_BG1 covers 16 to 18, PACK_BG2 covers 19 to 21, up to PACK_BG8
	 * at 37 to 39. The first image of set k, for k from 1 to 8, is 16 + 3 * (k - 1); for k = 3
	 * that is 22, IMG_BGC0.
	 */
	public static final int IMG_BGA0 = 16;
	public static final int IMG_BGA1 = 17;
	public static final int IMG_BGA2 = 18;
	public static final int IMG_BGB0 = 19;
	public static final int IMG_BGB1 = 20;
	public static final int IMG_BGB2 = 21;
	public static final int IMG_BGC0 = 22;
	public static final int IMG_BGC1 = 23;
	public static final int IMG_BGC2 = 24;
	public static final int IMG_BGD0 = 25;
	public static final int IMG_BGD1 = 26;
	public static final int IMG_BGD2 = 27;
	public static final int IMG_BGE0 = 28;
	public static final int IMG_BGE1 = 29;
	public static final int IMG_BGE2 = 30;
	public static final int IMG_BGF0 = 31;
	public static final int IMG_BGF1 = 32;
	public static final int IMG_BGF2 = 33;
	public static final int IMG_BGG0 = 34;
	public static final int IMG_BGG1 = 35;
	public static final int IMG_BGG2 = 36;
	public static final int IMG_BGH0 = 37;
	public static final int IMG_BGH1 = 38;
	public static final int IMG_BGH2 = 39;
	/**
	 * bgsky0 and bgsky1 (40 and 41) fill PACK_BGSKY, whose bounds "40" and "42" hold two images;
	 * they are not a ninth three-image set, so the 16 + 3 * (k - 1) rule stops at k = 8.
	 */
	public static final int IMG_BGSKY0 = 40;
	public static final int IMG_BGSKY1 = 41;
	/**
	 * The 18 bigmap images take 42 to 59, and the number in a name is not its offset: bigmap0 is
	 * 42 and bigmap1 is 43, then bigmap10 to bigmap17 take 44 to 51 and bigmap2 lands at 52. A map
	 * number n therefore needs a lookup, not 42 + n; for n = 2, 42 + 2 = 44 would give bigmap10.
	 */
	public static final int IMG_BIGMAP0 = 42;
	public static final int IMG_BIGMAP1 = 43;
	public static final int IMG_BIGMAP10 = 44;
	public static final int IMG_BIGMAP11 = 45;
	public static final int IMG_BIGMAP12 = 46;
	public static final int IMG_BIGMAP13 = 47;
	public static final int IMG_BIGMAP14 = 48;
	public static final int IMG_BIGMAP15 = 49;
	public static final int IMG_BIGMAP16 = 50;
	public static final int IMG_BIGMAP17 = 51;
	public static final int IMG_BIGMAP2 = 52;
	public static final int IMG_BIGMAP3 = 53;
	public static final int IMG_BIGMAP4 = 54;
	public static final int IMG_BIGMAP5 = 55;
	public static final int IMG_BIGMAP6 = 56;
	public static final int IMG_BIGMAP7 = 57;
	public static final int IMG_BIGMAP8 = 58;
	public static final int IMG_BIGMAP9 = 59;
	/**
	 * Button images span 60 to 122, exactly the range of PACK_BUTTON (bounds "60" and "123"). As
	 * with bigmap, the numbers in the names do not give the order: IMG_BUTTON2 is 72 while
	 * IMG_BUTTON10 is 62.
	 */
	public static final int IMG_BUTTON0 = 60;
	public static final int IMG_BUTTON1 = 61;
	public static final int IMG_BUTTON10 = 62;
	public static final int IMG_BUTTON11 = 63;
	public static final int IMG_BUTTON12 = 64;
	public static final int IMG_BUTTON13 = 65;
	public static final int IMG_BUTTON14 = 66;
	public static final int IMG_BUTTON15 = 67;
	public static final int IMG_BUTTON16 = 68;
	public static final int IMG_BUTTON17 = 69;
	public static final int IMG_BUTTON18 = 70;
	public static final int IMG_BUTTON19 = 71;
	public static final int IMG_BUTTON2 = 72;
	public static final int IMG_BUTTON20 = 73;
	public static final int IMG_BUTTON21 = 74;
	public static final int IMG_BUTTON22 = 75;
	public static final int IMG_BUTTON23 = 76;
	public static final int IMG_BUTTON24 = 77;
	public static final int IMG_BUTTON25 = 78;
	public static final int IMG_BUTTON26 = 79;
	public static final int IMG_BUTTON27 = 80;
	/**
	 * No constant ends in 28, so IMG_BUTTON27 (80) is followed directly by IMG_BUTTON29 (81); the
	 * same happens between 50 and 52 (105 and 106). The button range thus holds 63 images, 122 -
	 * 60 + 1, although the suffixes go up to 64.
	 */
	public static final int IMG_BUTTON29 = 81;
	public static final int IMG_BUTTON3 = 82;
	public static final int IMG_BUTTON30 = 83;
	public static final int IMG_BUTTON31 = 84;
	public static final int IMG_BUTTON32 = 85;
	public static final int IMG_BUTTON33 = 86;
	public static final int IMG_BUTTON34 = 87;
	public static final int IMG_BUTTON35 = 88;
	public static final int IMG_BUTTON36 = 89;
	public static final int IMG_BUTTON37 = 90;
	public static final int IMG_BUTTON38 = 91;
	public static final int IMG_BUTTON39 = 92;
	public static final int IMG_BUTTON4 = 93;
	public static final int IMG_BUTTON40 = 94;
	public static final int IMG_BUTTON41 = 95;
	public static final int IMG_BUTTON42 = 96;
	public static final int IMG_BUTTON43 = 97;
	public static final int IMG_BUTTON44 = 98;
	public static final int IMG_BUTTON45 = 99;
	public static final int IMG_BUTTON46 = 100;
	public static final int IMG_BUTTON47 = 101;
	public static final int IMG_BUTTON48 = 102;
	public static final int IMG_BUTTON49 = 103;
	public static final int IMG_BUTTON5 = 104;
	public static final int IMG_BUTTON50 = 105;
	public static final int IMG_BUTTON52 = 106;
	public static final int IMG_BUTTON53 = 107;
	public static final int IMG_BUTTON54 = 108;
	public static final int IMG_BUTTON55 = 109;
	public static final int IMG_BUTTON56 = 110;
	public static final int IMG_BUTTON57 = 111;
	public static final int IMG_BUTTON58 = 112;
	public static final int IMG_BUTTON59 = 113;
	public static final int IMG_BUTTON6 = 114;
	public static final int IMG_BUTTON60 = 115;
	public static final int IMG_BUTTON61 = 116;
	public static final int IMG_BUTTON62 = 117;
	public static final int IMG_BUTTON63 = 118;
	public static final int IMG_BUTTON64 = 119;
	public static final int IMG_BUTTON7 = 120;
	public static final int IMG_BUTTON8 = 121;
	public static final int IMG_BUTTON9 = 122;
	/**
	 * Character images fill 123 to 239, the whole PACK_CHARACTER range ("123" to "240"), 117
	 * values and the largest pack. Names mix a number with an optional letter a or b, and their
	 * order puts IMG_CHARACTER10A (127) right after IMG_CHARACTER103 (126) and IMG_CHARACTER1A
	 * (204) after IMG_CHARACTER19B (203).
	 */
	public static final int IMG_CHARACTER100 = 123;
	public static final int IMG_CHARACTER101 = 124;
	public static final int IMG_CHARACTER102 = 125;
	public static final int IMG_CHARACTER103 = 126;
	public static final int IMG_CHARACTER10A = 127;
	public static final int IMG_CHARACTER10B = 128;
	public static final int IMG_CHARACTER111 = 129;
	public static final int IMG_CHARACTER112 = 130;
	public static final int IMG_CHARACTER113 = 131;
	public static final int IMG_CHARACTER114 = 132;
	public static final int IMG_CHARACTER115 = 133;
	public static final int IMG_CHARACTER116 = 134;
	public static final int IMG_CHARACTER117 = 135;
	public static final int IMG_CHARACTER118 = 136;
	public static final int IMG_CHARACTER119 = 137;
	public static final int IMG_CHARACTER11A = 138;
	public static final int IMG_CHARACTER11B = 139;
	public static final int IMG_CHARACTER120 = 140;
	public static final int IMG_CHARACTER121 = 141;
	public static final int IMG_CHARACTER122 = 142;
	public static final int IMG_CHARACTER123 = 143;
	public static final int IMG_CHARACTER124 = 144;
	public static final int IMG_CHARACTER125 = 145;
	public static final int IMG_CHARACTER126 = 146;
	public static final int IMG_CHARACTER127 = 147;
	public static final int IMG_CHARACTER128 = 148;
	public static final int IMG_CHARACTER129 = 149;
	public static final int IMG_CHARACTER12A = 150;
	public static final int IMG_CHARACTER12B = 151;
	public static final int IMG_CHARACTER130 = 152;
	public static final int IMG_CHARACTER131 = 153;
	public static final int IMG_CHARACTER132 = 154;
	public static final int IMG_CHARACTER133 = 155;
	public static final int IMG_CHARACTER134 = 156;
	public static final int IMG_CHARACTER135 = 157;
	public static final int IMG_CHARACTER136 = 158;
	public static final int IMG_CHARACTER137 = 159;
	public static final int IMG_CHARACTER138 = 160;
	public static final int IMG_CHARACTER139 = 161;
	public static final int IMG_CHARACTER13A = 162;
	public static final int IMG_CHARACTER13B = 163;
	public static final int IMG_CHARACTER140 = 164;
	public static final int IMG_CHARACTER141 = 165;
	public static final int IMG_CHARACTER142 = 166;
	public static final int IMG_CHARACTER143 = 167;
	public static final int IMG_CHARACTER144 = 168;
	public static final int IMG_CHARACTER145 = 169;
	public static final int IMG_CHARACTER146 = 170;
	public static final int IMG_CHARACTER14A = 171;
	public static final int IMG_CHARACTER14B = 172;
	/**
	 * No constants exist for 147 to 152, so IMG_CHARACTER14B (172) is followed directly by
	 * IMG_CHARACTER153 (173).
	 */
	public static final int IMG_CHARACTER153 = 173;
	public static final int IMG_CHARACTER154 = 174;
	public static final int IMG_CHARACTER155 = 175;
	public static final int IMG_CHARACTER156 = 176;
	public static final int IMG_CHARACTER157 = 177;
	public static final int IMG_CHARACTER158 = 178;
	public static final int IMG_CHARACTER159 = 179;
	public static final int IMG_CHARACTER15A = 180;
	public static final int IMG_CHARACTER15B = 181;
	public static final int IMG_CHARACTER160 = 182;
	public static final int IMG_CHARACTER161 = 183;
	public static final int IMG_CHARACTER162 = 184;
	public static final int IMG_CHARACTER163 = 185;
	public static final int IMG_CHARACTER164 = 186;
	public static final int IMG_CHARACTER165 = 187;
	public static final int IMG_CHARACTER166 = 188;
	public static final int IMG_CHARACTER167 = 189;
	public static final int IMG_CHARACTER168 = 190;
	public static final int IMG_CHARACTER169 = 191;
	public static final int IMG_CHARACTER16A = 192;
	public static final int IMG_CHARACTER16B = 193;
	public static final int IMG_CHARACTER170 = 194;
	public static final int IMG_CHARACTER171 = 195;
	public static final int IMG_CHARACTER172 = 196;
	public static final int IMG_CHARACTER173 = 197;
	public static final int IMG_CHARACTER17A = 198;
	public static final int IMG_CHARACTER17B = 199;
	public static final int IMG_CHARACTER18A = 200;
	public static final int IMG_CHARACTER18B = 201;
	public static final int IMG_CHARACTER19A = 202;
	public static final int IMG_CHARACTER19B = 203;
	public static final int IMG_CHARACTER1A = 204;
	public static final int IMG_CHARACTER1B = 205;
	public static final int IMG_CHARACTER20A = 206;
	public static final int IMG_CHARACTER20B = 207;
	public static final int IMG_CHARACTER21A = 208;
	public static final int IMG_CHARACTER21B = 209;
	public static final int IMG_CHARACTER22A = 210;
	public static final int IMG_CHARACTER22B = 211;
	public static final int IMG_CHARACTER2A = 212;
	public static final int IMG_CHARACTER2B = 213;
	public static final int IMG_CHARACTER3A = 214;
	public static final int IMG_CHARACTER3B = 215;
	public static final int IMG_CHARACTER4A = 216;
	public static final int IMG_CHARACTER4B = 217;
	public static final int IMG_CHARACTER5A = 218;
	public static final int IMG_CHARACTER5B = 219;
	public static final int IMG_CHARACTER6A = 220;
	public static final int IMG_CHARACTER6B = 221;
	public static final int IMG_CHARACTER7A = 222;
	public static final int IMG_CHARACTER7B = 223;
	public static final int IMG_CHARACTER88 = 224;
	public static final int IMG_CHARACTER89 = 225;
	public static final int IMG_CHARACTER8A = 226;
	public static final int IMG_CHARACTER8B = 227;
	public static final int IMG_CHARACTER90 = 228;
	public static final int IMG_CHARACTER91 = 229;
	public static final int IMG_CHARACTER92 = 230;
	public static final int IMG_CHARACTER93 = 231;
	public static final int IMG_CHARACTER94 = 232;
	public static final int IMG_CHARACTER95 = 233;
	public static final int IMG_CHARACTER96 = 234;
	public static final int IMG_CHARACTER97 = 235;
	public static final int IMG_CHARACTER98 = 236;
	public static final int IMG_CHARACTER99 = 237;
	public static final int IMG_CHARACTER9A = 238;
	public static final int IMG_CHARACTER9B = 239;
	/**
	 * The cj images are declared here by name but hold 413 to 424, after the helpAndAbout images
	 * (395 to 412) and before jchd (425 to 428). By range they fall inside PACK_JCHD, whose bounds
	 * are "413" and "429", so they are part of the "jchd" pack; no PACK_ constant names them on
	 * their own.
	 */
	public static final int IMG_CJ0 = 413;
	public static final int IMG_CJ1 = 414;
	public static final int IMG_CJ10 = 415;
	public static final int IMG_CJ11 = 416;
	public static final int IMG_CJ2 = 417;
	public static final int IMG_CJ3 = 418;
	public static final int IMG_CJ4 = 419;
	public static final int IMG_CJ5 = 420;
	public static final int IMG_CJ6 = 421;
	public static final int IMG_CJ7 = 422;
	public static final int IMG_CJ8 = 423;
	public static final int IMG_CJ9 = 424;
	/**
	 * Cover images 240 to 242 make up PACK_COVER ("240" to "243"); the third file is cover3, so
	 * IMG_COVER3 is 242, one after IMG_COVER1.
	 */
	public static final int IMG_COVER0 = 240;
	public static final int IMG_COVER1 = 241;
	public static final int IMG_COVER3 = 242;
	/**
	 * Equipment images take 243 to 304, 62 values, matching PACK_EQUIPMENT's range "243" to "305";
	 * the numeric suffixes again do not give the order, so IMG_EQUIPMENT10 (245) sits well before
	 * IMG_EQUIPMENT2 (255).
	 */
	public static final int IMG_EQUIPMENT0 = 243;
	public static final int IMG_EQUIPMENT1 = 244;
	public static final int IMG_EQUIPMENT10 = 245;
	public static final int IMG_EQUIPMENT11 = 246;
	public static final int IMG_EQUIPMENT12 = 247;
	public static final int IMG_EQUIPMENT13 = 248;
	public static final int IMG_EQUIPMENT14 = 249;
	public static final int IMG_EQUIPMENT15 = 250;
	public static final int IMG_EQUIPMENT16 = 251;
	public static final int IMG_EQUIPMENT17 = 252;
	public static final int IMG_EQUIPMENT18 = 253;
	public static final int IMG_EQUIPMENT19 = 254;
	public static final int IMG_EQUIPMENT2 = 255;
	public static final int IMG_EQUIPMENT20 = 256;
	public static final int IMG_EQUIPMENT21 = 257;
	public static final int IMG_EQUIPMENT22 = 258;
	public static final int IMG_EQUIPMENT23 = 259;
	public static final int IMG_EQUIPMENT24 = 260;
	public static final int IMG_EQUIPMENT25 = 261;
	public static final int IMG_EQUIPMENT26 = 262;
	public static final int IMG_EQUIPMENT27 = 263;
	public static final int IMG_EQUIPMENT28 = 264;
	public static final int IMG_EQUIPMENT29 = 265;
	public static final int IMG_EQUIPMENT3 = 266;
	public static final int IMG_EQUIPMENT30 = 267;
	public static final int IMG_EQUIPMENT31 = 268;
	public static final int IMG_EQUIPMENT32 = 269;
	public static final int IMG_EQUIPMENT33 = 270;
	public static final int IMG_EQUIPMENT34 = 271;
	public static final int IMG_EQUIPMENT35 = 272;
	public static final int IMG_EQUIPMENT36 = 273;
	public static final int IMG_EQUIPMENT37 = 274;
	public static final int IMG_EQUIPMENT38 = 275;
	public static final int IMG_EQUIPMENT39 = 276;
	public static final int IMG_EQUIPMENT4 = 277;
	public static final int IMG_EQUIPMENT40 = 278;
	public static final int IMG_EQUIPMENT41 = 279;
	public static final int IMG_EQUIPMENT42 = 280;
	public static final int IMG_EQUIPMENT43 = 281;
	public static final int IMG_EQUIPMENT44 = 282;
	public static final int IMG_EQUIPMENT45 = 283;
	public static final int IMG_EQUIPMENT46 = 284;
	public static final int IMG_EQUIPMENT47 = 285;
	public static final int IMG_EQUIPMENT48 = 286;
	public static final int IMG_EQUIPMENT49 = 287;
	public static final int IMG_EQUIPMENT5 = 288;
	public static final int IMG_EQUIPMENT50 = 289;
	public static final int IMG_EQUIPMENT51 = 290;
	public static final int IMG_EQUIPMENT52 = 291;
	public static final int IMG_EQUIPMENT53 = 292;
	public static final int IMG_EQUIPMENT54 = 293;
	public static final int IMG_EQUIPMENT55 = 294;
	public static final int IMG_EQUIPMENT56 = 295;
	public static final int IMG_EQUIPMENT57 = 296;
	public static final int IMG_EQUIPMENT58 = 297;
	public static final int IMG_EQUIPMENT59 = 298;
	public static final int IMG_EQUIPMENT6 = 299;
	public static final int IMG_EQUIPMENT60 = 300;
	public static final int IMG_EQUIPMENT61 = 301;
	public static final int IMG_EQUIPMENT7 = 302;
	public static final int IMG_EQUIPMENT8 = 303;
	public static final int IMG_EQUIPMENT9 = 304;
	/**
	 * Gift images span two packs: 305 to 371 fall in PACK_GIFT ("305" to "372") and 372 to 380 in
	 * PACK_GIFT1 ("372" to "381"). The split follows positions in imageNameStr, not the numbers in
	 * the names, so gift8 and gift9 (370 and 371) stay in the first pack while gift71 to gift79
	 * form the second.
	 */
	public static final int IMG_GIFT0 = 305;
	public static final int IMG_GIFT1 = 306;
	public static final int IMG_GIFT10 = 307;
	public static final int IMG_GIFT11 = 308;
	public static final int IMG_GIFT12 = 309;
	public static final int IMG_GIFT13 = 310;
	public static final int IMG_GIFT14 = 311;
	public static final int IMG_GIFT15 = 312;
	public static final int IMG_GIFT16 = 313;
	public static final int IMG_GIFT17 = 314;
	public static final int IMG_GIFT18 = 315;
	public static final int IMG_GIFT19 = 316;
	public static final int IMG_GIFT2 = 317;
	public static final int IMG_GIFT20 = 318;
	public static final int IMG_GIFT21 = 319;
	public static final int IMG_GIFT22 = 320;
	public static final int IMG_GIFT23 = 321;
	public static final int IMG_GIFT24 = 322;
	public static final int IMG_GIFT25 = 323;
	public static final int IMG_GIFT26 = 324;
	public static final int IMG_GIFT27 = 325;
	public static final int IMG_GIFT28 = 326;
	public static final int IMG_GIFT29 = 327;
	public static final int IMG_GIFT3 = 328;
	public static final int IMG_GIFT30 = 329;
	public static final int IMG_GIFT31 = 330;
	public static final int IMG_GIFT32 = 331;
	public static final int IMG_GIFT33 = 332;
	public static final int IMG_GIFT34 = 333;
	public static final int IMG_GIFT35 = 334;
	public static final int IMG_GIFT36 = 335;
	public static final int IMG_GIFT37 = 336;
	public static final int IMG_GIFT38 = 337;
	public static final int IMG_GIFT39 = 338;
	public static final int IMG_GIFT4 = 339;
	public static final int IMG_GIFT40 = 340;
	public static final int IMG_GIFT41 = 341;
	public static final int IMG_GIFT44 = 342;
	public static final int IMG_GIFT46 = 343;
	public static final int IMG_GIFT47 = 344;
	public static final int IMG_GIFT48 = 345;
	public static final int IMG_GIFT49 = 346;
	public static final int IMG_GIFT5 = 347;
	public static final int IMG_GIFT51 = 348;
	public static final int IMG_GIFT52 = 349;
	public static final int IMG_GIFT53 = 350;
	public static final int IMG_GIFT54 = 351;
	public static final int IMG_GIFT55 = 352;
	public static final int IMG_GIFT56 = 353;
	public static final int IMG_GIFT57 = 354;
	public static final int IMG_GIFT58 = 355;
	public static final int IMG_GIFT59 = 356;
	public static final int IMG_GIFT6 = 357;
	public static final int IMG_GIFT60 = 358;
	public static final int IMG_GIFT61 = 359;
	public static final int IMG_GIFT62 = 360;
	public static final int IMG_GIFT63 = 361;
	public static final int IMG_GIFT64 = 362;
	public static final int IMG_GIFT65 = 363;
	public static final int IMG_GIFT66 = 364;
	public static final int IMG_GIFT67 = 365;
	public static final int IMG_GIFT68 = 366;
	public static final int IMG_GIFT69 = 367;
	public static final int IMG_GIFT7 = 368;
	public static final int IMG_GIFT70 = 369;
	/**
	 * Here the declared order departs from value order: IMG_GIFT71 to IMG_GIFT79 are written
	 * before IMG_GIFT8 and IMG_GIFT9 but carry larger values, 372 to 380, because imageNameStr
	 * lists "gift8.png" and "gift9.png" before "gift71.png". These nine values are exactly the
	 * contents of pack "gift1".
	 */
	public static final int IMG_GIFT71 = 372;
	public static final int IMG_GIFT72 = 373;
	public static final int IMG_GIFT73 = 374;
	public static final int IMG_GIFT74 = 375;
	public static final int IMG_GIFT75 = 376;
	public static final int IMG_GIFT76 = 377;
	public static final int IMG_GIFT77 = 378;
	public static final int IMG_GIFT78 = 379;
	public static final int IMG_GIFT79 = 380;
	public static final int IMG_GIFT8 = 370;
	public static final int IMG_GIFT9 = 371;

	/**
	 * Values 4 to 15 sit between the activeValue images and the backgrounds in imageNameStr and
	 * make up PACK_BAOYUE ("4" to "16"), twelve images none of whose names contains the pack name;
	 * the pack of an image can only be found by its value, never from its constant name.
	 */
	public static final int IMG_GONGXIHUODE = 4;
	/**
	 * Head images 381 to 394 fill PACK_HEAD ("381" to "395"), 14 values; IMG_HEAD10 to IMG_HEAD13
	 * come right after IMG_HEAD1, at 383 to 386, so IMG_HEAD2 is 387.
	 */
	public static final int IMG_HEAD0 = 381;
	public static final int IMG_HEAD1 = 382;
	public static final int IMG_HEAD10 = 383;
	public static final int IMG_HEAD11 = 384;
	public static final int IMG_HEAD12 = 385;
	public static final int IMG_HEAD13 = 386;
	public static final int IMG_HEAD2 = 387;
	public static final int IMG_HEAD3 = 388;
	public static final int IMG_HEAD4 = 389;
	public static final int IMG_HEAD5 = 390;
	public static final int IMG_HEAD6 = 391;
	public static final int IMG_HEAD7 = 392;
	public static final int IMG_HEAD8 = 393;
	public static final int IMG_HEAD9 = 394;
	/**
	 * helpAndAbout images occupy 395 to 412, the full range of PACK_HELPANDABOUT; the file names
	 * behind these uppercase constants are mixed case, as in "helpAndAbout0.png".
	 */
	public static final int IMG_HELPANDABOUT0 = 395;
	public static final int IMG_HELPANDABOUT1 = 396;
	public static final int IMG_HELPANDABOUT10 = 397;
	public static final int IMG_HELPANDABOUT11 = 398;
	public static final int IMG_HELPANDABOUT12 = 399;
	public static final int IMG_HELPANDABOUT13 = 400;
	public static final int IMG_HELPANDABOUT14 = 401;
	public static final int IMG_HELPANDABOUT15 = 402;
	public static final int IMG_HELPANDABOUT16 = 403;
	public static final int IMG_HELPANDABOUT17 = 404;
	public static final int IMG_HELPANDABOUT2 = 405;
	public static final int IMG_HELPANDABOUT3 = 406;
	public static final int IMG_HELPANDABOUT4 = 407;
	public static final int IMG_HELPANDABOUT5 = 408;
	public static final int IMG_HELPANDABOUT6 = 409;
	public static final int IMG_HELPANDABOUT7 = 410;
	public static final int IMG_HELPANDABOUT8 = 411;
	public static final int IMG_HELPANDABOUT9 = 412;

	public static final int IMG_HUANGJIN = 5;

	public static final int IMG_HUANGJINLIBAO = 6;

	/**
	 * The four jchd images, 425 to 428, are the tail of the jchd range 413 to 428, whose first
	 * twelve positions hold the IMG_CJ images.
	 */
	public static final int IMG_JCHD0 = 425;
	public static final int IMG_JCHD1 = 426;
	public static final int IMG_JCHD2 = 427;
	public static final int IMG_JCHD3 = 428;

	/**
	 * The jinxu suffixes follow the same non-numeric order: IMG_JINXU12 (7) and IMG_JINXU15 (8)
	 * come before IMG_JINXU8 (9), and all three belong to the baoyue range 4 to 15.
	 */
	public static final int IMG_JINXU12 = 7;
	public static final int IMG_JINXU15 = 8;
	public static final int IMG_JINXU8 = 9;

	/**
	 * Pack "lucKDraw" (PACK_LUCKDRAW, 429 to 443) holds 15 images whose file names keep the
	 * capital K. Only suffixes 0, 1, 2 and 14 to 25 exist, and IMG_LUCKDRAW14 is 431, right after
	 * IMG_LUCKDRAW1 at 430, while IMG_LUCKDRAW2 is 437.
	 */
	public static final int IMG_LUCKDRAW0 = 429;
	public static final int IMG_LUCKDRAW1 = 430;
	public static final int IMG_LUCKDRAW14 = 431;
	public static final int IMG_LUCKDRAW15 = 432;
	public static final int IMG_LUCKDRAW16 = 433;
	public static final int IMG_LUCKDRAW17 = 434;
	public static final int IMG_LUCKDRAW18 = 435;
	public static final int IMG_LUCKDRAW19 = 436;
	public static final int IMG_LUCKDRAW2 = 437;
	public static final int IMG_LUCKDRAW20 = 438;
	public static final int IMG_LUCKDRAW21 = 439;
	public static final int IMG_LUCKDRAW22 = 440;
	public static final int IMG_LUCKDRAW23 = 441;
	public static final int IMG_LUCKDRAW24 = 442;
	public static final int IMG_LUCKDRAW25 = 443;
	/**
	 * Main interface images 444 to 460 are the range of PACK_MAININTERFACE ("444" to "461"), 17
	 * values.
	 */
	public static final int IMG_MAININTERFACE0 = 444;
	public static final int IMG_MAININTERFACE1 = 445;
	public static final int IMG_MAININTERFACE10 = 446;
	public static final int IMG_MAININTERFACE11 = 447;
	public static final int IMG_MAININTERFACE12 = 448;
	public static final int IMG_MAININTERFACE13 = 449;
	public static final int IMG_MAININTERFACE14 = 450;
	public static final int IMG_MAININTERFACE15 = 451;
	public static final int IMG_MAININTERFACE16 = 452;
	public static final int IMG_MAININTERFACE2 = 453;
	public static final int IMG_MAININTERFACE3 = 454;
	public static final int IMG_MAININTERFACE4 = 455;
	public static final int IMG_MAININTERFACE5 = 456;
	public static final int IMG_MAININTERFACE6 = 457;
	public static final int IMG_MAININTERFACE7 = 458;
	public static final int IMG_MAININTERFACE8 = 459;
	public static final int IMG_MAININTERFACE9 = 460;
	/**
	 * Medal images 461 to 472 fill PACK_MEDAL, twelve values.
	 */
	public static final int IMG_MEDAL0 = 461;
	public static final int IMG_MEDAL1 = 462;
	public static final int IMG_MEDAL10 = 463;
	public static final int IMG_MEDAL11 = 464;
	public static final int IMG_MEDAL2 = 465;
	public static final int IMG_MEDAL3 = 466;
	public static final int IMG_MEDAL4 = 467;
	public static final int IMG_MEDAL5 = 468;
	public static final int IMG_MEDAL6 = 469;
	public static final int IMG_MEDAL7 = 470;
	public static final int IMG_MEDAL8 = 471;
	public static final int IMG_MEDAL9 = 472;
	/**
	 * IMG_MEIRI, IMG_MEIRILINGQU, IMG_MONEY15 and IMG_MONEY8 (10 to 13) belong to the baoyue range
	 * 4 to 15, although they are declared here among the medal and notice constants.
	 */
	public static final int IMG_MEIRI = 10;
	public static final int IMG_MEIRILINGQU = 11;
	public static final int IMG_MONEY15 = 12;
	public static final int IMG_MONEY8 = 13;
	/**
	 * Notice images 473 to 478, six values, form PACK_NOTICE.
	 */
	public static final int IMG_NOTICE0 = 473;
	public static final int IMG_NOTICE1 = 474;
	public static final int IMG_NOTICE2 = 475;
	public static final int IMG_NOTICE3 = 476;
	public static final int IMG_NOTICE4 = 477;
	public static final int IMG_NOTICE5 = 478;
	/**
	 * Number images 479 to 500 form PACK_NUMBER; they are 22 separate files, and IMG_NUMBER0 + 2
	 * is 481, which is IMG_NUMBER10, not IMG_NUMBER2 (491), so digit images have to be picked
	 * through their constants.
	 */
	public static final int IMG_NUMBER0 = 479;
	public static final int IMG_NUMBER1 = 480;
	public static final int IMG_NUMBER10 = 481;
	public static final int IMG_NUMBER11 = 482;
	public static final int IMG_NUMBER12 = 483;
	public static final int IMG_NUMBER13 = 484;
	public static final int IMG_NUMBER14 = 485;
	public static final int IMG_NUMBER15 = 486;
	public static final int IMG_NUMBER16 = 487;
	public static final int IMG_NUMBER17 = 488;
	public static final int IMG_NUMBER18 = 489;
	public static final int IMG_NUMBER19 = 490;
	public static final int IMG_NUMBER2 = 491;
	public static final int IMG_NUMBER20 = 492;
	public static final int IMG_NUMBER21 = 493;
	public static final int IMG_NUMBER3 = 494;
	public static final int IMG_NUMBER4 = 495;
	public static final int IMG_NUMBER5 = 496;
	public static final int IMG_NUMBER6 = 497;
	public static final int IMG_NUMBER7 = 498;
	public static final int IMG_NUMBER8 = 499;
	public static final int IMG_NUMBER9 = 500;
	/**
	 * Pet images take 501 to 529, 29 values, the range of PACK_PET.
	 */
	public static final int IMG_PET0 = 501;
	public static final int IMG_PET1 = 502;
	public static final int IMG_PET10 = 503;
	public static final int IMG_PET11 = 504;
	public static final int IMG_PET12 = 505;
	public static final int IMG_PET13 = 506;
	public static final int IMG_PET14 = 507;
	public static final int IMG_PET15 = 508;
	public static final int IMG_PET16 = 509;
	public static final int IMG_PET17 = 510;
	public static final int IMG_PET18 = 511;
	public static final int IMG_PET19 = 512;
	public static final int IMG_PET2 = 513;
	public static final int IMG_PET20 = 514;
	public static final int IMG_PET21 = 515;
	public static final int IMG_PET22 = 516;
	public static final int IMG_PET23 = 517;
	public static final int IMG_PET24 = 518;
	public static final int IMG_PET25 = 519;
	public static final int IMG_PET26 = 520;
	public static final int IMG_PET27 = 521;
	public static final int IMG_PET28 = 522;
	public static final int IMG_PET3 = 523;
	public static final int IMG_PET4 = 524;
	public static final int IMG_PET5 = 525;
	public static final int IMG_PET6 = 526;
	public static final int IMG_PET7 = 527;
	public static final int IMG_PET8 = 528;
	public static final int IMG_PET9 = 529;
	/**
	 * PK images 530 to 536 form PACK_PK; the four pk_ckxx images 537 to 540 that follow have their
	 * own pack, PACK_PK_CKXX, even though their names share the pk prefix.
	 */
	public static final int IMG_PK0 = 530;
	public static final int IMG_PK1 = 531;
	public static final int IMG_PK2 = 532;
	public static final int IMG_PK3 = 533;
	public static final int IMG_PK4 = 534;
	public static final int IMG_PK5 = 535;
	public static final int IMG_PK6 = 536;
	public static final int IMG_PK_CKXX0 = 537;
	public static final int IMG_PK_CKXX1 = 538;
	public static final int IMG_PK_CKXX2 = 539;
	public static final int IMG_PK_CKXX3 = 540;
	/**
	 * Public images span 541 to 598, but PACK_PUBLIC ends at "600" exclusive, so the pack also
	 * contains 599, IMG_SUO ("suo.png"), which is declared far below among the S names.
	 */
	public static final int IMG_PUBLIC0 = 541;
	public static final int IMG_PUBLIC1 = 542;
	public static final int IMG_PUBLIC10 = 543;
	public static final int IMG_PUBLIC11 = 544;
	public static final int IMG_PUBLIC12 = 545;
	public static final int IMG_PUBLIC13 = 546;
	public static final int IMG_PUBLIC14 = 547;
	public static final int IMG_PUBLIC15 = 548;
	public static final int IMG_PUBLIC16 = 549;
	public static final int IMG_PUBLIC17 = 550;
	public static final int IMG_PUBLIC18 = 551;
	public static final int IMG_PUBLIC19 = 552;
	public static final int IMG_PUBLIC2 = 553;
	public static final int IMG_PUBLIC20 = 554;
	public static final int IMG_PUBLIC21 = 555;
	public static final int IMG_PUBLIC22 = 556;
	public static final int IMG_PUBLIC23 = 557;
	public static final int IMG_PUBLIC24 = 558;
	public static final int IMG_PUBLIC25 = 559;
	public static final int IMG_PUBLIC26 = 560;
	public static final int IMG_PUBLIC27 = 561;
	public static final int IMG_PUBLIC28 = 562;
	public static final int IMG_PUBLIC29 = 563;
	public static final int IMG_PUBLIC3 = 564;
	public static final int IMG_PUBLIC30 = 565;
	public static final int IMG_PUBLIC31 = 566;
	public static final int IMG_PUBLIC32 = 567;
	public static final int IMG_PUBLIC33 = 568;
	public static final int IMG_PUBLIC34 = 569;
	public static final int IMG_PUBLIC35 = 570;
	public static final int IMG_PUBLIC36 = 571;
	public static final int IMG_PUBLIC37 = 572;
	public static final int IMG_PUBLIC38 = 573;
	public static final int IMG_PUBLIC39 = 574;
	public static final int IMG_PUBLIC4 = 575;
	public static final int IMG_PUBLIC40 = 576;
	public static final int IMG_PUBLIC41 = 577;
	public static final int IMG_PUBLIC42 = 578;
	public static final int IMG_PUBLIC43 = 579;
	public static final int IMG_PUBLIC44 = 580;
	public static final int IMG_PUBLIC45 = 581;
	public static final int IMG_PUBLIC46 = 582;
	public static final int IMG_PUBLIC47 = 583;
	public static final int IMG_PUBLIC48 = 584;
	public static final int IMG_PUBLIC49 = 585;
	public static final int IMG_PUBLIC5 = 586;
	public static final int IMG_PUBLIC50 = 587;
	public static final int IMG_PUBLIC51 = 588;
	public static final int IMG_PUBLIC52 = 589;
	public static final int IMG_PUBLIC53 = 590;
	public static final int IMG_PUBLIC54 = 591;
	public static final int IMG_PUBLIC55 = 592;
	public static final int IMG_PUBLIC56 = 593;
	public static final int IMG_PUBLIC57 = 594;
	public static final int IMG_PUBLIC6 = 595;
	public static final int IMG_PUBLIC7 = 596;
	public static final int IMG_PUBLIC8 = 597;
	public static final int IMG_PUBLIC9 = 598;
	/**
	 * Ranking list images start at 600, right after IMG_SUO, and end at 617; PACK_RANKINGLIST
	 * covers "600" to "618".
	 */
	public static final int IMG_RANKINGLIST0 = 600;
	public static final int IMG_RANKINGLIST1 = 601;
	public static final int IMG_RANKINGLIST10 = 602;
	public static final int IMG_RANKINGLIST11 = 603;
	public static final int IMG_RANKINGLIST12 = 604;
	public static final int IMG_RANKINGLIST13 = 605;
	public static final int IMG_RANKINGLIST14 = 606;
	public static final int IMG_RANKINGLIST15 = 607;
	public static final int IMG_RANKINGLIST16 = 608;
	public static final int IMG_RANKINGLIST17 = 609;
	public static final int IMG_RANKINGLIST2 = 610;
	public static final int IMG_RANKINGLIST3 = 611;
	public static final int IMG_RANKINGLIST4 = 612;
	public static final int IMG_RANKINGLIST5 = 613;
	public static final int IMG_RANKINGLIST6 = 614;
	public static final int IMG_RANKINGLIST7 = 615;
	public static final int IMG_RANKINGLIST8 = 616;
	public static final int IMG_RANKINGLIST9 = 617;
	/**
	 * Resurrection images 618 to 627, ten values, form PACK_RESURRECTION.
	 */
	public static final int IMG_RESURRECTION0 = 618;
	public static final int IMG_RESURRECTION1 = 619;
	public static final int IMG_RESURRECTION2 = 620;
	public static final int IMG_RESURRECTION3 = 621;
	public static final int IMG_RESURRECTION4 = 622;
	public static final int IMG_RESURRECTION5 = 623;
	public static final int IMG_RESURRECTION6 = 624;
	public static final int IMG_RESURRECTION7 = 625;
	public static final int IMG_RESURRECTION8 = 626;
	public static final int IMG_RESURRECTION9 = 627;
	/**
	 * Settlement images 628 to 699, 72 values, form the second-largest pack. Name suffixes run
	 * from 0 to 72 except 6, which has no file, so IMG_SETTLEMENT7 (694) directly follows
	 * IMG_SETTLEMENT69 (693).
	 */
	public static final int IMG_SETTLEMENT0 = 628;
	public static final int IMG_SETTLEMENT1 = 629;
	public static final int IMG_SETTLEMENT10 = 630;
	public static final int IMG_SETTLEMENT11 = 631;
	public static final int IMG_SETTLEMENT12 = 632;
	public static final int IMG_SETTLEMENT13 = 633;
	public static final int IMG_SETTLEMENT14 = 634;
	public static final int IMG_SETTLEMENT15 = 635;
	public static final int IMG_SETTLEMENT16 = 636;
	public static final int IMG_SETTLEMENT17 = 637;
	public static final int IMG_SETTLEMENT18 = 638;
	public static final int IMG_SETTLEMENT19 = 639;
	public static final int IMG_SETTLEMENT2 = 640;
	public static final int IMG_SETTLEMENT20 = 641;
	public static final int IMG_SETTLEMENT21 = 642;
	public static final int IMG_SETTLEMENT22 = 643;
	public static final int IMG_SETTLEMENT23 = 644;
	public static final int IMG_SETTLEMENT24 = 645;
	public static final int IMG_SETTLEMENT25 = 646;
	public static final int IMG_SETTLEMENT26 = 647;
	public static final int IMG_SETTLEMENT27 = 648;
	public static final int IMG_SETTLEMENT28 = 649;
	public static final int IMG_SETTLEMENT29 = 650;
	public static final int IMG_SETTLEMENT3 = 651;
	public static final int IMG_SETTLEMENT30 = 652;
	public static final int IMG_SETTLEMENT31 = 653;
	public static final int IMG_SETTLEMENT32 = 654;
	public static final int IMG_SETTLEMENT33 = 655;
	public static final int IMG_SETTLEMENT34 = 656;
	public static final int IMG_SETTLEMENT35 = 657;
	public static final int IMG_SETTLEMENT36 = 658;
	public static final int IMG_SETTLEMENT37 = 659;
	public static final int IMG_SETTLEMENT38 = 660;
	public static final int IMG_SETTLEMENT39 = 661;
	public static final int IMG_SETTLEMENT4 = 662;
	public static final int IMG_SETTLEMENT40 = 663;
	public static final int IMG_SETTLEMENT41 = 664;
	public static final int IMG_SETTLEMENT42 = 665;
	public static final int IMG_SETTLEMENT43 = 666;
	public static final int IMG_SETTLEMENT44 = 667;
	public static final int IMG_SETTLEMENT45 = 668;
	public static final int IMG_SETTLEMENT46 = 669;
	public static final int IMG_SETTLEMENT47 = 670;
	public static final int IMG_SETTLEMENT48 = 671;
	public static final int IMG_SETTLEMENT49 = 672;
	public static final int IMG_SETTLEMENT5 = 673;
	public static final int IMG_SETTLEMENT50 = 674;
	public static final int IMG_SETTLEMENT51 = 675;
	public static final int IMG_SETTLEMENT52 = 676;
	public static final int IMG_SETTLEMENT53 = 677;
	public static final int IMG_SETTLEMENT54 = 678;
	public static final int IMG_SETTLEMENT55 = 679;
	public static final int IMG_SETTLEMENT56 = 680;
	public static final int IMG_SETTLEMENT57 = 681;
	public static final int IMG_SETTLEMENT58 = 682;
	public static final int IMG_SETTLEMENT59 = 683;
	public static final int IMG_SETTLEMENT60 = 684;
	public static final int IMG_SETTLEMENT61 = 685;
	public static final int IMG_SETTLEMENT62 = 686;
	public static final int IMG_SETTLEMENT63 = 687;
	public static final int IMG_SETTLEMENT64 = 688;
	public static final int IMG_SETTLEMENT65 = 689;
	public static final int IMG_SETTLEMENT66 = 690;
	public static final int IMG_SETTLEMENT67 = 691;
	public static final int IMG_SETTLEMENT68 = 692;
	public static final int IMG_SETTLEMENT69 = 693;
	public static final int IMG_SETTLEMENT7 = 694;
	public static final int IMG_SETTLEMENT70 = 695;
	public static final int IMG_SETTLEMENT71 = 696;
	public static final int IMG_SETTLEMENT72 = 697;
	public static final int IMG_SETTLEMENT8 = 698;
	public static final int IMG_SETTLEMENT9 = 699;
	/**
	 * Shop images 700 to 737, 38 values, form PACK_SHOP.
	 */
	public static final int IMG_SHOP0 = 700;
	public static final int IMG_SHOP1 = 701;
	public static final int IMG_SHOP10 = 702;
	public static final int IMG_SHOP11 = 703;
	public static final int IMG_SHOP12 = 704;
	public static final int IMG_SHOP13 = 705;
	public static final int IMG_SHOP14 = 706;
	public static final int IMG_SHOP15 = 707;
	public static final int IMG_SHOP16 = 708;
	public static final int IMG_SHOP17 = 709;
	public static final int IMG_SHOP18 = 710;
	public static final int IMG_SHOP19 = 711;
	public static final int IMG_SHOP2 = 712;
	public static final int IMG_SHOP20 = 713;
	public static final int IMG_SHOP21 = 714;
	public static final int IMG_SHOP22 = 715;
	public static final int IMG_SHOP23 = 716;
	public static final int IMG_SHOP24 = 717;
	public static final int IMG_SHOP25 = 718;
	public static final int IMG_SHOP26 = 719;
	public static final int IMG_SHOP27 = 720;
	public static final int IMG_SHOP28 = 721;
	public static final int IMG_SHOP29 = 722;
	public static final int IMG_SHOP3 = 723;
	public static final int IMG_SHOP30 = 724;
	public static final int IMG_SHOP31 = 725;
	public static final int IMG_SHOP32 = 726;
	public static final int IMG_SHOP33 = 727;
	public static final int IMG_SHOP34 = 728;
	public static final int IMG_SHOP35 = 729;
	public static final int IMG_SHOP36 = 730;
	public static final int IMG_SHOP37 = 731;
	public static final int IMG_SHOP4 = 732;
	public static final int IMG_SHOP5 = 733;
	public static final int IMG_SHOP6 = 734;
	public static final int IMG_SHOP7 = 735;
	public static final int IMG_SHOP8 = 736;
	public static final int IMG_SHOP9 = 737;
	/**
	 * Sign-in images 738 to 750, 13 values, form PACK_SIGNIN.
	 */
	public static final int IMG_SIGNIN0 = 738;
	public static final int IMG_SIGNIN1 = 739;
	public static final int IMG_SIGNIN10 = 740;
	public static final int IMG_SIGNIN11 = 741;
	public static final int IMG_SIGNIN12 = 742;
	public static final int IMG_SIGNIN2 = 743;
	public static final int IMG_SIGNIN3 = 744;
	public static final int IMG_SIGNIN4 = 745;
	public static final int IMG_SIGNIN5 = 746;
	public static final int IMG_SIGNIN6 = 747;
	public static final int IMG_SIGNIN7 = 748;
	public static final int IMG_SIGNIN8 = 749;
	public static final int IMG_SIGNIN9 = 750;
	/**
	 * Status bar images 751 to 766, 16 values, form PACK_STATUSBAR.
	 */
	public static final int IMG_STATUSBAR0 = 751;
	public static final int IMG_STATUSBAR1 = 752;
	public static final int IMG_STATUSBAR10 = 753;
	public static final int IMG_STATUSBAR11 = 754;
	public static final int IMG_STATUSBAR12 = 755;
	public static final int IMG_STATUSBAR13 = 756;
	public static final int IMG_STATUSBAR14 = 757;
	public static final int IMG_STATUSBAR15 = 758;
	public static final int IMG_STATUSBAR2 = 759;
	public static final int IMG_STATUSBAR3 = 760;
	public static final int IMG_STATUSBAR4 = 761;
	public static final int IMG_STATUSBAR5 = 762;
	public static final int IMG_STATUSBAR6 = 763;
	public static final int IMG_STATUSBAR7 = 764;
	public static final int IMG_STATUSBAR8 = 765;
	public static final int IMG_STATUSBAR9 = 766;
	/**
	 * Declared here by name, 599 is the last position of the public pack, and rankingList starts
	 * directly after it at 600; inserting any image at or before this position shifts it and every
	 * later value, along with every packNameStr bound from "600" upward.
	 */
	public static final int IMG_SUO = 599;
	/**
	 * Task images 767 to 790, 24 values, form PACK_TASK.
	 */
	public static final int IMG_TASK0 = 767;
	public static final int IMG_TASK1 = 768;
	public static final int IMG_TASK10 = 769;
	public static final int IMG_TASK11 = 770;
	public static final int IMG_TASK12 = 771;
	public static final int IMG_TASK13 = 772;
	public static final int IMG_TASK14 = 773;
	public static final int IMG_TASK15 = 774;
	public static final int IMG_TASK16 = 775;
	public static final int IMG_TASK17 = 776;
	public static final int IMG_TASK18 = 777;
	public static final int IMG_TASK19 = 778;
	public static final int IMG_TASK2 = 779;
	public static final int IMG_TASK20 = 780;
	public static final int IMG_TASK21 = 781;
	public static final int IMG_TASK22 = 782;
	public static final int IMG_TASK23 = 783;
	public static final int IMG_TASK3 = 784;
	public static final int IMG_TASK4 = 785;
	public static final int IMG_TASK5 = 786;
	public static final int IMG_TASK6 = 787;
	public static final int IMG_TASK7 = 788;
	public static final int IMG_TASK8 = 789;
	public static final int IMG_TASK9 = 790;
	/**
	 * Teaching images 791 to 799, nine values, form PACK_TEACH.
	 */
	public static final int IMG_TEACH0 = 791;
	public static final int IMG_TEACH1 = 792;
	public static final int IMG_TEACH2 = 793;
	public static final int IMG_TEACH3 = 794;
	public static final int IMG_TEACH4 = 795;
	public static final int IMG_TEACH5 = 796;
	public static final int IMG_TEACH6 = 797;
	public static final int IMG_TEACH7 = 798;
	public static final int IMG_TEACH8 = 799;
	/**
	 * Treasure hunt images 800 to 825; suffixes 1 and 2 have no file, so IMG_TREASUREHUNT0 (800)
	 * is followed by IMG_TREASUREHUNT10 (801) and the pack holds 26 images.
	 */
	public static final int IMG_TREASUREHUNT0 = 800;
	public static final int IMG_TREASUREHUNT10 = 801;
	public static final int IMG_TREASUREHUNT11 = 802;
	public static final int IMG_TREASUREHUNT12 = 803;
	public static final int IMG_TREASUREHUNT13 = 804;
	public static final int IMG_TREASUREHUNT14 = 805;
	public static final int IMG_TREASUREHUNT15 = 806;
	public static final int IMG_TREASUREHUNT16 = 807;
	public static final int IMG_TREASUREHUNT17 = 808;
	public static final int IMG_TREASUREHUNT18 = 809;
	public static final int IMG_TREASUREHUNT19 = 810;
	public static final int IMG_TREASUREHUNT20 = 811;
	public static final int IMG_TREASUREHUNT21 = 812;
	public static final int IMG_TREASUREHUNT22 = 813;
	public static final int IMG_TREASUREHUNT23 = 814;
	public static final int IMG_TREASUREHUNT24 = 815;
	public static final int IMG_TREASUREHUNT25 = 816;
	public static final int IMG_TREASUREHUNT26 = 817;
	public static final int IMG_TREASUREHUNT27 = 818;
	public static final int IMG_TREASUREHUNT3 = 819;
	public static final int IMG_TREASUREHUNT4 = 820;
	public static final int IMG_TREASUREHUNT5 = 821;
	public static final int IMG_TREASUREHUNT6 = 822;
	public static final int IMG_TREASUREHUNT7 = 823;
	public static final int IMG_TREASUREHUNT8 = 824;
	public static final int IMG_TREASUREHUNT9 = 825;
	/**
	 * Turntable images 826 to 830 are the last values covered by any pack; PACK_TURNTABLE ends at
	 * "831".
	 */
	public static final int IMG_TURNTABLE0 = 826;
	public static final int IMG_TURNTABLE1 = 827;
	public static final int IMG_TURNTABLE2 = 828;
	public static final int IMG_TURNTABLE3 = 829;
	public static final int IMG_TURNTABLE4 = 830;
	/**
	 * Values 831 to 849 lie past every packNameStr range, so no pack row includes them. Several of
	 * them are .jpg files ("0.jpg", "a1.jpg" to "b5.jpg", "zhonggao.jpg"), so the stored extension
	 * has to be used as written and not assumed to be .png.
	 */
	public static final int IMG_0 = 831;
	public static final int IMG_1 = 832;
	public static final int IMG_A1 = 833;
	public static final int IMG_A2 = 834;
	public static final int IMG_A3 = 835;
	public static final int IMG_A4 = 836;
	public static final int IMG_A5 = 837;
	public static final int IMG_B1 = 838;
	public static final int IMG_B2 = 839;
	public static final int IMG_B3 = 840;
	public static final int IMG_B4 = 841;
	public static final int IMG_B5 = 842;
	
	/**
	 * IMG_CHUANSHANJIA (843) to IMG_MIFENG (848) share base names with ANIMATION_ and
	 * TEXTUREATLAS_ entries, but the numbers are unrelated: IMG_CHUANSHANJIA is 843, while
	 * ANIMATION_CHUANSHANJIA and TEXTUREATLAS_CHUANSHANJIA are both 1.
	 */
	public static final int IMG_CHUANSHANJIA = 843;
	public static final int IMG_CIWEI = 844;
	public static final int IMG_JIUSELU = 845;
	public static final int IMG_JIUWEIHU = 846;
	public static final int IMG_MAOTOUYING = 847;
	public static final int IMG_MIFENG = 848;
	public static final int IMG_ZHONGGAO = 849;
	/**
	 * 14 and 15 close the baoyue range; with IMG_GONGXIHUODE (4) they bracket the twelve images of
	 * PACK_BAOYUE.
	 */
	public static final int IMG_ZHUANSHILIBAO = 14;
	public static final int IMG_ZUANSHI = 15;
	
	/**
	 * One more than the highest image value, 849 (IMG_ZHONGGAO), so it serves both as the image
	 * count and as an exclusive upper bound for anything sized or looped by image value. An image
	 * appended at the end takes 850 and raises this to 851; one inserted in the middle shifts
	 * every later IMG_ value, the packNameStr bounds above it and this count.
	 */
	public static final int IMG_LEN = 850;
	/**
	 * PACK_ values 0 to 39 are row numbers in packNameStr, in the same order: PACK_ACTIVEVALUE is
	 * row 0, { "0", "4", "activeValue" }. The end of each row equals the start of the next, so
	 * read as half-open ranges [start, end) the rows cover image values 0 to 830 with no overlap
	 * and no gap.
	 */
	public static final int PACK_ACTIVEVALUE = 0;
	public static final int PACK_BAOYUE = 1;
	/**
	 * PACK_BG1 to PACK_BG8 are rows 2 to 9, and pack k holds the background set whose letter is
	 * the k-th of the alphabet; PACK_BG3 is row 4 with bounds "22" and "25", the images IMG_BGC0
	 * to IMG_BGC2.
	 */
	public static final int PACK_BG1 = 2;
	public static final int PACK_BG2 = 3;
	public static final int PACK_BG3 = 4;
	public static final int PACK_BG4 = 5;
	public static final int PACK_BG5 = 6;
	public static final int PACK_BG6 = 7;
	public static final int PACK_BG7 = 8;
	public static final int PACK_BG8 = 9;
	public static final int PACK_BGSKY = 10;
	public static final int PACK_BIGMAP = 11;
	public static final int PACK_BUTTON = 12;
	/**
	 * Row 13 spans "123" to "240", 117 images, the largest pack.
	 */
	public static final int PACK_CHARACTER = 13;
	public static final int PACK_COVER = 14;
	public static final int PACK_EQUIPMENT = 15;
	/**
	 * Rows 16 and 17 split the gift images at 372: PACK_GIFT holds 305 to 371 and PACK_GIFT1 holds
	 * 372 to 380. The trailing 1 in PACK_GIFT1 is part of the stored pack name "gift1", not a
	 * count.
	 */
	public static final int PACK_GIFT = 16;
	public static final int PACK_GIFT1 = 17;
	public static final int PACK_HEAD = 18;
	public static final int PACK_HELPANDABOUT = 19;
	/**
	 * Row 20, bounds "413" and "429", includes the twelve IMG_CJ images ahead of the four IMG_JCHD
	 * ones.
	 */
	public static final int PACK_JCHD = 20;

	/**
	 * Row 21's name is stored as "lucKDraw" with a capital K, the same spelling its image files
	 * use.
	 */
	public static final int PACK_LUCKDRAW = 21;
	public static final int PACK_MAININTERFACE = 22;

	public static final int PACK_MEDAL = 23;

	public static final int PACK_NOTICE = 24;

	public static final int PACK_NUMBER = 25;
	public static final int PACK_PET = 26;
	public static final int PACK_PK = 27;
	public static final int PACK_PK_CKXX = 28;
	/**
	 * Row 29 ends at "600", one past IMG_SUO (599), which makes that image the last of the public
	 * pack.
	 */
	public static final int PACK_PUBLIC = 29;
	public static final int PACK_RANKINGLIST = 30;

	public static final int PACK_RESURRECTION = 31;
	public static final int PACK_SETTLEMENT = 32;
	public static final int PACK_SHOP = 33;
	public static final int PACK_SIGNIN = 34;
	public static final int PACK_STATUSBAR = 35;
	public static final int PACK_TASK = 36;
	public static final int PACK_TEACH = 37;
	public static final int PACK_TREASUREHUNT = 38;
	/**
	 * Row 39 is the last row; its end, "831", is below IMG_LEN (850), leaving images 831 to 849
	 * outside every pack.
	 */
	public static final int PACK_TURNTABLE = 39;

	/**
	 * SOUND_ values 0 to 91 index SOUND_NAME (92 entries), whose names carry their own extension,
	 * mostly ".ogg" with some ".mp3"; SOUND_BG3 (8) is "bg3.mp3" while SOUND_BG4 (9) is "bg4.ogg",
	 * so a caller needs to add no extension and cannot assume one.
	 */
	public static final int SOUND_BAI_BOUNS_1 = 0;
	public static final int SOUND_BAI_BOUNS_2 = 1;
	public static final int SOUND_BAI_GAMESTART_1 = 2;
	public static final int SOUND_BAI_GAMESTART_2 = 3;
	public static final int SOUND_BAI_GAMESTART_3 = 4;
	public static final int SOUND_BAI_TEACH_1 = 5;
	public static final int SOUND_BAI_TEACH_2 = 6;
	public static final int SOUND_BAI_TEACH_3 = 7;
	public static final int SOUND_BG3 = 8;
	public static final int SOUND_BG4 = 9;
	/**
	 * SOUND_BOSSBG (10), SOUND_BOSSITEM (12), SOUND_CG (15) and SOUND_GAMEBG (24) are, with
	 * SOUND_BG3, the .mp3 entries; the CG clip is stored uppercase as "CG.mp3".
	 */
	public static final int SOUND_BOSSBG = 10;
	public static final int SOUND_BOSSHURT = 11;
	public static final int SOUND_BOSSITEM = 12;
	public static final int SOUND_BOSSKILL = 13;
	public static final int SOUND_BUNENGDAOXIA = 14;
	public static final int SOUND_CG = 15;
	public static final int SOUND_CHAOZAN = 16;
	public static final int SOUND_COOL = 17;
	/**
	 * The per-voice groups (bai, die, hong, she, xie) do not share one set of clips: die has bouns
	 * 1 to 3, gamestart 1 and 2 and only teach 2, while she has teacht 1 and 3. A sound index
	 * therefore cannot be computed as a group base plus a clip number.
	 */
	public static final int SOUND_DIE_BOUNS_1 = 18;
	public static final int SOUND_DIE_BOUNS_2 = 19;
	public static final int SOUND_DIE_BOUNS_3 = 20;
	public static final int SOUND_DIE_GAMESTART_1 = 21;
	public static final int SOUND_DIE_GAMESTART_2 = 22;
	public static final int SOUND_DIE_TEACH_2 = 23;
	public static final int SOUND_GAMEBG = 24;
	public static final int SOUND_GONGXININ = 25;
	public static final int SOUND_GUANKAKAISHI = 26;
	public static final int SOUND_HAOBANG = 27;
	public static final int SOUND_HONG_BOUNS_1 = 28;
	public static final int SOUND_HONG_BOUNS_2 = 29;
	public static final int SOUND_HONG_BOUNS_3 = 30;
	public static final int SOUND_HONG_GAMESTART_1 = 31;
	public static final int SOUND_HONG_GAMESTART_2 = 32;
	public static final int SOUND_HONG_TEACH_1 = 33;
	public static final int SOUND_HONG_TEACH_2 = 34;

	public static final int SOUND_I_COSUME_HEART = 35;
	public static final int SOUND_I_MAGNET = 36;
	public static final int SOUND_I_RUSH = 37;
	public static final int SOUND_I_SHELL_BREAK = 38;
	public static final int SOUND_JELLY = 39;
	public static final int SOUND_JINJIE = 40;
	public static final int SOUND_MISSTION = 41;
	public static final int SOUND_NICE = 42;
	public static final int SOUND_OPENSYSTEM = 43;
	/**
	 * Declared between indices 43 and 44; as a separate String constant it shifts no index. It
	 * ends with a slash like the other folder prefixes, so "sound/" + SOUND_NAME[SOUND_R_JUMP]
	 * gives "sound/r_jump.ogg".
	 */
	public static final String SOUND_PATH = "sound/";
	public static final int SOUND_RENWUWANCHENG = 44;
	public static final int SOUND_R_ALERT = 45;

	public static final int SOUND_R_BONUS = 46;
	public static final int SOUND_R_CH_DIE = 47;
	public static final int SOUND_R_END_TUTORIAL = 48;
	public static final int SOUND_R_GAME_OVER = 49;
	public static final int SOUND_R_GET_FLYSTAR = 50;
	public static final int SOUND_R_GET_ITEM = 51;
	/**
	 * The six star clips 52 to 57 are consecutive, so clip n from 1 to 6 is SOUND_R_GET_STAR_01 +
	 * n - 1; for n = 4 that is 55, SOUND_R_GET_STAR_04. Position 58 is a different clip,
	 * "r_get_star_pet.ogg", so n must stay at or below 6.
	 */
	public static final int SOUND_R_GET_STAR_01 = 52;
	public static final int SOUND_R_GET_STAR_02 = 53;
	public static final int SOUND_R_GET_STAR_03 = 54;
	public static final int SOUND_R_GET_STAR_04 = 55;
	public static final int SOUND_R_GET_STAR_05 = 56;
	public static final int SOUND_R_GET_STAR_06 = 57;
	public static final int SOUND_R_GET_STAR_PET = 58;
	public static final int SOUND_R_JUMP = 59;
	public static final int SOUND_R_JUMP_BIG = 60;
	public static final int SOUND_R_LANDING = 61;
	public static final int SOUND_R_LANDING_BIG = 62;
	public static final int SOUND_R_METEOR = 63;
	public static final int SOUND_R_MONSTER_BREAK = 64;
	public static final int SOUND_R_SCREEN_CLEAR = 65;
	public static final int SOUND_R_SECOND_JUMP_BOY = 66;
	public static final int SOUND_R_SECOND_JUMP_GIRL = 67;
	public static final int SOUND_R_SPEEDUP = 68;
	public static final int SOUND_R_SPRING = 69;
	public static final int SOUND_SHE_BOUNS_1 = 70;
	public static final int SOUND_SHE_BOUNS_2 = 71;
	public static final int SOUND_SHE_BOUNS_3 = 72;
	public static final int SOUND_SHE_GAMESTART_1 = 73;
	public static final int SOUND_SHE_GAMESTART_2 = 74;
	public static final int SOUND_SHE_TEACHT_1 = 75;
	public static final int SOUND_SHE_TEACHT_3 = 76;
	public static final int SOUND_SHUAIDAILE = 77;
	/**
	 * star1 to star3 (78 to 80) are separate files from the r_get_star clips at 52 to 58.
	 */
	public static final int SOUND_STAR1 = 78;
	public static final int SOUND_STAR2 = 79;
	public static final int SOUND_STAR3 = 80;
	public static final int SOUND_U_BUTTOM = 81;
	public static final int SOUND_U_CANCEL = 82;
	public static final int SOUND_U_GETPET = 83;
	public static final int SOUND_U_LEVEL_UP = 84;
	public static final int SOUND_XIE_BOUNS_1 = 85;
	public static final int SOUND_XIE_BOUNS_2 = 86;
	public static final int SOUND_XIE_BOUNS_3 = 87;
	public static final int SOUND_XIE_GAMESTART_1 = 88;
	public static final int SOUND_XIE_GAMESTART_2 = 89;
	public static final int SOUND_XIE_GAMESTART_3 = 90;
	public static final int SOUND_ZAN = 91;
	/**
	 * SPINE_ values 0 to 13 index SPINE_NAME. Unlike the sound and particle arrays, these entries
	 * have no extension ("cg01", "huluwa01"); each is a bare base name under "spine/", and
	 * SPINE_PATH, declared between 4 and 5, does not affect their numbering.
	 */
	public static final int SPINE_CG01 = 0;
	public static final int SPINE_CG02 = 1;
	public static final int SPINE_CG03 = 2;
	public static final int SPINE_CG04 = 3;
	public static final int SPINE_HULUWA01 = 4;
	public static final String SPINE_PATH = "spine/";
	public static final int SPINE_QQQP = 5;
	public static final int SPINE_SHEJING = 6;
	public static final int SPINE_XIAOHUDIE = 7;
	public static final int SPINE_XIAOHUDIEKX = 8;
	public static final int SPINE_XIAOJINGANG = 9;
	public static final int SPINE_XIEZIJING = 10;
	/**
	 * The last three spine names keep an uppercase prefix, "ZQhulu", "ZQqilin" and "ZQxiongmao";
	 * UIPARTICLE_ZQHULU to UIPARTICLE_ZQXIONGMAO (108 to 110) point at particle files with the
	 * same base names, but in their own array and with different values.
	 */
	public static final int SPINE_ZQHULU = 11;
	public static final int SPINE_ZQQILIN = 12;
	public static final int SPINE_ZQXIONGMAO = 13;

	/**
	 * TEXTUREATLAS_ values 0 to 23 index TEXTUREATLAS_NAME, whose entries are bare names such as
	 * "baoxiang". The list differs from the animation list, holding gameparticle, hulu, qilin,
	 * xiongmao and uiParticle and none of the dawahulu-style names, so positions diverge from 4
	 * on: ANIMATION_HAMA is 7 but TEXTUREATLAS_HAMA is 5.
	 */
	public static final int TEXTUREATLAS_BAOXIANG = 0;
	public static final int TEXTUREATLAS_CHUANSHANJIA = 1;
	public static final int TEXTUREATLAS_CIWEI = 2;
	public static final int TEXTUREATLAS_DAWA = 3;
	/**
	 * Atlas 4, "gameparticle", and atlas 17, "uiParticle", share base names with the particle
	 * folders "gameParticle/" and "UIparticle/" but differ from both in letter case.
	 */
	public static final int TEXTUREATLAS_GAMEPARTICLE = 4;
	public static final int TEXTUREATLAS_HAMA = 5;
	public static final int TEXTUREATLAS_HUDIE = 6;
	/**
	 * hulu (7), qilin (14) and xiongmao (21) are atlases with no ANIMATION_ entry of the same bare
	 * name; among the animations those words appear only inside longer names such as dawahulu.
	 */
	public static final int TEXTUREATLAS_HULU = 7;
	public static final int TEXTUREATLAS_JINGANG = 8;
	public static final int TEXTUREATLAS_JIUSELU = 9;
	public static final int TEXTUREATLAS_JIUWEIHU = 10;
	public static final int TEXTUREATLAS_MAOTOUYING = 11;
	public static final int TEXTUREATLAS_MAPOBJECTS = 12;
	public static final int TEXTUREATLAS_MIFENG = 13;
	/**
	 * Folder prefix for the atlas names; its declaration between values 13 and 14 has no effect on
	 * their numbering.
	 */
	public static final String TEXTUREATLAS_PATH = "textureAtlas/";
	public static final int TEXTUREATLAS_QILIN = 14;
	public static final int TEXTUREATLAS_SHEJING = 15;
	public static final int TEXTUREATLAS_SHEJING_B = 16;
	public static final int TEXTUREATLAS_UIPARTICLE = 17;
	public static final int TEXTUREATLAS_WUGONG = 18;
	public static final int TEXTUREATLAS_XIEZI = 19;
	public static final int TEXTUREATLAS_XIEZIDAWANG_B = 20;
	public static final int TEXTUREATLAS_XIONGMAO = 21;
	public static final int TEXTUREATLAS_XUEGUAI = 22;
	public static final int TEXTUREATLAS_YEZHU = 23;

	public static final int UIPARTICLE_BLACKHOLE = 0;
	public static final int UIPARTICLE_BLUEPOINTAPPEAR = 1;
	public static final int UIPARTICLE_BOMBSTAR = 2;
	public static final int UIPARTICLE_BOSSAPPEARS = 3;
	public static final int UIPARTICLE_BOXOPEN_S = 4;
	public static final int UIPARTICLE_CG = 5;
	public static final int UIPARTICLE_CHAOZHILIBAO2 = 6;
	public static final int UIPARTICLE_CHENGJIU_JIESSUO = 7;
	public static final int UIPARTICLE_DIANJIKAISHI = 8;
	public static final int UIPARTICLE_JIAOXUEQUAN = 9;
	public static final int UIPARTICLE_LIBAO_DIKUANG = 10;
	public static final int UIPARTICLE_LIBAO_SALE = 11;
	public static final int UIPARTICLE_LIBAO_SHANGCHENG = 12;
	public static final int UIPARTICLE_LIBAO_TIYAN = 13;
	public static final int UIPARTICLE_LIBAO_XIANSHIZHEKOU = 14;
	public static final int UIPARTICLE_LOADING = 15;
	public static final int UIPARTICLE_LOGONS = 16;
	public static final int UIPARTICLE_MAPSUO1 = 17;
	public static final int UIPARTICLE_MAPSUO2 = 18;
	public static final int UIPARTICLE_ORANGEPOINTAPPEAR = 19;
	public static final String UIPARTICLE_PATH = "UIparticle/";
	/**
	 * The PK_ effects 20 to 32 form one consecutive block, and their files keep mixed casing, as
	 * in "PK_FaGuang.px" at 20.
	 */
	public static final int UIPARTICLE_PK_FAGUANG = 20;
	public static final int UIPARTICLE_PK_FENGMIAN = 21;
	public static final int UIPARTICLE_PK_JIESUAN = 22;
	public static final int UIPARTICLE_PK_JIESUANVS = 23;
	public static final int UIPARTICLE_PK_JINRUPK = 24;
	public static final int UIPARTICLE_PK_PKXINXI = 25;
	public static final int UIPARTICLE_PK_PPCHENGGONG = 26;
	public static final int UIPARTICLE_PK_QUANL = 27;
	public static final int UIPARTICLE_PK_QUANS = 28;
	public static final int UIPARTICLE_PK_SHENGLI = 29;
	public static final int UIPARTICLE_PK_SHENGLI2 = 30;
	public static final int UIPARTICLE_PK_SOUSUO = 31;
	public static final int UIPARTICLE_PK_TUHAOCHANG = 32;
	public static final int UIPARTICLE_POINTHELO = 33;
	public static final int UIPARTICLE_RANKUP = 34;
	public static final int UIPARTICLE_REDPOINTAPPEAR = 35;
	public static final int UIPARTICLE_RWHULUWA = 36;
	public static final int UIPARTICLE_RWSHEJING = 37;
	public static final int UIPARTICLE_RWXIAOHUDIE = 38;
	public static final int UIPARTICLE_RWXIAOJINGANG = 39;
	public static final int UIPARTICLE_RWXIEZIJING = 40;
	public static final int UIPARTICLE_TOPA = 41;
	public static final int UIPARTICLE_TOPB = 42;
	public static final int UIPARTICLE_TOPC = 43;
	public static final int UIPARTICLE_UI40_JINJIE_DCBAS = 44;
	public static final int UIPARTICLE_UI40_JINJIE_JINENG = 45;
	public static final int UIPARTICLE_UI40_JINJIE_SHUZI = 46;
	public static final int UIPARTICLE_UI_ANNIU_GOUMAI = 47;
	public static final int UIPARTICLE_UI_ANNIU_JINJIE = 48;
	public static final int UIPARTICLE_UI_ANNIU_JINJIE2 = 49;
	public static final int UIPARTICLE_UI_ANNIU_LINGQU = 50;
	public static final int UIPARTICLE_UI_ANNIU_SHENGJI = 51;
	public static final int UIPARTICLE_UI_ANNIU_ZUOQISHENGJI = 52;
	public static final int UIPARTICLE_UI_BEGIN = 53;
	public static final int UIPARTICLE_UI_BOXOPEN = 54;
	public static final int UIPARTICLE_UI_BOXOPEN2 = 55;
	public static final int UIPARTICLE_UI_BUYLUCK = 56;
	public static final int UIPARTICLE_UI_BUYPROP = 57;
	public static final int UIPARTICLE_UI_CHONGWUBJ = 58;
	public static final int UIPARTICLE_UI_CHONGWUDAN = 59;
	public static final int UIPARTICLE_UI_DADITU_EFFECT004 = 60;
	public static final int UIPARTICLE_UI_DADITU_EFFECT005 = 61;
	public static final int UIPARTICLE_UI_DAZHUANPAN_DAIJI = 62;
	public static final int UIPARTICLE_UI_DAZHUANPAN_HUODE = 63;
	public static final int UIPARTICLE_UI_DAZHUANPAN_RUN = 64;
	public static final int UIPARTICLE_UI_DEXING = 65;
	public static final int UIPARTICLE_UI_FANHUI = 66;
	public static final int UIPARTICLE_UI_GOUMAI = 67;
	public static final int UIPARTICLE_UI_HAOHUALIBAO = 68;
	public static final int UIPARTICLE_UI_HAOHUALIBAO1 = 69;
	public static final int UIPARTICLE_UI_JIAHAO = 70;
	public static final int UIPARTICLE_UI_JINBI = 71;
	public static final int UIPARTICLE_UI_JINJIE_DENGJIDCBA = 72;
	public static final int UIPARTICLE_UI_JINJIE_DIANJI1 = 73;
	public static final int UIPARTICLE_UI_JINJIE_JIANTOU_L = 74;
	public static final int UIPARTICLE_UI_JINJIE_JIANTOU_R = 75;
	public static final int UIPARTICLE_UI_JINJIE_RENWU_BOOK = 76;
	public static final int UIPARTICLE_UI_JUESE_CHUJI = 77;
	public static final int UIPARTICLE_UI_KAISHIYX = 78;
	public static final int UIPARTICLE_UI_LIBAO1 = 79;
	public static final int UIPARTICLE_UI_LIBAO2 = 80;
	public static final int UIPARTICLE_UI_LIJIGOUMAI = 81;
	public static final int UIPARTICLE_UI_MAIN_JUQING = 82;
	public static final int UIPARTICLE_UI_MAIN_TIAOZHAN = 83;
	public static final int UIPARTICLE_UI_MEIRI_DUIHUAKUANG = 84;
	public static final int UIPARTICLE_UI_MEIRI_LINQUJIANGLI = 85;
	public static final int UIPARTICLE_UI_RENWUSHUAXIN = 86;
	public static final int UIPARTICLE_UI_SCORE = 87;
	public static final int UIPARTICLE_UI_SHANDIAN = 88;
	public static final int UIPARTICLE_UI_SHANGCHENG = 89;
	public static final int UIPARTICLE_UI_SHENGJI = 90;
	public static final int UIPARTICLE_UI_SHENGJILV = 91;
	public static final int UIPARTICLE_UI_SHENGJIY = 92;
	public static final int UIPARTICLE_UI_SHUIJING = 93;
	public static final int UIPARTICLE_UI_SUO1O = 94;
	public static final int UIPARTICLE_UI_SUO2O = 95;
	public static final int UIPARTICLE_UI_XINWEIBA = 96;
	public static final int UIPARTICLE_UI_XUANZHEMOSHI_ANNIU01 = 97;
	public static final int UIPARTICLE_UI_XUANZHEMOSHI_ANNIU02 = 98;
	public static final int UIPARTICLE_UI_XUNBAO = 99;
	/**
	 * The treasure-hunt effects are not ordered by number: "ui_xunbao10.px" (101) and its standby
	 * form (102) come before "ui_xunbao1_standby.px" (103), so UIPARTICLE_UI_XUNBAO1 and its
	 * standby are three apart while UIPARTICLE_UI_XUNBAO10 and its standby are adjacent.
	 */
	public static final int UIPARTICLE_UI_XUNBAO1 = 100;
	public static final int UIPARTICLE_UI_XUNBAO10 = 101;
	public static final int UIPARTICLE_UI_XUNBAO10_STANDBY = 102;
	public static final int UIPARTICLE_UI_XUNBAO1_STANDBY = 103;
	public static final int UIPARTICLE_UI_XUNBAO2 = 104;
	public static final int UIPARTICLE_UI_YIXUANZE = 105;
	public static final int UIPARTICLE_YUN_DAIJI = 106;
	public static final int UIPARTICLE_YUN_SANKAI = 107;
	public static final int UIPARTICLE_ZQHULU = 108;
	public static final int UIPARTICLE_ZQQILIN = 109;
	public static final int UIPARTICLE_ZQXIONGMAO = 110;
	/**
	 * Fields declared in an interface are implicitly public, static and final, so this is a
	 * constant true shared by every implementing class; an assignment such as isDebugMode = false
	 * would not compile.
	 */
	public boolean isDebugMode = true;
	/**
	 * Position i holds the file for ANIMATION_ value i, so the length, 34, has to stay one more
	 * than the largest ANIMATION_ value (33). final fixes only the array reference; elements can
	 * still be written, and any such write changes the name seen by every reader.
	 */
	public static final String[] ANIMATION_NAME = { "baoxiang.json", "chuanshanjia.json", "ciwei.json",
			"dawa.json", "dawahulu.json", "dawaqilin.json", "dawaxiongmao.json", "hama.json",
			"hudie.json", "hudiehulu.json", "hudieqilin.json", "hudiexiongmao.json", "jingang.json",
			"jinganghulu.json", "jingangqilin.json", "jingangxiongmao.json", "jiuselu.json",
			"jiuweihu.json", "maotouying.json", "mapObjects.json",
			"mifeng.json", "shejing.json", "shejinghulu.json", "shejingqilin.json",
			"shejingxiongmao.json", "shejing_b.json", "wugong.json", "xiezi.json",
			"xiezidawang_b.json", "xiezihulu.json", "xieziqilin.json", "xiezixiongmao.json",
			"xueguai.json", "yezhu.json" };
	public static final String[] FONT_NAME = { "font.fnt", "font.png" };
	/**
	 * 85 entries with the ".px" extension, one per GAMEPARTICLE_ value; casing follows the files,
	 * as in "LiBao_GouMaiFuHuo.px" at 39 and "Luzhang_huoquan.px" at 40, so entries cannot be
	 * rebuilt from the constant names by lowercasing them.
	 */
	public static final String[] GAMEPARTICLE_NAME = { "anniu_baodai.px",
			"anniu_chongci.px", "anniu_dunpai.px", "anniu_molichongci.px",
			"anniu_ruyi.px", "beidongjineng.px", "bgpoint.px", "big2S.px",
			"big2S_Red.px", "big2x15.px", "big2x15_RED.px", "big2x2.px",
			"big2x2_RED.px", "bossbeijizhong.px", "bossdeath.px",
			"bossfangjineng.px", "Bossguanka_Chidaoju_dawa.px",
			"Bossguanka_Chidaoju_shejing.px",
			"Bossguanka_Chidaoju_xiaohudie.px",
			"Bossguanka_Chidaoju_xiaojingang.px",
			"Bossguanka_Chidaoju_xiezi.px", "bossjisha2.px",
			"bossskill033.px", "coinDisappear.px", "countdown.px",
			"dandelion.px", "daoju1.px", "dianshiCJ.px", "eatItem.px",
			"fly.px", "flyS.px", "flyx15.px", "flyx2.px", "get1k.px",
			"guankashengli1.px", "guankashengli2.px", "jingji_beiji.px",
			"jingji_gongji.px", "jump2.px", "LiBao_GouMaiFuHuo.px",
			"Luzhang_huoquan.px", "magnet.px", "magnetS.px", "missileFire.px",
			"misslieLine.px", "moveFog.px", "neon.px", "paopao.px",
			"renwu_dawa_attack.px", "renwu_shejing_attack.px",
			"renwu_xiaohudie_attack.px", "renwu_xiaojingang_attack.px",
			"renwu_xiezidawang_attack.px", "sakura.px", "shield.px",
			"shieldClear.px", "shieldS.px", "shieldx15.px", "shieldx2.px",
			"space.px", "space1.px", "space_BLUE.px", "speed.px",
			"speedLine.px", "speedLineM.px", "tread.px", "treadBig.px",
			"UI_FuHuoAnNiu.px", "UI_huafei_jia1.px", "UI_huafei_jia10.px",
			"UI_huafei_jia2.px", "UI_huafei_jia5.px", "UI_huafei_light.px",
			"UI_JieMianXiuGai_BaoXiang.px", "UI_JieMianXiuGai_JianTou.px",
			"ui_missiontext.px", "UI_mubiaofenshu.px", "ui_xinshou1.px",
			"UI_zhuahuobaoxiang.px", "Ultramanchidaojv.px", "vehicle2air.px",
			"vehicleair1.px", "vehicleair3.px", "yxz_3xing.px",
			"zhuahuobaoxiang.px" };
	/**
	 * 92 entries, position i for SOUND_ value i; a clip added anywhere but the end shifts every
	 * later SOUND_ constant by one.
	 */
	public static final String[] SOUND_NAME = { "bai_bouns_1.ogg",
			"bai_bouns_2.ogg", "bai_gamestart_1.ogg", "bai_gamestart_2.ogg",
			"bai_gamestart_3.ogg", "bai_teach_1.ogg", "bai_teach_2.ogg",
			"bai_teach_3.ogg", "bg3.mp3", "bg4.ogg", "bossbg.mp3",
			"bosshurt.ogg", "bossitem.mp3", "bossKill.ogg", "bunengdaoxia.ogg",
			"CG.mp3", "chaozan.ogg", "cool.ogg", "die_bouns_1.ogg",
			"die_bouns_2.ogg", "die_bouns_3.ogg", "die_gamestart_1.ogg",
			"die_gamestart_2.ogg", "die_teach_2.ogg", "gamebg.mp3",
			"gongxinin.ogg", "guankakaishi.ogg", "haobang.ogg",
			"hong_bouns_1.ogg", "hong_bouns_2.ogg", "hong_bouns_3.ogg",
			"hong_gamestart_1.ogg", "hong_gamestart_2.ogg",
			"hong_teach_1.ogg", "hong_teach_2.ogg", "i_cosume_heart.ogg",
			"i_magnet.ogg", "i_rush.ogg", "i_shell_break.ogg", "jelly.ogg",
			"jinjie.ogg", "misstion.ogg", "nice.ogg", "opensystem.ogg",
			"renwuwancheng.ogg", "r_alert.ogg", "r_bonus.ogg",
			"r_ch_die.ogg", "r_end_tutorial.ogg", "r_game_over.ogg",
			"r_get_flystar.ogg", "r_get_item.ogg", "r_get_star_01.ogg",
			"r_get_star_02.ogg", "r_get_star_03.ogg", "r_get_star_04.ogg",
			"r_get_star_05.ogg", "r_get_star_06.ogg", "r_get_star_pet.ogg",
			"r_jump.ogg", "r_jump_big.ogg", "r_landing.ogg",
			"r_landing_big.ogg", "r_meteor.ogg", "r_monster_break.ogg",
			"r_screen_clear.ogg", "r_second_jump_boy.ogg",
			"r_second_jump_girl.ogg", "r_speedup.ogg", "r_spring.ogg",
			"she_bouns_1.ogg", "she_bouns_2.ogg", "she_bouns_3.ogg",
			"she_gamestart_1.ogg", "she_gamestart_2.ogg", "she_teacht_1.ogg",
			"she_teacht_3.ogg", "shuaidaile.ogg", "star1.ogg", "star2.ogg",
			"star3.ogg", "u_buttom.ogg", "u_cancel.ogg", "u_getpet.ogg",
			"u_level_up.ogg", "xie_bouns_1.ogg", "xie_bouns_2.ogg",
			"xie_bouns_3.ogg", "xie_gamestart_1.ogg", "xie_gamestart_2.ogg",
			"xie_gamestart_3.ogg", "zan.ogg" };
	/**
	 * 14 bare names for SPINE_ values 0 to 13, with no folder and no extension.
	 */
	public static final String[] SPINE_NAME = { "cg01", "cg02", "cg03",
			"cg04", "huluwa01", "qqqp", "shejing", "xiaohudie",
			"xiaohudiekx", "xiaojingang", "xiezijing", "ZQhulu", "ZQqilin",
			"ZQxiongmao" };
	/**
	 * 24 bare names for TEXTUREATLAS_ values 0 to 23; "mapObjects" and "uiParticle" keep their
	 * internal capitals.
	 */
	public static final String[] TEXTUREATLAS_NAME = { "baoxiang",
			"chuanshanjia", "ciwei", "dawa", "gameparticle", "hama", "hudie",
			"hulu", "jingang", "jiuselu", "jiuweihu", "maotouying",
			"mapObjects", "mifeng", "qilin", "shejing", "shejing_b",
			"uiParticle", "wugong", "xiezi", "xiezidawang_b", "xiongmao",
			"xueguai", "yezhu" };

	/**
	 * 111 ".px" names, position i for UIPARTICLE_ value i; UIPARTICLE_LOADING is 15, and entry 15
	 * is "loading.px".
	 */
	public static final String[] UIPARTICLE_NAME = { "blackhole.px",
			"bluepointappear.px", "bombstar.px", "bossappears.px",
			"boxopen_s.px", "cg.px", "chaozhilibao2.px",
			"ChengJiu_JieSsuo.px", "dianjikaishi.px", "jiaoxuequan.px",
			"LiBao_DiKuang.px", "LiBao_sale.px", "LiBao_ShangCheng.px",
			"LiBao_TiYan.px", "LiBao_XianShiZheKou.px", "loading.px",
			"logoNS.px", "mapsuo1.px", "mapsuo2.px", "Orangepointappear.px",
			"PK_FaGuang.px", "PK_FengMian.px", "PK_JieSuan.px",
			"PK_JieSuanVS.px", "PK_JinRuPK.px", "PK_PKXinXi.px",
			"PK_PPChengGong.px", "PK_quanL.px", "PK_quanS.px",
			"PK_ShengLi.px", "PK_ShengLi2.px", "PK_SouSuo.px",
			"PK_TuHaoChang.px", "pointhelo.px", "rankup.px",
			"redpointappear.px", "RWhuluwa.px", "RWshejing.px",
			"RWxiaohudie.px", "RWxiaojingang.px", "RWxiezijing.px",
			"topA.px", "topB.px", "topC.px", "UI40_JinJie_DCBAS.px",
			"UI40_JinJie_JiNeng.px", "UI40_JinJie_ShuZi.px",
			"ui_anniu_goumai.px", "ui_anniu_jinjie.px",
			"ui_anniu_jinjie2.px", "ui_anniu_lingqu.px",
			"ui_anniu_shengji.px", "ui_anniu_zuoqishengji.px",
			"UI_begin.px", "ui_boxopen.px", "ui_boxopen2.px",
			"UI_buyLuck.px", "UI_buyProp.px", "UI_chongwubj.px",
			"UI_chongwudan.px", "ui_daditu_effect004.px",
			"ui_daditu_effect005.px", "UI_dazhuanpan_daiji.px",
			"UI_dazhuanpan_huode.px", "UI_dazhuanpan_run.px",
			"UI_dexing.px", "UI_fanhui.px", "UI_goumai.px",
			"ui_haohualibao.px", "ui_haohualibao1.px", "UI_jiahao.px",
			"UI_jinbi.px", "UI_JinJie_DengJiDCBA.px", "UI_JinJie_DianJi1.px",
			"UI_JinJie_JianTou_L.px", "UI_JinJie_JianTou_R.px",
			"UI_JinJie_RenWu_book.px", "ui_juese_chuji.px",
			"UI_kaishiyx.px", "ui_libao1.px", "ui_libao2.px",
			"UI_lijigoumai.px", "ui_main_juqing.px", "ui_main_tiaozhan.px",
			"UI_MeiRi_DuiHuaKuang.px", "UI_MeiRi_LinQuJiangLi.px",
			"UI_renwushuaxin.px", "ui_score.px", "UI_shandian.px",
			"UI_shangcheng.px", "UI_shengji.px", "UI_shengjiLV.px",
			"UI_shengjiy.px", "UI_shuijing.px", "ui_suo1O.px",
			"ui_suo2O.px", "UI_xinweiba.px",
			"ui_xuanzhemoshi_anniu01.px", "ui_xuanzhemoshi_anniu02.px",
			"ui_xunbao.px", "ui_xunbao1.px", "ui_xunbao10.px",
			"ui_xunbao10_standby.px", "ui_xunbao1_standby.px",
			"ui_xunbao2.px", "UI_yixuanze.px", "yun_daiji.px",
			"yun_sankai.px", "ZQhulu.px", "ZQqilin.px", "ZQxiongmao.px" };
	/**
	 * Each row is { start, end, name }, with the bounds stored as decimal strings, so they must be
	 * parsed to int before comparison with IMG_ values. For PACK_SETTLEMENT (row 32), "628" and
	 * "700" give a range of 700 - 628 = 72 images, IMG_SETTLEMENT0 at 628 through IMG_SETTLEMENT9
	 * at 699. The 40 rows match PACK_ values 0 to 39 and must stay in that order.
	 */
	public static final String[][] packNameStr = {
			{ "0", "4", "activeValue" }, { "4", "16", "baoyue" },
			{ "16", "19", "bg1" }, { "19", "22", "bg2" },
			{ "22", "25", "bg3" }, { "25", "28", "bg4" },
			{ "28", "31", "bg5" }, { "31", "34", "bg6" },
			{ "34", "37", "bg7" }, { "37", "40", "bg8" },
			{ "40", "42", "bgsky" }, { "42", "60", "bigMap" },
			{ "60", "123", "button" }, { "123", "240", "character" },
			{ "240", "243", "cover" }, { "243", "305", "equipment" },
			{ "305", "372", "gift" }, { "372", "381", "gift1" },
			{ "381", "395", "head" }, { "395", "413", "helpAndAbout" },
			{ "413", "429", "jchd" }, { "429", "444", "lucKDraw" },
			{ "444", "461", "mainInterface" }, { "461", "473", "medal" },
			{ "473", "479", "notice" }, { "479", "501", "number" },
			{ "501", "530", "pet" }, { "530", "537", "pk" },
			{ "537", "541", "pk_ckxx" }, { "541", "600", "public" },
			{ "600", "618", "rankingList" },
			{ "618", "628", "resurrection" },
			{ "628", "700", "settlement" }, { "700", "738", "shop" },
			{ "738", "751", "signIn" }, { "751", "767", "statusBar" },
			{ "767", "791", "task" }, { "791", "800", "teach" },
			{ "800", "826", "treasureHunt" },
			{ "826", "831", "turntable" } };

	/**
	 * Position i holds the file for IMG_ value i; the last entry, "zhonggao.jpg", sits at 849
	 * (IMG_ZHONGGAO), one below IMG_LEN. Entries are grouped in packNameStr order, so a row's
	 * start and end minus one name that pack's first and last files; row 1, "baoyue", runs from
	 * "gongxihuode.png" at 4 to "zuanshi.png" at 15.
	 */
	public static final String[] imageNameStr = { "activeValue1.png",
			"activeValue2.png", "activeValue4.png",
			"activeValue5.png", "gongxihuode.png", "huangjin.png",
			"huangjinlibao.png", "jinxu12.png", "jinxu15.png",
			"jinxu8.png", "meiri.png", "meirilingqu.png", "money15.png",
			"money8.png", "zhuanshilibao.png", "zuanshi.png", "bga0.png",
			"bga1.png", "bga2.png", "bgb0.png", "bgb1.png", "bgb2.png",
			"bgc0.png", "bgc1.png", "bgc2.png", "bgd0.png", "bgd1.png",
			"bgd2.png", "bge0.png", "bge1.png", "bge2.png", "bgf0.png",
			"bgf1.png", "bgf2.png", "bgg0.png", "bgg1.png", "bgg2.png",
			"bgh0.png", "bgh1.png", "bgh2.png", "bgsky0.png",
			"bgsky1.png", "bigmap0.png", "bigmap1.png", "bigmap10.png",
			"bigmap11.png", "bigmap12.png", "bigmap13.png", "bigmap14.png",
			"bigmap15.png", "bigmap16.png", "bigmap17.png", "bigmap2.png",
			"bigmap3.png", "bigmap4.png", "bigmap5.png", "bigmap6.png",
			"bigmap7.png", "bigmap8.png", "bigmap9.png", "button0.png",
			"button1.png", "button10.png", "button11.png", "button12.png",
			"button13.png", "button14.png", "button15.png", "button16.png",
			"button17.png", "button18.png", "button19.png", "button2.png",
			"button20.png", "button21.png", "button22.png", "button23.png",
			"button24.png", "button25.png", "button26.png", "button27.png",
			"button29.png", "button3.png", "button30.png", "button31.png",
			"button32.png", "button33.png", "button34.png", "button35.png",
			"button36.png", "button37.png", "button38.png", "button39.png",
			"button4.png", "button40.png", "button41.png", "button42.png",
			"button43.png", "button44.png", "button45.png", "button46.png",
			"button47.png", "button48.png", "button49.png", "button5.png",
			"button50.png", "button52.png", "button53.png", "button54.png",
			"button55.png", "button56.png", "button57.png", "button58.png",
			"button59.png", "button6.png", "button60.png", "button61.png",
			"button62.png", "button63.png", "button64.png", "button7.png",
			"button8.png", "button9.png", "character100.png",
			"character101.png", "character102.png", "character103.png",
			"character10a.png", "character10b.png", "character111.png",
			"character112.png", "character113.png", "character114.png",
			"character115.png", "character116.png", "character117.png",
			"character118.png", "character119.png", "character11a.png",
			"character11b.png", "character120.png", "character121.png",
			"character122.png", "character123.png", "character124.png",
			"character125.png", "character126.png", "character127.png",
			"character128.png", "character129.png", "character12a.png",
			"character12b.png", "character130.png", "character131.png",
			"character132.png", "character133.png", "character134.png",
			"character135.png", "character136.png", "character137.png",
			"character138.png", "character139.png", "character13a.png",
			"character13b.png", "character140.png", "character141.png",
			"character142.png", "character143.png", "character144.png",
			"character145.png", "character146.png", "character14a.png",
			"character14b.png", "character153.png", "character154.png",
			"character155.png", "character156.png", "character157.png",
			"character158.png", "character159.png", "character15a.png",
			"character15b.png", "character160.png", "character161.png",
			"character162.png", "character163.png", "character164.png",
			"character165.png", "character166.png", "character167.png",
			"character168.png", "character169.png", "character16a.png",
			"character16b.png", "character170.png", "character171.png",
			"character172.png", "character173.png", "character17a.png",
			"character17b.png", "character18a.png", "character18b.png",
			"character19a.png", "character19b.png", "character1a.png",
			"character1b.png", "character20a.png", "character20b.png",
			"character21a.png", "character21b.png", "character22a.png",
			"character22b.png", "character2a.png", "character2b.png",
			"character3a.png", "character3b.png", "character4a.png",
			"character4b.png", "character5a.png", "character5b.png",
			"character6a.png", "character6b.png", "character7a.png",
			"character7b.png", "character88.png", "character89.png",
			"character8a.png", "character8b.png", "character90.png",
			"character91.png", "character92.png", "character93.png",
			"character94.png", "character95.png", "character96.png",
			"character97.png", "character98.png", "character99.png",
			"character9a.png", "character9b.png", "cover0.png",
			"cover1.png", "cover3.png", "equipment0.png",
			"equipment1.png", "equipment10.png", "equipment11.png",
			"equipment12.png", "equipment13.png", "equipment14.png",
			"equipment15.png", "equipment16.png", "equipment17.png",
			"equipment18.png", "equipment19.png", "equipment2.png",
			"equipment20.png", "equipment21.png", "equipment22.png",
			"equipment23.png", "equipment24.png", "equipment25.png",
			"equipment26.png", "equipment27.png", "equipment28.png",
			"equipment29.png", "equipment3.png", "equipment30.png",
			"equipment31.png", "equipment32.png", "equipment33.png",
			"equipment34.png", "equipment35.png", "equipment36.png",
			"equipment37.png", "equipment38.png", "equipment39.png",
			"equipment4.png", "equipment40.png", "equipment41.png",
			"equipment42.png", "equipment43.png", "equipment44.png",
			"equipment45.png", "equipment46.png", "equipment47.png",
			"equipment48.png", "equipment49.png", "equipment5.png",
			"equipment50.png", "equipment51.png", "equipment52.png",
			"equipment53.png", "equipment54.png", "equipment55.png",
			"equipment56.png", "equipment57.png", "equipment58.png",
			"equipment59.png", "equipment6.png", "equipment60.png",
			"equipment61.png", "equipment7.png", "equipment8.png",
			"equipment9.png", "gift0.png", "gift1.png", "gift10.png",
			"gift11.png", "gift12.png", "gift13.png", "gift14.png",
			"gift15.png", "gift16.png", "gift17.png", "gift18.png",
			"gift19.png", "gift2.png", "gift20.png", "gift21.png",
			"gift22.png", "gift23.png", "gift24.png", "gift25.png",
			"gift26.png", "gift27.png", "gift28.png", "gift29.png",
			"gift3.png", "gift30.png", "gift31.png", "gift32.png",
			"gift33.png", "gift34.png", "gift35.png", "gift36.png",
			"gift37.png", "gift38.png", "gift39.png", "gift4.png",
			"gift40.png", "gift41.png", "gift44.png", "gift46.png",
			"gift47.png", "gift48.png", "gift49.png", "gift5.png",
			"gift51.png", "gift52.png", "gift53.png", "gift54.png",
			"gift55.png", "gift56.png", "gift57.png", "gift58.png",
			"gift59.png", "gift6.png", "gift60.png", "gift61.png",
			"gift62.png", "gift63.png", "gift64.png", "gift65.png",
			"gift66.png", "gift67.png", "gift68.png", "gift69.png",
			"gift7.png", "gift70.png", "gift8.png", "gift9.png",
			"gift71.png", "gift72.png", "gift73.png", "gift74.png",
			"gift75.png", "gift76.png", "gift77.png", "gift78.png",
			"gift79.png", "head0.png", "head1.png", "head10.png",
			"head11.png", "head12.png", "head13.png", "head2.png",
			"head3.png", "head4.png", "head5.png", "head6.png", "head7.png",
			"head8.png", "head9.png", "helpAndAbout0.png",
			"helpAndAbout1.png", "helpAndAbout10.png",
			"helpAndAbout11.png", "helpAndAbout12.png",
			"helpAndAbout13.png", "helpAndAbout14.png",
			"helpAndAbout15.png", "helpAndAbout16.png",
			"helpAndAbout17.png", "helpAndAbout2.png",
			"helpAndAbout3.png", "helpAndAbout4.png",
			"helpAndAbout5.png", "helpAndAbout6.png",
			"helpAndAbout7.png", "helpAndAbout8.png",
			"helpAndAbout9.png", "cj0.png", "cj1.png", "cj10.png",
			"cj11.png", "cj2.png", "cj3.png", "cj4.png", "cj5.png",
			"cj6.png", "cj7.png", "cj8.png", "cj9.png", "jchd0.png",
			"jchd1.png", "jchd2.png", "jchd3.png", "lucKDraw0.png",
			"lucKDraw1.png", "lucKDraw14.png", "lucKDraw15.png",
			"lucKDraw16.png", "lucKDraw17.png", "lucKDraw18.png",
			"lucKDraw19.png", "lucKDraw2.png", "lucKDraw20.png",
			"lucKDraw21.png", "lucKDraw22.png", "lucKDraw23.png",
			"lucKDraw24.png", "lucKDraw25.png", "mainInterface0.png",
			"mainInterface1.png", "mainInterface10.png",
			"mainInterface11.png", "mainInterface12.png",
			"mainInterface13.png", "mainInterface14.png",
			"mainInterface15.png", "mainInterface16.png",
			"mainInterface2.png", "mainInterface3.png",
			"mainInterface4.png", "mainInterface5.png",
			"mainInterface6.png", "mainInterface7.png",
			"mainInterface8.png", "mainInterface9.png", "medal0.png",
			"medal1.png", "medal10.png", "medal11.png", "medal2.png",
			"medal3.png", "medal4.png", "medal5.png", "medal6.png",
			"medal7.png", "medal8.png", "medal9.png", "notice0.png",
			"notice1.png", "notice2.png", "notice3.png", "notice4.png",
			"notice5.png", "number0.png", "number1.png", "number10.png",
			"number11.png", "number12.png", "number13.png",
			"number14.png", "number15.png", "number16.png",
			"number17.png", "number18.png", "number19.png",
			"number2.png", "number20.png", "number21.png",
			"number3.png", "number4.png", "number5.png", "number6.png",
			"number7.png", "number8.png", "number9.png", "pet0.png",
			"pet1.png", "pet10.png", "pet11.png", "pet12.png",
			"pet13.png", "pet14.png", "pet15.png", "pet16.png",
			"pet17.png", "pet18.png", "pet19.png", "pet2.png",
			"pet20.png", "pet21.png", "pet22.png", "pet23.png",
			"pet24.png", "pet25.png", "pet26.png", "pet27.png",
			"pet28.png", "pet3.png", "pet4.png", "pet5.png", "pet6.png",
			"pet7.png", "pet8.png", "pet9.png", "pk0.png", "pk1.png",
			"pk2.png", "pk3.png", "pk4.png", "pk5.png", "pk6.png",
			"pk_ckxx0.png", "pk_ckxx1.png", "pk_ckxx2.png",
			"pk_ckxx3.png", "public0.png", "public1.png",
			"public10.png", "public11.png", "public12.png",
			"public13.png", "public14.png", "public15.png",
			"public16.png", "public17.png", "public18.png",
			"public19.png", "public2.png", "public20.png",
			"public21.png", "public22.png", "public23.png",
			"public24.png", "public25.png", "public26.png",
			"public27.png", "public28.png", "public29.png",
			"public3.png", "public30.png", "public31.png",
			"public32.png", "public33.png", "public34.png",
			"public35.png", "public36.png", "public37.png",
			"public38.png", "public39.png", "public4.png",
			"public40.png", "public41.png", "public42.png",
			"public43.png", "public44.png", "public45.png",
			"public46.png", "public47.png", "public48.png",
			"public49.png", "public5.png", "public50.png",
			"public51.png", "public52.png", "public53.png",
			"public54.png", "public55.png", "public56.png",
			"public57.png", "public6.png", "public7.png",
			"public8.png", "public9.png", "suo.png", "rankingList0.png",
			"rankingList1.png", "rankingList10.png", "rankingList11.png",
			"rankingList12.png", "rankingList13.png",
			"rankingList14.png", "rankingList15.png",
			"rankingList16.png", "rankingList17.png",
			"rankingList2.png", "rankingList3.png", "rankingList4.png",
			"rankingList5.png", "rankingList6.png", "rankingList7.png",
			"rankingList8.png", "rankingList9.png", "resurrection0.png",
			"resurrection1.png", "resurrection2.png",
			"resurrection3.png", "resurrection4.png",
			"resurrection5.png", "resurrection6.png",
			"resurrection7.png", "resurrection8.png",
			"resurrection9.png", "settlement0.png", "settlement1.png",
			"settlement10.png", "settlement11.png", "settlement12.png",
			"settlement13.png", "settlement14.png", "settlement15.png",
			"settlement16.png", "settlement17.png", "settlement18.png",
			"settlement19.png", "settlement2.png", "settlement20.png",
			"settlement21.png", "settlement22.png", "settlement23.png",
			"settlement24.png", "settlement25.png", "settlement26.png",
			"settlement27.png", "settlement28.png", "settlement29.png",
			"settlement3.png", "settlement30.png", "settlement31.png",
			"settlement32.png", "settlement33.png", "settlement34.png",
			"settlement35.png", "settlement36.png", "settlement37.png",
			"settlement38.png", "settlement39.png", "settlement4.png",
			"settlement40.png", "settlement41.png", "settlement42.png",
			"settlement43.png", "settlement44.png", "settlement45.png",
			"settlement46.png", "settlement47.png", "settlement48.png",
			"settlement49.png", "settlement5.png", "settlement50.png",
			"settlement51.png", "settlement52.png", "settlement53.png",
			"settlement54.png", "settlement55.png", "settlement56.png",
			"settlement57.png", "settlement58.png", "settlement59.png",
			"settlement60.png", "settlement61.png", "settlement62.png",
			"settlement63.png", "settlement64.png", "settlement65.png",
			"settlement66.png", "settlement67.png", "settlement68.png",
			"settlement69.png", "settlement7.png", "settlement70.png",
			"settlement71.png", "settlement72.png", "settlement8.png",
			"settlement9.png", "shop0.png", "shop1.png", "shop10.png",
			"shop11.png", "shop12.png", "shop13.png", "shop14.png",
			"shop15.png", "shop16.png", "shop17.png", "shop18.png",
			"shop19.png", "shop2.png", "shop20.png", "shop21.png",
			"shop22.png", "shop23.png", "shop24.png", "shop25.png",
			"shop26.png", "shop27.png", "shop28.png", "shop29.png",
			"shop3.png", "shop30.png", "shop31.png", "shop32.png",
			"shop33.png", "shop34.png", "shop35.png", "shop36.png",
			"shop37.png", "shop4.png", "shop5.png", "shop6.png",
			"shop7.png", "shop8.png", "shop9.png", "signIn0.png",
			"signIn1.png", "signIn10.png", "signIn11.png",
			"signIn12.png", "signIn2.png", "signIn3.png",
			"signIn4.png", "signIn5.png", "signIn6.png", "signIn7.png",
			"signIn8.png", "signIn9.png", "statusBar0.png",
			"statusBar1.png", "statusBar10.png", "statusBar11.png",
			"statusBar12.png", "statusBar13.png", "statusBar14.png",
			"statusBar15.png", "statusBar2.png", "statusBar3.png",
			"statusBar4.png", "statusBar5.png", "statusBar6.png",
			"statusBar7.png", "statusBar8.png", "statusBar9.png",
			"task0.png", "task1.png", "task10.png", "task11.png",
			"task12.png", "task13.png", "task14.png", "task15.png",
			"task16.png", "task17.png", "task18.png", "task19.png",
			"task2.png", "task20.png", "task21.png", "task22.png",
			"task23.png", "task3.png", "task4.png", "task5.png",
			"task6.png", "task7.png", "task8.png", "task9.png",
			"teach0.png", "teach1.png", "teach2.png", "teach3.png",
			"teach4.png", "teach5.png", "teach6.png", "teach7.png",
			"teach8.png", "treasureHunt0.png", "treasureHunt10.png",
			"treasureHunt11.png", "treasureHunt12.png",
			"treasureHunt13.png", "treasureHunt14.png",
			"treasureHunt15.png", "treasureHunt16.png",
			"treasureHunt17.png", "treasureHunt18.png",
			"treasureHunt19.png", "treasureHunt20.png",
			"treasureHunt21.png", "treasureHunt22.png",
			"treasureHunt23.png", "treasureHunt24.png",
			"treasureHunt25.png", "treasureHunt26.png",
			"treasureHunt27.png", "treasureHunt3.png",
			"treasureHunt4.png", "treasureHunt5.png",
			"treasureHunt6.png", "treasureHunt7.png",
			"treasureHunt8.png", "treasureHunt9.png", "turntable0.png",
			"turntable1.png", "turntable2.png", "turntable3.png",
			"turntable4.png", "0.jpg", "1.png", "a1.jpg", "a2.jpg",
			"a3.jpg", "a4.jpg", "a5.jpg", "b1.jpg", "b2.jpg", "b3.jpg",
			"b4.jpg", "b5.jpg", "chuanshanjia.png", "ciwei.png",
			"jiuselu.png", "jiuweihu.png", "maotouying.png",
			"mifeng.png", "zhonggao.jpg" };

}
