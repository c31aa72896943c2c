// Stand-in for achartengine's series renderer: colour and whether values are written.
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {

	public int color = Color.BLUE;
	public boolean displayChartValues;

	public void setColor(int color) {
		this.color = color;
	}

	public void setDisplayChartValues(boolean display) {
		displayChartValues = display;
	}
}
