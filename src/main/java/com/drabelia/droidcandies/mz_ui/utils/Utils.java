/*
 * Stateless helpers, each a thin call on the given view: set an image resource, set a background
 * drawable, or replace a frame layout's content with a single view.
 */
package com.drabelia.droidcandies.mz_ui.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View helpers shared by the library's controls.
 */
public class Utils {

    /**
     * Private, so the helper class is never instantiated.
     */
    private Utils() {
    }

    /**
     * Shows a drawable resource in the image view.
     */
    public static void setImage(ImageView imageView, int drawableResource) {
        imageView.setImageResource(drawableResource);
    }

    /**
     * Sets a view's background. Every supported API level (21 on) has setBackground.
     */
    public static void setBackgroundAPI(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Makes the view the only child of the layout. A null view just empties the layout.
     */
    public static void setViewInFrameLayout(FrameLayout layout, View view) {
        // Removing first means repeated calls replace the child instead of stacking views.
        layout.removeAllViews();
        if (view != null) {
            layout.addView(view);
        }
    }
}
