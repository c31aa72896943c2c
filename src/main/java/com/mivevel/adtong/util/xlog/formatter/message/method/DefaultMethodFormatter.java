package com.mivevel.adtong.util.xlog.formatter.message.method;

/** A call site as "class.method(file:line)". */
public class DefaultMethodFormatter {

	public String format(StackTraceElement e) {
		return e.getClassName() + "." + e.getMethodName() + "(" + e.getFileName() + ":"
				+ e.getLineNumber() + ")";
	}
}
