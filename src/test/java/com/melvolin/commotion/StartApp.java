package com.melvolin.commotion;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.melvolin.commotion.testing.AppLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, against the local servers (stubs/server.js), through
 * {@link AppLauncher}. Once the first screen settles it prints the text the screen shows and saves a
 * screenshot to target/first-screen.png. Not part of the test suite; run it with
 * {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final long SETTLE_MS = 2_000;
    private static final long TIMEOUT_MS = 30_000;

    @Test
    public void start() throws Exception {
        Activity activity = AppLauncher.launch().get();
        Application app = activity.getApplication();

        View root = activity.getWindow().getDecorView();
        List<String> shown = settle(root);
        System.out.println("Started " + app.getClass().getName() + ", first screen "
                + activity.getClass().getName() + ":");
        for (String text : shown) {
            System.out.println("  " + text);
        }

        File png = new File("target/first-screen.png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertFalse("the first screen shows no text", shown.isEmpty());
    }

    /**
     * Runs the main looper, with the app's network calls on their own threads, until the text on
     * screen has stayed the same for a while.
     */
    private static List<String> settle(View root) throws InterruptedException {
        List<String> last = new ArrayList<>();
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<String> now;
            now = AppLauncher.screenText(root);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (!now.isEmpty() && System.currentTimeMillis() - stableSince > SETTLE_MS) {
                break;
            }
        }
        return last;
    }
}
