/*
 * Base handler that parses the raw reply body as JSON and hands it to handResponse, then closes
 * the shared progress dialog unless ctrProgress is set. Success bodies are first checked by
 * AppSecretTool2.validWithKey; a body that fails the check reaches neither handResponse nor the
 * dismissal. Parse errors are not thrown but passed on as the throwable.
 */
package com.dorrafen.micropay.util;

import android.util.Log;

import com.dorrafen.appsecretkey.AppSecretTool2;
import com.dorrafen.g.g;

import org.apache.http.Header;
import org.json.JSONObject;

public abstract class HttpsResponseHandler extends g {
    /**
     * When true, DialogUtils.dismissProgressDialog is left to the caller.
     */
    public boolean ctrProgress = false;

    public HttpsResponseHandler() {
    }

    public HttpsResponseHandler(boolean ctrProgress) {
        this.ctrProgress = ctrProgress;
    }

    public abstract void handResponse(int arg0, String arg1, JSONObject arg2,
            Throwable throwable);

    /*
     * 失败
     */
    @Override
    public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
        JSONObject jsonObject = null;
        try {
            if (arg2 != null) {
                jsonObject = new JSONObject(new String(arg2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is not JSON replaces the network error, so handResponse sees the parse
            // failure and a null object.
            arg3 = e;
        }
        handResponse(arg0, null, jsonObject, arg3);
        if (!ctrProgress) {
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {

        Log.d("HttpsResponseHandler", new String(arg2));
        String remoteSign = new String(arg2);
        boolean signvalidResult = AppSecretTool2.validWithKey(remoteSign, null, SdkClient.SECURITY_KEY);
        if (!signvalidResult) {
            Log.d("HttpsResponseHandler", "签名验证失败");
            return;
        } else {
            JSONObject jsonObject = null;
            Throwable throwable = null;
            String service = null;
            if (arg2 != null) {
                try {
                    jsonObject = new JSONObject(new String(arg2));
                    // getString throws when the key is missing, so jsonObject is still passed on,
                    // with a null service and the exception as the throwable.
                    service = jsonObject.getString(Constants.SERVICE_TYPE_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                    throwable = e;
                }
            }
            handResponse(arg0, service, jsonObject, throwable);
            if (!ctrProgress) {
                DialogUtils.dismissProgressDialog();
            }
        }


    }
}
