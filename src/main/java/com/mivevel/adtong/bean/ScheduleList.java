/*
 * Groups a system time, a success field and a list of Advertising records, each record a flat set
 * of String fields with plain getters and setters. Every value, ids and statuses included, is a
 * String, so callers parse numbers themselves. Unlike the other beans here it does not implement
 * Serializable.
 */
package com.mivevel.adtong.bean;

import java.util.ArrayList;

public class ScheduleList {
	
	String success;
	String systemTime;
	/**
	 * Public as well as exposed through its accessors, so callers may read or replace it directly;
	 * it stays null until set, and getListInfo then returns null rather than an empty list.
	 */
	public ArrayList<Advertising> listInfo;
	
	public String getSystemTime() {
		return systemTime;
	}
	public void setSystemTime(String systemTime) {
		this.systemTime = systemTime;
	}
	public ArrayList<Advertising> getListInfo() {
		return listInfo;
	}
	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list show through
	 * getListInfo.
	 */
	public void setListInfo(ArrayList<Advertising> listInfo) {
		this.listInfo = listInfo;
	}
	
	/**
	 * A non-static inner class, so each Advertising instance holds a reference to an enclosing
	 * ScheduleList and must be created through one, as in schedule.new Advertising().
	 */
	public class Advertising{
		/**
		 * Fields are package-private with no initializers, so each reads as null until its setter
		 * runs; names ending in String hold values such as ids, statuses and seconds in text form.
		 */
		String advertisingCtime;
		String advertisingGroupNumber;
		String advertisingOtime;
		String advertisingStatusString;
		String advertisingTrainSecondsString;
		String deleteStoreString;
		String deleteUserString;
		String goodsIdString;
		String goodsName;
		String memberName;
		String orderinfoCtime;
		String orderinfoIdString;
		String orderinfoNumber;
		String orderinfoOtime;
		String orderinfoPrice;
		String orderinfoStatusString;
		String storeIdString;
		public String getAdvertisingCtime() {
			return advertisingCtime;
		}
		public void setAdvertisingCtime(String advertisingCtime) {
			this.advertisingCtime = advertisingCtime;
		}
		public String getAdvertisingGroupNumber() {
			return advertisingGroupNumber;
		}
		public void setAdvertisingGroupNumber(String advertisingGroupNumber) {
			this.advertisingGroupNumber = advertisingGroupNumber;
		}
		public String getAdvertisingOtime() {
			return advertisingOtime;
		}
		public void setAdvertisingOtime(String advertisingOtime) {
			this.advertisingOtime = advertisingOtime;
		}
		public String getAdvertisingStatusString() {
			return advertisingStatusString;
		}
		public void setAdvertisingStatusString(String advertisingStatusString) {
			this.advertisingStatusString = advertisingStatusString;
		}
		public String getAdvertisingTrainSecondsString() {
			return advertisingTrainSecondsString;
		}
		/**
		 * advertisingTrainSecondsString holds a seconds count as text; nothing here checks that it
		 * parses as a number.
		 */
		public void setAdvertisingTrainSecondsString(
				String advertisingTrainSecondsString) {
			this.advertisingTrainSecondsString = advertisingTrainSecondsString;
		}
		public String getDeleteStoreString() {
			return deleteStoreString;
		}
		public void setDeleteStoreString(String deleteStoreString) {
			this.deleteStoreString = deleteStoreString;
		}
		public String getDeleteUserString() {
			return deleteUserString;
		}
		public void setDeleteUserString(String deleteUserString) {
			this.deleteUserString = deleteUserString;
		}
		public String getGoodsIdString() {
			return goodsIdString;
		}
		public void setGoodsIdString(String goodsIdString) {
			this.goodsIdString = goodsIdString;
		}
		public String getGoodsName() {
			return goodsName;
		}
		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}
		public String getMemberName() {
			return memberName;
		}
		public void setMemberName(String memberName) {
			this.memberName = memberName;
		}
		public String getOrderinfoCtime() {
			return orderinfoCtime;
		}
		public void setOrderinfoCtime(String orderinfoCtime) {
			this.orderinfoCtime = orderinfoCtime;
		}
		public String getOrderinfoIdString() {
			return orderinfoIdString;
		}
		public void setOrderinfoIdString(String orderinfoIdString) {
			this.orderinfoIdString = orderinfoIdString;
		}
		public String getOrderinfoNumber() {
			return orderinfoNumber;
		}
		public void setOrderinfoNumber(String orderinfoNumber) {
			this.orderinfoNumber = orderinfoNumber;
		}
		public String getOrderinfoOtime() {
			return orderinfoOtime;
		}
		public void setOrderinfoOtime(String orderinfoOtime) {
			this.orderinfoOtime = orderinfoOtime;
		}
		public String getOrderinfoPrice() {
			return orderinfoPrice;
		}
		public void setOrderinfoPrice(String orderinfoPrice) {
			this.orderinfoPrice = orderinfoPrice;
		}
		public String getOrderinfoStatusString() {
			return orderinfoStatusString;
		}
		public void setOrderinfoStatusString(String orderinfoStatusString) {
			this.orderinfoStatusString = orderinfoStatusString;
		}
		public String getStoreIdString() {
			return storeIdString;
		}
		public void setStoreIdString(String storeIdString) {
			this.storeIdString = storeIdString;
		}
	
	}

}
