/*
 * Runs the pet screen: a clipped, draggable strip of owned pets, plus a gold draw and a diamond
 * draw that hand out pets in a fixed order and reveal each one in a popup. A buy tap charges the
 * player, shows the overlay mengban and shakes the egg image. run() counts frames while mengban is
 * visible and then calls createPet, which takes the first unowned id from oneToThree or
 * threeToFour according to LuckyType. initLuckyDraw then builds the popup. Both popup buttons add
 * the pet, save the record and rebuild the strip; only buyYes also selects it. tGroup holds all of
 * this and slides in from y 410, and slides back there on exit.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

import java.util.ArrayList;

public class MyPetChoice extends GScreen
{
	private GShapeSprite mengban;
	public Group tGroup;
	public ArrayList<CPet> cPets;
	public Group shopBase;
	public GClipGroup shopCilp;
    private MyMenuBar menuBar;
    public Group LuckyGroup;
    /**
     * Owned pet ids, read once at construction; initPet lists them and getPetID tests draw
     * candidates against them.
     */
    final ArrayList<Integer> pethave = MyData.gameData.getPetHave();
    private GEffectGroup parEffectGroup; 
    MyImgButton buy;
    MyImgButton buy3;
    /**
     * Values for LuckyType, set by the buy taps and read by createPet to pick the draw list.
     */
    final int LUCKYTYPE_ONETOTHREE=0;
    final int LUCKYTYPE_THREETOFOUR=1;
    private GGroupEx petChoicEx;
    public Group luckyButtonGroup;
    int LuckyType = LUCKYTYPE_ONETOTHREE;
    private MyImage Imagedan;  
    /**
     * Frames counted by run() while mengban is visible; reset to 0 once it is hidden.
     */
    int time=0;
	/**
	 * Image ids for pet levels 1 to 5, indexed by level minus one in initLuckyDraw.
	 */
	public final int[] lv={509,510,511,512,514};
	/**
	 * Draw order for the gold draw: getPetID hands out the first id here that is not yet owned, so
	 * results follow this order, not chance.
	 */
	public final int[] oneToThree={14, 0,12, 3, 17, 5, 1,10,2, 6,16,7,19,9,13,20, 4, 18, 8,11,15};
	/**
	 * Draw order for the 50-diamond draw, used the same way.
	 */
	public final int[] threeToFour={25,23,21,28,24,26,27,22,29};
	public MyPetChoice()
	{
		super();
	}
	@Override
	public void init()
	{
	    MyGamePlayData.face = MyConstant.MyInterface.MainInterface;
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		menuBar = new MyMenuBar()
		{
	        @Override
	        public void exchangeMenu()
	        {
	        	// Slides the panel back down to the y 410 it entered from before leaving the
	        	// screen.
	        	Action move = Actions.moveTo(0, 410, 0.15f, Interpolation.pow3Out);	    
	        	Action action = Actions.run(new Runnable()
				{
					@Override
					public void run()
					{
						MyInterfaceControl.exitRoleOrPet(MyPetChoice.this);
					}
				});
	        	tGroup.addAction(Actions.sequence(move, action));
	        }

	        @Override
	        public void goShop(int id)
	        {
	        	MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.PetSelection;// 快捷方式去商店后再返回本界面
	        	setScreen(new MyShop());
	        }
		};
    	menuBar.initBackAndMission();

		GStage.addToLayer(GLayer.bottom, bottom);
		GStage.addToLayer(GLayer.map, menuBar);

		initPetChoice();
		// Starts the pet tutorial step only during the main quest and before the pet tutorial has
		// been marked done.
		if(MyData.teach.isMainQuest()&&!MyData.teach.isPet()){
		MyData.teach.teach(185, 245);
		GSound.playSound(PAK_ASSETS.SOUND_SHE_TEACHT_3);
		}
	}
	private void initPetChoice()
	{
		petChoicEx=new GGroupEx();
		shopCilp = new GClipGroup();
		shopBase=new Group();
		tGroup=new Group();
		LuckyGroup = new Group();
		luckyButtonGroup=new Group();
		parEffectGroup=new GEffectGroup();
		MyImage baseImage=new MyImage(PAK_ASSETS.IMG_SHOP1, 428, 272, 4);
		baseImage.setCanDrawOutside(true);
		MyImage ImageTile=new MyImage(PAK_ASSETS.IMG_PET0, 424, 125, 5);
		ImageTile.setCanDrawOutside(true);
		MyImage Image4=new MyImage(PAK_ASSETS.IMG_PET4, 101, 115, 0);
		Image4.setCanDrawOutside(true);
		// Before the tutorial draw the gold button uses a different image; buyGold swaps in
		// IMG_PET2 after the free draw.
		buy=new MyImgButton(MyData.teach.isPet()?PAK_ASSETS.IMG_PET2:PAK_ASSETS.IMG_BUTTON57, 135, 227, "buy1", 0);
		buy.setCanDrawOutside(true);
		buy.addListener(buyGold());
		MyImage Image5=new MyImage(PAK_ASSETS.IMG_PET5, 101, 270, 0);
		Image5.setCanDrawOutside(true);
		buy3=new MyImgButton(PAK_ASSETS.IMG_PET3, 135, 382, "buy3", 0);
		buy3.setCanDrawOutside(true);
		buy3.addListener(new MyInputListener()
		{
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// The 50 diamonds are taken and saved here, but the pet itself is only granted
				// later, from the popup that run() opens.
				if(MyData.gameData.getDiamond()>=50)
				{
					LuckyType = LUCKYTYPE_THREETOFOUR;	
					mengban.setVisible(true);
					// Clears queued GameAction steps, then queues a 3-pixel left and right shake
					// around the egg's current spot and starts it on Imagedan.
					GameAction.clean();
					GameAction.moveTo( Imagedan.getX()-3,Imagedan.getY(), 0.05f);
					GameAction.moveTo( Imagedan.getX()+3,Imagedan.getY(), 0.05f);
					GameAction.startAction(Imagedan, true, 5);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-50);
					GRecord.writeRecord(0, MyData.gameData);
					MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
				}else{
					MyGift.lackOf("钻石",MyGift.gift.czlb);
				}
				return true;		
			}
		});
		petChoicEx.addActor(baseImage);
		petChoicEx.addActor(ImageTile);
		petChoicEx.addActor(Image4);
		petChoicEx.addActor(buy);
		petChoicEx.addActor(Image5);
		petChoicEx.addActor(parEffectGroup);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUDAN).create(184,360,parEffectGroup);
		petChoicEx.addActor(buy3);
		shopCilp = new GClipGroup();
		shopCilp.addActor(shopBase);
		// Only the 493 by 326 area from (259,116) shows; its width matches the view size given to
		// the drag listener in initPet.
		shopCilp.setClipArea(259, 116, 493, 326);
		initPet();
		tGroup.addActor(shopCilp);
		tGroup.addActor(petChoicEx);
		// Full-screen overlay added after the buttons in tGroup and made touchable; its visibility
		// is also the flag run() checks to drive the egg reveal.
		mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		mengban.setVisible(false);
		Imagedan = new MyImage(PAK_ASSETS.IMG_PET28, 424, 240, 4);
		Imagedan.setVisible(false);
		tGroup.addActor(mengban);	
		tGroup.addActor(Imagedan);
		tGroup.addActor(luckyButtonGroup);
		GStage.addToLayer(GLayer.map, tGroup);
		// Starts 410 pixels low and eases up to 0 in 0.2 s, the reverse of exchangeMenu.
		tGroup.setPosition(0, 410);
		tGroup.addAction(Actions.moveTo(0, 0, 0.2f, Interpolation.pow3Out));
	}
	private MyInputListener buyGold()
	{
		return new MyInputListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Once the pet tutorial is done each draw costs 3000 gold; before that this branch
				// is free. teach.setPet(true) only runs at the end of the popup animation in
				// initLuckyDraw, so the draw after the free one is the first to be charged.
				if(MyData.teach.isPet()){
				if(MyData.gameData.getGold()<3000){
					MyGift.lackOf("金币",MyGift.gift.czlb);
					return true;
				}
				MyData.gameData.addGold(-3000);
				}else{
					// Replaces the tutorial button with the normal one and gives it this same
					// listener, so later taps come back here.
					buy.remove();
					buy=new MyImgButton(PAK_ASSETS.IMG_PET2, 135, 227, "buy1", 0);
					petChoicEx.addActor(buy);
					buy.addListener(buyGold());
					MyData.teach.removeTeach();
				}
				LuckyType=LUCKYTYPE_ONETOTHREE;
				mengban.setVisible(true);
				GameAction.clean();
				GameAction.moveTo( Imagedan.getX()-3,Imagedan.getY(), 0.05f);
				GameAction.moveTo( Imagedan.getX()+3,Imagedan.getY(), 0.05f);
				GameAction.startAction(Imagedan, true, 5);
				GRecord.writeRecord(0, MyData.gameData);
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
				return true;			
			}
		};
	}
	public void initPet()
	{
		cPets = new ArrayList<CPet>();
		// Walks the owned list backwards so the most recently added pet gets slot 0 at the front
		// of the strip.
		for (int i = pethave.size()-1; i >= 0; i--)
		{
			cPets.add(new CPet(shopBase, pethave.get(i), pethave.size()-1-i,this));
		}
		// Content width is 163 per pet plus 3, e.g. 4 pets give 655 against a view of 493, leaving
		// 162 pixels to drag.
		shopBase.addListener(MyUItools.getMoveListener(shopBase, pethave.size()*163+3, 493, 10, true));
	}
	
	public void initLuckyDraw(final int id)
	{
		// Builds the reveal popup: a dimming sprite, and the pet with its name, level and stars
		// scaled up 1.6 times. Below these sit the two choice buttons.
		MyPet pet=MyPet.getPet(id);		
	    GShapeSprite Lmengban=new GShapeSprite();
	    Lmengban.createRectangle(true, -200, -200, GMain.screenWidth, GMain.screenHeight);
	    Lmengban.setColor(MyGamePlayData.mengBanColor);
	    Lmengban.setTouchable(Touchable.enabled);
	    luckyButtonGroup.addActor(Lmengban);
	    // Placed at -200,-200 and enlarged 10 times, while luckyButtonGroup itself starts at 0.1
	    // scale below.
	    Lmengban.setScale(10);
	    MyImage petImg=new MyImage(pet.getName()+".png",439,239, 4);
	    petImg.setCanDrawOutside(true);
	    LuckyGroup.addActor(petImg);
	    int px=0;
	    // Level-0 pets get no level image, so the name shifts 17 pixels right to fill the gap.
	    if(pet.getLv()==0)
	    {
		    px=17;	    	
	    }
		MyImage nameImg=new MyImage(getPetNameImg(pet),px+414,146, 4);
		nameImg.setCanDrawOutside(true);
		LuckyGroup.addActor(nameImg);
		if(pet.getLv()>0)
		{
			MyImage lvImg=new MyImage(lv[pet.getLv()-1],464,146, 4);
			lvImg.setCanDrawOutside(true);
			LuckyGroup.addActor(lvImg);
		}
		for (int j = 0; j < pet.getStar(); j++)
		{
			// Centres the star row: the first star's x is 391 plus (2 - (stars-1)/2)*22. For
			// example, 3 stars sit at 413, 435 and 457, 1 star sits at 435, and 5 stars span 391
			// to 479.
			MyImage StarImg=new MyImage(PAK_ASSETS.IMG_PET15,(int) ((2-(pet.getStar()-1)*0.5f)*22)+391+j*22,182, 5);
			StarImg.setCanDrawOutside(true);			
			LuckyGroup.addActor(StarImg);
		}
	    MyImgButton buyNo=new MyImgButton(PAK_ASSETS.IMG_BUTTON53,294,370,"buyNo",4);
	    buyNo.setCanDrawOutside(true);
	    buyNo.addListener(new MyInputListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{	
				
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);	
				// Declining still keeps the pet: the popup is cleared and the pet added and saved;
				// only the selection is left as it was.
				LuckyGroup.clear();
				luckyButtonGroup.clear();
				MyData.gameData.addPet(id);
				GRecord.writeRecord(0, MyData.gameData);
				refreshPet();
				return true;
			}
		});
	    MyImgButton buyYes=new MyImgButton(PAK_ASSETS.IMG_BUTTON52,574,370,"buyYes",4);
	    buyYes.setCanDrawOutside(true);
	    buyYes.addListener(new MyInputListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{		
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				LuckyGroup.clear();
				luckyButtonGroup.clear();
				// Accepting also makes the new pet the selected one before saving.
				MyData.gameData.setPetSelectId(id);
				MyData.gameData.addPet(id);				
				GRecord.writeRecord(0, MyData.gameData);
				refreshPet();
				if(MyData.teach.isPet()&&!MyData.teach.isHintBillOpen())
				{
					MyData.teach.removeTeach();
				}
				return true;
			}
		});
	    LuckyGroup.setOrigin(424,240);
	    LuckyGroup.setScale(1.6f);
	    luckyButtonGroup.addActor(LuckyGroup);
	    luckyButtonGroup.addActor(buyNo);
	    luckyButtonGroup.addActor(buyYes);
	    luckyButtonGroup.setOrigin(424,240);
	    // Pops in from 0.1 scale: grows to 1 in 0.2 s, overshoots to 1.1, settles at 1, then runs
	    // the step below.
	    luckyButtonGroup.setScale(0.1f);
	    GameAction.clean();
	    GameAction.scaleTo(1, 1, 0.2f);
	    GameAction.scaleTo(1.1f, 1.1f, 0.05f);
	    GameAction.scaleTo(1, 1, 0.05f);
	    GameAction.addAction(Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				// First draw only: marks the pet tutorial done and saves it to record slot 2, then
				// calls teach at 572,368, beside buyYes at 574,370.
				if(!MyData.teach.isPet())
				{
					MyData.teach.setPet(true);
					GRecord.writeRecord(2, MyData.teach);						
					MyData.teach.teach(572, 368);
				}
			}
		}));
	    GameAction.startAction(luckyButtonGroup, true, 1);
	}
	@Override
	public void dispose()
	{
	
	}
	/**
	 * Called each frame: drives the egg reveal and hides a draw button once its list has no
	 * unowned id left.
	 */
	@Override
	public void run()
	{
		if(mengban.isVisible())
		{
			Imagedan.setVisible(true);
			// time++ > 30 first holds when time is 31, so the draw fires on the 32nd frame; hiding
			// mengban makes the next frame reset time to 0.
			if(time++>30){
				Imagedan.setVisible(false);
				mengban.setVisible(false);
				createPet();
			}
		}else{
			Imagedan.setVisible(false);
			time=0;
		}
		// A list whose ids are all owned gives -1, so that draw is no longer offered.
		if(buy.isVisible()){
			int id=getPetID(oneToThree);
			if(id==-1){
				buy.setVisible(false);
			}			
		}
		if(buy3.isVisible()){
			int id=getPetID(threeToFour);
			if(id==-1){
				buy3.setVisible(false);
			}
		}
	}
	/**
	 * Returns 0 for any name not listed here.
	 */
	public int getPetNameImg(MyPet pet)
	{
		int nameImg=0;
		if(pet.getName().equals("chuanshanjia"))
		{
			nameImg=PAK_ASSETS.IMG_PET12;
		}
		else if(pet.getName().equals("mifeng"))
		{
			nameImg=PAK_ASSETS.IMG_PET10;
		}
		else if(pet.getName().equals("ciwei"))
		{
			nameImg=PAK_ASSETS.IMG_PET9;
		}
		else if(pet.getName().equals("maotouying"))
		{
			nameImg=PAK_ASSETS.IMG_PET14;
		}
		else if(pet.getName().equals("jiuselu"))
		{
			nameImg=PAK_ASSETS.IMG_PET13;
		}
		else if(pet.getName().equals("jiuweihu"))
		{
			nameImg=PAK_ASSETS.IMG_PET11;
		}
		return nameImg;
	}
	/**
	 * Rebuilds the strip from scratch after a pet is added.
	 */
	public void refreshPet()
	{
		cPets.clear();
		shopBase.clear();
		initPet();
	}
	/**
	 * Linear scan: returns the first entry of Array absent from pethave, or -1 when all are owned;
	 * e.g. with 14 owned and 0 not, oneToThree gives 0.
	 */
	public int getPetID(int[]Array)
	{
		for(int i=0;i<Array.length;i++)
		{
			boolean isTrue=false;
			for (int j = 0; j < pethave.size(); j++)
			{
				if(Array[i]==pethave.get(j))
				{
					isTrue=true;
					break;
				}
			}
			if(!isTrue)
			{
				return Array[i];
			}
		}
		return -1;
	}

	/**
	 * Turns the finished egg animation into a reveal of the next pet from the list the last buy
	 * tap chose.
	 */
	public void createPet(){
		if(LuckyType==LUCKYTYPE_ONETOTHREE)
		{
			int id=getPetID(oneToThree);
    		initLuckyDraw(id);
		}else{
			int id=getPetID(threeToFour);
    		initLuckyDraw(id);
		}
	}
}
