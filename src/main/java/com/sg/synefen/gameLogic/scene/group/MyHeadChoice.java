/*
 * A two-page dialog for picking an avatar and a nickname over a touchable dimming rectangle. The
 * constructor builds the avatar-grid page. Its confirm button builds the name page, slides the
 * name page in from y 480 and slides the grid out to y -480. Tapping the avatar on the name page
 * rebuilds the grid and reverses both slides. Both pages share myHeadId. The name page's confirm
 * button empties the dialog and stores the label text and avatar index in MyData.gameData.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

import java.util.Random;

public class MyHeadChoice extends MyGroup{
	/**
	 * The two pages: avatar grid and name form. Each is rebuilt by its init method every time it
	 * is shown.
	 */
	private Group group_ChoiceName,group_ChoiceHead;
	/**
	 * Index into headinfo of the chosen avatar, shared by both pages. It starts at 0, so the first
	 * avatar is preselected; the selection frame hides only when the index is -1.
	 */
	private int myHeadId=0;
	private String myName="";
	/**
	 * Static, so it can be reached without an instance. The confirm button reads its text as the
	 * player name.
	 */
	public static Label nameLabel;

	public MyHeadChoice() { 
		GShapeSprite mengban=new GShapeSprite();
		// A fixed 848 x 960 dimming rectangle. Being touchable, it takes touches on the area it
		// covers.
		mengban.createRectangle(true, 0, 0, 848, 960);//float x, float y, float w, float h  
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		addActor(mengban);
		init_ChoiceHead();
	}
	@Override
	public void init() {
		
	}
	private void init_ChoiceName(){
		if(group_ChoiceName!=null){
			group_ChoiceName.clear();
		}
		group_ChoiceName=new Group();
		final MyImage image_headBG=new MyImage(PAK_ASSETS.IMG_HEAD9, 424.0f, 240.0f, 4);
		// Placement is relative to the background: x and y are its position minus 288 and 182.
		// Both pages use these same offsets, so their elements line up.
		int x=(int) image_headBG.getX()-288;
		int y=(int) image_headBG.getY()-182;
		group_ChoiceName.addActor(image_headBG);
		
		MyImage image_headchange=new MyImage(PAK_ASSETS.IMG_HEAD10, x+210, y-20, 0);
		// Shows the avatar picked on the grid page; its name is that index as a string. Tapping it
		// rebuilds the grid and swaps the pages back.
		final MyImgButton headButton=new MyImgButton(headinfo[myHeadId], x+250, y+45, ""+myHeadId, 0);
		MyImage image_headdi=new MyImage(PAK_ASSETS.IMG_HEAD11, headButton.getX()-5, headButton.getY()-5, 0);
		headButton.addListener(new MyInputListener(){  
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override  
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {  
				init_ChoiceHead();
				nameActionDown();
				HeadActionDown();
			}  
		});
		String info="点击更换头像";
		Label infoLabel=new Label(info, new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
		infoLabel.setAlignment(Align.topLeft);
		infoLabel.setPosition(image_headdi.getX()-17, image_headdi.getY()+95);

		info="请输入您的昵称：";
		Label infoLabel1=new Label(info, new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
		infoLabel1.setAlignment(Align.topLeft);
		infoLabel1.setPosition(x+60, infoLabel.getY()+40);

		// Tapping the name field calls GMain.payInter.getName(). This page reads the name only
		// from nameLabel's text, when confirming.
		MyImgButton nameDi=new MyImgButton(PAK_ASSETS.IMG_HEAD12, infoLabel1.getX(),infoLabel1.getY()+25, "name",0);
		nameDi.addListener(new MyInputListener(){  
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override  
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {  
				GMain.payInter.getName();
			}  
		});
		// A new random name is drawn each time this page is built. Going back to the grid and
		// returning therefore replaces the displayed name.
		myName=getMyName();
		nameLabel=new Label(myName, new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
		nameLabel.setAlignment(Align.topLeft);
		nameLabel.setPosition(nameDi.getX()+10, nameDi.getY()+12);
		MyImgButton sureButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON32, x+292, y+306, "sure", 4);
		sureButton.setCanDrawOutside(true);
		sureButton.addListener(new MyInputListener(){  
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override  
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {  
				// clear() empties the whole dialog, dimming rectangle included, before the label
				// text and avatar index are saved into gameData.
				clear();
				MyData.gameData.setPlayerName(nameLabel.getText().toString());
				MyData.gameData.setPlayerHeadId(myHeadId);
			}  
		});
		group_ChoiceName.addActor(image_headBG);
		group_ChoiceName.addActor(image_headchange);
		group_ChoiceName.addActor(image_headdi);
		group_ChoiceName.addActor(headButton);
		group_ChoiceName.addActor(infoLabel);
		group_ChoiceName.addActor(infoLabel1);
		group_ChoiceName.addActor(nameDi);
		group_ChoiceName.addActor(nameLabel);
		group_ChoiceName.addActor(sureButton);
		addActor(group_ChoiceName);
	}

	private void init_ChoiceHead(){
		if(group_ChoiceHead!=null){
			group_ChoiceHead.clear();
		}
		group_ChoiceHead=new Group();
		
		final MyImage image_headBG=new MyImage(PAK_ASSETS.IMG_HEAD9, 424.0f, 240.0f, 4);
		int x=(int) image_headBG.getX()-288;
		int y=(int) image_headBG.getY()-182;
		MyImage image_headchange=new MyImage(PAK_ASSETS.IMG_HEAD8, x+210, y-20, 0);

		MyImgButton sureButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON32, x+292, y+306, "sure", 4);
		sureButton.setCanDrawOutside(true);
		sureButton.addListener(new MyInputListener(){  
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override  
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {  
				// Builds a fresh name page, then runs both slides: the name page from y 480 to 0
				// and the grid from 0 to -480.
				init_ChoiceName();
				nameActionUp();
				HeadActionUp();
			}  
		});
		String info="请选择头像";
		Label infoLabel=new Label(info, new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
		infoLabel.setWrap(true);
		infoLabel.setWidth(160);
		infoLabel.setAlignment(Align.topLeft);
		infoLabel.setPosition(sureButton.getX()-50, sureButton.getY()-60);
		
		group_ChoiceHead.addActor(image_headBG);
		group_ChoiceHead.addActor(image_headchange);
		group_ChoiceHead.addActor(sureButton);
		group_ChoiceHead.addActor(infoLabel);
		
		final MyImage image_headkuang=new MyImage(PAK_ASSETS.IMG_HEAD13, 424.0f, 240.0f, 0);
		// follows the selected head every frame
		image_headkuang.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

			@Override
			public boolean run(float delta, Actor actor) {
				// The frame uses the same offsets as the buttons and sits 5 px left of and above
				// the button at index myHeadId.
				if(myHeadId==-1){
					image_headkuang.setVisible(false);
				}else{
					image_headkuang.setVisible(true);
					image_headkuang.setPosition(x+113+myHeadId%4*89, y + 52+myHeadId/4*89);
				}
				return false;
			}}));
		
		// Eight buttons in a 4-column grid, 89 px apart: column i%4, row i/4. Example: i=5 gives
		// column 1, row 1, so the button sits at (x+207, y+146) and the frame at (x+202, y+141).
		for(int i=0;i<8;i++){
			final MyImgButton headButton=new MyImgButton(headinfo[i], x+118+i%4*89, y+57+i/4*89, ""+i, 0);
			group_ChoiceHead.addActor(headButton);
			headButton.addListener(new MyInputListener(){  
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				@Override  
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {  
					// The button's name is its index, so parsing it sets myHeadId; the frame's
					// action moves there on its next run.
					myHeadId=Integer.parseInt(headButton.getName());
				}  
			});
		}
		// Added last so the frame is drawn over the avatar buttons.
		group_ChoiceHead.addActor(image_headkuang);
		addActor(group_ChoiceHead);
	}
	private String getMyName() {  
		String name;   
		Random random = new Random();
		// nextInt(10) yields 0–9. Values 6 to 9 choose GetName.getUserName(), 4 draws in 10; the
		// rest choose GetName.getName().
		if(random.nextInt(10)>5){  
			name= GetName.getUserName(); 
		}else{  
			name= GetName.getName();  
		}  
		return name;  
	}
	/**
	 * The incoming page is first placed off-screen, waits 0.1 s and then moves for 0.2 s. The
	 * outgoing page moves for 0.3 s, so both slides end together.
	 */
	private void nameActionUp(){
		group_ChoiceName.setPosition(0, 480);
		GameAction.clean();
		GameAction.delay(0.1f);
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(group_ChoiceName, true, 1);
	}
	private void HeadActionUp(){
		GameAction.clean();
		GameAction.moveTo(0, -480, 0.3f);
		GameAction.startAction(group_ChoiceHead, true, 1);
	}
	
	/**
	 * Reverse of the pair above: the name page slides down to y 480 while the grid comes back from
	 * -480.
	 */
	private void nameActionDown(){
		GameAction.clean();
		GameAction.moveTo(0, 480, 0.3f);
		GameAction.startAction(group_ChoiceName, true, 1);
	}
	private void HeadActionDown(){
		group_ChoiceHead.setPosition(0, -480);
		GameAction.clean();
		GameAction.delay(0.1f);
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(group_ChoiceHead, true, 1);
	}
	
	/**
	 * Texture ids for the eight avatars, indexed by grid position and by myHeadId.
	 */
	private final int headinfo[]={
			381,
			382,
			387,
			388,
			389,
			390,
			391,
			392};
	@Override
	public void exit() {
		
	}
}
