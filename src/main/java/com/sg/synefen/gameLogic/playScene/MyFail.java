/*
 * Shows the failure panel when a run ends and offers a revive. init() pauses the game layers, uses
 * initData() to choose the title, the button art and whether the revive is free, then builds the
 * overlay on the ui layer. For a paid revive, failparAction() shrinks a bar every frame. When the
 * bar empties, addReviveGift2() either opens a gift offer or closes the panel. The buttons either
 * revive at once, which removes the panel, or open a gift flow through addReviveGift1(). The
 * static isPause and deathTime are shared with other screens, and changeFail() closes the panel
 * and passes to the subclass's toSettlement().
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
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyGroup;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * Subclasses decide where the player goes after the panel closes by implementing toSettlement().
 */
public abstract class MyFail extends MyGroup {
    /**
     * Set only in initData(), before any widget is built; it chooses between the free and paid
     * layouts and click paths.
     */
    private boolean isFreeBirth;//免费复活
    private MyImage failpar;
    /**
     * Visible width of the countdown bar in pixels; it starts at the bar image's width and drops
     * by 0.4 on each frame the action runs.
     */
    private float failparLength;
    private int titleImgId;
    private int titleNum;
    private int buttonImgId;
    private String diamond;
    /**
     * Read only by addJifei1(): 0 sends message 13, and any other value opens the jglb gift.
     */
    public static int deathTime;
    /**
     * Set to true by setPause(); MyGamePause.init() checks it so a pause menu does not open over
     * this panel.
     */
    public static boolean isPause;
    /**
     * Pauses the bottom, map and sprite layers and leaves the ui layer running, so panels added
     * there still animate and take touches.
     */
    public static void setPause(){
        GStage.getLayer(GLayer.bottom).setPause(true);
        GStage.getLayer(GLayer.map).setPause(true);
        GStage.getLayer(GLayer.sprite).setPause(true);
        isPause=true;
    }
    @Override
    public void init() {
        // initData() has to run before the widgets are built, because titleImgId, titleNum and
        // buttonImgId choose their images.
        setPause();
        initData();
        GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
        mengban.setColor(MyGamePlayData.mengBanColor);

        MyImage failparBG = new MyImage(PAK_ASSETS.IMG_RESURRECTION3, 326, 350, 0);
        // Added only when the buy and cancel buttons are added: promotion group 0, a paid revive,
        // and a revive count of 1.
        Label liangyuan=new Label("仅需2.00元", new Label.LabelStyle(MyAssets.font,new Color(Color.WHITE)));
        liangyuan.setFontScale(1.9f);
        liangyuan.setPosition(312, 393);

        failpar = new MyImage(PAK_ASSETS.IMG_RESURRECTION2, 330, 354, 0);
        // A free revive has no countdown, so the bar and its background are never added and
        // failparLength stays 0.
        if (!isFreeBirth) {
            failpar.addAction(failparAction());
            failparLength = failpar.getWidth();
        }
        GNumSprite titleNumSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER0, titleNum, 0, (byte) 0);
        titleNumSprite.setPosition(576, 73);

        // Turns on colour markup parsing in the shared font, which affects every label that uses
        // MyAssets.font from here on.
        MyAssets.font.getData().markupEnabled = true;

        Player role = MyUItools.getRoleSpine(4);
        role.setPosition(430, 220);

