package com.mivevel.adtong.util.xlog.printer;

/** Prints to System.out as "tag: message". */
public class SystemPrinter implements Printer {

	@Override
	public void println(int logLevel, String tag, String msg) {
		System.out.println(tag + ": " + msg);
	}
}
