package com.dorrafen.micropay.activity;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's application: holds the app-wide tags (key to object) the payment views share.
 */
public class SDKApplication extends Application {
    private static SDKApplication instance;
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public static SDKApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void setTag(String key, Object value) {
        tags.put(key, value);
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    /** The tag, or defaultValue when it is unset or null. */
    public Object getTag(String key, Object defaultValue) {
        Object v = tags.get(key);
        return v == null ? defaultValue : v;
    }

    /** An integer setting from the tags (a number or its text), else defaultValue. */
    public int getIntConfig(String key, int defaultValue) {
        Object v = tags.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return v == null ? defaultValue : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Display label of a card type ("DEBIT_CARD"/"DEBIT", "CREDIT_CARD"/"CREDIT"). */
    public static String getCardType(String cardType) {
        if (cardType == null) {
            return "";
        }
        if (cardType.startsWith("DEBIT")) {
            return "储蓄卡";
        }
        if (cardType.startsWith("CREDIT")) {
            return "信用卡";
        }
        return cardType;
    }

    /** Display name of a currency code. */
    public static String getCurrencyName(String currency) {
        if (currency == null) {
            return "";
        }
        switch (currency) {
        case "CNY":
            return "人民币";
        case "USD":
            return "美元";
        case "HKD":
            return "港币";
        case "EUR":
            return "欧元";
        case "JPY":
            return "日元";
        case "GBP":
            return "英镑";
        default:
            return currency;
        }
    }
}
