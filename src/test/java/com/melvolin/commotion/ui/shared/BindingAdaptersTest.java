/*
 * Checks two BindingAdapters helpers on plain views. The throttled click listener has to drop a
 * second click made at the same moment and accept one once the clock is set a second ahead. An
 * image tint of zero has to remove a tint that a color had set.
 */
package com.melvolin.commotion.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingAdaptersTest {

    @Test
    public void throttledListenerIgnoresClicksWithinOneSecond() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        BindingAdapters.setThrottledOnClickListener(view, v -> clicks.incrementAndGet());

        view.performClick();
        view.performClick();
        assertEquals(1, clicks.get());

        // Sets the clock 1000 ms past the current uptime, so the third click falls outside the
        // one-second window.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        view.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void zeroTintClearsTheTint() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        BindingAdapters.setImageButtonTint(view, Color.RED);
        assertNotNull(ImageViewCompat.getImageTintList(view));

        // Zero, which is also the value of Color.TRANSPARENT, clears the tint list instead of
        // applying a transparent tint.
        BindingAdapters.setImageButtonTint(view, 0);
        assertNull(ImageViewCompat.getImageTintList(view));
    }
}
