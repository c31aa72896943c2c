package com.mivevel.adtong.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivevel.adtong.R;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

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

	/**
	 * The initial letter of each character's pinyin ("重庆市" gives "cqs"); other characters are
	 * kept. Of a character's readings, the one pinyin4j gives it within the words of the text is
	 * taken.
	 */
	public static String GetPinYinHeadChar(String str) {
		String words;
		try {
			HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
			format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
			words = PinyinHelper.toHanYuPinyinString(str, format, "", true);
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			words = "";
		}
		StringBuilder sb = new StringBuilder();
		int pos = 0;
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
			if (readings == null || readings.length == 0) {
				sb.append(c);
				pos += words.startsWith(String.valueOf(c), pos) ? 1 : 0;
				continue;
			}
			String chosen = readings[0].replaceAll("[0-9]", "");
			for (String r : readings) {
				String syllable = r.replaceAll("[0-9]", "");
				if (words.startsWith(syllable, pos)) {
					chosen = syllable;
					break;
				}
			}
			pos += words.startsWith(chosen, pos) ? chosen.length() : 0;
			sb.append(chosen.charAt(0));
		}
		return sb.toString();
	}
}
