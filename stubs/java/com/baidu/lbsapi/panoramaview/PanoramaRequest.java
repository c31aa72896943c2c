// Stand-in for the Baidu panorama SDK's info service (a cloud service): describes the point it
// was asked about, with the geocoder table's address.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class PanoramaRequest {

	private static final PanoramaRequest INSTANCE = new PanoramaRequest();

	public static PanoramaRequest getInstance(Context context) {
		return INSTANCE;
	}

	public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
		ReverseGeoCodeResult.AddressComponent a = GeoCoder.lookup(new LatLng(lat, lon));
		return new BaiduPanoData((a == null ? "" : a + " ") + lon + "," + lat);
	}
}
