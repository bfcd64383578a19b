/*
 * Static helpers that push one value into an ImageView or TextView with a single call each; image
 * loading is handed to the shared ImageLoader instance.
 */
package com.jalranex.util;

import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.util.Locale;

public class BindUtil {

    public static void loadImage(ImageView view, String url) {
        ImageLoader.getInstance().displayImage(url, view);
    }

    public static void setLevel(ImageView imageView, int level) {
        imageView.setImageLevel(level);
    }

    public static void setText(TextView view, int res) {
        view.setText(res);
    }

    public static void setSrc(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    /**
     * The timestamp is in seconds, because parseDateTimeStamp multiplies it by 1000; it is shown
     * as a short date in the device locale.
     */
    public static void setDateText(TextView view, long dateTimeStamp) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        view.setText(DateUtils.parseDateTimeStamp(dateTimeStamp, dateFormat));
    }
}