        MyImage titleImage = new MyImage(titleImgId, 500, 35, 0);
        MyImgButton reBirth = new MyImgButton(buttonImgId, 409, 340, "reBirth", 4);
        MyImgButton X = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 748, 55, "X", 0);
        // X is hidden right after this, so it takes no touches unless something makes it visible;
        // it acts on touchDown, as the other buttons here do.
        X.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                changeFail();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        X.setVisible(false);
        reBirth.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                // Free revive: resume every layer, revive the current role, count the revive (this
                // raises later diamond prices and ends the EndlessBill free revive), and remove
                // the panel.
                if (isFreeBirth) {
                    MyUItools.setALLRun();
                    MyRank.reBirth(MyGamePlayData.role_playId);
                    MyGamePlayData.reBirth++;
                    MyRank.gameItem.eatItem_rush(4);
                    MyGamePlayData.indexRankRun = 0;
                    remove();
                } else{
                    // In group 0 with exactly one revive this button does nothing; the buy and
                    // cancel buttons added for that same case handle it.
                    if (MyGamePlayData.isCaseA==0&& MyData.gameData.getReviveNum()==1) {
                        //显示二次购买

                    } else{
                        System.out.println("1111");
                        // Stopping the bar first keeps it from running out and calling
                        // addReviveGift2() while a gift is open.
                        failpar.clearActions();
                        addReviveGift1();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        MyImgButton buy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 101, 400, "reBirth", 0);
        buy.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                // Flags a purchase, so the group-0, one-revive branch of addReviveGift1() sends
                // message 13 instead of doing nothing.
                touchBuy=true;
                if (isFreeBirth) {
                    MyUItools.setALLRun();
                    MyRank.reBirth(MyGamePlayData.role_playId);
                    MyGamePlayData.reBirth++;
                    MyRank.gameItem.eatItem_rush(4);
                    MyGamePlayData.indexRankRun = 0;
                    remove();
                } else{
                    failpar.clearActions();
                    addReviveGift1();
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });





        MyImgButton cancel = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 501, 404, "cancel", 0);
        cancel.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                changeFail();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });








        // Actors are drawn in the order they are added, so the dimming rectangle sits at the back
        // and the title and its number sit on top.
        addActor(mengban);
        addActor(role);
        addActor(reBirth);
        if (MyGamePlayData.isCaseA==0&&!isFreeBirth){
            if(MyData.gameData.getReviveNum() == 1){
                addActor(buy);
                addActor(cancel);
                addActor(liangyuan);
            }
        }

        addActor(X);
        if (!isFreeBirth) {
            addActor(failparBG);
            addActor(failpar);
        }
        addActor(titleImage);
        // A zero titleNum, which is the case for every mode except GourdLegend and the endless
        // mode below its best distance, shows no number.
        if (titleNum != 0) {
            addActor(titleNumSprite);
        }
        GStage.addToLayer(GLayer.ui, this);
    }

    /**
     * Opens a pay offer for a paid revive. In parent mode deathTime picks the offer; otherwise the
     * promotion group does, with groups 0 and 2 to 5 sending message 13 and all others opening the
     * jglb gift.
     */
    private void addJifei1() {
        if (!isFreeBirth) {
            if (MyLabelText.isParent) {
                if (deathTime==0) {
                    setPause(true);
                    MyRank.isFailLibao = true;
                    GMessage.send(13);
                } else{
                    setPause(true);
                    MyRank.isFailLibao = true;
                    MyGift.initAllGift(MyGift.gift.jglb, true);
                }
            } else {
                switch (MyGamePlayData.isCaseA) {
                    case 0://区分促销组
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        setPause(true);
                        MyRank.isFailLibao = true;
                        GMessage.send(13);
                        break;
                    case 1:
                        setPause(true);
                        MyRank.isFailLibao = true;
                        MyGift.initAllGift(MyGift.gift.jglb, true);
                        break;
                    default:
                        setPause(true);
                        MyRank.isFailLibao = true;
                        MyGift.initAllGift(MyGift.gift.jglb, true);
                }
            }
        }
    }
    /**
     * Set by the buy button and cleared by addReviveGift1() in its revive-count-1 branch.
     */
    boolean touchBuy;
    /**
     * Picks the offer from the stored revive count: 0 opens firstrevive, and 2 or more opens jglb.
     * For count 1, groups other than 0 open jglb; group 0 sends message 13 only after a buy press
     * and does not call setPause(true) there.
     */
    private void addReviveGift1() {
        if (!isFreeBirth) {
            switch (MyData.gameData.getReviveNum()) {
                case 0:
                    setPause(true);
                    MyRank.isFailLibao = true;

                    MyGift.initAllGift(MyGift.gift.firstrevive, true);
                    break;
                case 1:
                    if (MyGamePlayData.isCaseA != 0) {
                        setPause(true);
                        MyRank.isFailLibao = true;
                        MyGift.initAllGift(MyGift.gift.jglb, true);
                        touchBuy=false;
                    } else{
                        if (MyGamePlayData.isCaseA==0&&touchBuy) {
                            MyRank.isFailLibao = true;
                            GMessage.send(13);
                            touchBuy=false;
                        }
                    }
                    break;
                case 2:
                    setPause(true);
                    MyRank.isFailLibao = true;
                    MyGift.initAllGift(MyGift.gift.jglb, true);
                    break;
                default:
                    setPause(true);
                    MyRank.isFailLibao = true;
                    MyGift.initAllGift(MyGift.gift.jglb, true);
                    break;
            }
        }
    }
    /**
     * Marks that the bar ran out, so buyJGLBFail() closes the panel rather than restarting the
     * countdown.
     */
    boolean dutiaojieshu;
    /**
     * Runs when the bar empties. Group 0 closes at once. Groups 1 to 5 show firstrevive (revive
     * count 0) or jglb unless pass50() is true, in which case they close. Any other group leaves
     * the panel as it is.
     */
    private void addReviveGift2() {
        dutiaojieshu=true;
        switch (MyGamePlayData.isCaseA) {
            case 0:
                changeFail();
                break;
            case 1:
                if (!MyGift.pass50()) {
                    MyRank.isReStartLibao = true;
                    switch (MyData.gameData.getReviveNum()) {
                        case 0:
                            MyGift.initAllGift(MyGift.gift.firstrevive, true);
                            break;
                        default:
                            MyGift.initAllGift(MyGift.gift.jglb, true);
                    }
                } else {
                    changeFail();
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                if (!MyGift.pass50()) {
                    MyRank.isReStartLibao = true;
                    switch (MyData.gameData.getReviveNum()) {
                        case 0:
                            MyGift.initAllGift(MyGift.gift.firstrevive, true);
                            break;
                        default:
                            MyGift.initAllGift(MyGift.gift.jglb, true);
                    }
                } else {
                    changeFail();
                }
                break;
            default:
        }
    }

    /**
     * Group 1 opens jglb unless pass50() is true, in which case it closes the panel; groups 2 to 5
     * send message 13; any other group does nothing.
     */
    private void addJifei2() {
        switch (MyGamePlayData.isCaseA) {
            case 1:
                if (!MyGift.pass50()) {
                    MyRank.isReStartLibao = true;
                    MyGift.initAllGift(MyGift.gift.jglb, true);
                } else {
                    changeFail();
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                MyRank.isReStartLibao = true;
                GMessage.send(13);
                break;
            default:
        }
    }

    private void initData() {
        // Since && binds tighter than ||, the reBirth < 1 limit applies only to the EndlessBill
        // branch; for example, GourdLegend rank 1 with reBirth 3 still gets a free revive.
        if ((MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend && MyGamePlayData.generalModeRankID <= 1) || (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill && MyGamePlayData.huaFeiKaNum < 70) && MyGamePlayData.reBirth < 1) {
            isFreeBirth = true;
        }
        if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
            titleImgId = PAK_ASSETS.IMG_RESURRECTION0;
            // The number shown is the task length minus 11 minus the distance run, floored at 0;
            // for example, a length of 100 and a distance of 30 gives 59.
            titleNum = Math.max(0, MyRank.generalModeTask.getLength() - 11 - MyGamePlayData.distance);
        } else if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
            titleImgId = PAK_ASSETS.IMG_RESURRECTION5;
        } else if (MyGamePlayData.modeType == MyConstant.ModeType.endLess && MyGamePlayData.distance < MyData.medalData.getMaxDistance()) {
            titleImgId = PAK_ASSETS.IMG_RESURRECTION7;
            // This branch runs only when the distance is below the best, so the gap is at least 1;
            // for example, a best of 500 and a distance of 420 shows 80.
            titleNum = Math.max(0, MyData.medalData.getMaxDistance() - MyGamePlayData.distance);
        } else {
            titleImgId = PAK_ASSETS.IMG_RESURRECTION6;
        }

        // Revive count 1 in promotion group 0 gets its own button art; every other paid case uses
        // IMG_RESURRECTION1.
        if (!isFreeBirth) {
            switch (MyData.gameData.getReviveNum()) {
                case 0:
                    buttonImgId = PAK_ASSETS.IMG_RESURRECTION1;
                    break;
                case 1:
                    if (MyGamePlayData.isCaseA==0){
                        buttonImgId = PAK_ASSETS.IMG_RESURRECTION9;
                    } else{
                        buttonImgId = PAK_ASSETS.IMG_RESURRECTION1;
                    }
                    break;
                default:
                    buttonImgId = PAK_ASSETS.IMG_RESURRECTION1;
            }
            // The price rises by 20 with each revive and is capped at 100: reBirth 0 gives "20", 2
            // gives "60", and 6 gives 140, capped to "100". EndlessBill uses one step less, so
            // reBirth 0 gives "0".
            diamond = "" + Math.min(100, (MyGamePlayData.reBirth + 1) * 20);
            if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
                diamond = "" + Math.min(100, (MyGamePlayData.reBirth) * 20);
            }
        } else {
            buttonImgId = PAK_ASSETS.IMG_RESURRECTION8;
            diamond = "00";
        }
    }

    /**
     * repeat(-1) runs the step on every frame with no end, so the bar shrinks only while this
     * action is attached; clearActions() stops it without resetting failparLength.
     */
    private Action failparAction() {
        return Actions.repeat(-1, Actions.run(new Runnable() {
            @Override
            public void run() {
                failparLength -= 0.4f;
                if (failparLength <= 0) {
                    failpar.setTouchable(Touchable.disabled);
                    // Clearing failpar removes this repeating action; otherwise failparLength
                    // would stay at or below 0 and addReviveGift2() would run again on each later
                    // frame.
                    failpar.clear();
                    addReviveGift2();
                }
                // The clip width follows failparLength, so the bar is cut from the right as it
                // shrinks; for example, a 200-pixel bar empties after 500 frames.
                failpar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionY() - failpar.getHeight(), failparLength, failpar.getHeight());
            }
        }));
    }
    /**
     * Called when a gift or pay flow returns. If the bar had run out the panel closes; if
     * GMessage.isJinlibackView is set it is cleared and the bar stays stopped; otherwise the
     * countdown restarts from the width it had left.
     */
    public void buyJGLBFail(){
        setPause(false);
        if (dutiaojieshu){
            changeFail();
            dutiaojieshu=false;
        } else {
            if (GMessage.isJinlibackView){
                GMessage.isJinlibackView=false;
            } else {
                failpar.clearActions();
                failpar.addAction(failparAction());
            }
        }
    }







    /**
     * Closes the panel, whether from X, cancel or an expired bar: it shrinks and fades it over 0.3
     * seconds, then resumes all layers, calls toSettlement() and removes the panel. Returning true
     * ends the simple action after that single run.
     */
    public void changeFail() {
        Action gSimpleAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                MyUItools.setALLRun();
                toSettlement();
                remove();
                clear();
                return true;
            }
        });
        Action reviveImage_parallelAction = Actions.parallel(

                Actions.scaleTo(0, 0, 0.3f),
                Actions.alpha(0, 0.3f),
                Actions.rotateTo(0, 0.3f));
        Action closeAction = Actions.sequence(
                reviveImage_parallelAction
                , gSimpleAction);
        addAction(closeAction);
    }


    @Override
    public void exit() {

    }

    /**
     * Called once in changeFail(), after the layers are running again and before the panel is
     * removed.
     */
    public abstract void toSettlement();
}
