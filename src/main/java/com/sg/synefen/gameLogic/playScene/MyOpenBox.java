/*
 * Runs a lucky-draw screen with seven closed boxes and one VIP box in boxEx. Tapping one of the
 * seven shakes it and credits a prize. It then swaps boxEx for boxOpenEx, which reveals what every
 * slot held. The pressed box gets a weighted prize from MyData.lotteryData, or a role fragment
 * picked from the current task's drop tables when the drop roll fails. The other six slots show
 * fixed prizes from initLottery. The VIP prize is drawn once in initBOX and credited once, either
 * from the VIP box or at reveal, and the reveal buttons send message 12 or leave through
 * returnMap.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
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
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyRankList;

import java.util.ArrayList;

/**
 * One instance is expected at a time: init stores it in me, and the static helpers returnMap and
 * buyGGLBsuccess reach the screen only through that handle and the static buttons.
 */
public class MyOpenBox extends GScreen {
    /**
     * These three buttons are reassigned on every reveal in initBoxOpen and all share the name
     * "allGet", so the reveal listener treats them alike; buyGGLBsuccess reads them statically to
     * hide the ones from the latest reveal.
     */
    public static MyImgButton allGetButton;
    public static MyImgButton allGetButton2;
    public static MyImgButton allGetButton3;
    /**
     * Set in init and cleared in dispose; returnMap switches screens through it, so it may only be
     * called while this screen is live.
     */
    public static MyOpenBox me;
    /**
     * Holds the closed boxes until one is opened; the shake action then detaches and clears it.
     */
    private GGroupEx boxEx;
    /**
     * Created only in initBoxOpen, so it is null until a box has been opened; showBCDFPrice adds
     * into it and depends on that order.
     */
    private GGroupEx boxOpenEx;
    /**
     * Shifted by the same -40 as the box groups so particle coordinates computed from box
     * positions land on the boxes.
     */
    private GEffectGroup gEffectGroup;
    /**
     * randomLottery:概率随机得到的抽奖品
     */
    private MyData.Lottery randomLottery = null;

    /**
     * firstLottery:锁定时的抽奖品
     */
    private MyData.Lottery firstLottery = null;

    /**
     * secondLottery:锁定时的抽奖品
     */
    private MyData.Lottery secondLottery = null;
    /**
     * The fixed prizes built by initLottery are only displayed in the unpressed slots; none of
     * them is ever passed to getLotteryNum.
     */
    private MyData.Lottery thirdLottery = null;
    private MyData.Lottery fourLottery = null;
    private MyData.Lottery fiveLottery = null;
    private MyData.Lottery sixLottery = null;
    /**
     * Drawn once in initBOX and shown in slot 7 of the reveal.
     */
    private MyData.Lottery vipLottery = null;
    
    /**
     * Set when the VIP box credits its prize, so initBoxOpen neither credits it again nor repeats
     * it in the hint; reset at the end of initBoxOpen.
     */
    private boolean isGetVipLottery = false;
    
    /**
     * Fragment index and count picked in initBoxOpen when no lottery prize was drawn; both stay
     * set until the hint has been built, then go back to 0.
     */
    private int dropForgID = 0;
    private int dropNum = 0;

    /**
     * lotteryRandomRemove:对已经随机到的奖品进行去除处理
     */
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();
    /**
     * Index 0 to 6 of the pressed box; initBoxOpen swaps the drawn prize into this slot.
     */
    private int pressButtonIndex;

    @Override
    public void init() {
        me = this;
        MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
        MyImage base = new MyImage(PAK_ASSETS.IMG_LUCKDRAW1, 424f, 240, 4);
        MyImage title = new MyImage(PAK_ASSETS.IMG_LUCKDRAW0, 424f, 40,
                4);
        GStage.addToLayer(GLayer.bottom, bottom);
        GStage.addToLayer(GLayer.bottom, base);
        GStage.addToLayer(GLayer.bottom, title);
        // On the top layer so the burst shows above the boxes on the map layer.
        gEffectGroup = new GEffectGroup();
        gEffectGroup.setPosition(0, -40);
        GStage.addToLayer(GLayer.top, gEffectGroup);
        initBOX();
        
    }
    
    
    Label labelBCDFPrice;
    /**
     * Places the price text into boxOpenEx, so it is only valid after initBoxOpen has created that
     * group.
     */
    private void showBCDFPrice(String info,int limitCount){
        MyGift.showPrice(info, limitCount, false, boxOpenEx,485);
    }

