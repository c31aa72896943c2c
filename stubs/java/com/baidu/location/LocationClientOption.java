// Stand-in for the Baidu location SDK's options (kept; the stand-in's fix does not depend on them).
package com.baidu.location;

public class LocationClientOption {

	public enum LocationMode {
		Hight_Accuracy, Battery_Saving, Device_Sensors
	}

	LocationMode mode;
	String coorType;
	boolean needAddress, needDeviceDirect, ignoreKillProcess;
	int scanSpan;

	public void setLocationMode(LocationMode mode) {
		this.mode = mode;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setIsNeedAddress(boolean need) {
		needAddress = need;
	}

	public void setNeedDeviceDirect(boolean need) {
		needDeviceDirect = need;
	}

	public void setIgnoreKillProcess(boolean ignore) {
		ignoreKillProcess = ignore;
	}

	public void setScanSpan(int span) {
		scanSpan = span;
	}
}
