// Stand-in for the Baidu map SDK's "Baidu map app missing or too old" error.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {

	private static final long serialVersionUID = 1L;

	public BaiduMapAppNotSupportNaviException(String msg) {
		super(msg);
	}
}
