/*
 * Shows the current main quest as a panel that slides up over a dimmed backdrop, with its
 * description, a progress bar, the two rewards and three buttons. init reads the quest id from
 * MyData.gameData and refreshes the progress count through mainQuestTypeMap before it builds the
 * widgets. The normal and VIP claim buttons work only once isFinishMainQuest is true. A claim
 * calls getReward with a multiplier of 1 or 2, which moves the saved quest id on by one and resets
 * the count, then calls init again to rebuild the panel for the next quest. The third button
 * slides the panel down and removes it.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyMainQuest;

import java.util.HashMap;

/**
 * 主线任务
 */
public class MyMainQuestGroup extends Group {
    // 任务ID
    int id;
    /**
     * Quest read by the last init call. getReward reads it and id before init replaces both, so
     * the statistics event names the quest just claimed.
     */
    MyMainQuest mainQuest;

    public MyMainQuestGroup() {
        initAssets();
    }

    public void initAssets() {
        GShapeSprite matte = new GShapeSprite();
        // Opaque rectangle at 848x1440 under the panel, tinted with the shared backdrop color, so
        // it sits behind every widget that init adds.
        matte.createRectangle(true, 0, 0, 848, 1440);
        matte.setColor(MyGamePlayData.mengBanColor);
        addActor(matte);

        init();

        // Starts 500 units below its resting place, and the queued move brings it to y 0 over 0.2
        // seconds.
        setPosition(0, -500);
        GameAction.clean();
        GameAction.moveTo(0, 0, 0.2f);
        GameAction.startAction(this, true, 1);
    }

    /**
     * Recomputes the stored count first, so the check sees live game state, and that recompute
     * also writes save slot 0. The quest id is raised to at least 1, as it is in init.
     */
    public static boolean isFinishMainQuest(){
        mainQuestTypeMap(Math.max(1, MyData.gameData.getMainQusetId()));
        MyMainQuest mainQuest = MyData.MainQuestData.get(Math.max(1, MyData.gameData.getMainQusetId()));
        int numTotal = mainQuest.getTarget();
        int numFinish = MyData.gameData.getMainQusetFinishNum();
        switch (mainQuest.getType()) {
            case 1:
            case 15:
                numTotal = 1;
                break;
        }
        // Integer division, so the quest counts as finished once numFinish reaches numTotal. With
        // target 10, a count of 7 gives 0 and returns false, while 10 or 12 gives 1 and returns
        // true. Types 1 and 15 compare the count against 1.
        return !(numFinish / numTotal < 1);
    }

