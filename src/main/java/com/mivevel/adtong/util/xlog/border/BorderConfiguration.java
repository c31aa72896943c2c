package com.mivevel.adtong.util.xlog.border;

/** How a logged message is boxed: on or off, the border characters and the line length. */
public class BorderConfiguration {

	public final boolean enable;
	public final char horizontalBorderChar;
	public final char verticalBorderChar;
	public final int borderLength;

	private BorderConfiguration(Builder b) {
		enable = b.enable;
		horizontalBorderChar = b.horizontalBorderChar;
		verticalBorderChar = b.verticalBorderChar;
		borderLength = b.borderLength;
	}

	/** The message inside a box: a top line, each message line after the vertical char, a bottom line. */
	public String border(String msg) {
		if (!enable) {
			return msg;
		}
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < borderLength; i++) {
			line.append(horizontalBorderChar);
		}
		StringBuilder sb = new StringBuilder(line).append('\n');
		for (String l : msg.split("\n")) {
			sb.append(verticalBorderChar).append(' ').append(l).append('\n');
		}
		return sb.append(line).toString();
	}

	public static class Builder {
		private boolean enable;
		private char horizontalBorderChar = '-';
		private char verticalBorderChar = '|';
		private int borderLength = 80;

		public Builder enable(boolean enable) {
			this.enable = enable;
			return this;
		}

		public Builder horizontalBorderChar(char c) {
			horizontalBorderChar = c;
			return this;
		}

		public Builder verticalBorderChar(char c) {
			verticalBorderChar = c;
			return this;
		}

		public Builder borderLength(int length) {
			borderLength = length;
			return this;
		}

		public BorderConfiguration build() {
			return new BorderConfiguration(this);
		}
	}
}
