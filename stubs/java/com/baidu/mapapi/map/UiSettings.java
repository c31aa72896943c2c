// Stand-in for the Baidu map SDK's gesture settings (the stand-in map only takes taps).
package com.baidu.mapapi.map;

public class UiSettings {

	boolean gestures = true;

	public void setAllGesturesEnabled(boolean enabled) {
		gestures = enabled;
	}
}
