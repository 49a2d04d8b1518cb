/*
 * Turns JSON text into objects with one shared Gson instance; every failure to parse ends as null,
 * so callers must check the result.
 */
package com.dravadex.yunduoketang.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Null for null, empty or malformed JSON.
     */
    public static <T> T json2Bean(String json, Class<T> clazz) {
        return json2Bean(json, TypeToken.get(clazz));
    }

    public static <T> T json2Bean(String json, TypeToken<T> typeToken) {
        // Null and empty text return null without calling Gson.
        if (!CheckUtil.isNotEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, typeToken.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
