package com.dorrafen.appsecretkey;

import com.dorrafen.micropay.util.SdkClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks a gateway reply's signature: "sign" must equal the MD5 (SdkClient.sign) of the reply's
 * top-level string, number and boolean fields, sorted, with the key appended.
 */
public class AppSecretTool2 {

    /**
     * @param responseBody the reply text (a JSON object)
     * @param sign the signature to check, or null to take the reply's own "sign" field
     * @param key the signing key
     */
    public static boolean validWithKey(String responseBody, String sign, String key) {
        try {
            JsonObject obj = JsonParser.parseString(responseBody).getAsJsonObject();
            if (sign == null) {
                JsonElement s = obj.get("sign");
                if (s == null || !s.isJsonPrimitive()) {
                    return false;
                }
                sign = s.getAsString();
            }
            Map<String, String> values = new HashMap<String, String>();
            for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    values.put(e.getKey(), e.getValue().getAsString());
                }
            }
            return SdkClient.sign(values, key).equalsIgnoreCase(sign);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
