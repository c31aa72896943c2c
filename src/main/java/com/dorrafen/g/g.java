package com.dorrafen.g;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Base of the gateway response handlers. SdkClient calls the byte-level callbacks on the main
 * thread; by default they hand on the text and its JSON object to the string-level callbacks.
 */
public abstract class g {

    public g() {
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String text = responseBody == null ? null : new String(responseBody);
        JSONObject json = null;
        try {
            json = text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            onFailure(statusCode, text, e);
            return;
        }
        onSuccess(statusCode, text, json);
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(statusCode, responseBody == null ? null : new String(responseBody), error);
    }

    public void onSuccess(int statusCode, String responseString, JSONObject responseJson) {
    }

    protected void onFailure(int statusCode, String content, Throwable cause) {
    }

    /** The business code reported for the requests this handler serves. */
    public int getBusinessCode() {
        return 0;
    }
}
