package com.mivevel.adtong.util.xlog.formatter.message.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Indents a JSON text by 4; text that is not JSON is returned as it is. */
public class DefaultJsonFormatter {

	public String format(String json) {
		try {
			String t = json.trim();
			return t.startsWith("[") ? new JSONArray(t).toString(4) : new JSONObject(t).toString(4);
		} catch (JSONException e) {
			return json;
		}
	}
}
