package com.dorrafen.micropay.sdk.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrafen.micropay.util.Constants;

/** Local store of the strong-certification submit time per user. */
public class DbService {
	private static DbService instance;
	private final SharedPreferences prefs;

	private DbService(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(Constants.DB_NAME,
				Context.MODE_PRIVATE);
	}

	public static synchronized DbService getInstance(Context context) {
		if (instance == null) {
			instance = new DbService(context);
		}
		return instance;
	}

	/** Epoch milliseconds of the user's last submit, or -1 when none is stored. */
	public long getSubmitTimeByUserId(String userId) {
		return prefs.getLong("submitTime_" + userId, -1);
	}

	public void addSubmitTimeByUserId(String userId, Long submitTime) {
		prefs.edit().putLong("submitTime_" + userId, submitTime).apply();
	}
}
