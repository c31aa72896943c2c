package com.mivevel.adtong.util.xlog.printer;

import android.util.Log;

import com.mivevel.adtong.util.xlog.border.BorderConfiguration;

/** Prints to logcat, boxed as the border configuration says. */
public class AndroidPrinter implements Printer {

	private final BorderConfiguration border;

	public AndroidPrinter(BorderConfiguration border) {
		this.border = border;
	}

	@Override
	public void println(int logLevel, String tag, String msg) {
		for (String line : border.border(msg).split("\n")) {
			Log.println(logLevel, tag, line);
		}
	}
}
