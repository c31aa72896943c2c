// Stand-in for achartengine's chart view: draws the dataset's bars simply (stacked per x), the
// axes, the text labels in range, the values and the axis titles, as the renderer sets them.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.HashMap;
import java.util.Map;

public class GraphicalView extends View {

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer r;
	private final Paint paint = new Paint();

	public GraphicalView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.r = renderer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setAntiAlias(r.antialiasing);
		if (r.applyBackgroundColor) {
			canvas.drawColor(r.backgroundColor);
		}
		float left = r.labelsTextSize * 6, top = r.axisTitleTextSize;
		float right = getWidth() - r.labelsTextSize, bottom = getHeight() - r.labelsTextSize * 2
				- r.axisTitleTextSize * 1.5f;
		double xSpan = r.xMax - r.xMin, ySpan = r.yMax - r.yMin;
		if (xSpan <= 0 || ySpan <= 0 || right <= left || bottom <= top) {
			return;
		}
		float xs = (float) ((right - left) / xSpan), ys = (float) ((bottom - top) / ySpan);
		// bars: each series stacked on the ones before it at the same x
		float barW = (float) (xs / (1 + Math.max(0, r.barSpacing)));
		Map<Double, Double> stack = new HashMap<Double, Double>();
		paint.setTextSize(r.labelsTextSize);
		paint.setTextAlign(Paint.Align.CENTER);
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			boolean values = false;
			if (s < r.getSeriesRendererCount()) {
				paint.setColor(r.getSeriesRendererAt(s).color);
				values = r.getSeriesRendererAt(s).displayChartValues;
			}
			for (int i = 0; i < series.getItemCount(); i++) {
				double x = series.getX(i), y = series.getY(i);
				double base = stack.containsKey(x) ? stack.get(x) : 0;
				stack.put(x, base + y);
				float cx = left + (float) ((x - r.xMin) * xs);
				float y0 = bottom - (float) ((Math.max(base, r.yMin) - r.yMin) * ys);
				float y1 = bottom - (float) ((Math.min(base + y, r.yMax) - r.yMin) * ys);
				canvas.drawRect(cx - barW / 2, Math.min(y0, y1), cx + barW / 2, Math.max(y0, y1), paint);
				if (values) {
					canvas.drawText(String.valueOf((long) y), cx, Math.min(y0, y1) - 2, paint);
				}
			}
		}
		paint.setColor(r.axesColor);
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);
		paint.setColor(r.labelsColor);
		paint.setTextAlign(r.xLabelsAlign);
		for (Map.Entry<Double, String> e : r.xTextLabels.entrySet()) {
			if (e.getKey() >= r.xMin && e.getKey() <= r.xMax) {
				canvas.drawText(e.getValue(), left + (float) ((e.getKey() - r.xMin) * xs), bottom
						+ r.labelsTextSize * 1.2f, paint);
			}
		}
		paint.setTextAlign(r.yLabelsAlign);
		for (Map.Entry<Double, String> e : r.yTextLabels.entrySet()) {
			if (e.getKey() >= r.yMin && e.getKey() <= r.yMax) {
				canvas.drawText(e.getValue(), 2, bottom - (float) ((e.getKey() - r.yMin) * ys), paint);
			}
		}
		paint.setTextSize(r.axisTitleTextSize);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(r.xTitle, (left + right) / 2, getHeight() - r.axisTitleTextSize / 2, paint);
		paint.setTextAlign(Paint.Align.LEFT);
		canvas.drawText(r.yTitle, 2, top - 2, paint);
	}
}
