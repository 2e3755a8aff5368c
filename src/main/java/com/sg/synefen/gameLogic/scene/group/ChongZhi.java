/*
 * Recharge-rebate panel: a touch-absorbing dim rectangle on the top layer, plus this group holding
 * a frame, a close button and a clipped, draggable list of four reward rows with spend thresholds
 * 30, 50, 80 and 120. Each row shows spend against its threshold, a capped progress fill, reward
 * icons, and a claim button whose image depends on whether the threshold is reached and whether
 * the reward was claimed. Any tap on a claim button grants the reward through addReward when
 * allowed. It then saves the list's scroll into static chongzhiY, removes this panel and adds a
 * new ChongZhi, so the rows redraw from updated game data at the same scroll position.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

public class ChongZhi extends MyGroup {
    /**
     * Made touchable so taps behind the panel are absorbed; it sits on the top layer outside this
     * group, so each exit path removes it explicitly.
     */
    GShapeSprite mengban;
    Group group2;
    /**
     * Static so the scroll offset survives the rebuild after a claim; it starts at 0 until the
     * first claim tap saves a value.
     */
    public static float chongzhiY;

    @Override
    public void init() {
        mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
        mengban.setColor(MyGamePlayData.mengBanColor);
        mengban.setTouchable(Touchable.enabled);
        GStage.addToLayer(GLayer.top, mengban);
        MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 680, 63, "close", 0);

        close.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Closing does not save chongzhiY, so the next open restores the offset saved by
                // the last claim tap.
                mengban.clear();
                mengban.remove();
                ChongZhi.this.clear();
                ChongZhi.this.remove();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
                return true;
            }
        });

        MyImage black = new MyImage(PAK_ASSETS.IMG_PUBLIC43, 105, 70, 0);
        MyImage top = new MyImage(PAK_ASSETS.IMG_PUBLIC49, 424, 60, 4);
        Group groupEx = new Group();

        groupEx.addActor(black);

        groupEx.addActor(top);
        groupEx.addActor(close);

        GClipGroup group = new GClipGroup();
        // The 280-pixel-high window shows just under three of the 95-pixel rows; the rest come
        // into view by dragging group2.
        group.setClipArea(134, 118, 560, 280);
        group2 = new Group();
        group2.setPosition(0, chongzhiY);
        group.addActor(group2);
        // The row index is also the addReward id and the getFanliGet index, so these calls must
        // stay in order 0 to 3.
        addbar(0, 30, group2);
        addbar(1, 50, group2);
        addbar(2, 80, group2);
        addbar(3, 120, group2);

        group2.addListener(MyUItools.getMoveListener(group2, 380, 280, 5, false));
        addActor(groupEx);
        addActor(group);
    }

    /**
     * step is both the row index and the reward id; rows are 95 px apart, so row 2's backdrop sits
     * at y 115 + 190 = 305.
     */
    private void addbar(final int step, final int num, Group group) {
        MyImage jiangli = new MyImage(PAK_ASSETS.IMG_PUBLIC50, 135, 115 + step * 95, 0);
        jiangli.setTouchable(Touchable.enabled);
        GNumSprite num1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), num, ".", 0, 4);
        num1.setTouchable(Touchable.enabled);
        num1.setPosition(530, 140 + step * 95);
        // Renders text such as "45/50", passing "/" as the separator character for the number
        // sprite.
        GNumSprite spendRMB = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER21), MyData.gameData.getSpendRMB() + "/" + num, "/", 0,
                4);
        spendRMB.setTouchable(Touchable.enabled);
        spendRMB.setPosition(510, 168 + step * 95);

        group.addActor(jiangli);
        group.addActor(num1);
        group.addActor(spendRMB);

        // Row 2 gets four icons, row 1 gets two, and rows 0 and 3 get one each, spaced 70 px apart
        // from x 145.
        switch (step) {
        case 0:
            MyImage jl4 = new MyImage(PAK_ASSETS.IMG_PUBLIC51, 145, 125 + step * 95, 0);
            group.addActor(jl4);
            jl4.setTouchable(Touchable.enabled);
            break;
        case 1:
            MyImage jl3 = new MyImage(PAK_ASSETS.IMG_PUBLIC51, 145, 125 + step * 95, 0);
            MyImage jl5 = new MyImage(PAK_ASSETS.IMG_PUBLIC52, 215, 125 + step * 95, 0);
            group.addActor(jl3);
            group.addActor(jl5);
            jl3.setTouchable(Touchable.enabled);
            jl5.setTouchable(Touchable.enabled);
            break;
        case 2:
            MyImage jl2 = new MyImage(PAK_ASSETS.IMG_PUBLIC51, 145, 125 + step * 95, 0);
            MyImage jl6 = new MyImage(PAK_ASSETS.IMG_PUBLIC53, 215, 125 + step * 95, 0);
            MyImage jl7 = new MyImage(PAK_ASSETS.IMG_PUBLIC54, 285, 125 + step * 95, 0);
            MyImage jl8 = new MyImage(PAK_ASSETS.IMG_PUBLIC55, 355, 125 + step * 95, 0);
            group.addActor(jl2);
            group.addActor(jl6);
            group.addActor(jl7);
            group.addActor(jl8);
            jl2.setTouchable(Touchable.enabled);
            jl6.setTouchable(Touchable.enabled);
            jl7.setTouchable(Touchable.enabled);
            jl8.setTouchable(Touchable.enabled);
            break;
        case 3:
            MyImage jl1 = new MyImage(PAK_ASSETS.IMG_PUBLIC56, 145, 125 + step * 95, 0);
            group.addActor(jl1);
            jl1.setTouchable(Touchable.enabled);
            break;
        default:
            break;
        }

        final MyImage bar = new MyImage(PAK_ASSETS.IMG_PUBLIC57, 460, 177 + step * 95, 0);
        bar.setTouchable(Touchable.enabled);
        // The fill width is min(spend, num)/num of the bar: spending 40 toward 50 shows 0.8 of the
        // width, and any spend at or above the threshold shows it full.
        bar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC57).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC57).getRegionY() - bar.getHeight(),
                Math.min(MyData.gameData.getSpendRMB(), num) / (float) num * bar.getWidth(), bar.getHeight());
        // Read once when the row is built; this holds because the panel is rebuilt after every
        // claim tap.
        final boolean canGet = MyData.gameData.getSpendRMB() >= num;
        final MyImgButton get;
        // Three button images: already claimed (63), claimable (61), and threshold not reached
        // (62).
        if (canGet) {
            if (MyData.gameData.getFanliGet()[step]) {
                // 已领取
                get = new MyImgButton(PAK_ASSETS.IMG_BUTTON63, 630, 166 + step * 95, "", 4);
            } else
                get = new MyImgButton(PAK_ASSETS.IMG_BUTTON61, 630, 166 + step * 95, "", 4);
        } else {
            get = new MyImgButton(PAK_ASSETS.IMG_BUTTON62, 630, 166 + step * 95, "", 4);
        }

        get.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (canGet) {
                    // The claimed flag is read again at tap time, so a claimed row only shows the
                    // hint and grants nothing.
                    if (MyData.gameData.getFanliGet()[step]) {
                        MyHit.hint("已领取", new Color(Color.WHITE), 25);
                    } else
                        addReward(step);
                } else {
                    MyHit.hint("还没达到要求哦~~", new Color(Color.WHITE), 25);
                }
                // Runs on every tap, even refused ones: the scroll is saved, then the old dim
                // rectangle and panel go before the new panel adds its own.
                chongzhiY = group2.getY();
                mengban.remove();
                remove();
                GStage.addToLayer(GLayer.top, new ChongZhi());
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }
        });

        group.addActor(bar);
        group.addActor(get);
    }

    @Override
    public void exit() {

    }

    /***
     * 0,5000金币
     * 
     * 1,5000金币、100钻石
     * 
     * 2,5000金币、200钻石,护盾：5，死亡冲刺：5
     * 
     * 3,金蛇大王--或者400钻石
     * 
     * @param id
     */
    private void addReward(int id) {
        // Each case sets its getFanliGet flag so the rebuilt row shows as claimed. Case 2's shield
        // and death-dash items have no menu-bar counter to refresh.
        switch (id) {
        case 0:
            MyData.gameData.addGold(5000);
            MyData.gameData.getFanliGet()[0] = true;
            MyHit.hint("获得5000金币~~", new Color(Color.WHITE), 25);
            MyMenuBar.gold.setNum(MyData.gameData.getGold());
            break;
        case 1:
            MyData.gameData.addGold(5000);
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
            MyData.gameData.getFanliGet()[1] = true;
            MyHit.hint("获得5000金币、100钻石~~", new Color(Color.WHITE), 25);
            MyMenuBar.gold.setNum(MyData.gameData.getGold());
            MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());

            break;
        case 2:
            MyData.gameData.addGold(5000);
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
            MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 5);
            MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 5);
            MyData.gameData.getFanliGet()[2] = true;
            MyHit.hint("获得5000金币、200钻石、5个护盾、5个死亡冲刺~~", new Color(Color.WHITE), 25);
            MyMenuBar.gold.setNum(MyData.gameData.getGold());
            MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
            break;
        case 3:

            // Role 2 is granted if not owned; if already owned, the player gets 400 diamonds
            // instead, and no gold is added, so only the diamond counter is refreshed.
            if (MyData.gameData.getRolePurchased()[2]) {
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                MyHit.hint("已有金蛇大王~~获得400钻石~~", new Color(Color.WHITE), 25);
            } else {
                MyData.gameData.getRolePurchased()[2] = true;
                MyHit.hint("获得金蛇大王~~", new Color(Color.WHITE), 25);
            }

            MyData.gameData.getFanliGet()[3] = true;
            MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
            break;

        default:
            break;
        }
    }

}
