package com.dratelor;

import android.os.Environment;

public class Consts {

	/** Folder of the device library's log. */
	public static String LOG_PATH = Environment.getExternalStorageDirectory().getPath()
			+ "/dratelor/log";
}
