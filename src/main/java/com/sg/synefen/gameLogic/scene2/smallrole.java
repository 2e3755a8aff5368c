/*
 * One image in the role or mount carousel, centred on x=221 with slots 102 px apart. run moves the
 * image, either following MyCharacterChoice.moveX or easing into place after stopMoveChangePoint.
 * It then scales the image by its distance from the centre and hides it when it is too far.
 * changePoint wraps images around the ends by reading neighbours in MyCharacterChoice.smallList,
 * which must be indexed by locationID.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.data.MyData;

class smallrole {

	public static final int DIR_NULL = -1;
	public static final int DIR_LEFT = 0;
	public static final int DIR_RIGHT = 1;
	
	public static final String[] imgName = { "button0", "button1", "button2", "button3", "button4",};
	public static final int centerPointX = 221;//角色选择界面中心点
	public static final int srcx = 119;
	public static final int srcy = 422;
	public static int maxRoleNum = 5;//初始化角色数量
	private static final int spacing = 102;
	/**
	 * maxSpeed is static and so shared by every instance. Any instance running while not moving
	 * resets it to 0, so setMaxSpeed must come right before stopMoveChangePoint.
	 */
	private static int maxSpeed = 0;//图片移动的最大位移
	private static final int AwayFromCenterDistance = 1;
	private int locationID;
	MyImage img;//中心图片
	private final int[]imgRoleId = {237, 123, 124, 125, 126}, imgMountId = {168, 169, 170};
	private final float minScale = 0.6f;//最小缩放系数
	private float scaleMove;//缩放系数
	private float speedx = 0;
	private float speedIndex = 0;
	public boolean isMove = false;
	

	public smallrole(Group smallgGroup,int locationID,boolean isRole) {
		if (isRole)
			{
				// The offset puts the selected slot at the centre. For roleid 0 the offset is 102,
				// so slot 0 lands at 119+102=221. For roleid 1 it is 0, and slot 1 sits at 221.
				// For roleid>=2 with selected id s, slot k lands at 221+102*(k-s).
				int rolepx =0;
				if(MyCharacterChoice.roleid==0) {
					rolepx = 102;
				}else if(MyCharacterChoice.roleid>=2) {
					rolepx = (MyData.gameData.getRoleSelectId()-1)*-102;
				}
				img = new MyImage(imgRoleId[locationID], srcx + locationID * spacing+rolepx, srcy, 4);
			}
		else
			{
				int mountpx =0;
				if(MyCharacterChoice.roleid==0) {
					mountpx = 102;
				}else if(MyCharacterChoice.roleid>=2) {
					mountpx = (MyData.gameData.getMountSelectId()-1)*-102;
				}
				// imgMountId has only 3 entries, so mount locationID must stay below 3.
				img = new MyImage(imgMountId[locationID], srcx + locationID * spacing+mountpx, srcy, 4);
			}
		img.setName(imgName[locationID]);
		img.setCanDrawOutside(true);//超出父布局，背景也显示
		img.setTouchable(Touchable.enabled);//设置可触摸
		img.setOrigin(img.getWidth()/2,img.getHeight()/2);
		smallgGroup.addActor(img);
		this.locationID = locationID;
		// Calling run here sets the first scale and visibility, and it also adds the current moveX
		// and clears the shared maxSpeed.
		run();
	}
	
	public int getLocationID() {
		return locationID;
	}

	/**
	 * While easing, speed grows by 0.5 per call and is taken from the remaining distance in
	 * speedIndex. Any direction other than DIR_RIGHT takes the leftward branch.
	 */
	public void run() {
		if(isMove){
			//进入时的缓慢移动
			if(MyCharacterChoice.smallRoleDir==DIR_RIGHT){
				speedx += 0.5f;
				speedIndex-=speedx;//移动的缓冲
				if(speedIndex<=0){
					isMove = false;
					// The overshoot is added back so the total travel is exact. For a distance of
					// 2, the steps are 0.5, 1, then 1.5-1=0.5.
					speedx+=speedIndex;//移动的最后一刻赋值一个余数，防止位置丢失
				}
			}else{
				if(speedx<0){
					speedx*=-1;
				}
				speedx += 0.5f;
				speedIndex-=speedx;
				if(speedIndex<=0){
					isMove = false;
					speedx+=speedIndex;
				}
				// Flipping the sign makes the step leftward; the next call flips it back before
				// adding 0.5.
				speedx*=-1;
			}
		}else{
			speedx = MyCharacterChoice.moveX;
			maxSpeed = 0;
		}
		img.setX(img.getX()+speedx);
		float curvature = 0;
		float deviation = 153;
		curvature = (minScale - 1f)/(deviation*deviation);
		// The scale falls as a parabola from 1 at the centre to 0.6 at 153 px away. At 102 px it
		// is 1-0.4*10404/23409≈0.82, and past 153 px the image is hidden.
		scaleMove = Math.abs((img.getX()-(centerPointX)))*Math.abs((img.getX()-(centerPointX)))*curvature+1f;
		
		img.setScale(scaleMove);
		if(scaleMove<minScale||scaleMove>1){
			img.setVisible(false);
		}else{
			img.setVisible(true);
		}
	}
	
	public void changePoint(){
		// With 5 images, the limits are 221-306-51=-136 and 221+357=578. An image beyond one limit
		// is placed a slot away from its neighbour on the other side.
		if(img.getX()<centerPointX-spacing*(maxRoleNum-2)-spacing/2.0f){
			//可以在前后滑动看到，最左边的图片移到最右，以达到循环效果
			img.setX(MyCharacterChoice.smallList.get(locationID==0?maxRoleNum-1:locationID-1).img.getX()+spacing);
		}
		if(img.getX()>centerPointX+spacing*(maxRoleNum-2)+spacing/2.0f){
			//最右边的图片移到最左
			img.setX(MyCharacterChoice.smallList.get(locationID==maxRoleNum-1?0:locationID+1).img.getX()-spacing);
		}
	}
	
	public void setMaxSpeed(){
		//中心点距当前图片的中间距离,maxSpeed为最大移动距离
		maxSpeed = (int) (centerPointX-img.getX());
		if(maxSpeed>spacing){
			//保证只有一个中间角色
			maxSpeed-=spacing;
		}
	}
	
	public void setMaxSpeed2(){
		//中心点距当前图片的中间距离,maxSpeed为最大移动距离
		maxSpeed = (int) (img.getX()-centerPointX);
		if(maxSpeed>spacing){
			//保证只有一个中间角色
			maxSpeed-=spacing;
		}
	}
	
	/**
	 * This starts the eased move using the shared maxSpeed. If that is 0, the first run call ends
	 * the move with a step of 0.
	 */
	public void stopMoveChangePoint(){
		isMove = true;
		speedx = 0;
		speedIndex = maxSpeed;
	}

}
