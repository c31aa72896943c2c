package com.mivevel.adtong.util.xlog.formatter.message.throwable;

import java.io.PrintWriter;
import java.io.StringWriter;

/** A throwable with its stack trace. */
public class DefaultThrowableFormatter {

	public String format(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
