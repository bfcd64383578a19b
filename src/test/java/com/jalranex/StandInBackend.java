/*
 * Runs one DashboardServer per test class and points the app's requests at it, or at a port with
 * no listener. pointAt sets the endpoint property and empties ServerRequest's cached service so
 * the next request is built for the new address. run drives Robolectric's main looper in 100 ms
 * steps, sleeping a little real time between them, until a condition holds or a deadline passes;
 * until and runFor are the failing and fixed-time forms.
 */
package com.jalranex;

import android.os.Looper;

import com.jalranex.network.ServerRequest;
import com.jalranex.stubs.backend.DashboardServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in dashboard backend of a test class, and the wait that lets it answer the app.
 */
public final class StandInBackend {

    /**
     * One server for the whole class; start must run before reset or stop, which read it.
     */
    private static DashboardServer sServer;

    private StandInBackend() {
    }

    /** Starts the stand-in on a free port of 127.0.0.1 and points the app at it. */
    public static void start() throws IOException {
        // Port 0 lets the system pick a free port.
        sServer = DashboardServer.start(0);
        pointAt(sServer.getBaseUrl());
    }

    public static void stop() {
        sServer.stop();
    }

    /** The stand-in of a whole test class, as its @ClassRule: started before its first test, stopped after its last. */
    public static TestRule forClass() {
        return new ExternalResource() {
            @Override
            protected void before() throws IOException {
                start();
            }

            @Override
            protected void after() {
                stop();
            }
        };
    }

    /** Points the app at the stand-in again (after a test pointed it elsewhere). */
    public static void reset() {
        pointAt(sServer.getBaseUrl());
    }

    /** Points the app at a port of 127.0.0.1 where nothing listens: the backend is down until reset(). */
    public static void down() throws IOException {
        // Binding port 0 takes a free port, and try-with-resources closes it again, so the address
        // taken is one where nothing is listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            pointAt("http://127.0.0.1:" + closed.getLocalPort());
        }
    }

    /**
     * Points the app at url. ServerRequest keeps the service it built in a static field, and
     * Robolectric keeps the app's classes loaded from one test class to the next: the service
     * built for an earlier endpoint is dropped so that the next request builds it for this one.
     */
    public static void pointAt(String url) {
        System.setProperty("jalranex.endpoint", url);
        try {
            Field service = ServerRequest.class.getDeclaredField("serverService");
            service.setAccessible(true);
            service.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, letting the backend answer, until done holds; fails after 5 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", run(done, 5000));
    }

    /** Runs the main looper for millis of real time, letting the app's background work finish. */
    public static void runFor(long millis) throws InterruptedException {
        // The condition never holds, so this always runs for the whole time and returns false.
        run(() -> false, millis);
    }

    /** Runs the main looper, letting the backend answer, until done holds (true) or millis pass (false). */
    public static boolean run(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is in real time, not the looper's clock.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Each pass moves the looper's clock on 100 ms, so delayed messages and timers in the
            // app fire as well as posted ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            // The short real sleep lets the server and other background threads move on before the
            // next pass.
            Thread.sleep(20);
        }
    }
}
