// Host of the start command: plays the phone's part. It starts the stand-in dashboard backend, puts
// the stand-in v2 dongle within reach, lets Robolectric create the Application from the manifest,
// starts the LAUNCHER activity, follows each activity the app starts, and saves a PNG of every
// screen it reaches under target/screens.
package com.jalranex.stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalranex.StandInBackend;
import com.jalranex.stubs.dongle.UartDongle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_SCREENS = 10;

    @BeforeClass
    public static void startBackend() throws IOException {
        StandInBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        StandInBackend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UartDongle.install("864502031234567", true); // driver@example.com's v2 dongle, to pair
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        for (int i = 0; next != null && i < MAX_SCREENS; i++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            next = settle(activity, app);
            File png = new File(dir, String.format("%02d-%s.png", i + 1, type.getSimpleName()));
            save(activity, png);
            System.out.println("screen " + png);
        }
    }

    /** Runs the main looper, and lets the backend answer, until the app starts an activity or 5 s pass. */
    static Intent settle(Activity activity, Application app) throws InterruptedException {
        Intent[] started = new Intent[1];
        StandInBackend.run(() -> (started[0] = nextStarted(activity, app)) != null, 5000);
        return started[0];
    }

    private static Intent nextStarted(Activity activity, Application app) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(app).getNextStartedActivity();
        }
        return started != null && started.getComponent() != null ? started : null;
    }

    static void save(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
