/*
 * Checks the saved records and the design tables that the screens read. The first test changes
 * gold, an open rank, a pet, a gift flag, the main quest count, a medal and the teach flag. It
 * reloads with MyData.load and expects each value back. It then points GRecord.folder at an empty
 * folder and expects the defaults. The other tests walk the character, draw, rank and offer tables
 * and assert the ranges and links the screens depend on. Each test starts from the default save
 * that GameTest writes in a new temp folder.
 */
package com.sg.synefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.gameLogic.data.MyCharacter;
import com.sg.synefen.gameLogic.data.MyConstant.Money;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyMainQuestGroup;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * The save records and the design tables the screens rest on.
 */
public class DataTest extends GameTest {

	@Test
	public void recordsComeBackAfterARestart() throws Exception {
		// Read before any change, so both the reload and the empty-folder start can be compared
		// with the default save's gold.
		int firstGold = MyData.gameData.getGold();
		MyData.gameData.addGold(1234);
		MyData.gameData.getRankOpen()[1] = 1;
		MyData.gameData.addPet(18);
		// Gift 7 is set and gift 8 left alone, so the reload shows that these flags are kept
		// separately by index.
		GSecretUtil.setGiftGet(7);
		// The main quest's count is worked out and record 0 saved by the quest panel's own code.
		MyMainQuestGroup.mainQuestTypeMap(1);
		MyData.medalData.saveMedalData(10, 0);
		MyData.teach.setXslb(true);
		GRecord.writeRecord(2, MyData.teach);

		// load reads every record back from GRecord.folder, so the asserts below check the written
		// records rather than the objects changed above.
		MyData.load();
		assertEquals(firstGold + 1234, MyData.gameData.getGold());
		assertEquals(1, MyData.gameData.getMainQusetFinishNum());
		// Exactly the one pet added comes back, so the default save starts with no pets.
		assertEquals(Arrays.asList(18), MyData.gameData.getPetHave());
		assertTrue(GSecretUtil.isGiftGet(7));
		assertFalse(GSecretUtil.isGiftGet(8));
		// After saveMedalData(10, 0) medal 10 reads 0, while the first start below shows it as 1.
		assertEquals(0, MyData.medalData.getMedalGet()[10]);
		assertEquals("100", MyData.medalData.checkMedalProgress(MyMedalData.achievementData.get(10)));
		assertTrue(MyData.teach.isXslb());

		// A first start, from an empty save folder.
		GRecord.folder = Gdx.files.absolute(Files.createTempDirectory("record").toString());
		MyData.load();
		// Gold returns to the value read at the start, so the default does not depend on earlier
		// saves.
		assertEquals(firstGold, MyData.gameData.getGold());
		assertEquals(0, MyData.gameData.getRankOpen()[1]);
		assertFalse(GSecretUtil.isGiftGet(7));
		assertEquals(1, MyData.medalData.getMedalGet()[10]);
		assertFalse(MyData.teach.isXslb());
	}

	@Test
	public void charactersCostByLevelAndCurrency() {
		MyCharacter lev1 = MyCharacter.getCharacter(0, 1, 0, true);
		MyCharacter lev5 = MyCharacter.getCharacter(0, 5, 0, true);
		assertTrue(lev5.getUpCost() > lev1.getUpCost());
		assertEquals(Money.Gold, lev1.getUpCostType());
		assertEquals(Money.Diamond, MyCharacter.getCharacter(2, 1, 0, true).getBuyCostType());
		assertEquals(Money.Diamond, MyCharacter.getCharacter(2, 1, 0, false).getUpCostType());
		assertTrue(MyCharacter.getCharacter(0, 1, 2, true).getScorePercentEquip() > lev1.getScorePercentEquip());
		// Ids 0..4 are roles and 5..7 become non-role ids 0..2; for example, id 6 gives cid 1 with
		// isRole false.
		for (int id = 0; id < 8; id++) {
			boolean isRole = id < 5;
			int cid = isRole ? id : id - 5;
			MyCharacter max = MyCharacter.getCharacter(cid, 1, 0, isRole);
			// Built twice: the first call only supplies getLevelMax, and the second builds at that
			// top level with third value 3.
			max = MyCharacter.getCharacter(cid, max.getLevelMax(), 3, isRole);
			// The stat bars divide by the stats at the top level.
			assertTrue(max.getMagnetTime() > 0 && max.getGoldFrequently() > 0 && max.getPowerTime() > 0
					&& max.getEscalatorTime() > 0 && max.getRushTime() > 0);
			// Each skill list starts with the one before; a role's first two skills are the hidden 25..30.
			int[][] skills = { max.getSkill0(), max.getSkill1(), max.getSkill2(), max.getSkill3() };
			for (int k = 0; k < 3; k++) {
				// Arrays.copyOf cuts the next list to this list's length, so each list must be a
				// prefix of the next; a 3-skill list must equal the first 3 entries of a 4-skill
				// list.
				assertArrayEquals(skills[k], Arrays.copyOf(skills[k + 1], skills[k].length));
			}
			for (int s = 0; s < skills[3].length; s++) {
				boolean hidden = skills[3][s] >= 25 && skills[3][s] <= 30;
				// Skills 25..30 may sit only in a role's first two slots, and they may not appear
				// at all for a non-role.
				assertEquals(isRole && s < 2, hidden);
			}
			if (isRole) {
				assertEquals(7, skills[3].length);
				assertTrue(max.getAdvance().length >= 6);
			}
		}
	}

