package com.mivevel.adtong.bean;

/**
 * A Point extended with a pinyin spelling, picture URLs and a remark; SelectCityListAdapter shows
 * the remark under the city name. toString prints only these three fields, not the inherited Point
 * state.
 */
public class City  extends Point{
	
	private String pinyin;
	private String picUrls;
	private String cityRemark;
	
	
	public String getPinyin() {
		return pinyin;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public String getPicUrls() {
		return picUrls;
	}
	public void setPicUrls(String picUrls) {
		this.picUrls = picUrls;
	}
	public String getCityRemark() {
		return cityRemark;
	}
	public void setCityRemark(String cityRemark) {
		this.cityRemark = cityRemark;
	}
	@Override
	public String toString() {
		return "City [pinyin=" + pinyin + ", picUrls=" + picUrls + ", cityRemark=" + cityRemark + "]";
	}

}
