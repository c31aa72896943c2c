package com.dorrafen.micropay.util;

import android.content.Intent;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.wepayplugin.nfcstd.WepayPlugin;

/** Starts the NFC card-reading plug-in; its result reaches the current view's onActivityResult. */
public class NFCUtil {

    public static void startNFC(BaseActivity activity) {
        Intent intent = new Intent(activity, WepayPlugin.class);
        Object outOrderId = SDKApplication.getInstance().getTag(Constants.INCOME_PARAM_OUTORDERID);
        if (outOrderId != null) {
            intent.putExtra("outOrderId", outOrderId.toString());
        }
        activity.startActivityForResult(intent, WepayPlugin.reqCod);
    }
}
