/*
 * Tests whether a string is non-null and holds at least one character.
 */
package com.norvevik.utils;

public class StringUtil {
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
