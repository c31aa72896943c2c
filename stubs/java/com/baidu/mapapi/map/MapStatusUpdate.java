// Stand-in for the Baidu map SDK's map status change: a new centre and/or zoom (unset parts stay).
package com.baidu.mapapi.map;

public class MapStatusUpdate {

	final MapStatus status;

	MapStatusUpdate(MapStatus status) {
		this.status = status;
	}
}
