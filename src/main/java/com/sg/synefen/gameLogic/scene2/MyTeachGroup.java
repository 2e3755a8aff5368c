/*
 * Keeps the player's tutorial-progress flags and draws a spotlight overlay that dims the screen
 * and blocks touches except around one point. The flags are saved and restored as seven booleans
 * in a fixed order through GRecord. teachPlayGame reads and updates the shared MyData.teach
 * instance, saves it, and then calls teach. teach replaces any overlay still on the top layer, and
 * removeTeach takes it down.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MyTeachGroup extends Group implements GRecord.RecordReader, GRecord.RecordWriter {

	/**
	 * Set to true by teach and to false by removeTeach, so it reports whether an overlay is
	 * currently shown.
	 */
	public boolean isTeach;
	private boolean playFisrtRank;
	private boolean playGame;// 首次进入游戏教学

	private boolean xslb;
	private boolean roleUp;
	private boolean mainQuest;
	private boolean pet;
	private boolean hintBillOpen;
	/**
	 * The overlay now on the top layer; teach and removeTeach detach and empty it, so at most one
	 * overlay exists at a time.
	 */
	private Group group;

	public boolean isPlayFisrtRank() {
		return playFisrtRank;
	}

	public void setPlayFisrtRank(boolean playFisrtRank) {
		this.playFisrtRank = playFisrtRank;
	}

	public boolean isPlayGame() {
		return playGame;
	}

	public void setPlayGame(boolean playGame) {
		this.playGame = playGame;
	}

	public boolean isXslb() {
		return xslb;
	}

	public void setXslb(boolean xslb) {
		this.xslb = xslb;
	}

	public boolean isRoleUp() {
		return roleUp;
	}

	public void setRoleUp(boolean roleUp) {
		this.roleUp = roleUp;
	}

	public boolean isMainQuest() {
		return mainQuest;
	}

	public void setMainQuest(boolean mainQuest) {
		this.mainQuest = mainQuest;
	}

	public boolean isPet() {
		return pet;
	}

	public void setPet(boolean pet) {
		this.pet = pet;
	}

	public boolean isHintBillOpen() {
		return hintBillOpen;
	}

	public void setHintBillOpen(boolean hintBillOpen) {
		this.hintBillOpen = hintBillOpen;
	}

	/**
	 * playFisrtRank is not a parameter; it stays false until read restores it.
	 */
	public MyTeachGroup(boolean playGame, boolean xslb, boolean roleUp, boolean mainQuest, boolean pet,
			boolean hintBillOpen) {
		this.playGame = playGame;
		this.xslb = xslb;
		this.roleUp = roleUp;
		this.mainQuest = mainQuest;
		this.pet = pet;
		this.hintBillOpen = hintBillOpen;
	}

	/**
	 * The flag is set and the record saved before the overlay is built, so this tutorial step is
	 * shown only once, even after a restart.
	 */
	public void teachPlayGame() {
		if (!MyData.teach.isPlayGame()) {
			MyData.teach.setPlayGame(true);
			GRecord.writeRecord(2, MyData.teach);
			teach(648, 128);
			GSound.playSound(PAK_ASSETS.SOUND_DIE_TEACH_2);
		}
	}

	public void removeTeach() {
		isTeach = false;
		if (group != null) {
			group.remove();
			group.clear();
		}

	}

	/**
	 * Four shaded rectangles leave a 220x220 window centred on (x,y), and four blank actors leave
	 * a smaller 60x60 touch hole. For example, teach(648,128) shades y 0..18 and y 238 upward,
	 * plus x 0..538 and x 758..848 in between.
	 */
	public void teach(float x, float y) {
		isTeach = true;
		if (group != null) {
			group.remove();
			group.clear();
		}

		group = new Group();
		GStage.addToLayer(GLayer.top, group);
		GShapeSprite mengban1 = new GShapeSprite();
		mengban1.createRectangle(true, 0, 0, 848, y - 110);
		mengban1.setColor(new Color(0f, 0f, 0f, .5f));
		GShapeSprite mengban2 = new GShapeSprite();
		mengban2.createRectangle(true, 0, y - 110, x - 110, 220);
		mengban2.setColor(new Color(0f, 0f, 0f, .5f));
		GShapeSprite mengban3 = new GShapeSprite();
		mengban3.createRectangle(true, 110 + x, y - 110, 848 - (110 + x), 220);
		mengban3.setColor(new Color(0f, 0f, 0f, .5f));
		GShapeSprite mengban4 = new GShapeSprite();
		mengban4.createRectangle(true, 0, 110 + y, GMain.screenWidth, GMain.screenHeight - (110 + y));
		mengban4.setColor(new Color(0f, 0f, 0f, .5f));
		// Touch is disabled on the marker image so that taps inside the hole pass through it to
		// the widgets underneath.
		MyImage imgImage = new MyImage(PAK_ASSETS.IMG_PUBLIC41, x, y, 4);
		imgImage.setTouchable(Touchable.disabled);
		// These actors have no listeners but are hit-tested, so they take every touch outside the
		// hole. For (648,128), the only open area is x 618..678, y 98..158.
		Actor actorBottom = new Actor();
		Actor actorLeft = new Actor();
		Actor actorRight = new Actor();
		Actor actorTop = new Actor();
		actorBottom.setBounds(0, 0, 848, y - 30);
		actorLeft.setBounds(0, y - 30, x - 30, 60);
		actorRight.setBounds(30 + x, y - 30, 848 - (30 + x), 60);
		actorTop.setBounds(0, 30 + y, GMain.screenWidth, GMain.screenHeight - (30 + y));
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_JIAOXUEQUAN).create(x, y, group);
		group.addActor(mengban1);
		group.addActor(mengban2);
		group.addActor(mengban3);
		group.addActor(mengban4);
		group.addActor(imgImage);
		group.addActor(actorBottom);
		group.addActor(actorLeft);
		group.addActor(actorRight);
		group.addActor(actorTop);
	}

	/**
	 * The field order here must match read exactly, because the record is seven raw booleans with
	 * no tags.
	 */
	@Override
	public void write(DataOutputStream dos) throws IOException {
		dos.writeBoolean(playGame);
		dos.writeBoolean(playFisrtRank);
		dos.writeBoolean(xslb);
		dos.writeBoolean(roleUp);
		dos.writeBoolean(mainQuest);
		dos.writeBoolean(pet);
		dos.writeBoolean(hintBillOpen);
	}

	/**
	 * The fields are read back in the order write used; a record that is too short makes
	 * readBoolean throw an IOException.
	 */
	@Override
	public void read(DataInputStream dis) throws IOException {
		playGame = dis.readBoolean();
		playFisrtRank = dis.readBoolean();
		xslb = dis.readBoolean();
		roleUp = dis.readBoolean();
		mainQuest = dis.readBoolean();
		pet = dis.readBoolean();
		hintBillOpen = dis.readBoolean();
	}

}
