// Stand-in for the Baidu panorama SDK's view (a panorama renderer): shows the point it was asked
// to show, as text.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PanoramaView extends TextView {

	public PanoramaView(Context context) {
		this(context, null);
	}

	public PanoramaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(40, 60, 90));
		setTextColor(Color.WHITE);
	}

	public void setPanorama(double lon, double lat) {
		setText("全景 " + lon + "," + lat);
	}

	// No renderer runs here, so there is nothing to pause, resume or free.
	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
	}
}
