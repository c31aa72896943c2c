// Stand-in for the Baidu map SDK's geocoding cloud service: reverse geocoding answers from the
// table stubs/baidu/geocode.txt (path: setting -Dbaidu.geocode.table), lines
// "minLat maxLat minLon maxLon province city district"; the first box holding the point wins.
// The result comes on the main thread; a point in no box gives RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class GeoCoder {

	private OnGetGeoCoderResultListener listener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener l) {
		listener = l;
	}

	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		final ReverseGeoCodeResult r = new ReverseGeoCodeResult();
		r.location = option.location;
		r.detail = lookup(option.location);
		if (r.detail == null) {
			r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onGetReverseGeoCodeResult(r);
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}

	/** The table's address of a point, or null. */
	public static ReverseGeoCodeResult.AddressComponent lookup(LatLng p) {
		String path = System.getProperty("baidu.geocode.table", "stubs/baidu/geocode.txt");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				new FileInputStream(path), "UTF-8"))) {
			String line;
			while ((line = in.readLine()) != null) {
				String[] f = line.trim().split("\\s+");
				if (line.startsWith("#") || f.length < 7) {
					continue;
				}
				if (p.latitude >= Double.parseDouble(f[0]) && p.latitude <= Double.parseDouble(f[1])
						&& p.longitude >= Double.parseDouble(f[2])
						&& p.longitude <= Double.parseDouble(f[3])) {
					ReverseGeoCodeResult.AddressComponent a = new ReverseGeoCodeResult.AddressComponent();
					a.province = f[4];
					a.city = f[5];
					a.district = f[6];
					return a;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
