/*
 * Turns a JSON object string into a Map from its top-level keys to the values org.json returns for
 * them.
 */
package com.mivevel.adtong.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseJsonTools {

	/**
	 * 根据JSON字符串返回 Map对象
	 * @param JSONString
	 * @return 解析结果,字符串为空或"Exception"时返回null
	 */
	public static Map parseJSONString(String JSONString) {
		Map resultMap = null;
		// null and "" both give null, as does the literal "Exception". Malformed JSON returns an
		// empty map instead, since the exception is only printed.
		if ("Exception".equals(JSONString)) {
			resultMap = null;
		} else {
			resultMap = new HashMap();
			if (JSONString != null && !JSONString.equals("")) {
				try {
					JSONObject jsonObj = new JSONObject(JSONString);

					for (Iterator<String> iterator = jsonObj.keys(); iterator.hasNext();) {
						String key = iterator.next();
						Object value = jsonObj.get(key);
						resultMap.put(key, value);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				resultMap = null;
			}
		}
		return resultMap;
	}
	
	
}
