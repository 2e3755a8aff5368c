/*
 * Pause menu that can lead to one of two further screens, each a child group of this one. init()
 * does nothing while MyFail.isPause is set. Otherwise it may open a gift first (any promotion
 * group but 0), pauses the game layers through MyFail.setPause(), builds the menu and adds itself
 * to the ui layer. Each button removes the current group and builds the next one: "go" starts a
 * countdown that resumes play and removes the whole pause menu, "menu" opens a confirm dialog, and
 * "no" rebuilds the menu from scratch.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyGroup;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

/**
 * Pause menu. It resumes the game through a 3-second countdown, or exits through a confirm dialog
 * to toMenu().
 */
public abstract class MyGamePause extends MyGroup {
    /**
     * Holds the mode in effect when the player leaves for the menu. It is saved before
     * gameOverRecord() and toMenu() run.
     */
    public static MyConstant.ModeType exitMode;
    /**
     * The menu, countdown and confirm screens; only the group being shown is attached at any time.
     */
    private GGroupEx pauseEx;
    private GGroupEx daojishiEx;
    private GGroupEx ifGoMenuEx;
    @Override
    public void init() {
        if (!MyFail.isPause) {
            // Group 0 skips the gift; groups 1 to 5 fall through to default, so every other group
            // sees the three-gift offer when isThreeGift() allows it and czlb otherwise.
            switch (MyGamePlayData.isCaseA) {
                case 0://区分促销组
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                default:
                    if (MyGift.isThreeGift()) {
                        MyGift.addThreeGift();
                    } else {
                        MyGift.initAllGift(MyGift.gift.czlb, true);
                    }
            }
            // Besides pausing the layers, this sets MyFail.isPause, so a second init() while
            // paused returns without building anything.
            MyFail.setPause();
            initUI();
            GStage.addToLayer(GLayer.ui, this);
            if (MyLabelText.isBaidu) {
                GMain.payInter.moreGame();
            }
            if (MyLabelText.isPause) {
                GMain.payInter.pause();
            }
            if (MyLabelText.isJinLi) {
                GMain.payInter.updateScore();
            }
            if (GMain.payInter!=null){
                GMain.payInter.showAdvertisement(0);
            }
        }
    }

    @Override
    public void exit() {

    }

    private void initUI() {
        pauseEx = new GGroupEx();

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
        mengban.setColor(0,0,0,0.5f);

        MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC34), 424, 90, 4);
        MyImage base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC11), 424, 240, 4);
        MyImgButton czlb = new MyImgButton(PAK_ASSETS.IMG_BUTTON40, 424, 160, "czlb", 4);
        MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON41, 424, 240, "go", 4);
        MyImgButton goMenu = new MyImgButton(PAK_ASSETS.IMG_BUTTON42, 424, 320, "menu", 4);

        GEffectGroup group = new GEffectGroup();
        pauseEx.addActor(mengban);
        pauseEx.addActor(base);
        pauseEx.addActor(title);
        if (!MyLabelText.eGame){
            pauseEx.addActor(czlb);
            // The particle is placed at the gift button's position inside group, which is added
            // after the buttons so it draws on top of them.
            MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_LIBAO_GOUMAIFUHUO).create(czlb.getX(),czlb.getY(),group);
        }
        pauseEx.addActor(goOn);
        pauseEx.addActor(goMenu);
        pauseEx.addActor(group);
        addActor(pauseEx);

        // The listeners in this class act on touchUp; scene2d sends touchUp to a listener only if
        // its touchDown returned true.
        czlb.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyGift.getGift(MyGift.gift.czlb, true);
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        goOn.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The menu group is removed before the countdown group is built, so the two
                // overlays never stack.
                pauseEx.remove();
                if (MyLabelText.isJinLi) {
                    GMain.payInter.FriendsRank();
                }
                daojishi();
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        goMenu.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pauseEx.remove();
                ifGoMenu();
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

    }

    private void daojishi() {
        daojishiEx = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        daojishiEx.addActor(mengban);
        final GParticleSprite countdown = MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_COUNTDOWN).create(424,240, daojishiEx);
        addActor(daojishiEx);
        // The countdown particle runs for the 3-second delay, and the game stays paused until go
        // runs.
        Action delay = Actions.delay(3f);
        Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // Sets play status back to running and resumes the layers, then frees the particle
                // and removes this whole pause menu, countdown screen included.
                MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
                MyUItools.setALLRun();
                countdown.free();
                remove();
                return true;
            }
        });
        Action action=Actions.sequence(delay,go);
        addAction(action);
    }

    private void ifGoMenu() {
        ifGoMenuEx=new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
        mengban.setColor(new Color(0, 0, 0, 0.5f));

        MyImage base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC11), 424, 240, 4);
        Label everyLabel=new Label("是否返回主菜单?", new Label.LabelStyle(MyAssets.font,new Color(0x0C2E5BFF)));
        // The width is read before setFontScale(1.2f), so the centring scales it by 1.2.
        everyLabel.setPosition(424-everyLabel.getWidth()*1.2f/2,186);
        everyLabel.setFontScale(1.2f);
        MyImgButton no = new MyImgButton(PAK_ASSETS.IMG_BUTTON7, 315, 278, "no", 4);
        MyImgButton yes = new MyImgButton(PAK_ASSETS.IMG_BUTTON8, 534, 278, "yes", 4);

        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The layers run again before the record is saved and before toMenu() takes over.
                MyUItools.setALLRun();
                exitMode = MyGamePlayData.modeType;
                MyGameOver.gameOverRecord();
                toMenu();
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Removes the dialog and builds a fresh menu with new buttons and listeners; the
                // old pauseEx is not reused.
                ifGoMenuEx.remove();
                initUI();
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        ifGoMenuEx.addActor(mengban);
        ifGoMenuEx.addActor(base);
        ifGoMenuEx.addActor(everyLabel);
        ifGoMenuEx.addActor(yes);
        ifGoMenuEx.addActor(no);
        addActor(ifGoMenuEx);
    }


    /**
     * Called only from the confirm dialog's yes button, after exitMode is saved and
     * gameOverRecord() has run.
     */
    public abstract void toMenu();
}
