/*
 * Builds the shop panel. It holds a scrolling list of seven 78-pixel rows: two gift packs opened
 * through MyGift, one wish draw and four consumables bought with gold. A fixed frame shows two
 * stats that depend on the mode, and a wish display on the right shows the current play mode's
 * wish. init creates the ui-layer particle group, builds the panel with a slide-in, then redraws
 * the wish held for GourdLegend or endLess. A touch listener on the scrolling content maps the
 * button names buy0 to buy6 to gift calls or to buyItem, which checks and spends gold in
 * MyData.gameData, saves record 0 and refreshes the menu-bar gold and the row's count badge.
 * Buying the wish runs buyOpenWish, which draws a weighted random wish id that differs from the
 * one held, stores it in MyGamePlayData and rebuilds itemBuy.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyOpenWish;

public class MyItemBuy extends MyGroup {
    private GGroupEx myItemGroup;
    private GGroupEx myItemGroupClip;
    private GClipGroup clipGroup;
    /**
     * Parent of the clip window and the fixed frame, so both slide in together in initMyItemBuy.
     */
    private Group allGroup;
    private GEffectGroup effectGroup;
    /**
     * Count badges for the four consumables: index k belongs to row k + 3, in the order relay,
     * openfly, shield, deathFly; each starts hidden while its count is 0.
     */
    private GNumSprite[] buyHowMuch;
    /**
     * Backdrops for the badges in buyHowMuch, with the same index and the same visibility rule.
     */
    private MyImage[] buyHowMuchBlack;

    /**
     * Wish shown for GourdLegend (wishRank) and for endLess (wishChall); each is rebuilt from the
     * id kept in MyGamePlayData.
     */
    private MyOpenWish.WishData wishRank;
    private MyOpenWish.WishData wishChall;
    /**
     * Index into the luck table of buyOpenWish, not a wish id; the id itself goes to
     * MyGamePlayData.
     */
    private int wishRankId;
    private int wishChallId;
    /**
     * Effect group on the ui layer, set in init, into which buyOpenWish plays its particle.
     */
    private GEffectGroup group;
    private MyImage fire;
    private MyImage wishImageChall;
    private MyImage wishImageRank;
    private Label wishStringRank;
    private Label wishStringChall;
    /**
     * Holds the wish display at the right of the panel; init, buyOpenWish and checkItemIsUsed each
     * drop it and build a new one rather than edit it.
     */
    private Group itemBuy;


    @Override
    public void init() {
        // Created before the panel is built, so later wish purchases have a group to play their
        // particle into.
        group = new GEffectGroup();
        GStage.addToLayer(GLayer.ui, group);
        initMyItemBuy(true);

        // initMyItemBuy ends with checkItemIsUsed, which may already have built itemBuy; that
        // group is taken off here and replaced by the mode display below.
        if (itemBuy != null) {
            itemBuy.remove();
            itemBuy.clear();
        }
        itemBuy = new Group();
        addActor(itemBuy);
        // Only the active mode's wish is drawn. An id of -1 means no wish is held for that mode.
        if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend && MyGamePlayData.gourdLegendWishId != -1) {

            // Label and image use the same layout as buyOpenWish, so a held wish looks the same as
            // one just bought.
            wishRank = MyOpenWish.openWish.get(MyGamePlayData.gourdLegendWishId);
            fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
            wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
            wishStringRank.setFontScale(0.8f);
            wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank.getImgName()), 635, 420, 4);
            wishStringRank.setPosition(690, 445);
            wishImageRank.setPosition(816, 450);
            itemBuy.addActor(fire);
            itemBuy.addActor(wishImageRank);
            itemBuy.addActor(wishStringRank);
        }
        // Same layout for endLess, built from endLessWishId.
        if (MyGamePlayData.modeType == MyConstant.ModeType.endLess && MyGamePlayData.endLessWishId != -1) {
            wishChall = MyOpenWish.openWish.get(MyGamePlayData.endLessWishId);
            fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
            wishStringChall = new Label(wishChall.getName(), new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
            wishStringChall.setFontScale(0.8f);
            wishImageChall = new MyImage(MyAssetsTools.getRegion(wishChall.getImgName()), 635, 420, 4);
            wishStringChall.setPosition(690, 445);
            wishImageChall.setPosition(816, 450);
            itemBuy.addActor(fire);
            itemBuy.addActor(wishImageChall);
            itemBuy.addActor(wishStringChall);
        }

    }

    @Override
    public void exit() {
    }

    /**
     * Builds the whole panel into a new allGroup on each call; isAction turns on the slide-in.
     */
    public void initMyItemBuy(boolean isAction) {

        allGroup = new Group();

        myItemGroup = new GGroupEx();
        MyImage black = new MyImage(PAK_ASSETS.IMG_EQUIPMENT27, 30, 78, 0);
        myItemGroup.addActor(black);

        MyImage title = new MyImage(PAK_ASSETS.IMG_EQUIPMENT26, 138, 56, 0);
        myItemGroup.addActor(title);

        MyImage downImage1 = new MyImage(PAK_ASSETS.IMG_EQUIPMENT52, 82, 437, 0);
        MyImage downImage2 = new MyImage(PAK_ASSETS.IMG_EQUIPMENT53, 221, 437, 0);
        myItemGroup.addActor(downImage1);
        myItemGroup.addActor(downImage2);

        // The first stat is getRankingRank in GourdLegend and getRankingChall in any other mode;
        // the second stat likewise picks getPlaymaker or getMaxScore.
        GNumSprite downNum1 = new GNumSprite(PAK_ASSETS.IMG_NUMBER7, MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend ? MyData.medalData.getRankingRank() : MyData.medalData.getRankingChall(), 0, (byte) 4);
        downNum1.setPosition(169, 451);
        myItemGroup.addActor(downNum1);

        GNumSprite downNum2 = new GNumSprite(PAK_ASSETS.IMG_NUMBER7, MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend ? MyData.medalData.getPlaymaker() : MyData.medalData.getMaxScore(), 0, (byte) 4);
        downNum2.setPosition(309, 451);
        myItemGroup.addActor(downNum2);

        clipGroup = new GClipGroup();
        myItemGroupClip = new GGroupEx();
        clipGroup.addActor(myItemGroupClip);
        // Only the part of myItemGroupClip inside this 354 by 324 window at (44, 94) is drawn,
        // which is what lets the taller list scroll.
        clipGroup.setClipArea(44, 94, 354, 324);

        // One image per row; the count of 7 sets the number of rows and buttons and the scroll
        // length.
        int buyImageIndex[] = new int[]{261, 264, 265, 265, 265, 265, 265};
        // Per-row tables for rows 2 to 6, read with index i - 2. The gold values must match the
        // costs touchUp passes to buyItem and the sums buyItem deducts.
        int needGold[] = new int[]{400, 3000, 200, 800, 500};
        String buyInfo[] = new String[]{"神圣之光带来好运", "死亡后生命接力继续向前", "开局极速飞行400米", "保护主角，吸收一次伤害", "死亡后靠毅力飞行一段距离"};
        int buyIndex[] = new int[]{268, 269, 271, 272, 270};
        // Owned counts for rows 3 to 6, read with index i - 3.
        int howMuch[] = new int[]{MyData.gameData.getItem_relay(), MyData.gameData.getItem_openfly(), MyData.gameData.getItem_shield(), MyData.gameData.getItem_deathFly()};
        buyHowMuch = new GNumSprite[howMuch.length];
        buyHowMuchBlack = new MyImage[howMuch.length];

        for (int i = 0; i < buyImageIndex.length; i++) {
            // Row i starts at y = i * 78 + 98, so row 3 sits at 332 and row 6 at 566.
            MyImage buyImage = new MyImage(buyImageIndex[i], 41, i * 78 + 98, 0);
            buyImage.setTouchable(Touchable.enabled);
            buyImage.setCanDrawOutside(true);
            myItemGroupClip.addActor(buyImage);
            // Rows 0 and 1 are gift packs and get no backdrop or icon; from row 2 on, the icon
            // comes from buyIndex[i - 2].
            if (i > 1) {
                MyImage buyBlack = new MyImage(PAK_ASSETS.IMG_EQUIPMENT30, 122, i * 78 + 115, 0);
                MyImage buyIndexHead = new MyImage(buyIndex[i - 2], 47, i * 78 + 103, 0);
                myItemGroupClip.addActor(buyBlack);
                myItemGroupClip.addActor(buyIndexHead);
            }
        }
        // A second pass adds coin icons and, for rows 3 to 6, badge backdrops; being added after
        // every row image, they draw on top of them.
        for (int i = 0; i < buyImageIndex.length; i++) {
            if (i > 1) {
                MyImage buyGold = new MyImage(PAK_ASSETS.IMG_PUBLIC17, 120, i * 78 + 113, 0);
                myItemGroupClip.addActor(buyGold);
                if (i > 2) {
                    switch (i) {
                        case 3:
                            buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
                            myItemGroupClip.addActor(buyHowMuchBlack[i - 3]);
                            break;
                        case 4:
                            buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
                            myItemGroupClip.addActor(buyHowMuchBlack[i - 3]);
                            break;
                        case 5:
                            buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
                            myItemGroupClip.addActor(buyHowMuchBlack[i - 3]);
                            break;
                        case 6:
                            buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
                            myItemGroupClip.addActor(buyHowMuchBlack[i - 3]);
                            break;
                    }
                    // A consumable that isn't owned shows no backdrop; buyItem makes it visible on
                    // the first purchase.
                    if (howMuch[i - 3] == 0)
                        buyHowMuchBlack[i - 3].setVisible(false);
                }
            }
        }
        // Third pass: price, description and count for rows 2 to 6, and price labels for the two
        // gift rows.
        for (int i = 0; i < buyImageIndex.length; i++) {
            if (i > 1) {
                GNumSprite buyGoldNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER7, needGold[i - 2], 0, (byte) 4);
                buyGoldNum.setPosition(178, i * 78 + 127);
                Label buyInfoLabel = new Label(buyInfo[i - 2], new Label.LabelStyle(MyAssets.font, new Color(0x0c2e5bff)));
                buyInfoLabel.setPosition(122, i * 78 + 144);
                buyInfoLabel.setFontScale(0.72f);
                myItemGroupClip.addActor(buyGoldNum);
                myItemGroupClip.addActor(buyInfoLabel);
                if (i > 2) {
                    switch (i) {
                        case 3:
                            buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
                            buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
                            myItemGroupClip.addActor(buyHowMuch[i - 3]);
                            break;
                        case 4:
                            buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
                            buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
                            myItemGroupClip.addActor(buyHowMuch[i - 3]);
                            break;
                        case 5:
                            buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
                            buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
                            myItemGroupClip.addActor(buyHowMuch[i - 3]);
                            break;
                        case 6:
                            buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
                            buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
                            myItemGroupClip.addActor(buyHowMuch[i - 3]);
                            break;
                    }
                    if (howMuch[i - 3] == 0)
                        buyHowMuch[i - 3].setVisible(false);
                }
            } else {
                // Row 0 is labelled 25元 and row 1 30元, for the packs opened by buy0 and buy1.
                Label buyInfoLabel = new Label(i == 0 ? "25元" : "30元", new Label.LabelStyle(MyAssets.font, new Color(0x0c2e5bff)));
                buyInfoLabel.setPosition(230, i * 78 + 120);
                buyInfoLabel.setFontScale(0.80f);
                myItemGroupClip.addActor(buyInfoLabel);
            }
        }
        for (int i = 0; i < buyImageIndex.length; i++) {
            // Each button's name, buy0 to buy6, is what touchUp dispatches on.
            MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON16, 306, i * 78 + 116, "buy" + i, 0);
            myItemGroupClip.addActor(buyButton);
            // In GourdLegend, row 4 (the openfly item, buyItem(2, 200)) gets a touchable
            // half-black cover, a lock icon and a label saying it can't be used in that mode. The
            // cover is added after the button, so it draws over it and lies in the path of
            // touches.
            if (i == 4 && MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
                GShapeSprite mengban = new GShapeSprite();
                mengban.createRectangle(true, 40, i * 78 + 100, 380, 80);
                mengban.setColor(0, 0, 0, 0.5f);
                mengban.setTouchable(Touchable.enabled);
                Label noUser = new Label("葫芦传说模式下无法使用", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
                noUser.setPosition(78, i * 78 + 130);
                MyImage suo = new MyImage(PAK_ASSETS.IMG_SUO, 312, i * 78 + 100, 0);
                myItemGroupClip.addActor(mengban);
                myItemGroupClip.addActor(noUser);
                myItemGroupClip.addActor(suo);
            }
        }
        // The particles sit inside the scrolling group, so they move with the gift rows.
        effectGroup = new GEffectGroup();
        myItemGroupClip.addActor(effectGroup);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO1).create(226, 141, effectGroup);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO1).create(226, 222, effectGroup);

        // Scroll listener; the content length passed is 7 rows × 78 = 546.
        myItemGroupClip.addListener(MyUItools.getMoveListener(myItemGroupClip, buyImageIndex.length * 78, 311, 5, false));

        myItemGroupClip.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only for buttons means scene2d sends the matching touchUp to this
                // listener only for button presses, and only those play the click sound.
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer buys, and only when the touch did not scroll the rows.
                if (event.getPointer() == 0 && !MyUItools.isDragged) {
                    Actor actor = event.getTarget();
                    // The target is the button that took touchDown, so its name is one of buy0 to
                    // buy6.
                    if (actor.getName().equals("buy0")) {
                        System.out.println("超值购买");
                        MyGift.getGift(MyGift.gift.czlb, true);
                    }
                    if (actor.getName().equals("buy1")) {
                        System.out.println("豪华购买");
                        MyGift.getGift(MyGift.gift.hhlb, true);
                    }
                    if (actor.getName().equals("buy2")) {
                        System.out.println("buy2");
                        // Row 2 is the wish draw; buyItem index k maps to row k + 2 and, for k of
                        // 1 or more, to badge k - 1.
                        buyItem(0, 400);
                    }
                    if (actor.getName().equals("buy3")) {
                        System.out.println("buy3");
                        buyItem(1, 3000);
                    }
                    if (actor.getName().equals("buy4")) {
                        System.out.println("buy4");
                        buyItem(2, 200);
                    }
                    if (actor.getName().equals("buy5")) {
                        System.out.println("buy5");
                        buyItem(3, 800);
                    }
                    if (actor.getName().equals("buy6")) {
                        System.out.println("buy6");
                        buyItem(4, 500);
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            }
        });
        allGroup.addActor(clipGroup);
        allGroup.addActor(myItemGroup);
        addActor(allGroup);

        if (isAction) {
            //动画部分
            allGroup.setPosition(-419, 0);
            moveToAction(0, 0, allGroup, true, 1);
        }
        // Run last so the held GourdLegend wish display is added above the panel.
        checkItemIsUsed();
    }

    public void moveToAction(float movex, float movey, Actor actor, boolean isSequence, int repeatNum) {
        // Clears GameAction, queues one 0.3 s pow3Out move to (movex, movey) and starts it on
        // actor, passing isSequence and repeatNum through.
        GameAction.clean();
        GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
        GameAction.startAction(actor, isSequence, repeatNum);
    }


    /**
     * Index 0 buys a new wish; 1 to 4 add one relay, openfly, shield or deathFly. cost gates the
     * purchase, but the sum taken is the literal in each case (400, 3000, 200, 800, 500). Example:
     * with 250 gold, buyItem(2, 200) leaves 50 gold, raises openfly by one and shows badge 1.
     */
    public void buyItem(int index, int cost) {
        switch (index) {
            case 0:
                // On success, gold is taken and record 0 saved before the menu bar and the wish
                // display are refreshed. addActive(5) follows every successful purchase.
                if(MyData.gameData.getGold()>=cost){
                    MyData.gameData.addGold(-400);
                    GRecord.writeRecord(0, MyData.gameData);
                    MyMenuBar.gold.setNum(MyData.gameData.getGold());
                    buyOpenWish(false);
                    MyUItools.addActive(5);
                }else {
                    // When gold is short, every case offers the czlb gift through lackOf.
                    MyGift.lackOf("金币",MyGift.gift.czlb);
                }
                break;
            case 1:
                if(MyData.gameData.getGold()>=cost){
                    MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
                    MyData.gameData.addGold(-3000);
                    GRecord.writeRecord(0, MyData.gameData);
                    MyMenuBar.gold.setNum(MyData.gameData.getGold());
                    // The badge and its backdrop are shown here because they start hidden while
                    // the count is 0.
                    buyHowMuch[0].setNum(MyData.gameData.getItem_relay());
                    buyHowMuchBlack[0].setVisible(true);
                    buyHowMuch[0].setVisible(true);
                    MyUItools.addActive(5);
                    MyHit.hint("获得生命接力X1", new Color(1, 1, 1, 1), 75);
                }else {
                    MyGift.lackOf("金币",MyGift.gift.czlb);
                }
                break;
            case 2:
                if(MyData.gameData.getGold()>=cost){
                    MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 1);
                    MyData.gameData.addGold(-200);
                    GRecord.writeRecord(0, MyData.gameData);
                    MyMenuBar.gold.setNum(MyData.gameData.getGold());
                    buyHowMuch[1].setNum(MyData.gameData.getItem_openfly());
                    buyHowMuchBlack[1].setVisible(true);
                    buyHowMuch[1].setVisible(true);
                    MyUItools.addActive(5);
                    MyHit.hint("获得开局冲刺X1", new Color(1, 1, 1, 1), 75);
                }else {
                    MyGift.lackOf("金币",MyGift.gift.czlb);
                }
                break;
            case 3:
                if(MyData.gameData.getGold()>=cost){
                    MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
                    MyData.gameData.addGold(-800);
                    GRecord.writeRecord(0, MyData.gameData);
                    MyMenuBar.gold.setNum(MyData.gameData.getGold());
                    buyHowMuch[2].setNum(MyData.gameData.getItem_shield());
                    buyHowMuchBlack[2].setVisible(true);
                    buyHowMuch[2].setVisible(true);
                    MyUItools.addActive(5);
                    MyHit.hint("获得护盾X1", new Color(1, 1, 1, 1), 75);
                }else {
                    MyGift.lackOf("金币",MyGift.gift.czlb);
                }
                break;
            case 4:
                if(MyData.gameData.getGold()>=cost){
                    MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
                    MyData.gameData.addGold(-500);
                    GRecord.writeRecord(0, MyData.gameData);
                    MyMenuBar.gold.setNum(MyData.gameData.getGold());
                    buyHowMuch[3].setNum(MyData.gameData.getItem_deathFly());
                    buyHowMuchBlack[3].setVisible(true);
                    buyHowMuch[3].setVisible(true);
                    MyUItools.addActive(5);
                    MyHit.hint("获得终极冲刺X1", new Color(1, 1, 1, 1), 75);
                }else {
                    MyGift.lackOf("金币",MyGift.gift.czlb);
                }
                break;
        }
        // Runs after every call, including a failed purchase or an index outside 0 to 4, so record
        // 0 is saved either way.
        GRecord.writeRecord(0, MyData.gameData);
    }

    /**
     * Replaces itemBuy with a new wish display for the current mode. For GourdLegend, isFirst
     * forces openWish entry 5; endLess always uses the draw. Any other mode gets only the fire
     * image.
     */
    private void buyOpenWish(boolean isFirst) {
        if (itemBuy != null) {
            itemBuy.remove();
            itemBuy.clear();
        }
        itemBuy = new Group();
        addActor(itemBuy);
        itemBuy.removeActor(fire);
        fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
        itemBuy.addActor(fire);

        switch (MyGamePlayData.modeType) {
            case GourdLegend:
                itemBuy.removeActor(wishStringRank);
                itemBuy.removeActor(wishImageRank);
                // Weighted table in which each slot is a wish id, so a repeated id is picked by
                // more slots: 13 fills 4 of the 38 slots, 15 only one.
                int luckId[] = new int[]{15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 16};
                // The previous result is the wish shown now, -1 when none is held.
                int shownRankWishId = MyGamePlayData.gourdLegendWishId;
                // Draws again until the id differs from the one held. While -1 is held, the first
                // draw is kept because -1 is not in the table. The loop can end because the table
                // holds more than one distinct id.
                do {
                    wishRankId = GTools.getRandom(0, luckId.length - 1);
                } while (shownRankWishId == luckId[wishRankId]);
                // The draw above still runs and sets wishRankId even when isFirst is true.
                if (isFirst) {
                    wishRank = MyOpenWish.openWish.get(5);
                } else {
                    wishRank = MyOpenWish.openWish.get(luckId[wishRankId]);
                }
                // Storing the id is what lets init and checkItemIsUsed show this wish later.
                MyGamePlayData.gourdLegendWishId = wishRank.getId();
                wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
                wishStringRank.setFontScale(0.8f);
                wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank.getImgName()), 635, 420, 4);

                wishStringRank.setPosition(690, 445);
                wishImageRank.setPosition(816, 450);
                itemBuy.addActor(wishImageRank);
                itemBuy.addActor(wishStringRank);

                // Plays into group from init, at the label's position.
                MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYLUCK).create(690, 445, group);
                break;
            case endLess:
                itemBuy.removeActor(wishStringChall);
                itemBuy.removeActor(wishImageChall);
                // Same weighting for endLess over 63 slots: 20 fills 6, and 5, 6, 7 and 8 each
                // appear twice.
                int luckId_1[] = new int[]{25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20, 20, 20, 20, 20, 20, 5, 6, 7, 8,
                        18, 18, 18, 18, 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6, 4, 5,
                        3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26, 26};
                // Same rule as GourdLegend: the new id must differ from the wish shown now.
                int shownChallWishId = MyGamePlayData.endLessWishId;
                do {
                    wishChallId = GTools.getRandom(0, luckId_1.length - 1);
                } while (shownChallWishId == luckId_1[wishChallId]);
                // There is no isFirst case here, so endLess always uses the drawn id.
                wishChall = MyOpenWish.openWish.get(luckId_1[wishChallId]);
                MyGamePlayData.endLessWishId = wishChall.getId();
                wishStringChall = new Label(wishChall.getName(), new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
                wishStringChall.setFontScale(0.8f);
                wishImageChall = new MyImage(MyAssetsTools.getRegion(wishChall.getImgName()), 635, 420, 4);

                wishStringChall.setPosition(690, 445);
                wishImageChall.setPosition(816, 450);
                itemBuy.addActor(wishImageChall);
                itemBuy.addActor(wishStringChall);

                MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYLUCK).create(690, 445, group);
                break;
        }
    }

    //判断道具是否使用，使用则添加到stage中
    public void checkItemIsUsed() {
        // Only the GourdLegend id is checked, whatever the mode. Because initMyItemBuy calls this,
        // within init the group built here is taken off right afterwards and rebuilt.
        if (MyGamePlayData.gourdLegendWishId != -1) {
            itemBuy = new Group();
            fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT38, 686, 440, 0);
            wishRank = MyOpenWish.openWish.get(MyGamePlayData.gourdLegendWishId);
            wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(MyAssets.font, new Color(Color.GREEN)));
            wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank.getImgName()), 675, 420, 0);
            // The image is pinned to the top of the screen at y = screenHeight - its height; the
            // green label sits just to its right.
            wishImageRank.setY(GMain.screenHeight - wishImageRank.getHeight());

            wishStringRank.setPosition(wishImageRank.getX() + wishImageRank.getWidth(), 445);
            itemBuy.addActor(fire);
            itemBuy.addActor(wishImageRank);
            itemBuy.addActor(wishStringRank);
            addActor(itemBuy);
        }
    }
}
