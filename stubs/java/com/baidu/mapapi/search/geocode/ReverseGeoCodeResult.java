// Stand-in for the Baidu map SDK's reverse geocoding result.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

	public static class AddressComponent {
		public String province = "", city = "", district = "", street = "", streetNumber = "";

		@Override
		public String toString() {
			return province + city + district + street + streetNumber;
		}
	}

	LatLng location;
	AddressComponent detail;

	public LatLng getLocation() {
		return location;
	}

	public String getAddress() {
		return detail == null ? null : detail.toString();
	}

	public AddressComponent getAddressDetail() {
		return detail;
	}

	public String getBusinessCircle() {
		return detail == null ? null : detail.district;
	}
}
