/*
 * Holds one order line, combining order info, order class, store, goods and advertising fields,
 * each read and written through plain getters and setters with no checks. Ids, statuses and delete
 * markers are ints that read as 0 until set, while prices, times and numbers are Strings that read
 * as null. There is no equals or hashCode, so instances compare by reference, and toString lists
 * every field.
 */
package com.mivevel.adtong.bean;

import java.io.Serializable;

public class OrderBean implements Serializable{
	/**
	 * Keep fixed so previously serialized orders still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The only field starting with a capital letter; its accessors are still getTradeNo and
	 * setTradeNo.
	 */
	private String TradeNo;
	/**
	 * deleteStore and deleteUser are separate int markers; this class gives their values no
	 * meaning of its own.
	 */
	private int deleteStore;
	private int deleteUser;
	private String advertisingCtime;
	private String advertisingOtime;
	private int advertisingStatus;
	private String goodsDefaultPic;
	private int goodsId;
	private String goodsName;
	/**
	 * orderinfoId and orderclassId are distinct int ids held side by side; setting one never
	 * changes the other.
	 */
	private int orderinfoId;
	private int orderclassId;
	private int orderclassStatus;
	private int storeId;


	

	/**
	 * Prices are kept as Strings, so totals across orderinfoPrice and orderclassPrice must be
	 * parsed by the caller before any arithmetic.
	 */
	private String orderinfoPrice;	
	private String orderclassCtime;
	private String orderclassNumber;
	private String orderclassPrice;
	private String storeName;


	public String getTradeNo() {
		return TradeNo;
	}
	public void setTradeNo(String tradeNo) {
		// Assigns without this because the parameter tradeNo differs from the field TradeNo by
		// letter case, so no shadowing occurs.
		TradeNo = tradeNo;
	}
	public int getDeleteStore() {
		return deleteStore;
	}
	public int getDeleteUser() {
		return deleteUser;
	}
	public String getAdvertisingCtime() {
		return advertisingCtime;
	}
	public String getAdvertisingOtime() {
		return advertisingOtime;
	}
	public int getAdvertisingStatus() {
		return advertisingStatus;
	}
	public String getGoodsDefaultPic() {
		return goodsDefaultPic;
	}
	public int getGoodsId() {
		return goodsId;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public int getOrderinfoId() {
		return orderinfoId;
	}
	
	public String getOrderinfoPrice() {
		return orderinfoPrice;
	}
	
	public void setDeleteStore(int deleteStore) {
		this.deleteStore = deleteStore;
	}
	public void setDeleteUser(int deleteUser) {
		this.deleteUser = deleteUser;
	}
	public void setAdvertisingCtime(String advertisingCtime) {
		this.advertisingCtime = advertisingCtime;
	}
	public void setAdvertisingOtime(String advertisingOtime) {
		this.advertisingOtime = advertisingOtime;
	}
	public void setAdvertisingStatus(int advertisingStatus) {
		this.advertisingStatus = advertisingStatus;
	}
	public void setGoodsDefaultPic(String goodsDefaultPic) {
		this.goodsDefaultPic = goodsDefaultPic;
	}
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setOrderinfoId(int orderinfoId) {
		this.orderinfoId = orderinfoId;
	}
	public void setOrderinfoPrice(String orderinfoPrice) {
		this.orderinfoPrice = orderinfoPrice;
	}
	public int getOrderclassId() {
		return orderclassId;
	}

	public void setOrderclassId(int orderclassId) {
		this.orderclassId = orderclassId;
	}

	public int getOrderclassStatus() {
		return orderclassStatus;
	}

	public void setOrderclassStatus(int orderclassStatus) {
		this.orderclassStatus = orderclassStatus;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	
	public String getOrderclassCtime() {
		return orderclassCtime;
	}
	public void setOrderclassCtime(String orderclassCtime) {
		this.orderclassCtime = orderclassCtime;
	}
	public String getOrderclassNumber() {
		return orderclassNumber;
	}
	public void setOrderclassNumber(String orderclassNumber) {
		this.orderclassNumber = orderclassNumber;
	}
	public String getOrderclassPrice() {
		return orderclassPrice;
	}
	public void setOrderclassPrice(String orderclassPrice) {
		this.orderclassPrice = orderclassPrice;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	/**
	 * Concatenates all fields with TradeNo placed last, out of declaration order; null Strings
	 * print as null.
	 */
	@Override
	public String toString() {
		return "OrderBean [deleteStore=" + deleteStore + ", deleteUser="
				+ deleteUser + ", advertisingCtime=" + advertisingCtime
				+ ", advertisingOtime=" + advertisingOtime
				+ ", advertisingStatus=" + advertisingStatus
				+ ", goodsDefaultPic=" + goodsDefaultPic + ", goodsId="
				+ goodsId + ", goodsName=" + goodsName + ", orderinfoId="
				+ orderinfoId + ", orderclassId=" + orderclassId
				+ ", orderclassStatus=" + orderclassStatus + ", storeId="
				+ storeId + ", orderinfoPrice=" + orderinfoPrice
				+ ", orderclassCtime=" + orderclassCtime
				+ ", orderclassNumber=" + orderclassNumber
				+ ", orderclassPrice=" + orderclassPrice + ", storeName="
				+ storeName + ", TradeNo=" + TradeNo + "]";
	}


	
	
	
	
	
	
}
