package com.evvito.webservice.stringutils;

public class ArrayUtils {

    /**
     * A shallow copy, so later changes to the caller's array do not reach the holder. Null stays
     * null.
     */
    public static <T> T[] clone(T[] array) {
        return array == null ? null : array.clone();
    }
}
