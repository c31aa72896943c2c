/*
 * Holds one goods listing as a serializable record of location, pricing, screen, counter and
 * monitor-login fields, each reached only through a plain getter and setter that stores or returns
 * the value with no checks or conversion. Strings start as null and ints as 0 until set. Identity
 * for equals and hashCode rests on just three fields, address, goodsId and goodsName. Two beans
 * that differ in any other field still compare equal and land in the same hash bucket, while
 * toString prints every instance field.
 */
package com.mivevel.adtong.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable
{

	/**
	 * Fixed version tag for Java serialization; changing it makes previously serialized GoodsBean
	 * instances fail to deserialize with an InvalidClassException, so keep it at 1 unless old
	 * streams should be rejected.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Part of the equality key along with goodsId and goodsName; a null here matches only another
	 * null in equals and adds 0 to hashCode.
	 */
	private String address;
	private String carNum;
	/**
	 * Location is kept twice, as numeric ids (provinceId, cityId, countyId) and as separate text
	 * fields; no setter keeps the id and text of a level in step, so setting one leaves the other
	 * unchanged.
	 */
	private int cityId;
	private String cityText;
	private int collectionNum;
	private int commentNum;
	private String contactUs;
	private String coordinate;
	private String cornerCase;
	private int countyId;
	private String countyText;
	private String goodsBasicInfo;
	private int goodsCateType;
	private String goodsCity;
	private String goodsDefaultPic;
	/**
	 * The only numeric part of the equality key; it enters hashCode as its raw int value.
	 */
	private int goodsId;
	private String goodsName;
	/**
	 * Price is stored as a String, not a number, so any arithmetic or comparison needs the caller
	 * to parse it first; likewise carNum and peopleNum are Strings while the other counters here
	 * are ints.
	 */
	private String goodsPrice;
	private String goodsSize;
	private int goodsState;
	private int goodsType;
	private int isInDoor;
	private int pageView;
	private String picSrcString;
	private String pixelPitch;
	private String playFormat;
	private int provinceId;
	private String provinceText;
	private int recommIndex;
	private String recommIndexTime;
	private String resolution;
	private String screenShape;
	private String screenType;
	private String ownerShipe;
	private int shelveFlage;
	private String shelveTime;
	private int showType;
	private int storeId;
	private String suitIndustry;
	/**
	 * monitorAccount, monitorDeviceId and monitorPassword, and the near-prefixed trio below, are
	 * independent String fields with no validation; none of them takes part in equals or hashCode.
	 */
	private String monitorAccount;
	private String monitorDeviceId;
	private String monitorPassword;
	private String mediaName;
	private String mediaType;//:媒体类型
	private String peopleNum;
	private String screenBright;
	private String screenPoint;
	/**
	 * Declared as an int, so an unset volume reads as 0 rather than null.
	 */
	private int volume;
	private String nearMonitorAccount;
	private String nearMonitorDeviceId;
	private String nearMonitorPassword;

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}
	


	public String getCarNum()
	{
		return carNum;
	}

	public void setCarNum(String carNum)
	{
		this.carNum = carNum;
	}

	public int getCollectionNum()
	{
		return collectionNum;
	}

	public void setCollectionNum(int collectionNum)
	{
		this.collectionNum = collectionNum;
	}

	public int getCommentNum()
	{
		return commentNum;
	}

	public void setCommentNum(int commentNum)
	{
		this.commentNum = commentNum;
	}

	public int getCityId()
	{
		return cityId;
	}

	public void setCityId(int cityId)
	{
		this.cityId = cityId;
	}

	public String getCityText()
	{
		return cityText;
	}

	public void setCityText(String cityText)
	{
		this.cityText = cityText;
	}

	public String getContactUs()
	{
		return contactUs;
	}

	public void setContactUs(String contactUs)
	{
		this.contactUs = contactUs;
	}

	public String getCoordinate()
	{
		return coordinate;
	}

	public void setCoordinate(String coordinate)
	{
		this.coordinate = coordinate;
	}

	public String getCornerCase()
	{
		return cornerCase;
	}

	public void setCornerCase(String cornerCase)
	{
		this.cornerCase = cornerCase;
	}

	public int getCountyId()
	{
		return countyId;
	}

	public void setCountyId(int countyId)
	{
		this.countyId = countyId;
	}

	public String getCountyText()
	{
		return countyText;
	}

	public void setCountyText(String countyText)
	{
		this.countyText = countyText;
	}

	public String getGoodsBasicInfo()
	{
		return goodsBasicInfo;
	}

	public void setGoodsBasicInfo(String goodsBasicInfo)
	{
		this.goodsBasicInfo = goodsBasicInfo;
	}

	public int getGoodsCateType()
	{
		return goodsCateType;
	}

	public void setGoodsCateType(int goodsCateType)
	{
		this.goodsCateType = goodsCateType;
	}

	public String getGoodsCity()
	{
		return goodsCity;
	}

	public void setGoodsCity(String goodsCity)
	{
		this.goodsCity = goodsCity;
	}

	public String getGoodsDefaultPic()
	{
		return goodsDefaultPic;
	}

	public void setGoodsDefaultPic(String goodsDefaultPic)
	{
		this.goodsDefaultPic = goodsDefaultPic;
	}

	public int getGoodsId()
	{
		return goodsId;
	}

	public void setGoodsId(int goodsId)
	{
		this.goodsId = goodsId;
	}

	public String getGoodsName()
	{
		return goodsName;
	}

	public void setGoodsName(String goodsName)
	{
		this.goodsName = goodsName;
	}

	public String getGoodsPrice()
	{
		return goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice)
	{
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsSize()
	{
		return goodsSize;
	}

	public void setGoodsSize(String goodsSize)
	{
		this.goodsSize = goodsSize;
	}

	public int getGoodsState()
	{
		return goodsState;
	}

	public void setGoodsState(int goodsState)
	{
		this.goodsState = goodsState;
	}

	public int getGoodsType()
	{
		return goodsType;
	}

	public void setGoodsType(int goodsType)
	{
		this.goodsType = goodsType;
	}

	public int getIsInDoor()
	{
		return isInDoor;
	}

	public void setIsInDoor(int isInDoor)
	{
		this.isInDoor = isInDoor;
	}

	public int getPageView()
	{
		return pageView;
	}

	public void setPageView(int pageView)
	{
		this.pageView = pageView;
	}

	public String getPicSrcString()
	{
		return picSrcString;
	}

	public void setPicSrcString(String picSrcString)
	{
		this.picSrcString = picSrcString;
	}

	public String getPixelPitch()
	{
		return pixelPitch;
	}

	public void setPixelPitch(String pixelPitch)
	{
		this.pixelPitch = pixelPitch;
	}

	public String getPlayFormat()
	{
		return playFormat;
	}

	public void setPlayFormat(String playFormat)
	{
		this.playFormat = playFormat;
	}

	public int getProvinceId()
	{
		return provinceId;
	}

	public void setProvinceId(int provinceId)
	{
		this.provinceId = provinceId;
	}

	public String getProvinceText()
	{
		return provinceText;
	}

	public void setProvinceText(String provinceText)
	{
		this.provinceText = provinceText;
	}

	public int getRecommIndex()
	{
		return recommIndex;
	}

	public void setRecommIndex(int recommIndex)
	{
		this.recommIndex = recommIndex;
	}

	public String getRecommIndexTime()
	{
		return recommIndexTime;
	}

	public void setRecommIndexTime(String recommIndexTime)
	{
		this.recommIndexTime = recommIndexTime;
	}

	public String getResolution()
	{
		return resolution;
	}

	public void setResolution(String resolution)
	{
		this.resolution = resolution;
	}

	public String getScreenShape()
	{
		return screenShape;
	}

	public void setScreenShape(String screenShape)
	{
		this.screenShape = screenShape;
	}

	public String getScreenType()
	{
		return screenType;
	}

	public void setScreenType(String screenType)
	{
		this.screenType = screenType;
	}

	public int getShelveFlage()
	{
		return shelveFlage;
	}

	public void setShelveFlage(int shelveFlage)
	{
		this.shelveFlage = shelveFlage;
	}

	public String getShelveTime()
	{
		return shelveTime;
	}

	public void setShelveTime(String shelveTime)
	{
		this.shelveTime = shelveTime;
	}

	public int getShowType()
	{
		return showType;
	}

	public void setShowType(int showType)
	{
		this.showType = showType;
	}

	public int getStoreId()
	{
		return storeId;
	}

	public void setStoreId(int storeId)
	{
		this.storeId = storeId;
	}

	public String getSuitIndustry()
	{
		return suitIndustry;
	}

	public void setSuitIndustry(String suitIndustry)
	{
		this.suitIndustry = suitIndustry;
	}

	public String getOwnerShipe()
	{
		return ownerShipe;
	}

	public void setOwnerShipe(String ownerShipe)
	{
		this.ownerShipe = ownerShipe;
	}

	public String getMonitorAccount() {
		return monitorAccount;
	}

	public void setMonitorAccount(String monitorAccount) {
		this.monitorAccount = monitorAccount;
	}

	public String getMonitorDeviceId() {
		return monitorDeviceId;
	}

	public void setMonitorDeviceId(String monitorDeviceId) {
		this.monitorDeviceId = monitorDeviceId;
	}

	public String getMonitorPassword() {
		return monitorPassword;
	}

	public void setMonitorPassword(String monitorPassword) {
		this.monitorPassword = monitorPassword;
	}

	public String getMediaName() {
		return mediaName;
	}

	public void setMediaName(String mediaName) {
		this.mediaName = mediaName;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public String getNearMonitorAccount() {
		return nearMonitorAccount;
	}

	public void setNearMonitorAccount(String nearMonitorAccount) {
		this.nearMonitorAccount = nearMonitorAccount;
	}

	public String getNearMonitorDeviceId() {
		return nearMonitorDeviceId;
	}

	public void setNearMonitorDeviceId(String nearMonitorDeviceId) {
		this.nearMonitorDeviceId = nearMonitorDeviceId;
	}

	public String getNearMonitorPassword() {
		return nearMonitorPassword;
	}

	public void setNearMonitorPassword(String nearMonitorPassword) {
		this.nearMonitorPassword = nearMonitorPassword;
	}

	public String getPeopleNum() {
		return peopleNum;
	}

	public void setPeopleNum(String peopleNum) {
		this.peopleNum = peopleNum;
	}

	public String getScreenBright() {
		return screenBright;
	}

	public void setScreenBright(String screenBright) {
		this.screenBright = screenBright;
	}

	public String getScreenPoint() {
		return screenPoint;
	}

	public void setScreenPoint(String screenPoint) {
		this.screenPoint = screenPoint;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	/**
	 * Builds the text with plain concatenation in a fixed field order, so null Strings appear as
	 * the word null and unset ints as 0; the near-monitor fields are printed before the media
	 * fields, unlike their declaration order.
	 */
	@Override
	public String toString() 
	{
		return "GoodsBean [address=" + address + ", carNum=" + carNum
				+ ", cityId=" + cityId + ", cityText=" + cityText
				+ ", collectionNum=" + collectionNum + ", commentNum="
				+ commentNum + ", contactUs=" + contactUs + ", coordinate="
				+ coordinate + ", cornerCase=" + cornerCase + ", countyId="
				+ countyId + ", countyText=" + countyText + ", goodsBasicInfo="
				+ goodsBasicInfo + ", goodsCateType=" + goodsCateType
				+ ", goodsCity=" + goodsCity + ", goodsDefaultPic="
				+ goodsDefaultPic + ", goodsId=" + goodsId + ", goodsName="
				+ goodsName + ", goodsPrice=" + goodsPrice + ", goodsSize="
				+ goodsSize + ", goodsState=" + goodsState + ", goodsType="
				+ goodsType + ", isInDoor=" + isInDoor + ", pageView="
				+ pageView + ", picSrcString=" + picSrcString
				+ ", pixelPitch=" + pixelPitch + ", playFormat=" + playFormat
				+ ", provinceId=" + provinceId + ", provinceText="
				+ provinceText + ", recommIndex=" + recommIndex
				+ ", recommIndexTime=" + recommIndexTime + ", resolution="
				+ resolution + ", screenShape=" + screenShape
				+ ", screenType=" + screenType + ", ownerShipe=" + ownerShipe
				+ ", shelveFlage=" + shelveFlage + ", shelveTime=" + shelveTime
				+ ", showType=" + showType + ", storeId=" + storeId
				+ ", suitIndustry=" + suitIndustry + ", monitorAccount="
				+ monitorAccount + ", monitorDeviceId=" + monitorDeviceId
				+ ", monitorPassword=" + monitorPassword
				+ ", nearMonitorAccount=" + nearMonitorAccount
				+ ", nearMonitorDeviceId=" + nearMonitorDeviceId
				+ ", nearMonitorPassword=" + nearMonitorPassword
				+ ", mediaName=" + mediaName + ", mediaType=" + mediaType
				+ ", peopleNum=" + peopleNum
				+ ", screenBright=" + screenBright
				+ ", screenPoint=" + screenPoint + ", volume="
				+ volume + "]";
	}

	/**
	 * Combines the same three fields that equals compares, keeping the contract that equal beans
	 * share a hash code; adding a field to one method without the other breaks HashMap and HashSet
	 * lookups. For example, address null, goodsId 5 and goodsName null give 31*1+0 = 31, then
	 * 31*31+5 = 966, then 31*966+0 = 29946.
	 */
	@Override
	public int hashCode()
	{
		
		final int prime = 31;
		int result = 1;
		
		// Each step multiplies the running value by 31 before adding the next field, so field
		// order matters and int overflow simply wraps around.
		result = prime * result
		+ ((address == null) ? 0 : address.hashCode());
		
		
		result = prime * result + goodsId;

		result = prime * result
		+ ((goodsName == null) ? 0 : goodsName.hashCode());
		
		return result;

		
		
	}

	/**
	 * Compares only address, goodsId and goodsName, returning at the first mismatch; two null
	 * addresses or two null names count as equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		
		// Shortcut for the same reference, which also skips the field checks.
		if (this == obj)
		return true;
		
		// A null argument is never equal, as the Object.equals contract requires.
		if (obj == null)
		return false;
		
		// Requires the exact same runtime class rather than instanceof, so a subclass instance
		// never equals a plain GoodsBean even with matching fields, which keeps equals symmetric.
		if (getClass() != obj.getClass())
		return false;
		
		// The cast cannot fail here because the class check above matched exactly.
		GoodsBean other = (GoodsBean) obj;
		
		// Null-aware check: when this address is null the other must be null too; otherwise
		// String.equals decides, which is case-sensitive.
		if (address == null)
		{
			if (other.address != null)
			return false;
		} else if (!address.equals(other.address))
		return false;
		
		// ints compare by value directly, so goodsId needs no null handling.
		if (goodsId != other.goodsId)
		return false;
		
		// Same null-aware pattern as address; a name differing only in letter case makes the beans
		// unequal.
		if (goodsName == null)
		{
			if (other.goodsName != null)
			return false;
		} else if (!goodsName.equals(other.goodsName))
		return false;
		
		return true;


	
	}

	
	

	
}
