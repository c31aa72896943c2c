// Stand-in for the Baidu navigation SDK (a navigation engine): init answers the key check refused
// (a non-zero status), then succeeds and records its folder; launchNavigator records the nodes it
// was asked for and, on the main thread, reports a planned route (onJumpToNavigator) when given at
// least two nodes, else onRoutePlanFailed.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManager {

	public interface NaviInitListener {
		void onAuthResult(int status, String msg);

		void initStart();

		void initSuccess();

		void initFailed();
	}

	public interface RoutePlanListener {
		void onJumpToNavigator();

		void onRoutePlanFailed();
	}

	private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

	String sdcardRoot, appFolderName;
	List<BNRoutePlanNode> lastRoute;

	public static BaiduNaviManager getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String sdcardRoot, String appFolderName,
			NaviInitListener listener, BNOuterTTSPlayerCallback tts) {
		this.sdcardRoot = sdcardRoot;
		this.appFolderName = appFolderName;
		listener.initStart();
		listener.onAuthResult(1, "key check refused");
		listener.initSuccess();
	}

	public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference,
			boolean isGPSNav, final RoutePlanListener listener) {
		lastRoute = nodes == null ? null : new ArrayList<BNRoutePlanNode>(nodes);
		final boolean planned = nodes != null && nodes.size() >= 2;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (planned) {
					listener.onJumpToNavigator();
				} else {
					listener.onRoutePlanFailed();
				}
			}
		});
		return true;
	}
}
