/*
 * Declares one constant, animation, passed when a spine Player is created.
 */
package com.sg.synefen.gameLogic.scene.spine;

/**
 * The spine animations a Player plays, each named as in the skeleton files.
 */
public enum State {
	animation
}
