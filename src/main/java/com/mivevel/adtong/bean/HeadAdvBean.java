package com.mivevel.adtong.bean;

import java.util.ArrayList;

/**
 * The home banner: relative picture paths from queryIndexInfo's indexImg.
 */
public class HeadAdvBean {

	private ArrayList<String> piclist;

	public ArrayList<String> getPiclist() {
		return piclist;
	}
	public void setPiclist(ArrayList<String> piclist) {
		this.piclist = piclist;
	}
}
