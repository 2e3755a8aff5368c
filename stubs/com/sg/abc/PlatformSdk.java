package com.sg.abc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.sg.synefen.PayInterface;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;

/**
 * Stand-in for the platform SDK (billing, ads, more games, leaderboards, name input), which is not
 * part of this program: every payment is answered unpaid, the name is asked through libGDX's text
 * input, and the other services only log.
 */
public class PlatformSdk implements PayInterface {

	/** No billing here: the payment is refused at once. */
	public void send(int index) {
		log("payment " + index + " refused");
		GMessage.sendFail(false);
	}

	public void moreGame() {
		log("more games");
	}

	public void pause() {
		log("pause");
	}

	public void updateScore() {
		log("update score");
	}

	public void showAdvertisement(int index) {
		log("advertisement " + index);
	}

	public void FriendsRank() {
		log("friends rank");
	}

	/** The name dialog: the name typed is shown in the head choice's name label; a cancel keeps it. */
	public void getName() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			public void input(String text) {
				MyHeadChoice.nameLabel.setText(text);
			}

			public void canceled() {
			}
		}, "请输入您的昵称", MyHeadChoice.nameLabel.getText().toString(), "");
	}

	private static void log(String text) {
		Gdx.app.log("PlatformSdk", text);
	}
}
