// Stand-in for achartengine's x/y chart renderer settings (read by the stand-in GraphicalView;
// zoom and pan are kept but the stand-in chart does not zoom or pan).
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {

	public String xTitle = "", yTitle = "";
	public int axesColor = Color.LTGRAY, labelsColor = Color.LTGRAY, backgroundColor = Color.BLACK;
	public double xMin, xMax, yMin, yMax;
	public final TreeMap<Double, String> xTextLabels = new TreeMap<Double, String>();
	public final TreeMap<Double, String> yTextLabels = new TreeMap<Double, String>();
	public boolean zoomButtonsVisible, zoomX = true, zoomY = true, panX = true, panY = true;
	public boolean antialiasing = true, applyBackgroundColor;
	public int xLabels = 5, yLabels = 5;
	public Paint.Align xLabelsAlign = Paint.Align.CENTER, yLabelsAlign = Paint.Align.CENTER;
	public float labelsTextSize = 10, axisTitleTextSize = 12;
	public double barSpacing;
	private final List<SimpleSeriesRenderer> seriesRenderers = new ArrayList<SimpleSeriesRenderer>();

	public void setXTitle(String t) {
		xTitle = t;
	}

	public void setYTitle(String t) {
		yTitle = t;
	}

	public void setAxesColor(int c) {
		axesColor = c;
	}

	public void setLabelsColor(int c) {
		labelsColor = c;
	}

	public void setXAxisMin(double v) {
		xMin = v;
	}

	public void setXAxisMax(double v) {
		xMax = v;
	}

	public void setYAxisMin(double v) {
		yMin = v;
	}

	public void setYAxisMax(double v) {
		yMax = v;
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public void addYTextLabel(double y, String text) {
		yTextLabels.put(y, text);
	}

	public void setZoomButtonsVisible(boolean v) {
		zoomButtonsVisible = v;
	}

	public void setZoomEnabled(boolean x, boolean y) {
		zoomX = x;
		zoomY = y;
	}

	public void setPanEnabled(boolean x, boolean y) {
		panX = x;
		panY = y;
	}

	public void setAntialiasing(boolean a) {
		antialiasing = a;
	}

	public void setApplyBackgroundColor(boolean a) {
		applyBackgroundColor = a;
	}

	public void setBackgroundColor(int c) {
		backgroundColor = c;
	}

	public void addSeriesRenderer(SimpleSeriesRenderer r) {
		seriesRenderers.add(r);
	}

	public SimpleSeriesRenderer getSeriesRendererAt(int i) {
		return seriesRenderers.get(i);
	}

	public int getSeriesRendererCount() {
		return seriesRenderers.size();
	}

	public void setXLabels(int n) {
		xLabels = n;
	}

	public void setYLabels(int n) {
		yLabels = n;
	}

	public void setXLabelsAlign(Paint.Align a) {
		xLabelsAlign = a;
	}

	public void setYLabelsAlign(Paint.Align a) {
		yLabelsAlign = a;
	}

	public void setLabelsTextSize(float s) {
		labelsTextSize = s;
	}

	public void setAxisTitleTextSize(float s) {
		axisTitleTextSize = s;
	}

	public void setBarSpacing(double s) {
		barSpacing = s;
	}
}
