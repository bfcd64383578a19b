/*
 * Holds one coaching line (icon, title, value, level) and provides static helpers that bind a
 * variation of -1, 0 or 1 to a decreasing, stable or increasing image or text.
 */
package com.jalranex.data.viewmodel;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalranex.R;

public class CoachingViewModel {
    public int icon;
    public String title;
    public String value;
    public int level;


    public CoachingViewModel(int icon, String title, String value, int level) {
        this.icon = icon;
        this.title = title;
        this.level = level;
        this.value = value;
    }

    public static void setCoachingIcon(ImageView imageView, int variation) {
        int[] image = new int[]{R.drawable.coaching_decreasing, R.drawable.coaching_stable, R.drawable.coaching_increasing};
        // Adding 1 maps -1, 0 and 1 to indices 0, 1 and 2. Any other value throws
        // ArrayIndexOutOfBoundsException.
        imageView.setImageResource(image[variation + 1]);
    }

    public static void setCoachingDescription(TextView textView, int variation) {
        int[] text = new int[]{R.string.coaching_decreasing, R.string.coaching_stable, R.string.coaching_increasing};
        // Uses the same index mapping as setCoachingIcon, so only -1, 0 and 1 are valid.
        textView.setText(text[variation + 1]);
    }
}
