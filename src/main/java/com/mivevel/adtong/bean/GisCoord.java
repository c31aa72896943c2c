package com.mivevel.adtong.bean;

import java.io.Serializable;

/**
 * A coordinate: longitude and latitude in degrees (bd09ll).
 */
public class GisCoord implements Serializable {

	private static final long serialVersionUID = 1L;
	private double lon;
	private double lat;

	public GisCoord() {
	}

	public GisCoord(double lon, double lat) {
		this.lon = lon;
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}
	public void setLon(double lon) {
		this.lon = lon;
	}
	public double getLat() {
		return lat;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
}
