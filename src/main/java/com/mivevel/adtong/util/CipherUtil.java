package com.mivevel.adtong.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CipherUtil {

	/** MD5 of the bytes as 32 lower-case hex digits. */
	public static String toMd5(byte[] bytes) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(bytes);
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
