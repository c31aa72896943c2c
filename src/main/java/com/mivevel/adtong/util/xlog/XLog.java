package com.mivevel.adtong.util.xlog;

import android.util.Log;

import com.mivevel.adtong.util.xlog.printer.Printer;

/**
 * The app's logger: messages at or above the level given to init go, tagged with the
 * configuration's tag, to every printer given to init. Before init nothing is printed.
 */
public class XLog {

	private static int sLogLevel = Log.VERBOSE;
	private static LogConfiguration sConfig;
	private static Printer[] sPrinters = new Printer[0];

	public static synchronized void init(int logLevel, LogConfiguration config,
			Printer... printers) {
		sLogLevel = logLevel;
		sConfig = config;
		sPrinters = printers;
	}

	public static void d(String msg) {
		println(Log.DEBUG, msg);
	}

	private static synchronized void println(int level, String msg) {
		if (level < sLogLevel || sConfig == null) {
			return;
		}
		for (Printer p : sPrinters) {
			p.println(level, sConfig.tag, msg);
		}
	}
}
