package com.braralin.supplychain3.bean.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Reads a reply wrapped in Result, with the DataList element type given at run time.
 */
public class GsonType {

    private static final Gson GSON = new Gson();

    /**
     * DataList holds a JSON array of clazz.
     */
    public static <T> Result<List<T>> fromJsonArray(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(Result.class,
                TypeToken.getParameterized(List.class, clazz).getType()).getType());
    }

    /**
     * DataList holds a single JSON object of clazz.
     */
    public static <T> Result<T> fromJsonObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(Result.class, clazz).getType());
    }
}
