// Stand-in for the Baidu map SDK's projection: Mercator, 256 pixels for the world at zoom 0,
// the map's target at the centre of its view.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class Projection {

	private final BaiduMap map;
	private final View view;

	Projection(BaiduMap map, View view) {
		this.map = map;
		this.view = view;
	}

	private static double x(double lon) {
		return (lon + 180) / 360;
	}

	private static double y(double lat) {
		double s = Math.sin(Math.toRadians(lat));
		return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
	}

	private double scale() {
		return 256 * Math.pow(2, map.zoom);
	}

	public Point toScreenLocation(LatLng p) {
		LatLng c = map.target;
		double px = (x(p.longitude) - x(c.longitude)) * scale() + view.getWidth() / 2.0;
		double py = (y(p.latitude) - y(c.latitude)) * scale() + view.getHeight() / 2.0;
		return new Point((int) Math.round(px), (int) Math.round(py));
	}

	public LatLng fromScreenLocation(Point p) {
		LatLng c = map.target;
		double wx = x(c.longitude) + (p.x - view.getWidth() / 2.0) / scale();
		double wy = y(c.latitude) + (p.y - view.getHeight() / 2.0) / scale();
		double lon = wx * 360 - 180;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
		return new LatLng(lat, lon);
	}
}
