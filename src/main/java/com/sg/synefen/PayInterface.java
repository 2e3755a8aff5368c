/*
 * Lets the game reach the host platform's services without depending on them; GMain.payInter holds
 * the implementation that the launcher sets.
 */
package com.sg.synefen;

/**
 * What the game asks of the platform it runs on: payments, ads, more games, leaderboards and the
 * player's name.
 */
public interface PayInterface {

	/** Starts payment index; the platform answers with GMessage.sendSuccess() or sendFail(..). */
	void send(int index);

	void moreGame();

	void pause();

	void updateScore();

	void showAdvertisement(int index);

	void FriendsRank();

	void getName();
}
