/*
 * Records analytics events by writing the type, event name and data to the libGDX log under the
 * tag StatisticsTotal.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;

import java.util.Map;

/**
 * Game events for the analytics service, which is not part of this program: each event is only
 * logged.
 */
public class StatisticsTotal {

	public static void statistics(int type, String event, Map<String, Object> data) {
		Gdx.app.log("StatisticsTotal", type + " " + event + " " + data);
	}
}
