package com.mivevel.adtong.util.xlog.formatter.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One log line: time, level letter, tag and message, e.g. "2015-10-10 08:30:00.000 D/MY_TAG: hi". */
public class DefaultLogFormatter {

	private static final String LEVELS = "??VDIWEA";

	public String format(int logLevel, String tag, String msg) {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
		char level = logLevel >= 0 && logLevel < LEVELS.length() ? LEVELS.charAt(logLevel) : '?';
		return time + " " + level + "/" + tag + ": " + msg;
	}
}
