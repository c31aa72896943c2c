/*
 * Holds one cart entry linking a member, a shopcart id, a store and a goods item with its
 * advertising times and price, all as Strings exposed through plain getters and setters. Eleven
 * fields start as empty strings while storeName and totalTime start as null. It has no equals or
 * hashCode, so two entries compare by reference only.
 */
package com.mivevel.adtong.bean;

import java.io.Serializable;

public class GoodsCarBean implements Serializable
{
	/**
	 * Changing this breaks deserialization of previously serialized cart entries.
	 */
	private static final long serialVersionUID = 1L;
	private String advertisingCtime="";
	private String advertisingOtime="";
	private String advertisingPrice="";
	private String memberId="";
	private String shopcartId="";
	private String goodsDefaultPic="";
	/**
	 * goodsId and storeId are Strings here, unlike the int ids in GoodsBean and OrderBean, so
	 * moving data between them needs parsing.
	 */
	private String goodsId="";
	private String goodsName="";
	private String goodsPrice="";
	private String storeId="";
	private String goodsType="";
	/**
	 * No initializer, so these two read as null, not empty, until set.
	 */
	private String storeName;
	private String totalTime;
	
	public String getGoodsDefaultPic() {
		return goodsDefaultPic;
	}
	public void setGoodsDefaultPic(String goodsDefaultPic) {
		this.goodsDefaultPic = goodsDefaultPic;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getGoodsPrice() {
		return goodsPrice;
	}
	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
	public String getStoreId() {
		return storeId;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	public String getGoodsType() {
		return goodsType;
	}
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public String getTotalTime() {
		return totalTime;
	}
	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
	public String getAdvertisingCtime() {
		return advertisingCtime;
	}
	public void setAdvertisingCtime(String advertisingCtime) {
		this.advertisingCtime = advertisingCtime;
	}
	public String getAdvertisingOtime() {
		return advertisingOtime;
	}
	public void setAdvertisingOtime(String advertisingOtime) {
		this.advertisingOtime = advertisingOtime;
	}
	public String getAdvertisingPrice() {
		return advertisingPrice;
	}
	public void setAdvertisingPrice(String advertisingPrice) {
		this.advertisingPrice = advertisingPrice;
	}
	public String getMemberId() {
		return memberId;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public String getShopcartId() {
		return shopcartId;
	}
	public void setShopcartId(String shopcartId) {
		this.shopcartId = shopcartId;
	}
	
	
	
	/**
	 * Prints only the advertising, member and shopcart fields; goods, store and totalTime values
	 * never appear in the output.
	 */
	@Override
	public String toString() {
		return "GoodsCarBean [advertisingCtime=" + advertisingCtime
				+ ", advertisingOtime=" + advertisingOtime
				+ ", advertisingPrice=" + advertisingPrice + ", memberId="
				+ memberId + ", shopcartId=" + shopcartId + "]";
	}

	
	
	

	
	
}
