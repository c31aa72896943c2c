package com.dorrafen.micropay.sdk.view;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;

/**
 * Watches the SMS inbox and fills the code field with the 6 digits after the colon of the
 * newest unread payment message.
 */
public class SmsContent extends ContentObserver {
	public static final String SMS_URI_INBOX = "content://sms/inbox";
	private final Activity activity;
	private final EditText verifyText;

	public SmsContent(Activity activity, Handler handler, EditText verifyText) {
		super(handler);
		this.activity = activity;
		this.verifyText = verifyText;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		Cursor cursor = null;
		try {
			cursor = activity.getContentResolver().query(Uri.parse(SMS_URI_INBOX),
					new String[] { "_id", "address", "body", "read" }, "read=?",
					new String[] { "0" }, "date desc");
			if (cursor != null && cursor.moveToFirst()) {
				String body = cursor.getString(cursor.getColumnIndex("body"));
				int colon = body.indexOf(':');
				if (colon != -1 && body.indexOf("\u6613\u6781\u4ed8") != -1
						&& body.length() >= colon + 7) {
					verifyText.setText(body.substring(colon + 1, colon + 7));
				}
			}
		} catch (RuntimeException e) {
			Log.w("SmsContent", "sms read failed", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
