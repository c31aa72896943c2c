package com.mivevel.adtong.util.xlog.printer;

/** Where XLog writes a message. */
public interface Printer {

	void println(int logLevel, String tag, String msg);
}
