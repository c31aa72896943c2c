// Stand-in for the Baidu map SDK's marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

	final LatLng position;
	final BitmapDescriptor icon;
	final String title;
	final Bundle extraInfo;

	Marker(MarkerOptions o) {
		position = o.position;
		icon = o.icon;
		title = o.title;
		extraInfo = o.extraInfo;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public Bundle getExtraInfo() {
		return extraInfo;
	}
}
