/*
 * Lazily created process-wide holder. getInstance builds the single instance under the class lock,
 * and initialize must run before any caller of getApplicationContext, which otherwise gets null.
 * Only the application context is kept, so no activity is held beyond its life.
 */
package com.jalranex.util;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. The application sets
 * it once in onCreate.
 */
public class GlobalAppContextSingleton {

    private static GlobalAppContextSingleton sInstance;

    private Context mApplicationContext;

    private GlobalAppContextSingleton() {
    }

    public static synchronized GlobalAppContextSingleton getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalAppContextSingleton();
        }
        return sInstance;
    }

    /**
     * Keeps the application context of the given context, never an activity.
     */
    public void initialize(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    /**
     * Null until initialize has run.
     */
    public Context getApplicationContext() {
        return mApplicationContext;
    }
}
