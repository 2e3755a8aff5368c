/*
 * Holds the wish table as a static list of WishData rows whose fields are fixed once parsed.
 */
package com.sg.synefen.gameLogic.data;

import java.util.ArrayList;

/**
 * The wishes a run can start with, from the design table data/wish.csv.
 */
public class MyOpenWish {

	/** A wish: its id, its name and its image. */
	public static class WishData {
		private final byte id;
		private final String name;
		private final String imgName;

		/** From a row of wish.csv: id, name, imgName. */
		WishData(String[] row) {
			// Byte.parseByte limits an id to -128..127 and throws NumberFormatException for any
			// other text.
			id = Byte.parseByte(row[0]);
			name = row[1];
			imgName = row[2];
		}

		public byte getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getImgName() {
			return imgName;
		}
	}

	/** Every wish, by id. */
	public static ArrayList<WishData> openWish = new ArrayList<WishData>();
}
