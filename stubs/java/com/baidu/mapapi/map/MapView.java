// Stand-in for the Baidu map SDK's map view: a plain view (no tiles) that draws a grid, the
// markers, the "my location" dot and the info window view; a tap on a marker or on the map goes to
// the map's click listeners. Children 0 and 1 are its status label and logo.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

	private final BaiduMap map;
	private final TextView label;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private View infoView;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		map = new BaiduMap(this);
		label = new TextView(context);
		label.setTextColor(Color.DKGRAY);
		addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.LEFT));
		TextView logo = new TextView(context);
		logo.setText("Baidu map (stand-in)");
		logo.setTextColor(Color.GRAY);
		addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
		statusChanged();
	}

	public BaiduMap getMap() {
		return map;
	}

	/** No tiles or renderer are held, so there is nothing to free. */
	public void onDestroy() {
	}

	void statusChanged() {
		label.setText(String.format("%.5f, %.5f  z%.0f", map.target.latitude, map.target.longitude,
				map.zoom));
		invalidate();
		requestLayout();
	}

	void showInfoView(View v) {
		infoView = v;
		addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void removeView(View v) {
		if (v == infoView) {
			infoView = null;
		}
		super.removeView(v);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		InfoWindow w = map.infoWindow;
		if (w != null && infoView == w.view) {
			Point p = map.getProjection().toScreenLocation(w.position);
			int vw = infoView.getMeasuredWidth(), vh = infoView.getMeasuredHeight();
			int left = p.x - vw / 2, top = p.y + w.yOffset - vh;
			infoView.layout(left, top, left + vw, top + vh);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(238, 234, 222));
		paint.setColor(Color.rgb(210, 205, 190));
		int step = Math.max(1, getWidth() / 6);
		for (int x = 0; x < getWidth(); x += step) {
			canvas.drawLine(x, 0, x, getHeight(), paint);
		}
		for (int y = 0; y < getHeight(); y += step) {
			canvas.drawLine(0, y, getWidth(), y, paint);
		}
		for (Overlay o : new ArrayList<Overlay>(map.overlays)) {
			if (o instanceof Marker) {
				Marker m = (Marker) o;
				Rect r = bounds(m);
				Bitmap bm = m.icon == null ? null : m.icon.getBitmap(getContext());
				if (bm != null) {
					canvas.drawBitmap(bm, null, r, paint);
				} else {
					paint.setColor(Color.RED);
					canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2f, paint);
				}
			}
		}
		MyLocationData d = map.myLocationData;
		if (map.myLocationEnabled && d != null) {
			Point p = map.getProjection().toScreenLocation(
					new com.baidu.mapapi.model.LatLng(d.latitude, d.longitude));
			paint.setColor(Color.rgb(30, 110, 230));
			canvas.drawCircle(p.x, p.y, 10 * getResources().getDisplayMetrics().density, paint);
		}
	}

	/** Where a marker is drawn: its image centred above its point. */
	private Rect bounds(Marker m) {
		Point p = map.getProjection().toScreenLocation(m.position);
		Bitmap bm = m.icon == null ? null : m.icon.getBitmap(getContext());
		int d = (int) (24 * getResources().getDisplayMetrics().density);
		int w = bm != null ? bm.getWidth() : d, h = bm != null ? bm.getHeight() : d;
		return new Rect(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			return true;
		}
		if (e.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		List<Overlay> overlays = new ArrayList<Overlay>(map.overlays);
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i) instanceof Marker) {
				Marker m = (Marker) overlays.get(i);
				if (bounds(m).contains((int) e.getX(), (int) e.getY())) {
					if (map.markerListener != null) {
						map.markerListener.onMarkerClick(m);
					}
					return true;
				}
			}
		}
		if (map.mapClickListener != null) {
			map.mapClickListener.onMapClick(map.getProjection().fromScreenLocation(
					new Point((int) e.getX(), (int) e.getY())));
		}
		return true;
	}
}
