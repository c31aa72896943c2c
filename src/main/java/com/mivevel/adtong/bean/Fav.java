/*
 * Holds one favourite record: its id, the favourited item's id and title, a remark, an int type,
 * two store strings, and longitude and latitude kept as strings. The accessors only set and return
 * fields, so parsing the coordinates or interpreting favType is left to callers.
 */
package com.mivevel.adtong.bean;

public class Fav {

	private static final long serialVersionUID = 3545521338171412918L;
	private String favId;
	private String busiId;
	private String busiTitle;
	private String favRemark;
	/**
	 * Defaults to 0 when never set, while every string field defaults to null.
	 */
	private int favType;
	private String stores;
	private String store_entity;
	private String lon;
	private String lat;
	
	public String getFavId() {
		return favId;
	}
	public void setFavId(String favId) {
		this.favId = favId;
	}
	public String getBusiId() {
		return busiId;
	}
	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}
	public String getBusiTitle() {
		return busiTitle;
	}
	public void setBusiTitle(String busiTitle) {
		this.busiTitle = busiTitle;
	}
	public String getFavRemark() {
		return favRemark;
	}
	public void setFavRemark(String favRemark) {
		this.favRemark = favRemark;
	}
	public String getStores() {
		return stores;
	}
	public void setStores(String stores) {
		this.stores = stores;
	}
	public String getStore_entity() {
		return store_entity;
	}
	public void setStore_entity(String store_entity) {
		this.store_entity = store_entity;
	}
	public int getFavType() {
		return favType;
	}
	public void setFavType(int favType) {
		this.favType = favType;
	}
	public String getLon() {
		return lon;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
}
