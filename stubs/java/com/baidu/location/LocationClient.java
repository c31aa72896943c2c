// Stand-in for the Baidu location SDK's client (a location device): start() and requestLocation()
// deliver, on the main thread, a network fix (type 161) at the fixed test position of the setting
// -Dbaidu.location=lat,lon (default 28.2282,112.9388), with its address from the geocoder table
// when the options ask for one.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener l) {
		listeners.add(l);
	}

	public void start() {
		started = true;
		deliver();
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public int requestLocation() {
		if (!started) {
			return 1;
		}
		deliver();
		return 0;
	}

	private void deliver() {
		String[] s = System.getProperty("baidu.location", "28.2282,112.9388").split(",");
		final BDLocation loc = new BDLocation();
		loc.locType = 161;
		loc.latitude = Double.parseDouble(s[0].trim());
		loc.longitude = Double.parseDouble(s[1].trim());
		loc.radius = 40f;
		if (option.needAddress) {
			ReverseGeoCodeResult.AddressComponent a = GeoCoder.lookup(new LatLng(loc.latitude,
					loc.longitude));
			loc.addrStr = a == null ? null : a.toString();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (started) {
					for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
						l.onReceiveLocation(loc);
					}
				}
			}
		});
	}
}
