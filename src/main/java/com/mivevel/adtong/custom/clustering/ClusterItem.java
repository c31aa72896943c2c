package com.mivevel.adtong.custom.clustering;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * An item the ClusterManager places on the map: its position and what its marker carries.
 */
public interface ClusterItem {

	LatLng getPosition();

	Bundle getExtraInfo();
}
