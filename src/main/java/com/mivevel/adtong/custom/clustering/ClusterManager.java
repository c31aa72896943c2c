package com.mivevel.adtong.custom.clustering;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the items that lie close together at the map's zoom level (within CLUSTER_PX screen
 * pixels of a group's first item) and hands the groups to the renderer. Regroups when the zoom
 * changes.
 */
public class ClusterManager<T extends ClusterItem> implements
		BaiduMap.OnMapStatusChangeListener {

	private static final int CLUSTER_PX = 60;
	private final BaiduMap mMap;
	private final List<T> mItems = new ArrayList<T>();
	private DefaultClusterRenderer<T> mRenderer;
	private float mZoom = -1;

	public ClusterManager(Context context, BaiduMap map) {
		mMap = map;
	}

	public void setRenderer(DefaultClusterRenderer<T> renderer) {
		mRenderer = renderer;
	}

	public void addItem(T item) {
		mItems.add(item);
	}

	public void cluster() {
		float zoom = mMap.getMapStatus().zoom;
		mZoom = zoom;
		// degrees of longitude per screen pixel at this zoom (256 px for the world at zoom 0)
		double degPx = 360 / (256 * Math.pow(2, zoom));
		double limit = CLUSTER_PX * degPx;
		List<List<T>> clusters = new ArrayList<List<T>>();
		for (T item : mItems) {
			List<T> found = null;
			for (List<T> c : clusters) {
				T first = c.get(0);
				if (Math.abs(first.getPosition().latitude - item.getPosition().latitude) < limit
						&& Math.abs(first.getPosition().longitude
								- item.getPosition().longitude) < limit) {
					found = c;
					break;
				}
			}
			if (found == null) {
				found = new ArrayList<T>();
				clusters.add(found);
			}
			found.add(item);
		}
		if (mRenderer != null) {
			mRenderer.onClustersChanged(clusters);
		}
	}

	@Override
	public void onMapStatusChangeStart(MapStatus status) {
	}

	@Override
	public void onMapStatusChange(MapStatus status) {
	}

	@Override
	public void onMapStatusChangeFinish(MapStatus status) {
		if (status.zoom != mZoom && !mItems.isEmpty()) {
			cluster();
		}
	}
}
