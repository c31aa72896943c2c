// Stand-in for the Baidu panorama SDK's panorama info.
package com.baidu.lbsapi.model;

public class BaiduPanoData {

	private final String description;

	public BaiduPanoData(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
