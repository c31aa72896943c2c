package com.mivevel.adtong.widget.volley;

import android.content.Context;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A POST of form parameters whose reply is a JSON object.
 */
public class JsonPostRequest extends JsonGetRequest {

	private final Map<String, String> mParams = new HashMap<String, String>();

	public JsonPostRequest(Context ctx, String url,
			Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener, Map params) {
		super(Method.POST, url, listener, errorListener);
		if (params != null) {
			for (Object k : params.keySet()) {
				mParams.put(String.valueOf(k), String.valueOf(params.get(k)));
			}
		}
	}

	@Override
	protected Map<String, String> getParams() {
		return mParams;
	}
}
