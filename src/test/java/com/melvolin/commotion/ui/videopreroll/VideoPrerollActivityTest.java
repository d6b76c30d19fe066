/*
 * Launches the preroll activity against the local stub server, waits for its video view to get a
 * URI, and checks it is the stub's media file. Completing playback must finish the activity, and a
 * later launch finishes at once.
 */
package com.melvolin.commotion.ui.videopreroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.melvolin.commotion.testing.StubServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The preroll plays the media file of the stubs' VAST document, and only once per launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPrerollActivityTest {

    @Test
    public void playsTheVastMediaFileOncePerLaunch() throws Exception {
        StubServer.start();
        // Starts from the not-yet-played state, so this first launch plays instead of finishing.
        VideoPrerollActivity.setVideoViewComplete(false);
        final ActivityController<VideoPrerollActivity> controller =
                Robolectric.buildActivity(VideoPrerollActivity.class).setup();
        final ViewGroup content = controller.get().findViewById(android.R.id.content);
        final ShadowVideoView video = shadowOf((VideoView) content.getChildAt(0));
        // Polls up to 100 rounds of 50 ms real sleep plus 100 ms of main-looper time, since the
        // URI arrives after the stub answers.
        for (int i = 0; i < 100 && video.getVideoURIString() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("http://localhost:8765/streams/ad.wav", video.getVideoURIString());
        assertFalse(controller.get().isFinishing());

        // Calls the completion listener directly, with no player, to end playback.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(controller.get().isFinishing());
        // A fresh launch finishes without playing, because playback already completed once.
        assertTrue(Robolectric.buildActivity(VideoPrerollActivity.class).setup().get().isFinishing());
    }
}
