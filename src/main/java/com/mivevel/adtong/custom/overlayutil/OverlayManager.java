package com.mivevel.adtong.custom.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of overlays put on a map together: getOverlayOptions says which, addToMap draws them,
 * removeFromMap takes them off. Subclasses handle clicks on their markers and polylines.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

	BaiduMap mBaiduMap = null;
	private List<Overlay> mOverlayList = new ArrayList<Overlay>();

	public OverlayManager(BaiduMap baiduMap) {
		mBaiduMap = baiduMap;
	}

	public abstract List<OverlayOptions> getOverlayOptions();

	public abstract boolean onPolylineClick(Polyline polyline);

	public final void addToMap() {
		List<OverlayOptions> options = getOverlayOptions();
		removeFromMap();
		for (OverlayOptions o : options) {
			mOverlayList.add(mBaiduMap.addOverlay(o));
		}
	}

	public final void removeFromMap() {
		for (Overlay o : mOverlayList) {
			o.remove();
		}
		mOverlayList.clear();
	}
}
