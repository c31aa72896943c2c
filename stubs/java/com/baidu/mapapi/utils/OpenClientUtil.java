// Stand-in for the Baidu map SDK's client helper: whether the Baidu map app is installed is the
// setting -Dbaidu.mapapp.installed (absent: not installed); "get the latest app" opens the store.
package com.baidu.mapapi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OpenClientUtil {

	public static boolean isBaiduMapInstalled() {
		return Boolean.getBoolean("baidu.mapapp.installed");
	}

	public static void getLatestBaiduMapApp(Context context) {
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.baidu.BaiduMap"));
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(it);
	}
}
