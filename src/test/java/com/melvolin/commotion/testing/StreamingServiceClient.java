package com.melvolin.commotion.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.melvolin.commotion.services.audio.StreamingService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * An outside media browser client of a created StreamingService under Robolectric, whose binder
 * is handed to every bind that names the service.
 */
public final class StreamingServiceClient {
    private static final long TIMEOUT_MS = 30_000;

    private StreamingServiceClient() {
    }

    public static MediaBrowserCompat connect(Application app, StreamingService service)
            throws InterruptedException {
        ComponentName component = new ComponentName(app, StreamingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        MediaBrowserCompat browser = new MediaBrowserCompat(app, component,
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        await(browser::isConnected);
        return browser;
    }

    /**
     * Advances the main looper's clock in small steps, with short real sleeps for the network and
     * player threads, until the condition holds; ExoPlayer needs both to reach READY.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
