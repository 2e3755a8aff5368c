/*
 * The ordinal is the index into GStage's layers and also their order of adding, and so their order
 * of drawing.
 */
package com.sg.synefen.core.util;

/**
 * The stage's layers, in draw order.
 */
public enum GLayer {
	bottom, map, sprite, ui, top, most
}
