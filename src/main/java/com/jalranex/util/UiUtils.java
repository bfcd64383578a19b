/*
 * Stateless static helpers that turn resource ids and display metrics into view values; each takes
 * the context it needs. The notification helper sends its tap to LoginActivity in a fresh task.
 */
package com.jalranex.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalranex.R;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.ui.activities.LoginActivity;

/**
 * Small view helpers shared by the screens.
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * Pixels for a size in dp on this device, rounded, e.g. 32 dp at density 2 gives 64.
     */
    public static int getPixelsForDpi(Context context, int dp) {
        // applyDimension multiplies by displayMetrics.density and returns a float. Rounding
        // instead of truncating gives 10 dp at density 1.5 → 15, and 3 dp at 1.5 → 4.5 → 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Tints the image with a color resource.
     */
    public static void color(Context context, int colorRes, ImageView imageView) {
        // SRC_IN keeps the image's alpha and replaces its colour, so a shaped icon keeps its
        // outline in the new colour.
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Icon of an energy class "A" to "G" (case and surrounding spaces ignored); 0, no icon, for
     * anything else or null.
     */
    public static int getEnergyClassImgRes(String energyClass) {
        if (energyClass == null) {
            return 0;
        }
        // Trimming and upper-casing make " a " and "A" match alike; a blank string falls to the
        // default.
        switch (energyClass.trim().toUpperCase()) {
            case "A":
                return R.drawable.energy_class_a;
            case "B":
                return R.drawable.energy_class_b;
            case "C":
                return R.drawable.energy_class_c;
            case "D":
                return R.drawable.energy_class_d;
            case "E":
                return R.drawable.energy_class_e;
            case "F":
                return R.drawable.energy_class_f;
            case "G":
                return R.drawable.energy_class_g;
            default:
                return 0;
        }
    }

    /**
     * Tells the user the session has ended; a tap opens the login screen, which dismisses it.
     */
    public static Notification getInvalidTokenNotification(Context context) {
        Intent intent = LoginActivity.newIntent(context);
        // NEW_TASK is required when starting from a non-activity context. CLEAR_TASK drops the
        // app's other screens, so Back does not lead to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE exists from API 23 and is required from API 31.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with UPDATE_CURRENT makes every call reuse one PendingIntent and refresh
        // its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        String message = context.getString(R.string.notification_invalid_token);
        // On API 26 and later the notification appears only if a channel with this id has been
        // created.
        return new NotificationCompat.Builder(context, JalraNexApplication.JALRANEX_PUSH_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notif)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }
}
