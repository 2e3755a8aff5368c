/*
 * Builds random names from fixed pools of characters and words with MathUtils.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random player names offered on the head and name choice: a full name or a nickname.
 */
public class GetName {

	private static final String FAMILY = "李王张刘陈杨赵黄周吴徐孙胡朱高林何郭马罗";
	private static final String GIVEN = "伟芳娜敏静丽强磊军洋勇艳杰娟涛明超秀霞平刚桂";
	private static final String[] ADJECTIVE = { "快乐的", "勇敢的", "神奇的", "无敌的", "机智的", "奔跑的" };
	private static final String[] NOUN = { "葫芦娃", "小金刚", "小蝴蝶", "大娃", "小英雄", "飞毛腿" };

	/** A family name and one or two given characters, e.g. "王丽娟". */
	public static String getUserName() {
		String name = pick(FAMILY) + pick(GIVEN);
		// A coin flip adds a second given character, so a full name is two or three characters
		// long.
		return MathUtils.randomBoolean() ? name + pick(GIVEN) : name;
	}

	/** A nickname, e.g. "勇敢的小金刚". */
	public static String getName() {
		// MathUtils.random(n) includes n, hence length - 1 as the bound.
		return ADJECTIVE[MathUtils.random(ADJECTIVE.length - 1)] + NOUN[MathUtils.random(NOUN.length - 1)];
	}

	private static String pick(String chars) {
		int i = MathUtils.random(chars.length() - 1);
		// Each pool character is a single UTF-16 unit, so a substring of length 1 is one whole
		// character.
		return chars.substring(i, i + 1);
	}
}
