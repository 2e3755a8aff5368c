/*
 * Runs in-game purchases from request to reward. `send` records which product was asked for in
 * `payIndex` and either hands the index to `GMain.payInter` or, on desktop, grants it at once.
 * `sendSuccess` and the two failure paths later read that same `payIndex` to decide what to grant
 * or which notice to show. Each index is a `PP_` constant that also selects entries in `BUY_INFO`,
 * `BUY_NAME` and `BUY_PRICE`. An optional `GiftCtrl` in `ctrlThings` is a one-shot callback that
 * is told yes or no and then cleared. `addOtherWayChoice` and `jinliBack` build modal dialogs on
 * `GLayer.most` that offer another payment button or a retry before the purchase counts as failed.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.abc.GameSpecial;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyOpenBox;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;
import com.sg.synefen.gameLogic.scene2.MyShop;

import java.util.Calendar;

public class GMessage {
	/**
	 * Product indices from 0 to 20. Each one is a position in `BUY_INFO`, `BUY_NAME` and
	 * `BUY_PRICE` and a case label in the switches below, so the order here must match the order
	 * of those arrays.
	 */
	public static final byte PP_DIAMOND1 = 0;
	public static final byte PP_DIAMOND2 = 1;
	public static final byte PP_DIAMOND3 = 2;
	public static final byte PP_DIAMOND4             = 3;
	public static final byte PP_DIAMOND5             = 4;
	public static final byte PP_DIAMOND6             = 5;
	public static final byte PP_TYGIFTS              = 6;
	public static final byte PP_CZLB                 =7;
	public static final byte PP_HHLB                 = 8;
	public static final byte PP_XYDLB =9;
	public static final byte PP_VIP =10;
	public static final byte PP_JGLB =11;
	public static final byte PP_GGLB =12;
	public static final byte PP_YDFH =13;
	public static final byte PP_SCFH =14;
	public static final byte PP_XJHY =15;
	public static final byte PP_HLLB =16;
	public static final byte PP_CWLB =17;
	public static final byte PP_ZZLB =18;
	public static final byte PP_HJLB =19;
	public static final byte PP_ZSLB =20;
	
	
	public static final String hasTaken="今日已领取";
	/**
	 * Success text for each product, indexed by `payIndex`; `sendSuccess` shows
	 * `BUY_INFO[payIndex]` followed by any bonus text it built. There are 21 entries (indices 0 to
	 * 20), so an index outside that range throws when the hint is shown.
	 */
	public final static String[] BUY_INFO={"获得20钻石","获得65钻石","获得180钻石","获得255钻石","获得900钻石","获得2480钻石",
		"护盾x1,1500金币,15钻","200钻,8888金,10体力10终极冲刺10护盾5生命接力","钻石x400","获得生命接力x2,终极冲刺x5,护盾x5,钻石120,金币6888",
		"开通VIP特权,获得5星九尾狐","获得50钻,1终极冲刺2护盾1生命接力","获得150钻,5000金,10开局冲刺,5护盾,5终极冲刺","原地复活",
		"获得1终极冲刺1护盾","已开通","获得150钻石,2888金币,生命接力x2,终极冲刺x5","获得250钻石,5888金币,开局冲刺x10,护盾x5,终极冲刺x5",
		"获得400钻石,8888金币,体力x10,终极冲刺x10,护盾x10,生命接力x10",
		"获得15钻石,150金币,开局冲刺x1,护盾x1,终极冲刺x1",
		"获得20钻石,200金币,体力x10,终极冲刺x2,护盾x2,生命接力x2"
		};
	/**
	 * Same text as `BUY_INFO[19]` and `BUY_INFO[20]`, the entries for `PP_HJLB` and `PP_ZSLB`.
	 */
	public final static String baoYueInfo_huangjin="获得15钻石,150金币,开局冲刺x1,护盾x1,终极冲刺x1";
	public final static String baoYueInfo_zhuanshi="获得20钻石,200金币,体力x10,终极冲刺x2,护盾x2,生命接力x2";
	
	/**
	 * The current payment-choice dialog. Each call to `addOtherWayChoice` replaces it, and its
	 * buttons remove and clear whatever instance this field holds at that moment.
	 */
	public static GGroupEx otherWayEx;
	/**
	 * The current continue-or-cancel dialog, replaced on each call to `jinliBack` in the same way.
	 */
	public static GGroupEx jixuEx;
	
	/**
	 * Filled only when `MyLabelText.isStatistical` is set. It joins the player name, the date and
	 * time fields with no separators, then a random double. For example, 9:05:07 becomes "957", so
	 * values are not zero-padded.
	 */
	public static String orderId;
	
	/**
	 * Display names indexed like `BUY_INFO`. Entry 6 is picked from `MyLabelText.isYd` once, when
	 * the class initialises, so later changes to that flag do not alter it.
	 */
	public static String[] BUY_NAME={"钻石X20","钻石X65","钻石X180","钻石X255","钻石X900","钻石X2480",MyLabelText.isYd?"超值体验礼包":"体验礼包"
		,"超值礼包","豪华礼包","降妖大礼包","vip礼包",
		"金刚礼包","过关礼包","原地复活","首次复活","仙界会员"
		,"活力礼包","畅玩礼包","至尊礼包","黄金礼包","钻石礼包"};
	/**
	 * Price per index. `sendSuccess` adds `BUY_PRICE[payIndex]` to the day's total, and the entry
	 * for index 6 also depends on `isYd` at class initialisation.
	 */
	public static float[] BUY_PRICE={2f,6f,15f,20f,500f,1000f,MyLabelText.isYd?0.01f:0.1f,25f,30f,15f,
		6f,8f,20f,2f,0.1f,15f,14f,21f,28f,8f,
		12f,10f,10f,10,10,10
		};
	/**
	 * Gates `send`; while it is false, `send` only records `payIndex` and starts nothing. The
	 * success and failure paths set it back to true.
	 */
	public static boolean isCanSend=true;

    public static boolean isPause;

    /**
     * When true, `send` skips the external payment call and grants the product through
     * `sendSuccess` straight away.
     */
    public static boolean isDesktop=false;
    
    public static boolean isJD=false;
    
    /**
     * The product currently in progress. It is set by `send` and read by `sendSuccess`, `sendFail`
     * and `sendFailJinLi`, so those must run after the matching `send`.
     */
    public static int payIndex;
    
    
    
    /**
     * Records which button in the payment-choice dialog was pressed (true for "weixin", false for
     * "zhifubao") before the index is passed to `payInter`.
     */
    public static boolean isJinLiWeixin=false;
    
	static byte buyFirst;
	
	/**
	 * `payIndex` is stored before the `isCanSend` check, so a blocked call still changes which
	 * product a later success or failure refers to.
	 */
	public static void send(int index){
		payIndex=index;
		if(isCanSend){
			if(MyLabelText.isStatistical){
				orderId=MyData.gameData.getPlayerName()+Calendar.getInstance().get(Calendar.YEAR)+
				(Calendar.getInstance().get(Calendar.MONTH)+1)+Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+
				Calendar.getInstance().get(Calendar.HOUR_OF_DAY)+Calendar.getInstance().get(Calendar.MINUTE)+
				Calendar.getInstance().get(Calendar.SECOND)+Math.random();
			}
			// Off desktop, a non-null `GameSpecial.isFail` is parsed as an integer. A value of 1
			// makes the purchase fail at once with no payment call, any other number starts the
			// payment, and a non-numeric string throws NumberFormatException.
			if(!isDesktop){
				if(GameSpecial.isFail!=null){
					if(Integer.parseInt(GameSpecial.isFail)==1){
						sendFail(false);
					}else{
						GMain.payInter.send(index);
					}
				}else{
					GMain.payInter.send(index);
				}
			}else{
				sendSuccess();
			}
		}
		
		
	}
	/**
	 * Grants the rewards for `payIndex`, shows the result, saves, refreshes the menu bar counters
	 * and settles the callback. `addHnit` collects extra reward text to append to `BUY_INFO`. For
	 * example, `PP_DIAMOND1` with `MyShop.isWeixinOrZhifubao` set gives 20 + 2 = 22 diamonds and
	 * the hint "获得20钻石,2钻石".
	 */
	public static void sendSuccess(){

		MyLabelText.LKnet=0;
		buyFirst=0;
		String addHnit="";
		System.out.println("payIndex:"+payIndex);
		switch (payIndex) {
		case PP_DIAMOND1:
			System.out.println("获得20钻石");
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+20);
			if(MyShop.isWeixinOrZhifubao){
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()+2);
				addHnit=",2钻石";
			}
			System.out.println("2钻石............");
			break;
		case PP_DIAMOND2:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+6);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+65);
			if(MyShop.isWeixinOrZhifubao){
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()+6);
				addHnit=",6钻石";
			}
			
			break;
		case PP_DIAMOND3:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+180);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+15);
			if(MyShop.isWeixinOrZhifubao){
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()+18);
				addHnit=",18钻石";
			}
			
			break;
		case PP_DIAMOND4:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+255);
			if(MyShop.isWeixinOrZhifubao){
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()+26);
				addHnit=",26钻石";
			}
		
			break;
		case PP_DIAMOND5:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+68);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+900);
			break;
		case PP_DIAMOND6:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+168);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+2480);
			break;
		// Gives mount 0 only if it is not owned yet; the hint then names it and
		// `MyCharacterChoice.buyAfter` is told. The rest of the bundle is granted every time.
		case PP_TYGIFTS:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+1);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+15);
			MyData.gameData.addGold(1500);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+1);
			if(!MyData.gameData.getMountPurchased()[0]){
				MyData.gameData.getMountPurchased()[0]=true;
				addHnit=" 紫金葫芦X1";
				MyCharacterChoice.buyAfter(false, 0);
			}
			MyData.gameData.setGetTYlibao(true);
			break;
		// Unlocks the first unowned mount of indices 1 and 2. If both are owned, only the diamonds
		// (and any bonus) are granted.
		case PP_HHLB:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+400);
			if(!MyData.gameData.getMountPurchased()[1]){
				MyData.gameData.getMountPurchased()[1]=true;
				addHnit=" 熊猫胖达X1";
				MyCharacterChoice.buyAfter(false, 1);
			}else if(!MyData.gameData.getMountPurchased()[2]){
				MyData.gameData.getMountPurchased()[2]=true;
				addHnit=" 业火麒麟X1";
				MyCharacterChoice.buyAfter(false, 2);
			}
			if(MyShop.isWeixinOrZhifubao){
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()+40);
				addHnit+=",40钻石";
			}
			break;
		case PP_CZLB:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+200);
			MyData.gameData.addGold(8888);
			MyData.gameData.setPower(MyData.gameData.getPower()+10);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+10);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+5);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+10);
			//依次解锁第一个未购买的角色
			if(!MyData.gameData.getRolePurchased()[1]){
				MyData.gameData.getRolePurchased()[1]=true;
				addHnit=" 蝎子大王X1";
				MyCharacterChoice.buyAfter(true, 1);
			}else if(!MyData.gameData.getRolePurchased()[2]){
				MyData.gameData.getRolePurchased()[2]=true;
				addHnit=" 金蛇大王X1";
				MyCharacterChoice.buyAfter(true, 2);
			}else if(!MyData.gameData.getRolePurchased()[3]){
				MyData.gameData.getRolePurchased()[3]=true;
				addHnit=" 葫芦金刚X1";
				MyCharacterChoice.buyAfter(true, 3);
			}else if(!MyData.gameData.getRolePurchased()[4]){
				MyData.gameData.getRolePurchased()[4]=true;
				addHnit=" 蝴蝶小妖X1";
				MyCharacterChoice.buyAfter(true, 4);
			}
			// When the purchase came from the gourd-legend screen and `getRankOpen()[1]` is 1, the
			// game moves to `MyRankCg`. A role selection of 0 is switched to the role 1 just
			// ensured above.
			if(MyGourdLegendReady.isGourdLegendCZLB){
				if(MyData.gameData.getRankOpen()[1]==1){
					MyGourdLegendReady.me.setScreen(new MyRankCg());
					if(MyData.gameData.getRoleSelectId()==0){
						MyData.gameData.setRoleSelectId(1);
					}
				}
			}
			MyData.gameData.setIsCahoZhiFail(MyData.gameData.isCahoZhiFail+1);
			break;
		case PP_XYDLB:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+15);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+2);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+5);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+5);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+120);
			MyData.gameData.addGold(6888);
			break;
		case PP_VIP:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+6);
			MyData.gameData.setVIP(true);
			MyData.gameData.addPet(30);
			// The gift panel is rebuilt only when `MyGift.allGroup` exists, so buying with no gift
			// panel open changes data alone.
			if(MyGift.allGroup!=null){
				
				MyGift.cleanGroup();
				MyGift.getGift(MyGift.gift.viptq, false);
			}
			System.out.println("vip............");
			break;
		case PP_HLLB:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+14);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+150);
			MyData.gameData.addGold(2888);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+2);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+5);
			break;
		case PP_JGLB:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+8);
			
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+1);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+2);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+1);
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
			break;
		case PP_GGLB:
			MyOpenBox.buyGGLBsuccess();
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+150);
			MyData.gameData.addGold(5000);
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()+10);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+5);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+5);
			break;
		case PP_YDFH:
			// Besides adding a revive, this raises `MyFail.deathTime`, the in-run death counter
			// kept in `MyFail`.
			MyFail.deathTime++;
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+2);
			break;
		case PP_SCFH:

			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+1);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+1);
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+1);
			
			break;
		case PP_XJHY:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+15);
			MyData.gameData.setXJHY(true);
			if(MyGift.allGroup!=null){
				MyGift.cleanGroup();
				MyGift.getGift(MyGift.gift.xjhy, false);
			}
			break;
			case PP_CWLB:

				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+21);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()+250);
				MyData.gameData.addGold(5888);
				MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()+10);
				MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+5);
				MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+5);
				break;
			case PP_ZZLB:
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+28);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()+400);
				MyData.gameData.addGold(8888);
				MyData.gameData.setPower(MyData.gameData.getPower()+10);
				MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+10);
				MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+10);
				MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+10);
				break;
			// The monthly packs set their own flag and then grant their first payout through the
			// shared `getBaoYue_` method, which also adds the spend amount.
			case PP_HJLB://黄金礼包（小月卡）
				MyData.gameData.setBaoYue_HuangJin(true);
				getBaoYue_HuangJin();
				break;
			case PP_ZSLB://钻石礼包（大月卡）
				MyData.gameData.setBaoYue_ZhuanShi(true);
				getBaoYue_ZhuanShi();
				break;
		default:
			break;
		}
		System.out.println("支付成功！！！");
		// Only these three gift types downgrade the offered gift type after a success. On failure,
		// `sendFail` downgrades them only when `lbFail` is true.
		if(payIndex==PP_HLLB||payIndex==PP_CWLB||payIndex==PP_ZZLB){
			MyLabelText.giftTypeDowngrade();
		}
		MyHit.hint(BUY_INFO[payIndex]+addHnit,new Color(1, 1, 1, 1),75);
		// The float price is added to the int total and then truncated. For example, a day total
		// of 5 plus 0.1 gives 5, so the cheap entries may leave the total unchanged.
		MyData.gameData.setDayPay((int) (MyData.gameData.getDayPay()+BUY_PRICE[payIndex]));
		// Saves after all rewards are applied, so the granted items are stored before the UI
		// refresh and callbacks that follow.
		GRecord.writeRecord(0, MyData.gameData);
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		MyMenuBar.power.setNum(MyData.gameData.getPower());
		isCanSend=true;
		if(MyGamePlayData.isPlay){
			
			MyRank.buyLibaoSuccess();
		}
		
		
		// The callback fires once and is then dropped, so a later purchase does not re-run it
		// unless it is set again.
		if(ctrlThings!=null){
			ctrlThings.ctrlYes();
			ctrlThings=null;
		}
		MyData.gameData.setMoonTurntable(MyData.gameData.getMoonTurntable()+1);
		GameSpecial.isFShowTurntable=false;
	}

	
	/**
	 * Pays one round of the small monthly pack, adding 8 to the spend total each time it is
	 * called. It then sets the flag read back through the `GetBaoYue_HuangJin` accessor.
	 */
	public static void getBaoYue_HuangJin(){
		MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+8);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+15);
		MyData.gameData.addGold(150);
		MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()+1);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+1);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+1);
		MyData.gameData.setGetBaoYue_HuangJin(true);
	}
	/**
	 * Pays one round of the large monthly pack, adding 12 to the spend total. It then sets its
	 * matching `GetBaoYue_ZhuanShi` flag.
	 */
	public static void getBaoYue_ZhuanShi(){
		MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+12);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+20);
		MyData.gameData.addGold(200);
		MyData.gameData.setPower(MyData.gameData.getPower()+10);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+2);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+2);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+2);
		MyData.gameData.setGetBaoYue_ZhuanShi(true);
	}
	
	/**
	 * Builds a full-screen modal with "weixin", "zhifubao" and cancel buttons over a tinted
	 * backdrop. The two payment buttons act on touch down and call `GMain.payInter.send(id)`
	 * directly, without going through `send`, so `payIndex` keeps its earlier value and
	 * `isCanSend` is not checked. `id` should therefore match the `payIndex` already set by
	 * `send`.
	 */
	public static void addOtherWayChoice(final int id){
		otherWayEx=new GGroupEx();
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		
		MyImage base=new MyImage(PAK_ASSETS.IMG_CHARACTER111,424,240,4);
		MyImage title=new MyImage(PAK_ASSETS.IMG_SHOP29,424,160,4);
		
		MyImage title1=new MyImage(PAK_ASSETS.IMG_SHOP31,354,320,4);
		MyImage title2=new MyImage(PAK_ASSETS.IMG_SHOP30,494,320,4);

		MyImgButton weixin=new MyImgButton(PAK_ASSETS.IMG_SHOP34,354,245,"weixin",4);
		MyImgButton zhifubao=new MyImgButton(PAK_ASSETS.IMG_SHOP35,494,245,"zhifubao",4);
		MyImgButton cancel=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,620,98,"no",4);
		cancel.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
				// Cancel acts on touch up and repeats the failure side effects for this id. It
				// tells any in-run rank screen, gives the revive packs their own failure handling
				// and may return to `MyRankCg` from the gourd-legend screen. It then sends ctrlNo
				// to the callback before closing the dialog.
				if(MyGamePlayData.isPlay){
					
					MyRank.buyLiBaoFail();
				}
				if(id==GMessage.PP_JGLB||id==GMessage.PP_SCFH||id==GMessage.PP_YDFH){//钻石复活礼包购买失败
					MyRank.fail.buyJGLBFail();
				}
				if(MyGourdLegendReady.isGourdLegendCZLB){
					if(MyData.gameData.getRankOpen()[1]==1){
						MyGourdLegendReady.me.setScreen(new MyRankCg());
					}
				}
				if(ctrlThings!=null){
					ctrlThings.ctrlNo();
					ctrlThings=null;
				}
				
				otherWayEx.remove();
				otherWayEx.clear();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
		});
		zhifubao.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				isJinLiWeixin=false;
				GMain.payInter.send(id);
				otherWayEx.remove();
				otherWayEx.clear();
				return true;
			}			
		});
		weixin.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				isJinLiWeixin=true;
				GMain.payInter.send(id);
				otherWayEx.remove();
				otherWayEx.clear();
				return true;
			}			
		});
		otherWayEx.addActor(mengban);
		otherWayEx.addActor(base);
		otherWayEx.addActor(title);
		otherWayEx.addActor(title1);
		otherWayEx.addActor(title2);
		otherWayEx.addActor(zhifubao);
		otherWayEx.addActor(weixin);
		otherWayEx.addActor(cancel);
		GStage.addToLayer(GLayer.most, otherWayEx);
		
	}
	
	
	
	/**
	 * Pauses only the bottom, map and sprite layers. The `most` layer, where the purchase dialogs
	 * are added, is not paused here.
	 */
	public static void setPause(){
		GStage.getLayer(GLayer.bottom).setPause(true);
		GStage.getLayer(GLayer.map).setPause(true);
		GStage.getLayer(GLayer.sprite).setPause(true);
		isPause=true;
		
	}
	
	/**
	 * Set true when the continue button is pressed for a revive pack. `sendFailJinLi` resets it.
	 */
	public static boolean isJinlibackView=false;//是否显示二次返回界面
	
	/**
	 * Builds a two-button modal that follows a failed attempt. Cancel ends the purchase through
	 * `sendFailJinLi`. Continue closes this dialog and opens `addOtherWayChoice` with the same
	 * `id`, after first running the revive-pack failure handling when `id` is one of those packs.
	 */
	public static void jinliBack(final int id){
		jixuEx=new GGroupEx();
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		
		MyImage base=new MyImage(PAK_ASSETS.IMG_CHARACTER111,424,240,4);
		MyImgButton jixu=new MyImgButton(PAK_ASSETS.IMG_SHOP37,334,245,"jixu",4);
		MyImgButton cancel=new MyImgButton(PAK_ASSETS.IMG_SHOP36,514,245,"no",4);
		cancel.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {

				sendFailJinLi();
				jixuEx.remove();
				jixuEx.clear();

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
		});
		jixu.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if(id==PP_JGLB||id==PP_SCFH||id==PP_YDFH){//钻石复活礼包购买失败
					isJinlibackView=true;
					MyRank.fail.buyJGLBFail();
				}
				jixuEx.remove();
				jixuEx.clear();
				addOtherWayChoice(id);
				return true;
			}			
		});
		jixuEx.addActor(mengban);
		jixuEx.addActor(base);
		jixuEx.addActor(jixu);
		jixuEx.addActor(cancel);
		GStage.addToLayer(GLayer.most, jixuEx);
		
	}
	/**
	 * Settles a failed purchase of `payIndex`: it sends ctrlNo to the callback and clears it
	 * first, then shows the notice for the product type. `lbFail` matters only for `PP_HLLB`,
	 * `PP_CWLB` and `PP_ZZLB`. Indices with no case here, such as the monthly packs, show no hint
	 * but still set `isCanSend` back to true.
	 */
	public static void sendFail(boolean lbFail){
		System.out.println("失败！！！！");
		if(ctrlThings!=null){
			ctrlThings.ctrlNo();
			ctrlThings=null;
		}
		MyLabelText.LKnet=0;
		switch (payIndex) {
		case PP_CZLB:
			// The special gift notice is shown only when `isCahoZhiFail` is 0, `autoAddGift`
			// agrees and the turntable flag is clear. Otherwise the gourd-legend screen may move
			// on to `MyRankCg`. The case has no break, so it goes on to the shared "purchase
			// failed" hint below.
			if(MyData.gameData.isCahoZhiFail==0 &&MyGift.autoAddGift()&&!GameSpecial.isFShowTurntable){
				MyGift.addBuyChaoZhiNotice(7);
			}else{
				if(MyGourdLegendReady.isGourdLegendCZLB){
					if(MyData.gameData.getRankOpen()[1]==1){
						MyGourdLegendReady.me.setScreen(new MyRankCg());
					}
				}
			}
			GameSpecial.isFShowTurntable=false;

		case PP_DIAMOND1:
		case PP_DIAMOND2:
		case PP_DIAMOND3:
		case PP_DIAMOND4:
		case PP_DIAMOND5:
		case PP_DIAMOND6:
		case PP_TYGIFTS:
		case PP_HHLB:
		case PP_XYDLB:
		case PP_VIP:
		case PP_JGLB:
		case PP_GGLB:	
		case PP_YDFH:
		case PP_SCFH:		
		case PP_XJHY:
			MyHit.hint("购买失败~~~~", Color.WHITE, 45);
			
			if(MyGamePlayData.isPlay){
				
				MyRank.buyLiBaoFail();
				System.out.println("游戏中支付失败！");
			}
			// The three revive packs also tell `MyRank.fail` about the failure, in addition to the
			// in-run notice above.
			if(payIndex==PP_JGLB||payIndex==PP_YDFH||payIndex==PP_SCFH){//钻石复活礼包购买失败
				MyRank.fail.buyJGLBFail();
			}
			
			break;
		case PP_HLLB:
		case PP_CWLB:
		case PP_ZZLB:
			// Same condition as the `PP_CZLB` case, but the notice uses `MyGift.getGiftID()`
			// instead of the fixed 7.
			if(MyData.gameData.isCahoZhiFail==0 &&MyGift.autoAddGift()&&!GameSpecial.isFShowTurntable){
				MyGift.addBuyChaoZhiNotice(MyGift.getGiftID());
			}else{
				if(MyGourdLegendReady.isGourdLegendCZLB){
					if(MyData.gameData.getRankOpen()[1]==1){
						MyGourdLegendReady.me.setScreen(new MyRankCg());
					}
				}
			}
			GameSpecial.isFShowTurntable=false;
			MyHit.hint("购买失败~~~~", Color.WHITE, 45);
			if(MyGamePlayData.isPlay){
				
				MyRank.buyLiBaoFail();
				System.out.println("游戏中支付失败！");
			}
			if(lbFail){
				MyLabelText.giftTypeDowngrade();
			}
			break;
		default:
			break;
		}
			
		
		isCanSend=true;
	}
	/**
	 * Failure path used by the cancel button in `jinliBack`. It resets `isJinlibackView`, and
	 * unlike `sendFail` it ignores the turntable flag and has no case for `PP_XJHY` or the three
	 * downgrade gifts. Those indices reach default and return after setting `isCanSend`, with no
	 * hint.
	 */
	public static void sendFailJinLi(){
		isJinlibackView=false;
		if(ctrlThings!=null){
			ctrlThings.ctrlNo();
			ctrlThings=null;
		}
		MyLabelText.LKnet=0;
		switch (payIndex) {
		case PP_CZLB:
			// With no break, this case also runs the shared failure hint below after the optional
			// gift notice.
			if(MyData.gameData.isCahoZhiFail==0 &&MyGift.autoAddGift()){
			
				MyGift.addBuyChaoZhiNotice(7);
				
			}else{
				if(MyGourdLegendReady.isGourdLegendCZLB){
					if(MyData.gameData.getRankOpen()[1]==1){
						MyGourdLegendReady.me.setScreen(new MyRankCg());
					}
				}
			}

		case PP_DIAMOND1:
		case PP_DIAMOND2:
		case PP_DIAMOND3:
		case PP_DIAMOND4:
		case PP_DIAMOND5:
		case PP_DIAMOND6:
		case PP_TYGIFTS:
		case PP_HHLB:
		case PP_XYDLB:
		case PP_VIP:
		case PP_JGLB:
		case PP_GGLB:	
		case PP_YDFH:
		case PP_SCFH:		
			MyHit.hint("购买失败~~~~", Color.WHITE, 45);
			if(MyGamePlayData.isPlay){
				
				MyRank.buyLiBaoFail();
				System.out.println("游戏中支付失败！");
			}
			if(payIndex==PP_JGLB||payIndex==PP_YDFH||payIndex==PP_SCFH){//钻石复活礼包购买失败
				MyRank.fail.buyJGLBFail();
			}
			
			break;
		default:
			isCanSend=true;
			return;
		}
		
		isCanSend=true;
		
		
	}
	public static GiftCtrl getCtrlThings() {
		return ctrlThings;
	}
	/**
	 * Replaces any pending callback. Only one `GiftCtrl` is held at a time, so setting a new one
	 * before the last purchase settles means the old one is never called.
	 */
	public static void setCtrlThings(GiftCtrl ctrl) {
		if(GMessage.ctrlThings!=null){
			GMessage.ctrlThings=null;
		}
		GMessage.ctrlThings = ctrl;
	}
	/**
	 * Called with ctrlYes by `sendSuccess`, and with ctrlNo by both failure paths and by the
	 * cancel button of the payment-choice dialog. It is then set to null each time.
	 */
	public static GiftCtrl ctrlThings;//支付成功或失败后所做的事
	public interface GiftCtrl{
		public void ctrlYes();
		public void ctrlNo();
	}
	/**
	 * A single no-argument callback; nothing in this class calls it.
	 */
	public interface AndroidMessage{
		public void send();
	}
}
