/*
 * Shows a settings panel with a dimmed backdrop. It has four on/off toggles for music,
 * show-button, sound and fluency, an operation switch and a confirm button. initSet reads the
 * saved flags in MyData.gameData to choose each control's first layout, then slides the panel up
 * from y -480 to y 10. One touch listener on the panel routes each tap by the name of the actor
 * touched. A toggle tap redraws that row, flips its flag and writes gameData through GRecord. The
 * confirm tap slides the panel back down, then takes the panel and the backdrop off the map layer.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

public class MyGameSet extends MyGroup{
	/**
	 * Panel group that holds every image and button of the dialog and carries the one touch
	 * listener. Its y position drives the slide-in and slide-out.
	 */
	private GGroupEx set;
	/**
	 * Indicator images behind the four toggles. They are fields because the listener swaps their
	 * texture after initSet has returned: HELPANDABOUT5 when the flag is on, HELPANDABOUT9 when it
	 * is off.
	 */
	MyImage base5;
	MyImage base6;
	MyImage base7;
	MyImage base8;

	@Override
	public void init() {
		initSet();
	}

	@Override
	public void exit() {	}

	private void initSet() {
		set = new GGroupEx();
		this.addActor(set);
		// Starts the panel 480 px below its resting height. The moveTo at the end of initSet
		// brings it to y 10, and the yes handler sends it back to -480 before removal.
		set.setPosition(0, -480);
		
		// The full-screen dimming rectangle goes on the map layer rather than into set. It
		// therefore stays still while the panel slides, and it has to be removed separately when
		// the dialog closes.
		final GShapeSprite mengban=new GShapeSprite();  
		mengban.createRectangle(true, 0, 0, GMain.screenWidth, GMain.screenHeight);//float x, float y, float w, float h  
		mengban.setColor(MyGamePlayData.mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);

		MyImage blackGround=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT4), 113, 58, 0);
		set.addActor(blackGround);
		MyImage title=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT3), 335, 37, 0);
		set.addActor(title);
		MyImage base1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12), 191, 125, 0);
		MyImage base2=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11), 429, 125, 0);
		MyImage base3=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10), 191, 182, 0);
		MyImage base4=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13), 429, 182, 0);
		set.addActor(base1);
		set.addActor(base2);
		set.addActor(base3);
		set.addActor(base4);

		// Each toggle takes its layout from the saved flag. On puts knob image HELPANDABOUT7 on
		// the left (x 281) and the button on the right (x 332); off puts HELPANDABOUT8 at x 324
		// and the button at x 268. The touchUp branches repeat these coordinates, so any change
		// here must be made there too.
		MyImage onOff1;
		MyImgButton setButton1;
		if(MyData.gameData.isMusic()==true){
			onOff1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 281, 129, 0);
			setButton1=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 332, 117, "button1", 0);
			base5=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 272, 120, 0);
		}else{
			onOff1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 324, 129, 0);
			setButton1=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 268, 117, "button1", 0);
			base5=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 272, 120, 0);
		}
		MyImage onOff2;
		MyImgButton setButton2;
		if(MyData.gameData.isShowButton()==true){
			onOff2=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 567, 129, 0);
			setButton2=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 618, 117, "button2", 0);
			base6=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 554, 120, 0);
		}else{
			onOff2=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 606, 129, 0);
			setButton2=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 548, 117, "button2", 0);
			base6=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 554, 120, 0);
		}
		MyImage onOff3;
		MyImgButton setButton3;
		if(MyData.gameData.isSound()==true){
			onOff3=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 281, 187, 0);
			setButton3=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 332, 172, "button3", 0);
			base7=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 272, 177, 0);
		}else{
			onOff3=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 324, 187, 0);
			setButton3=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 268, 172, "button3", 0);
			base7=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 272, 177, 0);
		}
		MyImage onOff4;
		MyImgButton setButton4;
		if(MyData.gameData.isFluency()==true){
			onOff4=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 567, 187, 0);
			setButton4=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 618, 172, "button4", 0);
			base8=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 554, 177, 0);
		}else{
			onOff4=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 606, 187, 0);
			setButton4=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 548, 172, "button4", 0);
			base8=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 554, 177, 0);
		}
		MyImage caozuoImage=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT14), 272, 277, 0);

		// The operation row has no knob; only its base texture changes. It shows HELPANDABOUT16
		// when isOperation() is true and HELPANDABOUT17 when it is false.
		MyImage caozuoBase=new MyImage(MyAssetsTools.getRegion(MyData.gameData.isOperation()?PAK_ASSETS.IMG_HELPANDABOUT16:PAK_ASSETS.IMG_HELPANDABOUT17), 408, 270, 0);
		MyImgButton caozuoButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15), MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15), 470, 263, "caozuo", 0);

		MyImgButton yes=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 334, 343, "yes", 0);
		// Add order is draw order. Each base is added before its button and knob so that it is
		// painted underneath them.
		set.addActor(base5);
		set.addActor(setButton1);
		set.addActor(onOff1);
		set.addActor(base6);
		set.addActor(setButton2);
		set.addActor(onOff2);
		set.addActor(base7);
		set.addActor(setButton3);
		set.addActor(onOff3);
		set.addActor(base8);
		set.addActor(setButton4);
		set.addActor(onOff4);
		set.addActor(caozuoImage);
		set.addActor(caozuoBase);
		set.addActor(caozuoButton);
		set.addActor(yes);
		
		// Final copies let the anonymous listener reach the knob and button that the branches
		// above chose.
		final MyImage image1=onOff1;
		final MyImgButton button1=setButton1;
		final MyImage image2=onOff2;
		final MyImgButton button2=setButton2;
		final MyImage image3=onOff3;
		final MyImgButton button3=setButton3;
		final MyImage image4=onOff4;
		final MyImgButton button4=setButton4;

		// The listener sits on the whole panel and acts on event.getTarget(), the deepest actor
		// hit. It compares that actor's name with the strings given to the MyImgButton
		// constructors.
		set.addListener(new InputListener() {  

			@Override  
			public boolean touchDown(InputEvent event, float x, float y,  
				int pointer, int button) {  

				// touchDown returns true only when the touch lands on a MyImgButton, so scene2d
				// sends the matching touchUp only for those presses. Touches on plain images or
				// empty space are not claimed.
				boolean returns=false;

				Actor actor=event.getTarget();

				if(actor instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					returns=true;
				}
				return returns;   
			}  
			@Override  
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {  
				// Only the first finger (pointer 0) can change a setting; releases from other
				// fingers are ignored.
				if(event.getPointer()!=0){  
					return;  
				}
				Actor actor=event.getTarget();

				// Each toggle branch reads the current flag, redraws the row in the opposite
				// state, then flips the flag and writes gameData to record 0. Example: music on,
				// tap: the knob becomes HELPANDABOUT8 at (324,129), the button moves to (268,117),
				// the base turns HELPANDABOUT9 and music pauses. Only then does isMusic become
				// false, and it is saved.
				if(actor.getName().equals("button1")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					if(MyData.gameData.isMusic()==true){
						image1.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
						image1.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
						image1.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
						image1.setPosition(324, 129);
						button1.setPosition(268, 117);
						base5.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
						GSound.pauseMusic();
					}else{
						image1.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
						image1.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
						image1.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
						image1.setPosition(281, 129);
						button1.setPosition(332, 117);
						base5.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
						GSound.playMusic();
					}
					MyData.gameData.setMusic(!MyData.gameData.isMusic());
					GRecord.writeRecord(0, MyData.gameData);
				}
				// The other three toggles change only the stored flag and the images. Only the
				// music branch calls GSound's pause or play.
				if(actor.getName().equals("button2")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					if(MyData.gameData.isShowButton()==true){
						image2.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
						image2.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
						image2.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
						image2.setPosition(606, 129);
						button2.setPosition(548, 117);
						base6.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
					}else{
						image2.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
						image2.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
						image2.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
						image2.setPosition(567, 129);
						button2.setPosition(618, 117);
						base6.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
					}
					MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
					GRecord.writeRecord(0, MyData.gameData);
				}
				if(actor.getName().equals("button3")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					if(MyData.gameData.isSound()==true){
						image3.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
						image3.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
						image3.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
						image3.setPosition(324, 187);
						button3.setPosition(268, 172);
						base7.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
					}else{
						image3.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
						image3.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
						image3.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
						image3.setPosition(281, 187);
						button3.setPosition(332, 172);
						base7.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
					}
					MyData.gameData.setSound(!MyData.gameData.isSound());
					GRecord.writeRecord(0, MyData.gameData);
				}
				if(actor.getName().equals("button4")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					if(MyData.gameData.isFluency()==true){
						image4.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
						image4.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
						image4.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
						image4.setPosition(606, 187);
						button4.setPosition(548, 172);
						base8.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
					}else{
						image4.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
						image4.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
						image4.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
						image4.setPosition(567, 187);
						button4.setPosition(618, 172);
						base8.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
					}
					MyData.gameData.setFluency(!MyData.gameData.isFluency());
					GRecord.writeRecord(0, MyData.gameData);
				}
				// This branch flips the flag first and then picks the texture from the new value,
				// the reverse of the order used by the four toggles. Both orders show the same
				// picture for the same saved state.
				if(actor.getName().equals("caozuo")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					MyData.gameData.setOperation(!MyData.gameData.isOperation());
					if(MyData.gameData.isOperation()==false){
						caozuoBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT17));
					}else{
						caozuoBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT16));
					}
					GRecord.writeRecord(0, MyData.gameData);
				}
				if(actor.getName().equals("yes")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					// Closing reverses the opening slide: 0.3 s back to y -480 on the same pow3Out
					// curve.
					Action action=Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);

					Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

						@Override
						public boolean run(float delta, Actor actor) {
							// Runs only after the slide, because it is the second step of the
							// sequence. It asks GStage to remove both the panel and the dimming
							// rectangle from the map layer.
							GStage.removeActor(GLayer.map, set);
							GStage.removeActor(GLayer.map, mengban);
							return true;
						}});
					set.addAction(Actions.sequence(action, remove));
					// Each toggle has already saved its change; this writes gameData once more on
					// close.
					GRecord.writeRecord(0, MyData.gameData);
				}
			}
		});
		// Opening slide from y -480 to y 10 in 0.3 s, easing out so the panel slows at the end.
		set.addAction(Actions.moveTo(0, 10, 0.3f, Interpolation.pow3Out));
	}
}
