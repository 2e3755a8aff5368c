/*
 * Shows the logo particle for 2.8 s while the first shared assets are queued, then moves on to
 * MyLoadAssets. init calls the static initloading only when neither the isMengGongChang nor the
 * isTongChang flag is set, and always calls initLogo. initloading applies the mode setup chosen by
 * MyLabelText flags, optionally reports an hour-of-day bucket, and queues a randomly chosen
 * monster atlas, the number atlas, the particles and the font. A delayed action on the logo group
 * sets canTurn. run pumps GAssetsManager.update every frame and switches screens when canTurn is
 * set.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.abc.GameSpecial;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 进度界面
 */
public class MyLoading extends GScreen {

    /**
     * Index of the monster atlas picked by initloading; it is public and static so other code can
     * read which one was queued.
     */
    public static int spriteId = 0;
    public static boolean isPause;
    private GEffectGroup logoEffectGroup;
    /**
     * 是否可以切换到下一界面
     */
    private boolean canTurn;

    @Override
    public void init() {
        if (!MyLabelText.isMengGongChang && !MyLabelText.isTongChang) {
            initloading();
        }

        initLogo();

    }

    @SuppressWarnings("unused")
    public static void initloading() {
        if (MyLabelText.isParent) {
            // 家长模式
            MyGamePlayData.setCaseA();
        } else if(!MyLabelText.test){
            // 普通模式
            GameSpecial.initCloudNew();
        }
        // The test flag also skips initCloudNew above and applies its own setup here.
        if (MyLabelText.test) { // 测试代码
            MyGamePlayData.setCaseE();
        }

        if (MyLabelText.isStatistical) { // 数据统计

            // Calendar.MONTH starts at zero, hence the + 1 in the date key.
            String date = Calendar.getInstance().get(Calendar.YEAR) + "-"
                    + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-"
                    + Calendar.getInstance().get(Calendar.DATE);
            Map<String, Object> map = new HashMap<String, Object>();
            // 统计游戏时间
            String time = null;
            // HOUR_OF_DAY ranges from 0 to 23, and each bucket includes its upper hour. Hours 0, 1
            // and 2 map to "00:00~02:00", and hour 13 maps to "12:00~14:00".
            int befoTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (0 <= befoTime && befoTime <= 2) {
                time = "00:00~02:00";
            } else if (2 < befoTime && befoTime <= 4) {
                time = "02:00~04:00";
            } else if (4 < befoTime && befoTime <= 6) {
                time = "04:00~06:00";
            } else if (6 < befoTime && befoTime <= 8) {
                time = "06:00~08:00";
            } else if (8 < befoTime && befoTime <= 10) {
                time = "08:00~10:00";
            } else if (10 < befoTime && befoTime <= 12) {
                time = "10:00~12:00";
            } else if (12 < befoTime && befoTime <= 14) {
                time = "12:00~14:00";
            } else if (14 < befoTime && befoTime <= 16) {
                time = "14:00~16:00";
            } else if (16 < befoTime && befoTime <= 18) {
                time = "16:00~18:00";
            } else if (18 < befoTime && befoTime <= 20) {
                time = "18:00~20:00";
            } else if (20 < befoTime && befoTime <= 22) {
                time = "20:00~22:00";
            } else if (22 < befoTime && befoTime <= 24) {
                time = "22:00~24:00";
            }
            // The map holds a single entry, this date mapped to this time bucket.
            map.put(date, time);
            StatisticsTotal.statistics(0, "游戏时间段", map);


        }

        // 随机一本怪物图集加载
        spriteId = GTools.getRandom(0, 4);
        // Only the atlas matching spriteId is queued; any other value queues none.
        switch (spriteId) {
            case 0: // 大娃
                GAssetsManager.loadTextureAtlas("dawa");
                break;
            case 1: // 蝎子
                GAssetsManager.loadTextureAtlas("xiezi");
                break;
            case 2: // 蛇精
                GAssetsManager.loadTextureAtlas("shejing");
                break;
            case 3: // 金刚
                GAssetsManager.loadTextureAtlas("jingang");
                break;
            case 4: // 蝴蝶
                GAssetsManager.loadTextureAtlas("hudie");
                break;

            default:
                break;
        }
        // 加载跳字图片集
        GAssetsManager.loadImageAllAtlas("number");
        // 加载UI粒子，游戏粒子
        MyParticleTools.initUIparticle();
        MyParticleTools.initGAMEparticle();
        // Loading continues in the background through GAssetsManager.update in run.
        GAssetsManager.loadBitmapFont("font.fnt");

    }

    private void initLogo() {
        logoEffectGroup = new GEffectGroup();
        GParticleSystem ps = new GParticleSystem(PAK_ASSETS.UIPARTICLE_NAME[PAK_ASSETS.UIPARTICLE_LOGONS], 1, true);
        ps.create(424, 240, logoEffectGroup);
        // The screen waits 2.8 s after the logo appears before it may switch.
        Action delay = Actions.delay(2.8f);
        Action turn = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                canTurn = true;
                return true;
            }
        });
        logoEffectGroup.addAction(Actions.sequence(delay, turn));
        GStage.addToLayer(GLayer.top, logoEffectGroup);

    }

    @Override
    public void run() {
        GAssetsManager.update();
        if (canTurn) {
            // Cleared before switching so the switch happens only once.
            canTurn = false;
            setScreen(new MyLoadAssets());
        }

    }

    @Override
    public void dispose() {
        logoEffectGroup.free();
        // Clears every stage layer so nothing from this screen carries into MyLoadAssets.
        GStage.clearAllLayers();
    }

}
