/*
 * Makes a single pass over the string, tracking whether the previous character was whitespace,
 * title-casing the first character after it and copying every other character unchanged.
 */
package com.jalranex.util;

/**
 * Word helpers for display text.
 */
public class WordUtils {

    private WordUtils() {
    }

    /**
     * Upper-cases the first letter of each whitespace-separated word and leaves the rest as is,
     * e.g. "janvier 2017" gives "Janvier 2017" and " liters" gives " Liters". Null gives null.
     */
    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str.length());
        boolean wordStart = true;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                // toTitleCase differs from upper case only for digraph letters such as ǆ, which
                // becomes ǅ. Capitals further into a word are kept, so "eXample" gives "EXample".
                builder.append(Character.toTitleCase(c));
                wordStart = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
