package com.mivevel.adtong.widget.wheelview;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** The screen size of an activity, and unit conversion to pixels. */
public class ScreenInfo {

	private final DisplayMetrics dm;

	public ScreenInfo(Activity activity) {
		dm = activity.getResources().getDisplayMetrics();
	}

	public int getHeight() {
		return dm.heightPixels;
	}

	public static float applyDimension(int unit, float value, Context context) {
		return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
	}
}
