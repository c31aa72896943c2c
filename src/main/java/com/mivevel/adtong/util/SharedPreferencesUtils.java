/*
 * Stores and reads one login string in the private preferences file named by SELECTDATE.
 */
package com.mivevel.adtong.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
	
	public SharedPreferences sharedpreferences;
	
	public final static String SELECTDATE = "adtong";
	private final static String ISLOGIN = "login";

	public SharedPreferencesUtils(Context mContext){  
		this.sharedpreferences = mContext.getSharedPreferences(SELECTDATE, Context.MODE_PRIVATE);
	}
	
	
	/**
	 * 保存数据
	 * 
	 * @param strdate
	 */
	public void setShareP_isLogin(String strdate) {
		// commit writes synchronously and blocks the calling thread until the file is saved. Its
		// success result is ignored.
		sharedpreferences.edit().putString(ISLOGIN, strdate).commit();
	}

	/**
	 * 获取存储的数据
	 * 
	 * @return 存储的登录数据,没有则为空字符串
	 */
	public String getShareP_isLogin() {
		return sharedpreferences.getString(ISLOGIN,"");
	}
}
