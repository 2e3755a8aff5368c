/*
 * Each pet is one fixed row of the pet table, holding its display fields and the bonuses it
 * applies in a run. getPet finds a pet by its position in petData, so rows must be added in id
 * order.
 */
package com.sg.synefen.gameLogic.data;

import java.util.ArrayList;

/**
 * A pet of the design table data/pet.csv: its look (one of six species, level badge 0..5 and 1..5
 * stars) and the bonuses it gives a run.
 */
public class MyPet {

	/** Every pet by id; ids run 0..size()-1. */
	public static ArrayList<MyPet> petData = new ArrayList<MyPet>();

	private final int id;
	private final String name;
	private final int lv;
	private final int star;
	private final float coinPercent;
	private final float scorePercent;
	private final float flyCoinMultiple;
	private final float magnetTime;
	private final float powerTime;
	private final float rushTime;
	private final float escalatorTime;

	/** A pet from a row of pet.csv. */
	MyPet(String[] row) {
		// The columns are id, name, lv and star, then seven bonus columns in the order of the
		// fields. A short row or a cell that is not a number throws.
		id = Integer.parseInt(row[0]);
		name = row[1];
		lv = Integer.parseInt(row[2]);
		star = Integer.parseInt(row[3]);
		coinPercent = Float.parseFloat(row[4]);
		scorePercent = Float.parseFloat(row[5]);
		flyCoinMultiple = Float.parseFloat(row[6]);
		magnetTime = Float.parseFloat(row[7]);
		powerTime = Float.parseFloat(row[8]);
		rushTime = Float.parseFloat(row[9]);
		escalatorTime = Float.parseFloat(row[10]);
	}

	/** The pet with this id. */
	public static MyPet getPet(int id) {
		// The id is used as a list index, so an id outside the list throws
		// IndexOutOfBoundsException.
		return petData.get(id);
	}

	public int getId() {
		return id;
	}

	/** Species, also the base name of its image. */
	public String getName() {
		return name;
	}

	public int getLv() {
		return lv;
	}

	public int getStar() {
		return star;
	}

	public float getCoinPercent() {
		return coinPercent;
	}

	public float getScorePercent() {
		return scorePercent;
	}

	public float getFlyCoinMultiple() {
		return flyCoinMultiple;
	}

	public float getMagnetTime() {
		return magnetTime;
	}

	public float getPowerTime() {
		return powerTime;
	}

	public float getRushTime() {
		return rushTime;
	}

	public float getEscalatorTime() {
		return escalatorTime;
	}
}
