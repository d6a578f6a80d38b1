package com.braralin.supplychain3.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * JSON in and out of the server's string parameters and replies. Fields map by their Java names,
 * nulls are left out, and text is written as is (no \u003c-style escaping).
 */
public class GsonUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Like GsonString, but fields named in skipFields (e.g. "BodyList", sent separately) and
     * fields of the classes in skipClasses are left out, at every depth.
     */
    public static String GsonStringSkip(Object object, String[] skipFields, Class<?>[] skipClasses) {
        final List<String> fields = skipFields == null ? null : Arrays.asList(skipFields);
        final List<Class<?>> classes = skipClasses == null ? null : Arrays.<Class<?>>asList(skipClasses);
        Gson gson = new GsonBuilder().disableHtmlEscaping().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return fields != null && fields.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return classes != null && classes.contains(clazz);
            }
        }).create();
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static Map<String, String> GsonToMaps(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
