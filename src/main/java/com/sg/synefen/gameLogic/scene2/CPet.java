/*
 * Builds one selectable pet card inside a shared shop group. The card has a panel whose texture
 * doubles as the selection state, a check mark, the pet picture, the name, an optional level
 * badge, a centred row of stars, and one icon-plus-number row for each nonzero bonus stat. Cards
 * share their selection through the pet select id in MyData.gameData and through the owning
 * MyPetChoice's cPets list, which a tap walks to clear every card before marking one. Each change
 * is saved to record slot 0.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

class CPet {
	private MyPet pet;
	/**
	 * baseImage and gouImage are also read and changed by other cards' listeners through cPets,
	 * not only by this card.
	 */
	private final MyImage baseImage;
	private final MyImage gouImage;

	public CPet(Group shopBase, int id, int index, MyPetChoice myChoice) {
		pet = MyPet.getPet(id);
		// 开始位置
		int x = index * 163 + 263;
		int y = 123;
		// Cards sit 163 px apart starting at x 263, so index 2 puts the panel at x 589; every
		// other part of the card is placed relative to this x.
		baseImage = new MyImage(PAK_ASSETS.IMG_PET6, x, y, 0);
		baseImage.setCanDrawOutside(true);
		baseImage.setTouchable(Touchable.enabled);
		shopBase.addActor(baseImage);

		baseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Nothing changes while MyUItools.isDragged is set; the click sound from touchDown
				// still plays.
				if (!MyUItools.isDragged) {
					// The highlighted IMG_PET7 texture is the selected flag, so tapping a selected
					// card clears it and stores -1; the check compares by reference, so it relies
					// on getRegion returning the same region object each call.
					if (baseImage.getTextureRegion() == MyAssetsTools
							.getRegion(PAK_ASSETS.IMG_PET7)) {
						baseImage
								.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET6));
						MyData.gameData.setPetSelectId(-1);
						gouImage.setVisible(false);
					} else {
						// Resets every card in the list, this one included, so afterwards only the
						// tapped card shows the highlight and check mark.
						for (int i = 0; i < myChoice.cPets.size(); i++) {
							myChoice.cPets.get(i).baseImage
									.setTextureRegion(MyAssetsTools
											.getRegion(PAK_ASSETS.IMG_PET6));
							myChoice.cPets.get(i).gouImage.setVisible(false);
						}
						baseImage.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7));
						MyData.gameData.setPetSelectId(id);
						gouImage.setVisible(true);
					}
					// Saved after either branch.
					GRecord.writeRecord(0, MyData.gameData);
				}
			}
		});

		// Assigned after the listener is built; the listener reads it only when touched, once the
		// constructor has finished.
		gouImage = new MyImage(PAK_ASSETS.IMG_PET8, x + 134, 239, 4);
		gouImage.setCanDrawOutside(true);
		// The initial state comes from the saved select id, and only the matching card starts
		// highlighted with its check shown.
		if (MyData.gameData.getPetSelectId() != id) {
			gouImage.setVisible(false);
		} else {
			baseImage.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7));
		}

		MyImage petImg = new MyImage(pet.getName() + ".png", x + 78, 242, 4);

		int px = 0;
		// With no level badge drawn, the name is shifted 17 px to the right.
		if (pet.getLv() == 0) {
			px = 17;
		}
		MyImage nameImg = new MyImage(myChoice.getPetNameImg(pet), x + 60 + px,
				149, 4);
		nameImg.setCanDrawOutside(true);

		if (pet.getLv() > 0) {
			// Level n uses lv[n - 1], so level 1 picks the first badge.
			MyImage lvImg = new MyImage(myChoice.lv[pet.getLv() - 1], x + 110,
					149, 4);
			lvImg.setCanDrawOutside(true);
			shopBase.addActor(lvImg);
		}
		for (int j = 0; j < pet.getStar(); j++) {
			// The offset keeps the row centred on x + 81: one star sits at x + 81, two start at x
			// + 70 (offset 33), three start at x + 59 (offset 22), and five start at x + 37
			// (offset 0).
			MyImage StarImg = new MyImage(PAK_ASSETS.IMG_PET15, x + 37
					+ (int) ((2.0f - (pet.getStar() - 1) * 0.5f) * 22f) + j
					* 22, 185, 5);
			StarImg.setCanDrawOutside(true);
			shopBase.addActor(StarImg);
		}
		// Each bonus row puts its icon at y + py and then steps py by 18, so rows stack downward
		// in the order below, with no gaps left for missing stats.
		int py = 203; // 开始的起点是表格
		int px1 = 30;
		if (pet.getCoinPercent() > 0) {
			// 326 equals y + py (123 + 203) here, because this is always the first row.
			MyImage moneyImg = new MyImage(PAK_ASSETS.IMG_PET27, x + px1, 326, 0);
			moneyImg.setCanDrawOutside(true);
			shopBase.addActor(moneyImg);
			py += 18;
			// Percent values are truncated to int before display; the number lands at y + py - 12
			// after the step, which is 6 px below its icon's top.
			addNum(shopBase, "" + (int) pet.getCoinPercent(), x, y, px1, py);
		}
		if (pet.getScorePercent() > 0) {
			MyImage ScoreImg = new MyImage(PAK_ASSETS.IMG_PET25, x + px1, y + py, 0);
			ScoreImg.setCanDrawOutside(true);
			shopBase.addActor(ScoreImg);
			py += 18;
			addNum(shopBase, "" + (int) pet.getScorePercent(), x, y, px1, py);

		}
		if (pet.getFlyCoinMultiple() > 0) {
			MyImage FlyCionImg = new MyImage(PAK_ASSETS.IMG_PET26, x + px1, y + py, 0);
			FlyCionImg.setCanDrawOutside(true);
			shopBase.addActor(FlyCionImg);
			py += 18;
			addNum(shopBase, "" + (int) pet.getFlyCoinMultiple(), x, y, px1, py);
		}
		if (pet.getMagnetTime() > 0) {
			MyImage MagnetTimeImg = new MyImage(PAK_ASSETS.IMG_PET24, x + px1, y + py, 0);
			MagnetTimeImg.setCanDrawOutside(true);
			shopBase.addActor(MagnetTimeImg);
			py += 18;
			addNum(shopBase, "" + pet.getMagnetTime(), x, y, px1, py);
		}
		if (pet.getPowerTime() > 0) {
			MyImage PowerTimeImg = new MyImage(PAK_ASSETS.IMG_PET21, x + px1, y + py, 0);
			PowerTimeImg.setCanDrawOutside(true);
			shopBase.addActor(PowerTimeImg);
			py += 18;
			addNum(shopBase, "" + pet.getPowerTime(), x, y, px1, py);
		}
		if (pet.getRushTime() > 0) {
			MyImage RushTimeImg = new MyImage(PAK_ASSETS.IMG_PET23, x + px1, y + py, 0);
			RushTimeImg.setCanDrawOutside(true);
			shopBase.addActor(RushTimeImg);
			py += 18;
			addNum(shopBase, "" + pet.getRushTime(), x, y, px1, py);
		}
		if (pet.getEscalatorTime() > 0) {
			MyImage EscalatorTimeImg = new MyImage(PAK_ASSETS.IMG_PET22, x + px1, y + py, 0);
			EscalatorTimeImg.setCanDrawOutside(true);
			shopBase.addActor(EscalatorTimeImg);
			py += 18;
			addNum(shopBase, "" + pet.getEscalatorTime(), x, y, px1, py);
		}

		// Added last so the picture, name and check draw above the panel, stars and stats.
		shopBase.addActor(petImg);
		shopBase.addActor(nameImg);
		shopBase.addActor(gouImage);
	}

	public void addNum(Group shopBase, String strNum, int x, int y, int px,
			int py) {
		GNumSprite xGNumSprite = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER2),
				strNum, ".", -3, 4);
		// x + px + 73 places the digits to the right of the row's icon.
		xGNumSprite.setPosition(x + px + 73, y + py - 12);
		shopBase.addActor(xGNumSprite);
	}
}
