// Stand-in for the Baidu panorama SDK's engine manager: init answers the key check refused (a
// non-zero state), as a stand-in for a key check must.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {

	public BMapManager(Context context) {
	}

	public boolean init(MKGeneralListener listener) {
		listener.onGetPermissionState(1);
		return true;
	}

	public void destroy() {
	}
}
