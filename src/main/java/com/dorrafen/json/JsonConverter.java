package com.dorrafen.json;

import com.dorrafen.a.C;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON to bean converter over Gson. The views call it both as {@code a(..)} and {@code fromJson(..)}.
 */
public class JsonConverter {
    private final Gson gson;

    JsonConverter(Gson gson) {
        this.gson = gson;
    }

    public <T> T a(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new C(e.getMessage(), e);
        }
    }

    public <T> T a(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new C(e.getMessage(), e);
        }
    }

    public <T> T fromJson(String json, Class<T> type) {
        return a(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return a(json, type);
    }
}
