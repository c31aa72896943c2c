package com.mivevel.adtong.core;

import android.content.Context;

import com.mivevel.adtong.bean.LoginBean;
import com.mivevel.adtong.util.BDLocationUtil;

/**
 * Process-wide state of the app: the location service, the signed-in member and the device
 * identifiers filled in by the splash screen.
 */
public class CoreApp {

	private static CoreApp instance;

	public BDLocationUtil mLocService;
	public LoginBean login_info;
	public String IMEI;
	public String DUID;
	public String APP_VERSION;
	public String PHONE_MODEL;
	public String OS_VERSION;
	public int widthPixels;
	/** The app's data folder, relative to the storage root: named after the package. */
	public String DEFAULT_DATA_BASEPATH;

	private CoreApp() {
	}

	public static synchronized CoreApp getInstance() {
		if (instance == null) {
			instance = new CoreApp();
		}
		return instance;
	}

	public static void init(Context app, String packageName) {
		CoreApp core = getInstance();
		core.DEFAULT_DATA_BASEPATH = packageName;
		core.mLocService = new BDLocationUtil(app);
	}
}
