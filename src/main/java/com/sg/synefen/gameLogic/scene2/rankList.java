/*
 * Builds one row of the ranking or challenge list and adds its actors straight to the owning
 * MyRankList's listGroup. Each row sits 60 px below the previous one, with the background at y =
 * id*60+117, and shows a rank marker, a head image, a name and a score. MyRankList.bool_Rank
 * decides whether the head and name come from the ranking arrays or the challenge arrays. The rank
 * and score arrays are always those held on rl.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

class rankList {
	
	public static final int[] headListImg = {PAK_ASSETS.IMG_HEAD0, PAK_ASSETS.IMG_HEAD1, PAK_ASSETS.IMG_HEAD2, PAK_ASSETS.IMG_HEAD3, PAK_ASSETS.IMG_HEAD4, PAK_ASSETS.IMG_HEAD5, PAK_ASSETS.IMG_HEAD6, PAK_ASSETS.IMG_HEAD7};
	/*排名-挑战左侧前3名图标*/
	final int[] topThree = {PAK_ASSETS.IMG_RANKINGLIST7, PAK_ASSETS.IMG_RANKINGLIST8, PAK_ASSETS.IMG_RANKINGLIST9};

	public rankList(int id,MyRankList rl){
		int backgroundImg;
		MyImage black1;
		boolean isRank = MyRankList.bool_Rank ;//true排行，false是挑战 
		// The player's own row gets a different background image.
		if(id == rl.myRankListLocation) {
			backgroundImg = PAK_ASSETS.IMG_RANKINGLIST17 ;
		} else {
			backgroundImg = PAK_ASSETS.IMG_RANKINGLIST6;
		}
			    
		 black1 = new MyImage(backgroundImg, 173, id*60+117, 0);
		 rl.listGroup.addActor(black1);
		 MyImage imgtopThree;
				// recordRankList is zero-based, so it shows rank+1. Only the player's own row
				// shows the question mark beyond 5000; other rows keep a number.
				if(id==rl.myRankListLocation&&rl.recordRankList[id]+1>5000){//排名超过5000名显示问号
					 MyImage imgwenhao = new MyImage(PAK_ASSETS.IMG_RANKINGLIST16, 226, id*60+149, 4) ;
					 rl.listGroup.addActor(imgwenhao); 
				} else if(rl.recordRankList[id]+1>3) {
					GNumSprite numSprite1 = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, rl.recordRankList[id]+1, 0,(byte) 4);
					numSprite1.setPosition(225, id*60+148);
					rl.listGroup.addActor(numSprite1);
				}else {
					// The stored ranks 0, 1 and 2 map directly onto topThree, e.g. 0 gives
					// IMG_RANKINGLIST7.
					imgtopThree = new MyImage(topThree[rl.recordRankList[id]], 226, id*60+147, 4);
					rl.listGroup.addActor(imgtopThree);
				}
		
			// MyRankList.bool_Rank picks between the ranking and challenge arrays. The head index
			// must be 0..7 to fit headListImg.
			int headIndex ;
			if(isRank) {
				headIndex = MyRankList.rankHead[id];
			}else {
				headIndex = MyRankList.challHead[id];
			}
			MyImage headImg = new MyImage(headListImg[headIndex], 275, id*60+125, 0);
			rl.listGroup.addActor(headImg);
			headImg.setScale(0.6f);
			
			String s;
			if(isRank) {
				s = MyRankList.recordRankName[id];
			}else {
				 s = MyRankList.recordChallName[id];
			}
			// A new Color is made from BLUE so that the shared constant is not used as this
			// style's colour.
			Label.LabelStyle ls = new Label.LabelStyle(MyAssets.font, new Color(Color.BLUE) );
			Label ListName = new Label(s, ls);
			ListName.setPosition(358, id*60+140);
			ListName.setFontScale(1.2f);
			rl.listGroup.addActor(ListName);
		
			// The score is drawn to the right of the name, 60 px per row, matching the row's other
			// elements.
			GNumSprite numSprite2 = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, rl.recordScore[id], 0, (byte) 4);
			numSprite2.setPosition(569, id*60+149);
			rl.listGroup.addActor(numSprite2);

	}

}
