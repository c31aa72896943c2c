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
    private Activity activity = null;
    private String smsContent = "";
    private EditText verifyText = null;
    public static final String SMS_URI_INBOX = "content://sms/inbox";

    public SmsContent(Activity activity, Handler handler,
            EditText verifyText) {
        super(handler);
        this.activity = activity;
        this.verifyText = verifyText;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        try {
            Cursor cursor = null;// 光标
            // 读取收件箱中的未读短信
            cursor = activity
                    .managedQuery(
                            Uri.parse(SMS_URI_INBOX),
                            new String[] { "_id", "address", "body", "read" },
                            "read=?", new String[] { "0" }, "date desc");
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.moveToFirst()) {
                    String smsbody = cursor.getString(cursor
                            .getColumnIndex("body"));
                    int colonIndex = smsbody.indexOf(':');
                    // 取冒号后的6位验证码
                    if (colonIndex != -1
                            && smsbody.indexOf("\u6613\u6781\u4ed8") != -1) {
                        smsContent = smsbody
                                .substring(colonIndex + 1, colonIndex + 7);
                        verifyText.setText(smsContent);
                    }
                    Log.i("sms", "detected yijifu sms code ");
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
