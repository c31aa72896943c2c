package com.mivevel.adtong.util.dao;

import android.content.Context;
import android.content.SharedPreferences;

/** Key/value settings kept in the app's preferences file "setting". */
public class SettingHelper {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public SettingHelper(Context context) {
		prefs = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public void putString(String key, String value) {
		editor.putString(key, value);
	}

	public void remove(String key) {
		editor.remove(key);
	}

	public void apply() {
		editor.apply();
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public boolean contains(String key) {
		return prefs.contains(key);
	}
}
