package com.mivevel.adtong.custom.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the clusters: a group of one item as the item's marker (title: the item's class simple
 * name, extra info: the item's), a larger group as a round marker with its count at the group's
 * centre (title "Cluster").
 */
public class DefaultClusterRenderer<T extends ClusterItem> {

	private final BaiduMap mMap;
	private final float mDensity;
	private final List<Overlay> mMarkers = new ArrayList<Overlay>();
	private BitmapDescriptor mItemIcon;

	public DefaultClusterRenderer(Context context, BaiduMap map, ClusterManager<T> manager) {
		mMap = map;
		mDensity = context.getResources().getDisplayMetrics().density;
	}

	void onClustersChanged(List<List<T>> clusters) {
		for (Overlay o : mMarkers) {
			o.remove();
		}
		mMarkers.clear();
		for (List<T> c : clusters) {
			MarkerOptions mo;
			if (c.size() == 1) {
				T item = c.get(0);
				mo = new MarkerOptions().position(item.getPosition()).icon(itemIcon())
						.title(item.getClass().getSimpleName()).extraInfo(item.getExtraInfo());
			} else {
				double lat = 0, lon = 0;
				for (T item : c) {
					lat += item.getPosition().latitude;
					lon += item.getPosition().longitude;
				}
				mo = new MarkerOptions().position(new LatLng(lat / c.size(), lon / c.size()))
						.icon(clusterIcon(c.size())).title("Cluster");
			}
			mMarkers.add(mMap.addOverlay(mo));
		}
	}

	private BitmapDescriptor itemIcon() {
		if (mItemIcon == null) {
			mItemIcon = BitmapDescriptorFactory.fromBitmap(circle((int) (24 * mDensity),
					Color.rgb(220, 50, 40), null));
		}
		return mItemIcon;
	}

	private BitmapDescriptor clusterIcon(int count) {
		return BitmapDescriptorFactory.fromBitmap(circle((int) (40 * mDensity),
				Color.rgb(30, 110, 230), String.valueOf(count)));
	}

	private Bitmap circle(int size, int color, String text) {
		Bitmap bm = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bm);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		c.drawCircle(size / 2f, size / 2f, size / 2f, p);
		if (text != null) {
			p.setColor(Color.WHITE);
			p.setTextSize(size / 2.5f);
			p.setTextAlign(Paint.Align.CENTER);
			c.drawText(text, size / 2f, size / 2f - (p.ascent() + p.descent()) / 2, p);
		}
		return bm;
	}
}
