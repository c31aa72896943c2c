package com.mivevel.adtong.bean;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;
import com.mivevel.adtong.core.Constants;
import com.mivevel.adtong.custom.clustering.ClusterItem;

/**
 * An AdMark as an item of the map's clusters; its marker carries the AdMark under "entity".
 */
public class MyItem implements ClusterItem {

	private final LatLng mPosition;
	private final AdMark adMark;

	public MyItem(LatLng latLng, AdMark adMark) {
		mPosition = latLng;
		this.adMark = adMark;
	}

	@Override
	public LatLng getPosition() {
		return mPosition;
	}

	@Override
	public Bundle getExtraInfo() {
		Bundle b = new Bundle();
		b.putSerializable(Constants.ENTITY, adMark);
		return b;
	}
}
