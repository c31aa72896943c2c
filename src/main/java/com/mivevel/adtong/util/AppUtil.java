package com.mivevel.adtong.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivevel.adtong.R;

import net.sourceforge.pinyin4j.PinyinHelper;

public class AppUtil {

	/** The backend's base address (scheme, host, port; no trailing slash), from config.xml. */
	public static String getAddress(Context ctx) {
		return ctx.getString(R.string.server_address);
	}

	public static boolean isNetwork(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getCurrVersionName(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The initial letter of each character's pinyin ("长沙市" gives "css"); others are kept. */
	public static String GetPinYinHeadChar(String str) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
			if (py != null && py.length > 0 && py[0].length() > 0) {
				sb.append(py[0].charAt(0));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
