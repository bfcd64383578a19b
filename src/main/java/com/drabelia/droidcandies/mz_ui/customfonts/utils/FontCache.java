/*
 * Loads a typeface by file name from the assets fonts folder and keeps it in a static map, so
 * later calls with the same name return the stored object without reading assets again.
 */
package com.drabelia.droidcandies.mz_ui.customfonts.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

public class FontCache {
    private static final String FONT_PATH = "fonts/";
    private static final String TAG = "FontCache";
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontname, Context context) {
        // A missing font is cached as null as well
        if(fontCache.containsKey(fontname)){
            return fontCache.get(fontname);
        }

        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(),FONT_PATH + fontname);
        } catch (Exception e){
            Log.e(TAG, "Font doesn't exist in assets/fonts -- Default font set.");
            typeface = null;
        }

        // Storing null too means a bad name logs its error only on its first request.
        fontCache.put(fontname,typeface);

        return typeface;
    }

}
