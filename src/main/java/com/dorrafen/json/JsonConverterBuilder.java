package com.dorrafen.json;

import com.google.gson.GsonBuilder;

/** Builds a JsonConverter. */
public class JsonConverterBuilder {
    public JsonConverter build() {
        return new JsonConverter(new GsonBuilder().create());
    }
}
