/*
 * Startup screen that stores the screen width in CoreApp. A background thread then starts location
 * requests, restores any saved login and gathers device details into CoreApp fields. After a
 * one-second sleep the thread messages a handler created on the main thread, which opens
 * MainActivity. The handler is the route from the worker thread back to the UI thread, where the
 * activity start must happen.
 */
package com.mivevel.adtong.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.LoginBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.CipherUtil;
import com.mivevel.adtong.util.Session;

import java.util.Locale;

public class SplashActivity extends BaseFragmentActivity {

	/**
	 * Created on the main thread, so handleMessage runs there. Only code 0x1001 is acted on; it
	 * launches MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
	 */
	private Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0x1001) {
				Intent in = new Intent(SplashActivity.this, MainActivity.class);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		CoreApp.getInstance().widthPixels = dm.widthPixels;

		new Thread() {
			public void run() {
				try {
					CoreApp.getInstance().mLocService
							.requestLocationForScanSpan(300000);
					// The session value is cast to LoginBean only when present; otherwise
					// login_info is set to null.
					CoreApp.getInstance().login_info = Session
							.getSession()
							.get("login_info") == null ? null
							: (LoginBean) Session.getSession().get("login_info");
					getDeviceIdentification();
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Sent after the catch, so an interrupted sleep still moves on to MainActivity.
				hand.sendEmptyMessage(0x1001);
			};
		}.start();
	}

	@SuppressLint({ "DefaultLocale", "NewApi" })
	private void getDeviceIdentification() {
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		String imsi = tm.getSubscriberId();
		String android_id = Settings.System.getString(getContentResolver(),
				Settings.System.ANDROID_ID);
		if (imei != null && !"".equals(imei.trim())) {
			CoreApp.getInstance().IMEI = imei;
		} else if (imsi != null && !"".equals(imsi.trim())) {
			CoreApp.getInstance().DUID = imsi;
		} else if (android_id != null && !"".equals(android_id.trim())) {
			CoreApp.getInstance().DUID = android_id;
		}

		try {
			CoreApp.getInstance().DUID = CipherUtil.toMd5(CoreApp.getInstance().DUID.getBytes("UTF-8"));

			CoreApp.getInstance().APP_VERSION = AppUtil
					.getCurrVersionName(this);
			// Uppercases the manufacturer with the default locale and joins it to the model;
			// manufacturer "samsung" and model "SM-G900" give "SAMSUNG_SM-G900".
			CoreApp.getInstance().PHONE_MODEL = Build.MANUFACTURER
					.toUpperCase(Locale.getDefault())
					+ "_" + Build.MODEL;
			CoreApp.getInstance().OS_VERSION = Build.VERSION.RELEASE;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
