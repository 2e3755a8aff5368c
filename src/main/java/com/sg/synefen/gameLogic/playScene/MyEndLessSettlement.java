/*
 * Builds the settlement screen shown after an endless run and moves the player on from it. The
 * init method lays out the whole UI in one pass: a grade badge picked by score thresholds, the
 * best, distance, gold and score figures, the mode-specific extras, and up to three reward chests.
 * When chests were earned, both buttons start hidden and untouchable. The field isGetNum counts
 * the earned chests that are still unopened, and each finished opening lowers it. At zero the
 * buttons return. Either button routes through a rank-list screen first when the run's score beats
 * the stored best.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyRankList;

/**
 * @ClassName MyEndLessSettlement.java
 * @Description 跑酷结算画面
 */
public class MyEndLessSettlement extends GScreen {

    /**
     * Root group for every actor on this screen; the chest-opening sequences also run as actions
     * on it.
     */
    private GGroupEx uiEx;
    /**
     * Set once by the constructor.
     */
    private MyConstant.PlayMode playMode;

    /**
     * Kept as a field, like goStrong, because the chest-opening code restores its alpha and touch
     * after the last earned chest opens.
     */
    private MyImgButton goOn;

    private MyImgButton goStrong;

    /**
     * Only stores the mode; nothing is built until init runs.
     */
    public MyEndLessSettlement(MyConstant.PlayMode playMode) {
        this.playMode = playMode;
    }

    @Override
    public void init() {
        // All layout happens here, so the MySettlementData and MyGamePlayData values must already
        // hold the finished run's results.
        initUI();
    }

    /**
     * 结算ui
     */
    private void initUI() {
        uiEx = new GGroupEx();
        // Added to the map layer before any children, so each later addActor puts its actor
        // straight onto the stage.
        GStage.addToLayer(GLayer.map, uiEx);

        MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);

        MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 310, 4);

        MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 164, 4);

        MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT44, 424, 234, 4);

        // 评分
        MyImage scoreLv = null;
        // Thresholds are checked from highest to lowest, so each branch only sees scores below the
        // one before. For example, 60000 fails the first test and picks IMG_SETTLEMENT45, while
        // 9999 falls through to IMG_SETTLEMENT48.
        if (MySettlementData.getScore() >= 100000) {
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT46, 506, 148, 4);
        } else if (MySettlementData.getScore() < 100000 && MySettlementData.getScore() >= 50000) {
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT45, 506, 148, 4);
        } else if (MySettlementData.getScore() < 50000 && MySettlementData.getScore() >= 10000) {
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT47, 506, 148, 4);
        } else {
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT48, 506, 148, 4);
        }
        // The badge's animation is queued before the badge joins the group; it starts once the
        // badge is on the stage and acting.
        addScoreLevAction(scoreLv);

        // 历史总成绩的挂件
        MyImage historyScore = new MyImage(PAK_ASSETS.IMG_SETTLEMENT42, 34, 10, 0);
        // 距离成绩的挂件
        MyImage distance = new MyImage(PAK_ASSETS.IMG_SETTLEMENT2, 34, 40, 0);
        // 金币数量的挂件
        MyImage gold = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34, 70, 0);

        MyImage star1 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 8, 0);
        MyImage star2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 38, 0);
        MyImage star3 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 68, 0);

        // 历史最高成绩
        GNumSprite historyScoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MyData.medalData.getMaxScore(), 0, (byte) 0);
        // Each number sits just right of its caption image: x is the caption's x plus its width,
        // at the same y.
        historyScoreNum.setPosition(historyScore.getX() + historyScore.getWidth(), historyScore.getY());
        // 距离成绩
        GNumSprite distanceNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MyGamePlayData.distance, 0, (byte) 0);
        distanceNum.setPosition(distance.getX() + distance.getWidth(), distance.getY());
        // 获得的金币数量
        GNumSprite goldNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGold(), 0, (byte) 0);
        goldNum.setPosition(gold.getX() + gold.getWidth(), gold.getY());

        GNumSprite scoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER11, MySettlementData.getScore(), 0, (byte) 4);
        scoreNum.setPosition(424, 230);

        // 继续按钮
        goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 224, 426, "goOn", 4);

        // 变强按钮
        goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 624, 426, "goStrong", 4);
        // 人物
        Player rolePlayer = MyUItools.getRoleSpine(MyGamePlayData.role_playId);
        rolePlayer.setPosition(424, 150);

        // 按顺序添加层级
        uiEx.addActor(bottom);
        // Add order is draw order, later actors drawing on top. The role figure goes between base1
        // and base, so the base panel covers part of it. The badge comes after the fixed panel
        // items, but the mode UI and chests are added later still.
        uiEx.addActor(base1);
        uiEx.addActor(rolePlayer);
        uiEx.addActor(base);
        uiEx.addActor(base2);
        uiEx.addActor(historyScore);
        uiEx.addActor(distance);
        uiEx.addActor(gold);
        uiEx.addActor(star1);
        uiEx.addActor(star2);
        uiEx.addActor(star3);
        uiEx.addActor(historyScoreNum);
        uiEx.addActor(distanceNum);
        uiEx.addActor(scoreNum);
        uiEx.addActor(goldNum);
        uiEx.addActor(goOn);
        uiEx.addActor(goStrong);
        uiEx.addActor(scoreLv);

        // Bill mode shows a card count; every other mode shows the four symbol counts.
        if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
            addBillUI(); // 添加小票UI
        } else {
            addFontUI(); // 添加数角个十的ui
        }

        // The first baoXiangNum chest slots, counting from the left, are earned and the rest are
        // not. Values outside 0 to 3 add no chests.
        switch (MyGamePlayData.baoXiangNum) {
            case 0:
                addBaoXiang(150, uiEx, false);
                addBaoXiang(424, uiEx, false);
                addBaoXiang(680, uiEx, false);
                break;
            case 1:
                addBaoXiang(150, uiEx, true);
                addBaoXiang(424, uiEx, false);
                addBaoXiang(680, uiEx, false);
                break;
            case 2:
                addBaoXiang(150, uiEx, true);
                addBaoXiang(424, uiEx, true);
                addBaoXiang(680, uiEx, false);
                break;
            case 3:
                addBaoXiang(150, uiEx, true);
                addBaoXiang(424, uiEx, true);
                addBaoXiang(680, uiEx, true);
                break;
            default:
                break;
        }

        // The buttons are hidden and take no touch until every earned chest has been opened.
        if (MyGamePlayData.baoXiangNum > 0) {
            // Alpha alone would still let a transparent button take touches, so touch is also
            // disabled until the counter reaches zero.
            goOn.addAction(Actions.alpha(0));
            goStrong.addAction(Actions.alpha(0));
            goOn.setTouchable(Touchable.disabled);
            goStrong.setTouchable(Touchable.disabled);
        }


        // If the run beat the stored best, the isChangRanking flag is set and a rank list opens
        // first, whose backToMenu leads to the ready screen. Otherwise the ready screen opens at
        // once, in either case with MyGamePlayData.playMode.
        goOn.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MyData.medalData.getMaxScore() < MySettlementData.getScore()) {
                    MyGamePlayData.isChangRanking = true;
                    MyEndLessSettlement.this.setScreen(new MyRankList() {

                        @Override
                        public void backToMenu() {
                            setScreen(new MyEndLessReady(MyGamePlayData.playMode));
                        }
                    });
                } else {
                    MyEndLessSettlement.this.setScreen(new MyEndLessReady(MyGamePlayData.playMode));
                }

            }

            // Returning true claims the touch; scene2d only sends touchUp to a listener that
            // accepted touchDown.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        // Mirrors the goOn flow, but the end screen is the character choice. lastFaceToRoleOrPet
        // is set to the ready screen that matches the current mode.
        goStrong.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MyData.medalData.getMaxScore() < MySettlementData.getScore()) {
                    MyGamePlayData.isChangRanking = true;
                    MyEndLessSettlement.this.setScreen(new MyRankList() {

                        @Override
                        public void backToMenu() {
                            // The assignment is made inside backToMenu, so it happens when the
                            // rank list is left rather than when it opens.
                            if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
                                MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessBillReady;
                            } else {
                                MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessFontReady;
                            }

                            setScreen(new MyCharacterChoice(true));
                        }
                    });
                } else {
                    if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
                        MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessBillReady;
                    } else {
                        MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessFontReady;
                    }
                    MyEndLessSettlement.this.setScreen(new MyCharacterChoice(true));
                }

            }

            // As with goOn, true here is what lets touchUp fire.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
    }

    /**
     * 添加小票模式特有UI
     */
    private void addBillUI() {
        // Card count image and number sit in the top-right corner; the number shows
        // MyGamePlayData.huaFeiKaNum.
        MyImage huafei = new MyImage(PAK_ASSETS.IMG_SETTLEMENT49, 586, 0, 0);
        GNumSprite huafeiNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, MyGamePlayData.huaFeiKaNum, 0, (byte) 0);
        huafeiNum.setPosition(778, 12);

        MyImage huafeiget = new MyImage(PAK_ASSETS.IMG_SETTLEMENT63, 848, 56, 2);
        uiEx.addActor(huafei);
        uiEx.addActor(huafeiNum);
        uiEx.addActor(huafeiget);
    }

    /**
     * 添加数角个十模式特有UI
     */
    private void addFontUI() {

        // Four symbol icons from the map atlas, spaced 70 px apart starting at x 560.
        MyImage font1 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj1"), 560, 4, 0);
        MyImage font2 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj2"), 630, 4, 0);
        MyImage font3 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj3"), 700, 4, 0);
        MyImage font4 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj4"), 770, 4, 0);

        // Multiplication-sign images sit 32 px right of each icon; for example, 560 plus 32 gives
        // 592.
        MyImage x1 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 592, 26, 0);
        MyImage x2 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 662, 26, 0);
        MyImage x3 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 732, 26, 0);
        MyImage x4 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 802, 26, 0);

        // Each count is placed 56 px right of its icon (560 plus 56 gives 616) and shows the
        // matching shujiaoFontNum field.
        GNumSprite fontNum1 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum1, 0, (byte) 4);
        fontNum1.setPosition(616, 36);

        GNumSprite fontNum2 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum2, 0, (byte) 4);
        fontNum2.setPosition(686, 36);

        GNumSprite fontNum3 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum3, 0, (byte) 4);
        fontNum3.setPosition(756, 36);

        GNumSprite fontNum4 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum4, 0, (byte) 4);
        fontNum4.setPosition(826, 36);

        // Icons go in first, then signs, then numbers, so the numbers draw on top.
        uiEx.addActor(font1);
        uiEx.addActor(font2);
        uiEx.addActor(font3);
        uiEx.addActor(font4);

        uiEx.addActor(x1);
        uiEx.addActor(x2);
        uiEx.addActor(x3);
        uiEx.addActor(x4);

        uiEx.addActor(fontNum1);
        uiEx.addActor(fontNum2);
        uiEx.addActor(fontNum3);
        uiEx.addActor(fontNum4);

    }


    /**
     * 显示评分的动画
     */
    private void addScoreLevAction(MyImage scoreLv) {
        // 设置旋转的锚点为中心
        scoreLv.setOrigin(scoreLv.getWidth() / 2, scoreLv.getHeight() / 2);
        // 设置组件的初始大小为正常的5倍
        scoreLv.setScale(5f);
        // 设置透明度为1/4
        scoreLv.setColor(1f, 1f, 1f, 0.25f);
        // 设置组件的初始状态为不可见
        scoreLv.setVisible(false);

        // Timeline: the badge stays hidden for 0.5 s, then shows. Over the next 0.5 s it shrinks
        // from 5x to 1x, turns -1440 degrees (four full turns) and fades from 0.25 to full alpha.
        Action judge_delay = Actions.delay(0.5f);

        Action judge_visible = Actions.visible(true);

        float duration = 0.5f;

        // 设置组件大小为1倍
        Action judge_scaleTo = Actions.scaleTo(1, 1, duration);

        // 顺时针旋转4圈
        Action judge_rotate = Actions.rotateBy(-360 * 4, duration);

        // 逐渐显示出来
        Action judge_alpha = Actions.alpha(1, duration);

        // 创建一个并行动作
        Action judge_parallel = Actions.parallel(judge_scaleTo, judge_rotate, judge_alpha);


        // Placed last in the sequence, so the sound and shake only start after the whole parallel
        // group has finished.
        Action sound = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {

                GSound.playSound(PAK_ASSETS.SOUND_STAR3);
                MyUItools.toShakeScreen(3, 4);


                return true;
            }
        });


        // 创建一个序列动作
        Action action = Actions.sequence(judge_delay, judge_visible, judge_parallel, sound);

        // Sequence starts each step only when the one before has finished.
        scoreLv.addAction(action);
    }

    /**
     * 添加宝箱
     */
    private void addBaoXiang(final float baoXiangx, final GGroupEx groupEx, final boolean isGet) {
        // Earned chests use a different image from unearned ones; all three slots share y 320 and
        // differ only in x.
        final MyImage baoxiang = new MyImage(isGet ? PAK_ASSETS.IMG_SETTLEMENT51 : PAK_ASSETS.IMG_SETTLEMENT50, baoXiangx, 320, 4);
        baoxiang.setTouchable(Touchable.enabled);
        if (isGet) {
            // Counted during initUI, so isGetNum equals the number of earned chests before any can
            // be tapped.
            isGetNum++;

        }

        baoxiang.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                if (isGet) {

                    int id;

                    // The slot is found from the x it was built with: 150 gives id 1, 424 gives 2,
                    // and anything else (680) gives 3. The id sets the reward size and the label
                    // position in showForg.
                    if (baoXiangx == 150) {

                        id = 1;
                    } else if (baoXiangx == 424) {
                        id = 2;
                    } else {
                        id = 3;
                    }

                    addOpenBaoXiangAction(baoxiang, id);
                    // Removing the listener stops a second tap from running the opening again,
                    // which would lower isGetNum twice and add a second reward.
                    baoxiang.clearListeners();
                } else {

                    // Unearned chests never open; a tap only shows a hint.
                    MyHit.hint("奔跑越远越有机会获得更好的宝箱！", new Color(1, 1, 1, 1), 75);
                }


            }


        });

        groupEx.addActor(baoxiang);
    }


    /**
     * 宝箱开启动画
     */
    private void addOpenBaoXiangAction(final MyImage baoXiang, final int id) {


        // First step: swap in the opened-chest texture and size the image to that region. Origin
        // moves to bottom centre, and a particle effect is spawned at the chest in a new group on
        // the most layer.
        Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {


                GEffectGroup group = new GEffectGroup();

                GStage.addToLayer(GLayer.most, group);

                // Clears whatever actions the chest had running and resets any rotation before the
                // texture swap.
                baoXiang.clearActions();
                baoXiang.setRotation(0);

                baoXiang.setOrigin(baoXiang.getWidth() / 2, baoXiang.getHeight());

                baoXiang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52));
                baoXiang.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52).getRegionWidth());
                baoXiang.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52).getRegionHeight());


                MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOXOPEN_S).create(baoXiang.getX(), baoXiang.getY(), group);

                return true;
            }
        });


        // A one-second gap lets the opening effect play before the reward appears.
        Action delay = Actions.delay(1);

        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {

                // The chest fades out over 0.25 s while the reward for this slot is shown.
                baoXiang.addAction(Actions.alpha(0, 0.25f));


                showForg(id);

                // The last earned chest to finish opening brings back the buttons that were hidden
                // when baoXiangNum was above 0.
                isGetNum--;

                // Only the last earned chest to finish its sequence brings the buttons back, over
                // 0.15 s.
                if (isGetNum == 0) {
                    goOn.addAction(Actions.alpha(1, 0.15f));
                    goOn.setTouchable(Touchable.enabled);
                    goStrong.addAction(Actions.alpha(1, 0.15f));
                    goStrong.setTouchable(Touchable.enabled);
                }


                return true;
            }
        });

        // Runs on uiEx rather than the chest, because step one calls clearActions on the chest,
        // which would otherwise remove this sequence mid-run.
        uiEx.addAction(Actions.sequence(action1, delay, action2));


    }

    /**
     * 展示宝箱获得的角色碎片
     */
    private void showForg(int baoXiangId) {

        // Fragment kind comes from GTools.getRandom(0, 4) and serves as the index into
        // getRoleFrag.
        int forgId = GTools.getRandom(0, 4);

        // Reward is 2 times id minus 1, so chest 1 gives 1, chest 2 gives 3 and chest 3 gives 5.
        // The amount is added straight into the saved fragment array.
        MyData.gameData.getRoleFrag()[forgId] += (baoXiangId * 2 - 1);

        Label everyLabel = new Label(MyUItools.getForgName(forgId), new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
        everyLabel.setOrigin(everyLabel.getWidth() / 2, everyLabel.getHeight() / 2);
        everyLabel.setFontScale(0.75f);

        // Width is measured unscaled, so half of it is multiplied by the 0.75 font scale. For id
        // 2, x is 260 + 147 - 10 = 397 minus 0.375 times the label width.
        everyLabel.setPosition((baoXiangId - 1) * 260 + 147 - everyLabel.getWidth() / 2 * 0.75f - 10, 280);

        // The image sits at 137 plus 260 per slot after the first, at y 333.
        MyImage giftImage = new MyImage(MyAssetsTools.getRegion(MyUItools.getForgImgName(forgId)), (baoXiangId - 1) * 260 + 147 - 10, 333, 4);

        GNumSprite giftNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + (baoXiangId * 2 - 1), "x", 0, 0);

        // Count sits 44 px right of the image (191 against 147) on the same row.
        giftNum.setPosition((baoXiangId - 1) * 260 + 191 - 10, 333);

        uiEx.addActor(giftNum);
        uiEx.addActor(giftImage);
        uiEx.addActor(everyLabel);
    }

    @Override
    public void run() {
        // Per-frame hook; it only calls MyUItools.screenShake, next to the toShakeScreen call made
        // when the grade badge lands.
        MyUItools.screenShake();
    }

    @Override
    public void dispose() {
        // Disposing this screen calls MyGameOver.gameOverRecord.
        MyGameOver.gameOverRecord();
    }


    /**
     * Earned chests not yet opened: raised in addBaoXiang and lowered when each opening ends. The
     * buttons come back when it reaches 0, and it starts at 0 as a field default.
     */
    private byte isGetNum;
}
