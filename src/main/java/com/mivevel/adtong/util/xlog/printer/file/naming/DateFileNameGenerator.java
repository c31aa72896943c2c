package com.mivevel.adtong.util.xlog.printer.file.naming;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One log file per day, named by the date, e.g. "2015-10-10". */
public class DateFileNameGenerator {

	public String generateFileName(int logLevel, long timestamp) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timestamp));
	}
}
