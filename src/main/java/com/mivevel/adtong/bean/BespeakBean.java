/*
 * A cart item (GoodsCarBean) extended with two schedule strings, a times string and a mark. All
 * four start as empty strings rather than null. The copy constructor takes cart fields from an
 * existing GoodsCarBean one setter at a time and resets the four extra fields.
 */
package com.mivevel.adtong.bean;

public class BespeakBean  extends GoodsCarBean {

	private static final long serialVersionUID = 1L;
	private String schedule1="";
	private String schedule2="";
	private String times="";
	private String mark="";
	
	public BespeakBean() {
		super();
	}
	

	/**
	 * Copies only the thirteen fields set below; a GoodsCarBean field not listed here keeps the
	 * value super() gives it, so a new inherited field needs its own line to carry over.
	 */
	public BespeakBean(GoodsCarBean gcb) {
		super();
		this.setAdvertisingCtime(gcb.getAdvertisingCtime());
		this.setAdvertisingOtime(gcb.getAdvertisingOtime());
		this.setGoodsDefaultPic(gcb.getGoodsDefaultPic());
		this.setAdvertisingPrice(gcb.getAdvertisingPrice());
		this.setGoodsId(gcb.getGoodsId());
		this.setGoodsName(gcb.getGoodsName());
		this.setGoodsPrice(gcb.getGoodsPrice());
		this.setGoodsType(gcb.getGoodsType());
		this.setMemberId(gcb.getMemberId());
		this.setShopcartId(gcb.getShopcartId());
		this.setStoreId(gcb.getStoreId());
		this.setStoreName(gcb.getStoreName());
		this.setTotalTime(gcb.getTotalTime());
		this.schedule1="";
		this.schedule2="";
		this.times="";
		this.mark="";
	}

	public String getSchedule1() {
		return schedule1;
	}
	public void setSchedule1(String schedule1) {
		this.schedule1 = schedule1;
	}
	public String getSchedule2() {
		return schedule2;
	}
	public void setSchedule2(String schedule2) {
		this.schedule2 = schedule2;
	}
	public String getTimes() {
		return times;
	}
	public void setTimes(String times) {
		this.times = times;
	}

	public String getMark() {
		return mark;
	}


	public void setMark(String mark) {
		this.mark = mark;
	}


	@Override
	public String toString() {
		// Prints only the four fields declared here, not the inherited cart fields.
		return "BespeakBean [schedule1=" + schedule1 + ", schedule2=" + schedule2 + ", times=" + times + ", mark=" + mark + "]";
	}

}
