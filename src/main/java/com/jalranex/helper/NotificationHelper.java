/*
 * Static helpers that post three app notifications through the PugNotification builder. Each one
 * carries the app name as title, the launcher bitmap as large icon, a small notification icon and
 * a tap action that opens HomeActivity. Each kind uses its own fixed identifier, so posting it
 * again replaces the earlier one. cancelOffseting removes only the offsetting notification, using
 * NotificationManagerCompat and the same identifier.
 */
package com.jalranex.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationManagerCompat;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.jalranex.R;
import com.jalranex.ui.activities.HomeActivity;

public class NotificationHelper {
    private NotificationHelper() {
    }

    /**
     * The three ids must stay distinct, and cancelOffseting relies on OFFSETING_ID matching the id
     * used when posting.
     */
    private static final int OFFSETING_ID = 1;
    private static final int OFFSETED_ID = 2;
    private static final int OUT_OF_CREDIT_ID = 3;

    public static void offseting(Context context) {
        PugNotification.with(context)
                .load()
                .title(R.string.app_name)
                .message(context.getString(R.string.notification_offsetting))
                .largeIcon(getLargeIcon(context))
                .smallIcon(R.drawable.ic_notif)
                .identifier(OFFSETING_ID)
                .click(HomeActivity.class)
                .simple()
                .build();
    }

    public static void cancelOffseting(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Cancels only id 1; the other two notifications stay until they are replaced or
        // dismissed.
        notificationManager.cancel(OFFSETING_ID);
    }

    public static void offseted(Context context, double quantityCo2, double amount) {
        // quantityCo2 fills the first placeholder of the resource string and amount the second, so
        // the resource must list them in that order.
        String str = String.format(context.getString(R.string.notification_offseted), quantityCo2, amount);

        // The same text is set as message and as big-text style, so a long sentence can expand
        // instead of being cut to one line.
        PugNotification.with(context)
                .load()
                .title(R.string.app_name)
                .message(str)
                .bigTextStyle(str)
                .largeIcon(getLargeIcon(context))
                .smallIcon(R.drawable.ic_notif)
                .identifier(OFFSETED_ID)
                .click(HomeActivity.class)
                .simple()
                .build();
    }

    public static void outOfCredit(Context context) {
        // Formatted with no arguments: "%%" in the resource becomes "%", and any specifier that
        // needs an argument throws.
        String str = String.format(context.getString(R.string.notification_out_off_credit));

        PugNotification.with(context)
                .load()
                .title(R.string.app_name)
                .message(str)
                .largeIcon(getLargeIcon(context))
                .smallIcon(R.drawable.ic_notif)
                .identifier(OUT_OF_CREDIT_ID)
                .click(HomeActivity.class)
                .simple()
                .build();
    }

    /**
     * Decodes the launcher mipmap on each call, so every notification builds a new bitmap.
     */
    public static Bitmap getLargeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }
}
