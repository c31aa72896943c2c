package com.mivevel.adtong.util.xlog;

import com.mivevel.adtong.util.xlog.formatter.message.json.DefaultJsonFormatter;
import com.mivevel.adtong.util.xlog.formatter.message.method.DefaultMethodFormatter;
import com.mivevel.adtong.util.xlog.formatter.message.throwable.DefaultThrowableFormatter;
import com.mivevel.adtong.util.xlog.formatter.message.xml.DefaultXmlFormatter;

/** The tag and the message formatters of XLog. */
public class LogConfiguration {

	public final String tag;
	public final DefaultJsonFormatter jsonFormatter;
	public final DefaultXmlFormatter xmlFormatter;
	public final DefaultMethodFormatter methodFormatter;
	public final DefaultThrowableFormatter throwableFormatter;

	private LogConfiguration(Builder b) {
		tag = b.tag;
		jsonFormatter = b.jsonFormatter;
		xmlFormatter = b.xmlFormatter;
		methodFormatter = b.methodFormatter;
		throwableFormatter = b.throwableFormatter;
	}

	public static class Builder {
		private String tag = "X-LOG";
		private DefaultJsonFormatter jsonFormatter;
		private DefaultXmlFormatter xmlFormatter;
		private DefaultMethodFormatter methodFormatter;
		private DefaultThrowableFormatter throwableFormatter;

		public Builder tag(String tag) {
			this.tag = tag;
			return this;
		}

		public Builder jsonFormatter(DefaultJsonFormatter f) {
			jsonFormatter = f;
			return this;
		}

		public Builder xmlFormatter(DefaultXmlFormatter f) {
			xmlFormatter = f;
			return this;
		}

		public Builder methodFormatter(DefaultMethodFormatter f) {
			methodFormatter = f;
			return this;
		}

		public Builder throwableFormatter(DefaultThrowableFormatter f) {
			throwableFormatter = f;
			return this;
		}

		public LogConfiguration build() {
			return new LogConfiguration(this);
		}
	}
}
