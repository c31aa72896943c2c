package com.dorrafen.micropay.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Device identifiers sent with logins and card queries ("" where the device gives none). */
public class SystemUtil {

    /** The device id, falling back to ANDROID_ID where the phone id is not readable. */
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            id = null;
        }
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /** The SIM serial number, or "" where it is not readable. */
    public static String getSimSeriaNo(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String s = tm == null ? null : tm.getSimSerialNumber();
            return s == null ? "" : s;
        } catch (SecurityException e) {
            return "";
        }
    }
}
