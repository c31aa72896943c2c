/*
 * Checked exception whose getMessage returns the text set by printStackTrace(String), or a fixed
 * default.
 */
package com.mivevel.adtong.custom;

public class DataTypeException extends Exception {

	private static final long serialVersionUID = 9013467922232511838L;

	private String message;

	public DataTypeException() {
		// Prints the stack trace at construction, before the exception is ever thrown.
		super.printStackTrace();
	}

	public void printStackTrace(String msg) {
		super.printStackTrace();
		this.message = msg;
	}

	@Override
	public String getMessage() {
		return message != null ? message: "数据类型错误";
	}

}