	@Test
	public void drawTablesCoverEveryRoll() {
		// Every roll from 0 to 1004 must fall in exactly one chest range, so the ranges neither
		// overlap nor leave gaps; ids run from 1 to size.
		for (int roll = 0; roll <= 1004; roll++) {
			int hits = 0;
			for (int id = 1; id <= MyData.lotteryData.size(); id++) {
				MyData.Lottery l = MyData.lotteryData.get(id);
				assertEquals(id, l.getId());
				hits += roll >= l.getPercentMin() && roll <= l.getPercentMax() ? 1 : 0;
			}
			assertEquals("chest roll " + roll, 1, hits);
		}
		// Treasure types 1..6 split rolls 0..1000 among themselves exactly once, counted in kinds,
		// and each type's pet ranges must also cover those rolls once. Type 7 must cover every
		// roll up to 1020.
		for (int roll = 0; roll <= 1020; roll++) {
			int kinds = 0;
			for (int type = 1; type <= 7; type++) {
				MyData.LuckType t = MyData.luckData.get(type);
				kinds += type < 7 && roll <= 1000 && roll >= t.percentMin && roll <= t.percentMax ? 1 : 0;
				int hits = 0;
				for (MyData.Luck luck : t.luck) {
					hits += roll >= luck.chanceMin && roll <= luck.chanceMax ? 1 : 0;
				}
				// For example, roll 1010 expects 0 hits for types 1..6 and 1 hit for type 7.
				assertEquals("treasure " + type + " roll " + roll, type < 7 && roll > 1000 ? 0 : 1, hits);
			}
			assertEquals(roll <= 1000 ? 1 : 0, kinds);
		}
		// Rolls above 960 are the rare pets: exactly the five-star ones, each reachable.
		java.util.HashSet<Integer> rare = new java.util.HashSet<Integer>();
		for (MyData.Luck luck : MyData.luckData.get(7).luck) {
			// In type 7, the ranges starting above 960 are exactly those holding pets with more
			// than four stars.
			assertEquals(luck.chanceMin > 960, MyPet.getPet(luck.luckPetId).getStar() > 4);
			if (luck.chanceMin > 960) {
				rare.add(luck.luckPetId);
			}
		}
		for (int id = 0; id < MyPet.petData.size(); id++) {
			assertEquals(id, MyPet.getPet(id).getId());
			// Pet ids are dense from 0, and together with the loop above, every pet with more than
			// four stars is reachable through a type-7 range above 960.
			assertEquals(MyPet.getPet(id).getStar() > 4, rare.contains(id));
		}
		// Pet 30 is expected to be one of them, so the rare set is never empty.
		assertEquals(5, MyPet.getPet(30).getStar());
	}

	@Test
	public void ranksAndOffersFitTheScreens() {
		for (int id = 1; id <= 30; id++) {
			MyData.GeneralModeTask task = MyData.generalModeTaskData.get(id);
			// Ranks 5, 10, 15, 20, 25 and 30 are bosses and no others.
			assertEquals(id % 5 == 0, task.getType() == MyJudgeTask.generalModeTaskType.Boss);
			int[] p = task.getDropTypeProbability();
			assertTrue(p[p.length - 1] >= 100 && task.getLength() > 10);
			assertTrue(MyJudgeTask.exchange(MyData.infernoTaskTaskData.get(id).getTaskType3()) <= 11);
		}
		assertEquals(30, MyData.generalModeMapPlace.size());
		assertEquals(30, MyData.infernoMapPlace.size());
		assertEquals(30, MyData.plotData.size());
		for (int role = 0; role < 5; role++) {
			// Every rank listed for a role must drop that role as one of its first two drop types.
			for (byte rank : MyData.dropRankID.get(role)) {
				int[] drops = MyData.generalModeTaskData.get((int) rank).getDropType();
				assertTrue(drops[0] == role || drops[1] == role);
			}
		}
		// A start is in a promo group other than A, parental mode's.
		assertTrue(MyGamePlayData.isCaseA != 0);
	}
}
