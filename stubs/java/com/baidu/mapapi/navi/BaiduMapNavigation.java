// Stand-in for the Baidu map SDK's hand-off to the Baidu map app: fails unless the setting
// -Dbaidu.mapapp.installed=true says the app is installed, then sends the route to it as a view
// intent (the request is recorded by the system, nothing navigates).
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.utils.OpenClientUtil;

public class BaiduMapNavigation {

	public static void openBaiduMapNavi(NaviParaOption o, Context context)
			throws BaiduMapAppNotSupportNaviException {
		if (!OpenClientUtil.isBaiduMapInstalled()) {
			throw new BaiduMapAppNotSupportNaviException("Baidu map app not installed");
		}
		Uri uri = Uri.parse("baidumap://map/direction?origin=name:" + o.startName + "|latlng:"
				+ o.start.latitude + "," + o.start.longitude + "&destination=name:" + o.endName
				+ "|latlng:" + o.end.latitude + "," + o.end.longitude + "&mode=driving");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(it);
	}
}
