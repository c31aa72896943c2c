package com.mivevel.adtong.util;

import java.util.HashMap;
import java.util.Map;

/** Process-wide key/value store shared by the screens (login state, chosen city...). */
public class Session {

	private static final Session session = new Session();
	private final Map<String, Object> values = new HashMap<String, Object>();

	private Session() {
	}

	public static Session getSession() {
		return session;
	}

	public synchronized Object get(String key) {
		return values.get(key);
	}

	public synchronized void put(String key, Object value) {
		values.put(key, value);
	}
}