    private void initBOX() {
        boxEx = new GGroupEx();
        boxEx.setPosition(0, -40);
        GStage.addToLayer(GLayer.map, boxEx);

        // Boxes form a four-column grid: column i%4, row i/4. For example i=5 gives column 1, row
        // 1, so x=153+135=288 and y=114+130=244. The names box0 to box6 are what the listener
        // matches.
        for(int i=0;i<7;i++){     	
            MyImgButton boxButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW17,153+i%4*135, 114+(i/4)*130, "box" + i,0);
            boxEx.addActor(boxButton);
        }
        // The VIP box sits outside the grid at a fixed spot; its name box7 routes taps to
        // getVipLottery.
        MyImgButton boxButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW18,554, 242, "box7",0);
        //vip
        MyImage dianji = new MyImage(PAK_ASSETS.IMG_LUCKDRAW19,424f, 396,4);
        boxEx.addActor(boxButton);
        // The VIP draw happens before any press. The value from the 1001 to 1004 range is mapped
        // by getRandomLottery to the entry whose percent range covers it. That range joins the
        // exclusion list, but a box press clears the list before the main draw.
        int randomVip = GTools.getRandom(1001,1004);
        if (randomVip > -1) {
            vipLottery = getRandomLottery(randomVip);
            addLotteryRandomRemove(vipLottery.getId());
        }
        boxEx.addActor(dianji);

        // One listener on the whole group serves every box and tells them apart by the tapped
        // actor's name.
        boxEx.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                // Returning true claims the touch so this listener also receives its touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                    int pointer, int button) {
                // Only the first pointer acts, so a second finger cannot trigger a second box in
                // the same gesture.
                if(event.getPointer()==0){//多点触控
                    Actor actor = event.getTarget();
                    if("box7".equals(actor.getName())){
                        // Here the captured boxButton is the VIP button itself, so getVipLottery
                        // gets the same actor as both button and vipImage.
                        getVipLottery(boxEx,(MyImgButton)actor,boxButton);
                    }
                    for (int i = 0; i < 7; i++) {
                        if (("box" + i).equals(actor.getName())) {
                            // One box is opened: the others take no touch while it shakes.
                            boxEx.setTouchable(Touchable.disabled);
                            // With the list cleared, judgeLotteryRandomRemove may return any
                            // value, including the VIP prize's range.
                            lotteryRandomRemove.clear();
                            pressButtonIndex = i;
                            MyData.medalData.saveMedalData(6, 0);
                            // Only a roll strictly above getDrop draws a lottery prize. With
                            // getDrop 30, a roll of 40 draws one, while a roll of 20 leaves
                            // randomLottery as it is (null on the first press), and initBoxOpen
                            // then grants a fragment.
                            if (GTools.getRandom(1, 100) > MyRank.generalModeTask
                                    .getDrop()) {//掉落奖励
                                int random = judgeLotteryRandomRemove();
                                if (random > -1) {
                                    randomLottery = getRandomLottery(random);
                                    addLotteryRandomRemove(randomLottery.getId());
                                }
                                //抽到25钻石时记录成就
                                if (randomLottery.getType() == 6
                                        && randomLottery.getNum() == 25) {
                                    MyData.medalData.saveMedalData(
                                            10, 0);
                                }
                                // The prize is credited and saved right away, before the reveal
                                // animation.
                                getLotteryNum(randomLottery);
                            }

                            // The fixed prizes must exist before initBoxOpen puts them into the
                            // display list.
                            initLottery();
                            // The burst is placed at the box's middle, its grid origin plus 67,58;
                            // box 0 gives (220,172).
                            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(135 * (i % 4) + 220, 172 + (i / 4) * 130, gEffectGroup);
                            // Runs once the shake ends: it drops the closed boxes and builds the
                            // reveal view.
                            Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                                @Override
                                public boolean run(float delta, Actor actor) {

                                    boxEx.remove();
                                    boxEx.clear();
                                    initBoxOpen();
                                    return false;
                                }
                            });
                            // Centring the origin makes the rotation pivot on the box's middle
                            // instead of its corner.
                            actor.setOrigin(actor.getWidth()/2f, actor.getHeight()/2f);
                            // Each cycle turns +15, -15, -15, +15 degrees at 0.03s a step and ends
                            // level. Two cycles take 0.24s, and with the 0.03s delay the reveal
                            // starts after about 0.27s.
                            Action rotateByAction = Actions.repeat(2,Actions.sequence(Actions.rotateBy(15,0.03f),Actions.rotateBy(-15,0.03f),Actions.rotateBy(-15,0.03f),Actions.rotateBy(15,0.03f)));
                            actor.addAction(Actions.sequence(rotateByAction,Actions.delay(0.03f),gsAction));

                        }
                    }

                    super.touchUp(event, x, y, pointer, button);
                }

            }
        });
    }

	/**
	 * Rebuilt on every box press. The six fixed prizes are 5000 gold, 10 opening sprints, 50
	 * diamonds, 5 ultimate sprints, 100 diamonds and 5 shields.
	 */
	private void initLottery() {
	    int diamond1 = 50;
	    int diamond2 = 100;
	    int gold = 5000;
        int shield = 5;
        int relay = 5;
        int openFly = 10;

		firstLottery = new MyData.Lottery(2, 1, gold, 0, 0,0, "金币","public3.png", false);
        secondLottery = new MyData.Lottery(3, 2, openFly, 0, 0, 0, "开局冲刺","public6.png", false);
		thirdLottery = new MyData.Lottery(4, 6, diamond1, 0, 0,0, "钻石","public4.png", false);
        fourLottery = new MyData.Lottery(5, 5, relay, 0, 0, 0, "终极冲刺","public8.png", false);
		fiveLottery = new MyData.Lottery(6, 6, diamond2, 0, 0,0, "钻石","public4.png", false);
		sixLottery = new MyData.Lottery(7, 3, shield, 0, 0,0, "护盾","public9.png", false);
	
	}

    /**
     * For VIP players, the button shakes and the prize is then shown and credited inside the given
     * group. Others get the VIP gift panel when isCaseA is nonzero, or just a hint otherwise.
     */
    private void getVipLottery(final Group group, final MyImgButton button,final MyImgButton vipImage) {
        if (MyData.gameData.isVIP()) {
            Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                @Override
                public boolean run(float delta, Actor actor) {
                    // Set first so the later reveal knows this prize is already credited and
                    // announced.
                    isGetVipLottery = true;
                   
                    // Same coordinates as the VIP slot in initBoxOpen, so the prize looks the same
                    // after the swap.
                    MyImage giftBgImage  = new MyImage(PAK_ASSETS.IMG_LUCKDRAW22, 626, 302,4);
                    MyImage giftImage = new MyImage(MyAssetsTools.getRegion(vipLottery.getImage()) , 626, 302,4);
                    GNumSprite giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + vipLottery.getNum(), "x",
                            0, 4);
                    giftMyNumber.setPosition(624,340);
                    Label everyLabel = new Label(vipLottery.getInfo(),new Label.LabelStyle(MyAssets.font, new Color(0x0c2e5bff)));
                    everyLabel.setPosition(622-everyLabel.getWidth()/2f, 262-everyLabel.getHeight()/2f);

                    group.addActor(giftBgImage);
                    group.addActor(giftImage);
                    group.addActor(giftMyNumber);
                    group.addActor(everyLabel);
                    // Credits the prize and saves the record through getLotteryNum.
                    getLotteryNum(vipLottery);

                    MyHit.hint(
                            "获得:" + getLotteryName(vipLottery)
                                    + "x" + vipLottery.getNum()+"!",
                             new Color(1, 1, 1, 1), 25);
                    // Both removals target the same actor when called from the box listener.
                    button.remove();
                    vipImage.remove();
                    return false;
                }
            });
            button.setOrigin(button.getWidth()/2f, button.getHeight()/2f);
            Action rotateByAction = Actions.repeat(2,Actions.sequence(Actions.rotateBy(15,0.03f),Actions.rotateBy(-15,0.03f),Actions.rotateBy(-15,0.03f),Actions.rotateBy(15,0.03f)));
            button.addAction(Actions.sequence(rotateByAction,Actions.delay(0.03f),gsAction));
        } else {
            // This is the int field isCaseA, unlike the isCaseA() method used for the button
            // layout.
            if(MyGamePlayData.isCaseA != 0){
                MyGift.initAllGift(MyGift.gift.viptq, true);
            }else{
                MyHit.hint("VIP未购买",new Color(1, 1, 1, 1), 25);
            }
        }
    }

    private void initBoxOpen() {
        // Detaches boxEx from the map layer so only the reveal view remains there.
        GStage.removeActor(GLayer.map, boxEx);
        boxOpenEx = new GGroupEx();
        boxOpenEx.setPosition(0, -40);
        GStage.addToLayer(GLayer.map, boxOpenEx);
        // Slot order before the swap: 0 holds the drawn prize, 1 to 6 the fixed prizes, 7 the VIP
        // prize.
        Array<MyData.Lottery> arrayList = new Array<MyData.Lottery>();
        arrayList.add(randomLottery);
        arrayList.add(firstLottery);
        arrayList.add(secondLottery);
        arrayList.add(thirdLottery);
        arrayList.add(fourLottery);
        arrayList.add(fiveLottery);
        arrayList.add(sixLottery);
        arrayList.add(vipLottery);

        // Moves the drawn prize into the pressed slot. Pressing box 3 puts randomLottery in slot 3
        // and thirdLottery in slot 0; pressing box 0 changes nothing.
        arrayList.swap(0, pressButtonIndex);//随机数字的转换
        // Slots 0 to 6 use the grid layout and slot 7 is the VIP spot.
        for(int i=0;i<8;i++){

            TextureAtlas.AtlasRegion r = null;
            if(i != 7){
            // The pressed slot gets its own background so it stands out from the others.
            if(pressButtonIndex ==i){
                float x = 153 + i % 4 * 135;
                float y = 114 + (i / 4) * 130;
                MyImage giftBgImage  = new MyImage(PAK_ASSETS.IMG_LUCKDRAW21,x,y,0);
                boxOpenEx.addActor(giftBgImage);
            }else if(i!=7){
                float x = 153 + i % 4 * 135;
                float y = 114 + (i / 4) * 130;
                MyImage giftBgImage  = new MyImage(PAK_ASSETS.IMG_LUCKDRAW20,x,y,0);
                boxOpenEx.addActor(giftBgImage);
            }

            // Only randomLottery can be null here, since initLottery filled the fixed slots, so
            // this branch means the pressed box yields a fragment.
            if (arrayList.get(i) == null) {
                // The probability array is scanned as cumulative thresholds, and the first
                // threshold at or above the roll wins. With thresholds {50,80,100}, a roll of 65
                // picks index 1. If none matches, dropForgID and dropNum keep their current
                // values.
                int forgTypeRandom =  GTools.getRandom(0, 100);
                for(int j=0;j<MyRank.generalModeTask.getDropTypeProbability().length;j++){
                    if(forgTypeRandom <=MyRank.generalModeTask.getDropTypeProbability()[j]){
                        dropForgID = MyRank.generalModeTask.getDropType()[j];
                        dropNum = MyRank.generalModeTask.getDropNum()[j];
                        break;
                    }
                }
                // The fragment count is added directly to gameData; no record write follows here.
                MyData.gameData.getRoleFrag()[dropForgID] = MyData.gameData.getRoleFrag()[dropForgID]+dropNum;

                r = MyAssetsTools.getRegion(MyUItools.getForgImgName(dropForgID));
                float x = 220 + i % 4 * 135;
                float y = 172 + (i / 4) * 130;
                MyImage giftImage = new MyImage(r, x, y,4);
                giftImage.setOrigin(giftImage.getWidth()/2f,giftImage.getHeight()/2f);
                boxOpenEx.addActor(giftImage);

                String forgName = MyUItools.getForgName(dropForgID);
                Label everyLabel = new Label(forgName, new Label.LabelStyle(
                        MyAssets.font, new Color(0x55230bff)));
                everyLabel.setFontScale(0.9f);
                // Label centred on the slot and placed below the image at 122 plus the row offset.
                everyLabel.setPosition(220 + i % 4 * 135 - everyLabel.getWidth()  / 2,122 + (i / 4) * 130 );
                //数量显示
                TextureAtlas.AtlasRegion numbg = MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1);
                GNumSprite giftMyNumber = new GNumSprite(numbg, "x" + dropNum, "x",
                        0, 4);
                // The count sits above the image at 208 plus the row offset, the same spot used
                // for lottery prizes.
                giftMyNumber.setPosition(220 + i % 4 * 135,208 + (i / 4) * 130);
                boxOpenEx.addActor(giftMyNumber);

                boxOpenEx.addActor(everyLabel);
            } else {

                // These prizes were either credited earlier (the pressed slot) or are display-only
                // (the fixed slots).
                r = MyAssetsTools.getRegion(arrayList.get(i).getImage());

                float x = 220 + i % 4 * 135;
                float y = 170 + (i / 4) * 130;
                MyImage giftImage = new MyImage(r, x, y,4);
                giftImage.setOrigin(giftImage.getWidth()/2f,giftImage.getHeight()/2f);
                boxOpenEx.addActor(giftImage);
                TextureAtlas.AtlasRegion numbg = MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1);

                GNumSprite giftMyNumber = new GNumSprite(numbg, "x" +arrayList.get(i).getNum(), "x",
                        0, 4);
                giftMyNumber.setPosition(220 + i % 4 * 135,208 + (i / 4) * 130);
                boxOpenEx.addActor(giftMyNumber);
                Label everyLabel =null;
                // The pressed slot's label uses the brown of the fragment label; the others use
                // blue.
                if (pressButtonIndex == i) {
                    everyLabel = new Label(arrayList.get(i).getInfo(), new Label.LabelStyle(
                            MyAssets.font, new Color(0x55230bff)));
                } else {
                    everyLabel = new Label(arrayList.get(i).getInfo(), new Label.LabelStyle(
                            MyAssets.font, new Color(0x0c2e5bff)));
                }
                everyLabel.setFontScale(0.9f);
                everyLabel.setPosition(220 + i % 4 * 135 - everyLabel.getWidth()  / 2,122 + (i / 4) * 130);
                boxOpenEx.addActor(everyLabel);
            }
            }else{
                //vip抽取
                if(MyData.gameData.isVIP()){   
                    // VIP players see their actual VIP prize in slot 7.
                    MyImage giftBgImage  = new MyImage(PAK_ASSETS.IMG_LUCKDRAW22, 626, 302,4);
                    r = MyAssetsTools.getRegion(vipLottery.getImage());
                    MyImage giftImage = new MyImage(r , 626, 302,4);
                    TextureAtlas.AtlasRegion numbg = MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1);
                    GNumSprite giftMyNumber = new GNumSprite(numbg, "x" + vipLottery.getNum(), "x",
                            0, 4);
                    giftMyNumber.setPosition(622,340);
                    Label everyLabel = new Label(vipLottery.getInfo(),new Label.LabelStyle(MyAssets.font, new Color(0x0c2e5bff)));
                    everyLabel.setPosition(624-everyLabel.getWidth()/2f, 262-everyLabel.getHeight()/2f);

                    boxOpenEx.addActor(giftBgImage);
                    boxOpenEx.addActor(giftImage);
                    boxOpenEx.addActor(giftMyNumber);
                    boxOpenEx.addActor(everyLabel);
                    // Credited here only if the VIP box did not already credit it.
                    if (!isGetVipLottery) {//判定抽奖是否成功
                        getLotteryNum(vipLottery);
                    }
                }else{
                    String vipNO[] = new String[3];
                    vipNO[0] = "lucKDraw14.png";
                    vipNO[1] = "lucKDraw15.png";
                    vipNO[2] = "lucKDraw16.png";
                     // Non-VIP players see one of three images chosen at random in place of a
                     // prize.
                     r = MyAssetsTools.getRegion(vipNO[GTools.getRandom(0, vipNO.length-1)]);
                    MyImage gift = new MyImage(r, 626, 302,4);
                    boxOpenEx.addActor(gift);
                }
                // Slot 7 is the last slot, so this only ends the loop early.
                break;
            }
        }
        
       
        String gName;
        int gNum;
        // A null randomLottery means a fragment was granted, so its name and count come from
        // dropForgID and dropNum. This is why those fields are reset only after this point.
        if(randomLottery == null){
            gName = getLotteryForgName();//获取概率奖励的名字
            gNum = dropNum;
        }else{
            gName = getLotteryName(randomLottery);
            gNum = randomLottery.getNum();
        }
        // A VIP prize claimed from the VIP box was already announced there, so only the main prize
        // is named.
        if(isGetVipLottery){
            MyHit.hint("获得:"+gName+"x" + gNum+"!",new Color(1, 1, 1, 1), 25);
        }else{
            if(MyData.gameData.isVIP()){
                MyHit.hint("获得:"+gName+"x" + gNum+
                        "、"+getLotteryName(vipLottery)+"x" + vipLottery.getNum()+"!", new Color(Color.WHITE), 25);
            }else{
                MyHit.hint("获得:"+gName+"x" + gNum+"!",new Color(Color.WHITE), 25);
            }
        }
        // Reset so the next opening starts without a stale VIP claim or fragment.
        isGetVipLottery = false;
        dropNum = 0;
        dropForgID = 0;
        MyImage price  = new MyImage(PAK_ASSETS.IMG_LUCKDRAW24,424f,372,4);
		// Button names drive the reveal listener: "allGet" and "duihao" send message 12, and
		// "return" calls returnMap.
		MyImgButton returnButton2 =new MyImgButton(PAK_ASSETS.IMG_GIFT64, 120,90, "return",0);
		allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 304, 420,
				"allGet",4);
		allGetButton2 = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW23, 524, 430,
				"allGet",4);
		allGetButton3 = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW25, 524, 430,
				"allGet",4);
		MyImgButton cancel = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 544, 420,
				"return",4);
		MyImgButton yesButton =new MyImgButton(PAK_ASSETS.IMG_GIFT65, 700,90, "duihao",0);
        MyGift.touchAnyWhere_Group(boxOpenEx);
		
        // Each play case adds its own set of buttons; cases E and F reuse the same allGetButton as
        // case A.
        if(MyGamePlayData.isCaseA()){
            boxOpenEx.addActor(cancel);
        
            boxOpenEx.addActor(allGetButton);
            
        }
        if(MyGamePlayData.isCaseB()||MyGamePlayData.isCaseD()){
            boxOpenEx.addActor(returnButton2);
            boxOpenEx.addActor(yesButton);
            boxOpenEx.addActor(allGetButton2);
        }
        if(MyGamePlayData.isCaseC()){
            boxOpenEx.addActor(returnButton2);
            boxOpenEx.addActor(allGetButton3);
        }
        if(MyGamePlayData.isCaseE()||MyGamePlayData.isCaseF()){
            boxOpenEx.addActor(returnButton2);
            boxOpenEx.addActor(allGetButton);
        }
        
        if(!MyGamePlayData.isLeftTopX()){//不是左上角
            returnButton2.setPosition(700, 90);
        }
        // In this layout the claim button takes the spot the other claim buttons already use.
        if(MyGamePlayData.isButtonRightBottom()){//右下角//直接领取
          allGetButton.setPosition(524, 430); 
        }
             
        if(allGetButton!=null){
            // The claim button starts transparent and fades in over 0.5s.
            Action add = Actions.sequence(Actions.alpha(0),Actions.alpha(1,0.5f));
            allGetButton.addAction(add);
        }
        // Delayed showing uses MyGift's alpha helper on the return button.
        if(MyGamePlayData.isDelayShowX()){//延迟显示
            MyGift.addAlphaAction(returnButton2);
        }

        price.setVisible(false);
        if(!MyGamePlayData.isShowPrice()){
            showBCDFPrice("20",MyGamePlayData.isCaseA);         
        }
        boxOpenEx.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,
                        int pointer, int button) {
                    Actor actor = event.getTarget();
                    // Only named actors claim the touch, so touchUp runs only for the named
                    // buttons.
                    return actor != null && actor.getName() != null;
                }

                public void touchUp(InputEvent event, float x, float y,
                        int pointer, int button) {

                    Actor actor = event.getTarget();
                    if (actor != null) {
                        System.out.println("MyOpenBox  actor.getName():"+actor.getName());
                        // Message 12 is handled outside this screen; this listener only sends it.
                        if (actor.getName().equals("allGet")||actor.getName().equals("duihao")||actor.getName().equals("buy")) {
							GMessage.send(12);
							return;
						} else if (actor.getName().equals("return")) {
								returnMap();
								return;
						}
                    }
					}
            });
        // The tutorial's first-rank flag is set once and saved to record slot 2.
        if (MyData.teach.isXslb()&&!MyData.teach.isPlayFisrtRank()) {
            MyData.teach.setPlayFisrtRank(true);
            GRecord.writeRecord(2, MyData.teach);
        }
    }
    /**
     * Hides the actor at once, waits 0.8s, then fades it in over 0.3s, so it is fully visible
     * after 1.1s.
     */
    public static void addAlphaAction(Actor actor){
         Action visiAction = Actions.alpha(0,0);
         Action delay = Actions.delay(0.8f);
         Action appear = Actions.alpha(1,0.3f);
         actor.addAction(Actions.sequence(visiAction,delay,appear));
    }
    /**
     * Leaves the screen through returnMap after 0.5s and hides the claim buttons meanwhile.
     */
    public static void buyGGLBsuccess() {
       Actor actor = new Actor();
       // A plain Actor with screen-sized bounds on the top layer keeps its default touchability,
       // so it takes hits meant for the buttons below during the wait.
       actor.setBounds(0, 0, GMain.screenWidth, GMain.screenHeight);
        Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
               MyOpenBox.returnMap();
                return true;
            }
        });
        actor.addAction(Actions.sequence(Actions.delay(0.5f), action1));
        GStage.addToLayer(GLayer.top,actor);
        allGetButton.setVisible(false);
        if(allGetButton2!=null){
            allGetButton2.setVisible(false);
        }
    }

	public static void returnMap() {
	    // Rank ids count from 1: rank 3 reads getRankScore()[2]. A stored score strictly lower
	    // than the settlement score counts as a new best and shows the ranking list first.
	    if(MyData.gameData.getRankScore()[MyGamePlayData.generalModeRankID-1]<MySettlementData.getScore()){
	        MyGamePlayData.isChangRanking = true;
	       // The ranking list's backToMenu repeats the same routing as the non-ranking path below.
	       me.setScreen(new MyRankList(){
               public void backToMenu(){
                   if(MyGamePlayData.iWantToStrong){
                       MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
                       this.setScreen(new MyCharacterChoice(true));
                   } else if(MyGamePlayData.isReBegin){
                       this.setScreen( new MyRank());
                   }else{
                       this.setScreen( new MyGourdLegendMap());
                   }
               }
           });
           System.out.println("排行榜！！！！！");
           return;
	    }  
	    // Checked in order: the strengthen request first, then replay of the rank, otherwise the
	    // map.
	    if(MyGamePlayData.iWantToStrong){
	        // Tells the character screen to come back to the general-mode map.
	        MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
            me.setScreen(new MyCharacterChoice(true));
        }else
		if(MyGamePlayData.isReBegin){
       me.setScreen( new MyRank());
		}else{
			 me.setScreen( new MyGourdLegendMap());
		}
	}

	/**
	 * 
	 * 方法描述:获得抽奖中的名字
	 * @return 奖励的名字
	 */
	private String getLotteryName(MyData.Lottery lt){
		// Type codes outside 1 to 6 fall through the switch and return an empty string, so the
		// hint then shows only the count.
		String name ="";
		switch (lt.getType()) {
		case 1://金币
			name="金币";
			break;
		 case 2: //开局冲刺
			 	name="开局冲刺";
				break;
		 case 3: //护盾
			 	name="护盾";
				break;
		 case 4: //生命接力
			 	name="生命接力";
				break;
		 case 5: //终极冲刺
			 	name="终极冲刺";
				break;
		 case 6: //钻石
			 	name="钻石";
				break;

		}
		return name;
	}
	
	
	/**
	 * Adds the prize count to the gameData counter matching its type code.
	 */
	private void getLotteryNum(MyData.Lottery lt){
			switch (lt.getType()) {
			case 1://金币
				MyData.gameData.addGold(lt.getNum());
				break;
			 case 2: //开局冲刺
				 MyData.gameData.setItem_openfly(lt.getNum()+MyData.gameData.getItem_openfly());
					break;
			 case 3: //护盾
				 MyData.gameData.setItem_shield(lt.getNum()+MyData.gameData.getItem_shield());
					break;
			 case 4: //生命接力
				 MyData.gameData.setItem_relay(lt.getNum()+MyData.gameData.getItem_relay());
					break;
			 case 5: //终极冲刺
				 MyData.gameData.setItem_deathFly(lt.getNum()+MyData.gameData.getItem_deathFly());
					break;
			 case 6: //钻石
				 MyData.gameData.setDiamond(lt.getNum()+MyData.gameData.getDiamond()); 
					break;
			}
			// The record is written after every call, even when the type matched no case.
			GRecord.writeRecord(0,MyData.gameData);
	}
	private String getLotteryForgName() {
		// Only fragment ids 0 to 4 have names; any other id returns null.
		String forgName = null;
		switch (dropForgID) {
		case 0:
			forgName ="大娃碎片";
			break;
		case 1:
			forgName ="蝎子大王碎片";
			break;
		case 2:
			forgName ="金蛇大王碎片";
			break;
		case 3:
			forgName ="葫芦金刚碎片";
			break;
		case 4:
			forgName ="小蝴蝶碎片";
			break;
		}
		return forgName;
	}
  //进行移除处理
	private void addLotteryRandomRemove(int i) {
		// Looks up the prize by id and stores its inclusive percent range for
		// judgeLotteryRandomRemove to skip.
		MyData.Lottery lt = MyData.lotteryData.get(i);
		lotteryRandomRemove.add(new int[] { lt.getPercentMin(),
				lt.getPercentMax() });
	}

	/**
	 * 
	 * 方法描述:判断随机数字是否存在移除的两个范围之内
	 */
	private int judgeLotteryRandomRemove() {
		// Rejection sampling: it draws from 0 to 1000 until the value lies outside every stored
		// range. The ranges must leave at least one value free, or the loop never ends.
		boolean isOK = false;
		int random = -1;
		while (!isOK) {
			random = GTools.getRandom(0, 1000);
			isOK = true;
			for (int lt[] : lotteryRandomRemove) {
				// Both bounds are inclusive, matching getRandomLottery's test.
				if (random >= lt[0] && random <= lt[1]) {
					isOK = false;
				}
			}
		}
		return random;
	}

	private MyData.Lottery getRandomLottery(int random) {
		MyData.Lottery rLottery = null;
		// Because i runs from 0 but i+1 is read, entries 1 to size are checked in order. The first
		// range containing random wins, and the result is null if none does.
		for (int i = 0; i < MyData.lotteryData.size(); i++) {
			if (random >= MyData.lotteryData.get(i + 1).getPercentMin()
					&& random <= MyData.lotteryData.get(i + 1).getPercentMax()) {
				rLottery = MyData.lotteryData.get(i + 1);
				break;
			}
		}
		return rLottery;
	}

	/**
	 * No per-frame work; all motion on this screen comes from scene2d actions.
	 */
	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		// Records the game-over state and clears me, so returnMap must not run after this.
		MyGameOver.gameOverRecord();
		me = null;

	}

}
