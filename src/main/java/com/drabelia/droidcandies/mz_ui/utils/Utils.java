package com.drabelia.droidcandies.mz_ui.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View helpers shared by the library's controls.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Shows a drawable resource in the image view.
     */
    public static void setImage(ImageView imageView, int drawableResource) {
        imageView.setImageResource(drawableResource);
    }

    /**
     * Sets a view's background through the call its API level has: setBackground from Jelly Bean
     * on, setBackgroundDrawable before.
     */
    @SuppressWarnings("deprecation")
    public static void setBackgroundAPI(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Makes the view the only child of the layout. A null view just empties the layout.
     */
    public static void setViewInFrameLayout(FrameLayout layout, View view) {
        layout.removeAllViews();
        if (view != null) {
            layout.addView(view);
        }
    }
}
