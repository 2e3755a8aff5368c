/*
 * Shows the task, rewards and loadout panel for one inferno rank, and starts that rank when the
 * player taps begin. The constructor writes the rank ID into the shared static
 * MyGamePlayData.infernoRankID. init then reads that rank's MyData.InfernoTask before building
 * either panel, so both panels depend on that order. The left group and the addition panel slide
 * in from opposite screen edges over 0.3 s. The begin listener checks power, fills the global play
 * settings, spends one power, saves, and after a particle sequence switches to MyRankCg.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

/**
 * 地狱模式准备界面
 */
public class MyInfernoReady extends GScreen {

    private GGroupEx readyLeft;

    private GGroupEx readyRight;

    /**
     * Task row for the current rank, looked up in init; every layout method after it reads from
     * this object.
     */
    private MyData.InfernoTask task;

    /**
     * Effect group on the top layer that holds the start particles and the touch-catching actor
     * created by the begin listener.
     */
    private GEffectGroup group;

    public MyInfernoReady(int infernoRankID) {
        // Stored statically rather than in a field, so init and other screens read the same rank
        // ID.
        MyGamePlayData.infernoRankID = infernoRankID;
    }

    @Override
    public void init() {
        group = new GEffectGroup();
        GStage.addToLayer(GLayer.top,group);

        MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
        MyMenuBar menuBar = new MyMenuBar() {

            @Override
            public void exchangeMenu() {
                // The menu's exchange action returns to the inferno map screen.
                MyInfernoReady.this.setScreen(new MyInfernoMap());
            }

            @Override
            public void goShop(int id) {
                // Records this screen as the shop's origin before switching to it.
                MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoTask;
                MyInfernoReady.this.setScreen(new MyShop());
            }
        };
        menuBar.initBackAndMission();

        GStage.addToLayer(GLayer.bottom, bottom);
        GStage.addToLayer(GLayer.map, menuBar);
        // Must run before initReadyLeft and initReadyRight, because both read task.
        task = MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);
        initReadyLeft();
        initReadyRight();
    }

    private void initReadyLeft() {
        readyLeft = new GGroupEx();
        // Starts one screen width (848) to the left and eases to 0,0 in 0.3 s; initReadyRight
        // mirrors this from +848.
        readyLeft.setPosition(-848, 0);
        Action moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        readyLeft.addAction(moveToAction);
        GStage.addToLayer(GLayer.map, readyLeft);

        initLeftUI();
    }

    private void initReadyRight() {
        readyRight = new GGroupEx();
        readyRight.setPosition(848, 0);
        Action moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        readyRight.addAction(moveToAction);
        GStage.addToLayer(GLayer.map, readyRight);
        initRightUI();
    }

    /**
     * 景象
     */
    private void initLeftUI() {

        // 标题
        MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT0), 220, 92, 4);
        // Draws the rank ID itself as the number next to the title.
        GNumSprite rankNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER7), MyGamePlayData.infernoRankID, -2, (byte) 4);
        rankNum.setPosition(220, 88);
        // 景象框
        MyImage baseImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT1), 26, 80, 0);

        // The three target counts are positioned later by getTaskType, which places each one
        // beside the image for its task type.
        GNumSprite target1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), task.getTarget1(),
                "x", -2, 4);

        GNumSprite target2 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), task.getTarget2(),
                "x", -2, 4);

        GNumSprite target3 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), task.getTarget3(),
                "x", -2, 4);

        // 任务类型
        MyImage task1 = getTaskType(MyJudgeTask.exchange(task.getTaskType1()),
                (byte) 0, target1);
        MyImage task2 = getTaskType(MyJudgeTask.exchange(task.getTaskType2()),
                (byte) 1, target2);
        MyImage task3 = getTaskType(MyJudgeTask.exchange(task.getTaskType3()),
                (byte) 2, target3);

        // The first two reward icons depend on the task's reward types; the third is a fixed image
        // with a fixed count of 50.
        MyImage reward1 = getReward(task.getRewardType1(), (byte) 0);
        MyImage reward2 = getReward(task.getRewardType2(), (byte) 1);
        MyImage reward3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT18), 270, 314, 0);

        GNumSprite rewardNum1 =  getRewardNum(task.getRewardNum1());
        // Each count sits 82 px to the right of its icon's x (70, 170, 270 from getReward and the
        // fixed third icon), giving 152, 252 and 352.
        rewardNum1.setPosition(152, 354);
        GNumSprite rewardNum2 = getRewardNum(task.getRewardNum2());
        rewardNum2.setPosition(252, 354);
        GNumSprite rewardNum3 = getRewardNum(50);
        rewardNum3.setPosition(352, 354);

        // Actors are drawn in the order they are added, so the frame goes first and the title and
        // rank number are added last, on top.
        readyLeft.addActor(baseImage);
        readyLeft.addActor(task1);
        readyLeft.addActor(task2);
        readyLeft.addActor(task3);
        readyLeft.addActor(target1);
        readyLeft.addActor(target2);
        readyLeft.addActor(target3);
        readyLeft.addActor(reward1);
        readyLeft.addActor(reward2);
        readyLeft.addActor(reward3);
        readyLeft.addActor(rewardNum1);
        readyLeft.addActor(rewardNum2);
        readyLeft.addActor(rewardNum3);
        readyLeft.addActor(title);
        readyLeft.addActor(rankNum);

    }



    /**
     * 获取任务类型图片
     */
    private MyImage getTaskType(byte type, byte index, GNumSprite num) {
        MyImage img = null;
        // Every row shares x = 126, and y steps 36 px per index: index 0 gives 184, 1 gives 220, 2
        // gives 256. The per-case x offset moves the count past that type's label image, and y + 8
        // centres it on the row. Any type not listed leaves img null and does not move num.
        switch (type) {
            case 0:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT5), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 107, img.getY() + 8);
                break;
            case 1:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT6), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 138, img.getY() + 8);
                break;
            case 2:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT7), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 114, img.getY() + 8);
                break;
            case 3:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT8), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 88, img.getY() + 8);
                break;
            case 4:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT4), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 108, img.getY() + 8);
                break;
            case 5:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT9), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 74, img.getY() + 8);
                break;
            case 6:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT10), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 74, img.getY() + 8);
                break;
            case 7:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT16), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 74, img.getY() + 8);
                break;
            case 8:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT14), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 108, img.getY() + 8);
                break;
            case 9:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT13), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 142, img.getY() + 8);
                break;
            case 10:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT15), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 110, img.getY() + 8);
                break;
            case 11:
                img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT11), 126, index * 36 + 184, 0);
                num.setPosition(img.getX() + 76, img.getY() + 8);
                break;

            default:
                break;
        }
        // A target of 1 is hidden, so only counts above one show the multiplier number.
        if(num.getNum()==1){
            num.setVisible(false);
        }
        return img;
    }

    /**
     * 获取奖励类型图片
     */
    private MyImage getReward(byte type, byte index) {
        int imgId = 0;
        // Any type not listed keeps imgId 0 and still builds an image from that region.
        switch (type) {
            case 0:
                imgId = PAK_ASSETS.IMG_EQUIPMENT57;
                break;
            case 1:
                imgId = PAK_ASSETS.IMG_EQUIPMENT60;
                break;
            case 2:
                imgId = PAK_ASSETS.IMG_EQUIPMENT58;
                break;
            case 3:
                imgId = PAK_ASSETS.IMG_EQUIPMENT59;
                break;
            case 4:
                imgId = PAK_ASSETS.IMG_EQUIPMENT22;
                break;
            case 5:
                imgId = PAK_ASSETS.IMG_EQUIPMENT20;
                break;
            case 6:
                imgId = PAK_ASSETS.IMG_EQUIPMENT23;
                break;
            case 7:
                imgId = PAK_ASSETS.IMG_EQUIPMENT21;
                break;
            case 8:
                imgId = PAK_ASSETS.IMG_EQUIPMENT19;
                break;
            case 9:
                imgId = PAK_ASSETS.IMG_EQUIPMENT17;
                break;
            default:
                break;
        }
        // Icons sit 100 px apart from x = 70, so index 0 is at 70 and index 1 at 170, with the
        // fixed third icon at 270.
        return new MyImage(MyAssetsTools.getRegion(imgId), index * 100 + 70, 314,
                0);
    }

    /**
     * 获取奖励数量
     */
    private GNumSprite getRewardNum(int rewardNum) {
        // The count is drawn from the string "x" + rewardNum, so 50 becomes "x50".
        return new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
                + rewardNum, "x", -2, 6);
    }

    private void initRightUI() {
        // The loadout panel is built for the task's fixed role, mount and pet. Its three button
        // hooks are left empty, so this screen offers no way to change them.
        MyAddition addition = new MyAddition(task.getRoleID(), task.getMountID(),
                task.getPetID()) {

            @Override
            public void roleButton() {

            }

            @Override
            public void petButton() {

            }

            @Override
            public void mountButton() {

            }
        };

        // Enables transform on the panel so it is drawn with its own transform and the children
        // added below move with it.
        addition.setTransform(true);
        GStage.addToLayer(GLayer.map, addition);
        // Slides from x = 848 to 340 (350 - 10) with the same 0.3 s ease as the left group.
        addition.setPosition(848, 0);
        Action move = Actions.moveTo(350 - 10, 0, 0.3f,
                Interpolation.pow3Out);
        addition.addAction(move);

        // The begin, xianding, xunbao and shop positions are relative to the addition panel,
        // because they are added to it below.
        MyImage xianding = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT24), 126, 350 - 10, 0);
        // 开始游戏按钮
        MyImgButton begin = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 140, 410 - 10, "begin", 0);
        xianding.setTouchable(Touchable.enabled);
        // 寻宝按钮
        MyImgButton xunbao = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC22), 400, 180 - 10,
                "xunbao", 0);
        // 商店按钮
        MyImgButton shop = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT36), 400, 80 - 10, "shop", 0);

        xunbao.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Records this screen as the treasure screen's origin before switching to it.
                MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.InfernoTask;
                MyInfernoReady.this.setScreen(new MyTreasure());
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The button sound plays on press; the screen switch happens on release.
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

        });

        shop.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoTask;
                MyInfernoReady.this.setScreen(new MyShop());
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }
        });

        addition.addActor(begin);
        addition.addActor(xianding);
        addition.addActor(xunbao);
        addition.addActor(shop);
        // The begin listener is built separately because it holds the whole start sequence.
        begin.addListener(beginListener());

    }

    private MyInputListener beginListener() {
        return new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {

                // With zero or negative power the game does not start, nothing is spent, and the
                // gift prompt is shown instead.
                if (MyData.gameData.getPower() <= 0) {

                    MyGift.lackOf("体力", MyGift.gift.czlb);

                } else {

                    // These static settings are set before the switch to MyRankCg: inferno mode,
                    // ground map, and the task's play mode.
                    MyGamePlayData.modeType = MyConstant.ModeType.inferno;
                    MyGamePlayData.mapType = MyConstant.MapType.ground;
                    MyGamePlayData.playMode = task.getPlayMode();
                    GParticleSprite starFall = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_XINWEIBA)
                            .create(104, 20, group);
                    // Arcs the trail particle from where it was created (104, 20) to 642, 440 over
                    // 0.9 s, finishing before the first 1 s delay ends.
                    GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(642, 440, 570, 200, 0.9f,
                            Interpolation.pow3Out);
                    group.addActor(starFall);
                    starFall.addAction(moveToAction);

                    // Spends one power, for example 3 becomes 2, and updates the menu bar's
                    // displayed number to match.
                    MyData.gameData.setPower(MyData.gameData.getPower() - 1);
                    MyMenuBar.power.setNum(MyData.gameData.getPower());
                    // An empty actor sized to the whole screen, inside the top-layer group,
                    // catches taps during the transition so they do not reach the buttons below.
                    Actor gs = new Actor();
                    gs.setBounds(0,0,GMain.screenWidth,GMain.screenHeight);
                    group.addActor(gs);

                    Action delay1 = Actions.delay(1f);
                    Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // At 1 s the trail is freed and the begin particle appears at the
                            // arc's end point, 642, 440.
                            if(starFall!=null)
                            starFall.free();
                            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BEGIN).create(642, 440, group);
                            return true;
                        }
                    });
                    Action delay2 = Actions.delay(1.1f);
                    Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // About 2.1 s after the tap (1 s + 1.1 s), the game moves to the
                            // rank's opening screen.
                            MyInfernoReady.this.setScreen(new MyRankCg());
                            return true;
                        }
                    });

                    // Runs on the effect group, so the timing continues after the listener
                    // returns.
                    Action seq1 = Actions.sequence(delay1, action1, delay2, action3);
                    group.addAction(seq1);
                    MyUItools.addActive(5);
                    // Saves the reduced power and the active points added on the line before to
                    // record slot 0.
                    GRecord.writeRecord(0, MyData.gameData);
                }

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return false;
            }
        };
    }

    @Override
    public void run() {

    }

    @Override
    public void dispose() {
        // Only the left group is freed here.
        readyLeft.free();
    }
}
