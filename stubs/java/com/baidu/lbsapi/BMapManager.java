// Stand-in for the Baidu panorama SDK's engine manager: init always grants (state 0).
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {

	public BMapManager(Context context) {
	}

	public boolean init(MKGeneralListener listener) {
		listener.onGetPermissionState(0);
		return true;
	}
}
