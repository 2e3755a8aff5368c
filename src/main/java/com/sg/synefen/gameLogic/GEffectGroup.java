package com.sg.synefen.gameLogic;

import com.sg.synefen.core.util.GGroupEx;

/**
 * The group that particle effects are created in; free() drops them all.
 */
public class GEffectGroup extends GGroupEx {
}