    public void init() {
        // An id of 0 or below is treated as quest 1.
        id = Math.max(1, MyData.gameData.getMainQusetId());

        // When MyLabelText.isParentMM is set, a type 12 quest is skipped and the next id is saved
        // at once. Only one quest is skipped per call, so a second type 12 quest in a row is still
        // shown.
        if (MyLabelText.isParentMM && MyData.MainQuestData.get(id).getType() == 12){
            MyData.gameData.setMainQusetId(id + 1);
            id = id + 1;
        }

        MyMainQuestGroup.mainQuestTypeMap(id);
        mainQuest = MyData.MainQuestData.get(id);
        int rewards2Type = mainQuest.getRewardsType();
        int goldNum = mainQuest.getGoldNum();
        int rewards2Num = mainQuest.getRewardsNum();
        int numTotal = mainQuest.getTarget();
        int numFinish = MyData.gameData.getMainQusetFinishNum();
        // Same total rule as isFinishMainQuest, so the number shown and the progress bar match the
        // claim check.
        switch (mainQuest.getType()) {
            case 1:
            case 15:
                numTotal = 1;
                break;
        }
        final Group taskgGroup = new Group();
        MyImage backGroundImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR5), 203, 97, 0);
        MyImage titleImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR4), backGroundImage.getX() + 221 - 80, backGroundImage.getY() + 158 - 185, 0);
        MyImage taskGoalsImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR7), backGroundImage.getX() - 4, backGroundImage.getY() + 38, 0);
        MyImage completenessImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR9), backGroundImage.getX() + 190, backGroundImage.getY() + 38, 0);
        // Text such as "7/10", drawn from the digit strip, with the slash as its separator glyph.
        GNumSprite number_finish = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR13), numFinish + "/" + numTotal, "/", -2, 0);
        number_finish.setPosition(backGroundImage.getX() + 124, backGroundImage.getY() + 185);

        MyImage progressBarImg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR8), backGroundImage.getX() - 14, backGroundImage.getY() + 176, 0);
        MyImage progressBarFinishImg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR11), backGroundImage.getX() + 34, backGroundImage.getY() + 218, 0);
        final MyImage progressBarFinishY = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10), backGroundImage.getX() + 38, backGroundImage.getY() + 222, 0);
        // The clip width is the finished share of the bar, using float division and capped at the
        // full width. With 3 of 10 the bar is filled to 30%, and with 15 of 10 it is filled to
        // 100%.
        progressBarFinishY.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionX(),
                MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionHeight(),
                Math.min(progressBarFinishY.getWidth(), ((float) numFinish / (float) numTotal) * progressBarFinishY.getWidth()),
                progressBarFinishY.getHeight());

        MyImage rewardsImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC7), backGroundImage.getX() + 275, backGroundImage.getY() + 109, 4);
        GNumSprite number_jinbi = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + goldNum, "x", 0, 4);
        number_jinbi.setPosition(rewardsImage.getX(), rewardsImage.getY() + 25);
        // Picks the icon for the second reward. Any rewards2Type outside 1 to 5 keeps the default,
        // which is the same icon as type 1.
        int imgID = 575;
        switch (rewards2Type) {
            case 1:
                imgID = 575;
                break;
            case 2:
                imgID = 597;
                break;
            case 3:
                imgID = 598;
                break;
            case 4:
                imgID = 543;
                break;
            case 5:
                imgID = 572;
                break;
        }
        MyImage wardsImage = new MyImage(imgID, backGroundImage.getX() + 358, backGroundImage.getY() + 112, 4);
        GNumSprite number_wards = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + rewards2Num, "x", 0, 4);
        number_wards.setPosition(wardsImage.getX(), wardsImage.getY() + 25);

                Label infoLabel = new Label(mainQuest.getInfo(),new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
        infoLabel.setWrap(true);
        infoLabel.setWidth(160);
        infoLabel.setAlignment(Align.topLeft);
        infoLabel.setPosition(backGroundImage.getX() + 38, backGroundImage.getY() + 82);

        final MyImgButton vipGetButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON23), backGroundImage.getX() + 320, backGroundImage.getY() + 190, "vipGetButton", 4);
        MyImage vipTitle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR12), vipGetButton.getX(), vipGetButton.getY() + 40, 4);
        final MyImgButton getButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON24), vipGetButton.getX() + 20, vipGetButton.getY() + 80, "getButton", 4);
        MyImgButton goButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0), backGroundImage.getX() + 430, backGroundImage.getY() + 20, "g0tButton", 4);

        taskgGroup.addActor(backGroundImage);
        taskgGroup.addActor(titleImage);
        taskgGroup.addActor(taskGoalsImage);
        taskgGroup.addActor(infoLabel);
        taskgGroup.addActor(completenessImage);
        taskgGroup.addActor(progressBarImg);
        taskgGroup.addActor(progressBarFinishImg);
        taskgGroup.addActor(progressBarFinishY);
        taskgGroup.addActor(number_finish);
        taskgGroup.addActor(rewardsImage);
        taskgGroup.addActor(number_jinbi);
        taskgGroup.addActor(wardsImage);
        taskgGroup.addActor(number_wards);
        taskgGroup.addActor(getButton);
        taskgGroup.addActor(vipGetButton);
        taskgGroup.addActor(vipTitle);
        taskgGroup.addActor(goButton);

        // Unfinished quests grey out both claim buttons and make them untouchable, so their
        // listeners never fire. A finished quest highlights the VIP button instead.
        if (!MyMainQuestGroup.isFinishMainQuest()) {
            //没完成任务
            getButton.setColor(0.8f, 0.8f, 0.8f, 1);
            getButton.setTouchable(Touchable.disabled);
            vipGetButton.setColor(0.8f, 0.8f, 0.8f, 1);
            vipGetButton.setTouchable(Touchable.disabled);
        } else {
            vipGetButton.standOut(1.1f);
        }

        addActor(taskgGroup);

        // touchDown returns true so that scene2d delivers the matching touchUp to this listener.
        getButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Does nothing and completes on its first frame. The claim work waits for the 0.1
                // second delay that follows it.
                Action shuaxin = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        return true;
                    }
                });
                Action delay = Actions.delay(0.1f);
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {

                        // The order matters. getReward saves id + 1, so the init call after it
                        // builds a new task group for the next quest and adds it to this panel.
                        // The old group is then detached and emptied.
                        MyMainQuestGroup.this.getReward(1, rewards2Type, goldNum, rewards2Num);
                        taskgGroup.remove();
                        MyMainQuestGroup.this.init();
                        taskgGroup.clear();

                        //统计任务领取
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("普通领取", "普通领取");
                        StatisticsTotal.statistics(0, "领取任务奖励", map);

                        return true;
                    }
                });
                // The action is put on the old task group, which is still attached at this point,
                // so the sequence runs until remove detaches that group.
                taskgGroup.addAction(Actions.sequence(shuaxin, delay, remove));
            }
        });
        vipGetButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same claim sequence as the normal button, but it pays double. Players without
                // VIP get no reward. They are shown the VIP gift panel when MyGamePlayData.isCaseA
                // is not 0, and a short hint otherwise.
                if (MyData.gameData.isVIP()) {
                    Action shuaxin = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            return true;
                        }
                    });

                    Action delay = Actions.delay(0.1f);

                    Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float delta, Actor actor) {
                            MyMainQuestGroup.this.getReward(2, rewards2Type, goldNum, rewards2Num);
                            taskgGroup.remove();
                            MyMainQuestGroup.this.init();
                            taskgGroup.clear();
                            //统计任务领取
                            HashMap<String,Object> map = new HashMap<>();
                            map.put("VIP领取", "VIP领取");
                            StatisticsTotal.statistics(0, "领取任务奖励", map);

                            return true;
                        }
                    });

                    taskgGroup.addAction(Actions.sequence(shuaxin, delay, remove));
                } else {
                    System.err.println("没有购买VIP");
                    if(MyGamePlayData.isCaseA != 0) {
                        MyGift.initAllGift(MyGift.gift.viptq, true);
                    }else {
                        MyHit.hint("VIP未购买", new Color(1, 1, 1, 1), 25);
                    }
                }
            }
        });
        goButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyMainQuestGroup.this.exitGroup();
            }
        });
    }

    /**
     * multiple scales both rewards, rewards2Type picks the reward type, goldNum is gold and rewards2Num is the
     * amount of the second reward. For example, multiple 2, gold 100 and rewards2Num 3 give 200 gold and
     * 6 items.
     */
    private void getReward(int multiple, int rewards2Type, int goldNum, int rewards2Num) {
        // Prefix for the second reward in the hint. It stays empty for an unknown type, so that
        // hint shows only the gold followed by the bare number.
        String string_gift = "";
        // For an unknown rewards2Type only gold is granted. The hint still ends with rewards2Num * multiple.
        switch (rewards2Type) {
            case 1:
                string_gift = ",钻石x";
                // Diamonds and power also update their menu bar counters. The item counts have no
                // counter on the menu bar here.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + rewards2Num * multiple);
                MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
                break;
            case 2:
                MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + rewards2Num * multiple);
                string_gift = ",灵魂燃烧x";
                break;
            case 3:
                MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + rewards2Num * multiple);
                string_gift = ",防护盾x";
                break;
            case 4:
                MyData.gameData.setPower(MyData.gameData.getPower() + rewards2Num * multiple);
                string_gift = ",体力x";
                MyMenuBar.power.setNum(MyData.gameData.getPower());
                break;
            case 5:
                MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + rewards2Num * multiple);
                string_gift = ",生命接力x";
                break;
        }
        // Gold is granted for every rewards2Type, scaled by the same multiplier.
        MyData.gameData.addGold(goldNum * multiple);
        MyMenuBar.gold.setNum(MyData.gameData.getGold());
        MyHit.hint("金币x" + goldNum * multiple + string_gift + rewards2Num * multiple, new Color(1, 1, 1, 1), 25);
        // Moves the quest on from the id this panel was built with, not from a fresh read of the
        // save, and clears the count before saving slot 0.
        MyData.gameData.setMainQusetId(id + 1);
        MyData.gameData.setMainQusetFinishNum(0);
        GRecord.writeRecord(0, MyData.gameData);
        // The menu bar marker is refreshed for the new quest id, since isFinishMainQuest reads the
        // id that was just saved. The refresh is skipped when the marker has not been created.
        if (MyMenuBar.pointImage != null) {
            if (MyMainQuestGroup.isFinishMainQuest()) {
                MyMenuBar.pointImage.setVisible(true);
            } else {
                MyMenuBar.pointImage.setVisible(false);
            }
        }
        //统计完成任务
        HashMap<String,Object> map = new HashMap<>();
        // mainQuest still holds the claimed quest here, because init has not run yet.
        map.put("任务描述", mainQuest.getInfo());
        StatisticsTotal.statistics(0, "完成任务", map);

    }

    /**
     * 根据主线id判断对应的任务类型，更新并保存当前主线任务的达成数量(id从1开始)
     */
    public static void mainQuestTypeMap(int id) {
        // Reads the same raised id as the callers, so an id of 0 reads quest 1.
        MyMainQuest mainQuest = MyData.MainQuestData.get(Math.max(1, id));
        // Types that no case below handles keep the stored count as it is, so their progress comes
        // only from that stored value.
        int numFinish = MyData.gameData.getMainQusetFinishNum();

        switch (mainQuest.getType()) {
            case 1:// 指定关卡开启
                // The count becomes the array entry at index target. That is why the callers treat
                // the total for type 1 as 1.
                numFinish = MyData.gameData.getRankOpen()[mainQuest.getTarget()];
                break;
            case 3:// 拥有宠物数量
                numFinish = MyData.gameData.getPetHave().size();
                break;
            case 5:// 人物等级到达n级
                // Keeps the largest role level, but starts from the stored count. A stored value
                // of 8 with levels {3, 5} therefore stays 8. Mount levels in type 6 work the same
                // way.
                for (int i = 0; i < MyData.gameData.getRoleLev().length; i++) {
                    if (MyData.gameData.getRoleLev()[i] > numFinish) {
                        numFinish = MyData.gameData.getRoleLev()[i];
                    }
                }
                break;
            case 6:// 坐骑等级到达n级
                for (int i = 0; i < MyData.gameData.getMountLev().length; i++) {
                    if (MyData.gameData.getMountLev()[i] > numFinish) {
                        numFinish = MyData.gameData.getMountLev()[i];
                    }
                }
                break;
            case 11:// 累计星数到达n星
            {
                // Reset to 0 before the sum, so stars are never added to the old stored count.
                numFinish = 0;
                for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
                    numFinish += MyData.gameData.getRankStar()[i];
                }
            }
            break;
            case 19:// 购买坐骑
            {
                // Only the first slot of the purchased mounts array is checked.
                if (MyData.gameData.getMountPurchased()[0]) {
                    numFinish = 1;
                } else {
                    numFinish = 0;
                }
            }
            break;
            case 20:// 拥有金币达到n个
            {
                // Uses the current gold balance, so spending gold can lower the count again.
                numFinish = MyData.gameData.getGold();
            }
            break;
        }
        // The count is saved on every call, even when the type left it unchanged.
        MyData.gameData.setMainQusetFinishNum(numFinish);
        GRecord.writeRecord(0, MyData.gameData);
    }

    public void exitGroup() {
        // Runs after the slide-out finishes. It detaches and empties the panel, then removes any
        // active teaching step.
        Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                MyMainQuestGroup.this.remove();
                MyMainQuestGroup.this.clear();
                MyData.teach.removeTeach();
                // The main quest teaching step is started at most once. It runs only after the
                // role upgrade step has been done, and it is marked done and saved to slot 2
                // before it starts.
                if (MyData.teach.isRoleUp() && !MyData.teach.isMainQuest()){
                    MyData.teach.setMainQuest(true);
                    GRecord.writeRecord(2, MyData.teach);
                    MyData.teach.teach(35, 26);
                }
                return true;
            }
        });
        // Slides the panel 500 units down over 0.2 seconds, the reverse of the entry move, before
        // the removal runs.
        addAction(Actions.sequence(Actions.sequence(Actions.moveBy(0, -500, 0.2f)), action_clear));
    }

}
