package com.mivevel.adtong.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	/** e.g. 20151010083000, used in file names. */
	public static String getStringForYYYYMMDDHHMISS(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(date);
	}
}
