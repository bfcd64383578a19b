/*
 * Maps a numeric text style and a primary or secondary choice to a custom typeface. initFontName
 * must run first: it reads font file names from string resources named by FONT_TYPES, and their
 * "secondary_" variants, into two static arrays indexed by style. selectTypeface then takes the
 * name for the requested style and loads it through FontCache, falling back to the regular font of
 * the same set. The two attribute readers pull the set and style integers from a view's XML
 * attributes, and setCustomFont applies the chosen typeface to a TextView.
 */
package com.drabelia.droidcandies.mz_ui.customfonts.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class MZCustomFontUtils {
    private static final String TAG = MZCustomFontUtils.class.getSimpleName();
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Values for menuFontType: PRIMARY selects FONT_NAMES, and any other value selects
     * SECONDARY_FONT_NAMES.
     */
    public static final int PRIMARY = 0;
    public static final int SECONDARY = 1;

    /**
     * Each style constant equals the position of its resource name in FONT_TYPES and of its font
     * name in both name arrays, and it is the integer that textStyle is compared against.
     */
    private static final int NORMAL_FONT = 0;
    private static final int BOLD_FONT = 1;
    private static final int ITALIC_FONT = 2;
    private static final int BOLD_ITALIC_FONT = 3;
    private static final int SEMI_BOLD_FONT = 4;
    private static final int LIGHT_FONT = 5;

    private static String[] FONT_TYPES = {
        "normal_font",
        "bold_font",
        "italic_font",
        "bold_italic_font" ,
        "semi_bold_font",
        "light_font"
    };
    /**
     * A slot stays null until initFontName finds the matching string resource.
     */
    private static String[] FONT_NAMES = new String[FONT_TYPES.length];
    private static String SECONDARY_NAME = "secondary_";
    private static String[] SECONDARY_FONT_NAMES = new String[FONT_NAMES.length];

    public static void initFontName(Context _context){
        for (int i = 0; i < FONT_TYPES.length; i++) {
            try {
                // getIdentifier returns 0 when the app package has no string resource of that
                // name, so the slot is left as it was; e.g. with only bold_font defined,
                // FONT_NAMES[1] is filled and the other slots keep their previous contents.
                int stringResourceIdentifier = _context.getResources().getIdentifier(FONT_TYPES[i], "string", _context.getPackageName());
                if(stringResourceIdentifier != 0) {
                    FONT_NAMES[i] = _context.getResources().getString(stringResourceIdentifier);
                }
            }catch (Exception e){
                Log.e(TAG, "Resource doesn't exist.");
                e.printStackTrace();
            }
        }

        // Runs after the primary loop because the fallback copies FONT_NAMES[i]; with the loops
        // swapped, the secondary set would copy names that are still null or stale.
        for (int i = 0; i < FONT_TYPES.length; i++) {
            try {
                int stringResourceIdentifier = _context.getResources().getIdentifier(SECONDARY_NAME + FONT_TYPES[i], "string", _context.getPackageName());
                if(stringResourceIdentifier != 0) {
                    SECONDARY_FONT_NAMES[i] = _context.getResources().getString(stringResourceIdentifier);
                }
                else {
                    // Use the primary font in case the secondary font doesn't exist.
                    SECONDARY_FONT_NAMES[i] = FONT_NAMES[i];
                }
            }catch (Exception e){
                Log.e(TAG, "Resource doesn't exist.");
                e.printStackTrace();
            }
        }
    }

    /**
     * textStyle picks the slot in the name array; an unknown value such as 7 falls to the default
     * case and uses the regular font. Both branches use the same style-to-slot mapping and differ
     * only in which array they read.
     */
    public static Typeface selectTypeface(Context context, int textStyle, int menuFontType){
        if(menuFontType == PRIMARY){
            Typeface tf = null;

            switch (textStyle) {
                case BOLD_FONT: // bold
                    tf = FontCache.getTypeface(FONT_NAMES[BOLD_FONT], context);
                    break;

                case ITALIC_FONT: // italic
                    tf = FontCache.getTypeface(FONT_NAMES[ITALIC_FONT], context);
                    break;

                case BOLD_ITALIC_FONT: // bold italic
                    tf = FontCache.getTypeface(FONT_NAMES[BOLD_ITALIC_FONT], context);
                    break;

                case SEMI_BOLD_FONT: // semi bold
                    tf = FontCache.getTypeface(FONT_NAMES[SEMI_BOLD_FONT], context);
                    break;

                case LIGHT_FONT:        // light
                    tf = FontCache.getTypeface(FONT_NAMES[LIGHT_FONT], context);
                    break;

                case NORMAL_FONT: // regular
                default:
                    tf = FontCache.getTypeface(FONT_NAMES[NORMAL_FONT], context);
                    break;
            }

            // Fall back to the regular font if the requested style doesn't exist
            if(tf == null){

                tf = FontCache.getTypeface(FONT_NAMES[NORMAL_FONT], context);
            }

            return tf;

        }else{
            Typeface tempTf = null;

            switch (textStyle) {
                case BOLD_FONT: // bold
                    tempTf = FontCache.getTypeface(SECONDARY_FONT_NAMES[BOLD_FONT], context);
                    break;

                case ITALIC_FONT: // italic
                    tempTf = FontCache.getTypeface(SECONDARY_FONT_NAMES[ITALIC_FONT], context);
                    break;

                case BOLD_ITALIC_FONT: // bold italic
                    tempTf = FontCache.getTypeface(SECONDARY_FONT_NAMES[BOLD_ITALIC_FONT], context);
                    break;

                case SEMI_BOLD_FONT:
                    tempTf = FontCache.getTypeface(SECONDARY_FONT_NAMES[SEMI_BOLD_FONT], context);
                    break;

                case LIGHT_FONT:
                    tempTf = FontCache.getTypeface(SECONDARY_FONT_NAMES[LIGHT_FONT], context);
                    break;

                case NORMAL_FONT: // regular
                default:
                    tempTf = FontCache.getTypeface(SECONDARY_FONT_NAMES[NORMAL_FONT], context);
                    break;
            }

            // Same fallback as the primary branch but kept within the secondary set; if the
            // secondary regular font also fails to load, null is returned.
            if(tempTf == null){
                return FontCache.getTypeface(SECONDARY_FONT_NAMES[NORMAL_FONT], context);
            }

            return tempTf;
        }
    }

    /**
     * The argument order differs from selectTypeface: styleID is passed on as textStyle and
     * menuFontType as the set selector.
     */
    public static void setCustomFont(Context context, AttributeSet attrs, TextView tv, int menuFontType, int styleID){

            tv.setTypeface(selectTypeface(context, styleID, menuFontType));
    }

    /**
     * Reads the integer at index IdStyleableMember of the given styleable array from attrs and the
     * theme, returning 0 (PRIMARY) when it is unset; the finally block recycles the TypedArray
     * even if getInt throws.
     */
    public static int getFontType(Context context, AttributeSet attrs, int[] IdStyleableArray, int IdStyleableMember){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, IdStyleableArray, 0, 0);
        try
        {
            return typedArray.getInt(IdStyleableMember, 0);
        } finally
        {
            typedArray.recycle();
        }
    }

    /**
     * Same lookup as getFontType; here the default 0 equals NORMAL_FONT, so an unset style selects
     * the regular font.
     */
    public static int getFontStyle(Context context, AttributeSet attrs, int[] IdStyleableArray, int IdStyleableMember){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, IdStyleableArray, 0, 0);
        try
        {
            return typedArray.getInt(IdStyleableMember, 0);
        } finally
        {
            typedArray.recycle();
        }
    }
}
