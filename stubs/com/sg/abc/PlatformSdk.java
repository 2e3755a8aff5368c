package com.sg.abc;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.PayInterface;
import com.sg.synefen.core.util.GMessage;

/**
 * Stand-in for the platform SDK (billing, ads, more games, leaderboards, name input), which is not
 * part of this program: every payment is answered unpaid, and the other services only log.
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

	public void getName() {
		log("get name");
	}

	private static void log(String text) {
		Gdx.app.log("PlatformSdk", text);
	}
}
