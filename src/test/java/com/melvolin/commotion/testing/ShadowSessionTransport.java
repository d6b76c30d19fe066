package com.melvolin.commotion.testing;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric does not carry a media controller's transport controls to the media session in the
 * same process; this shadow hands them to the callback of the last session that set one.
 */
@Implements(value = MediaController.TransportControls.class, isInAndroidSdk = false)
public class ShadowSessionTransport {
    private static MediaSession.Callback sCallback;

    /**
     * Records a session's callback.
     */
    @Implements(value = MediaSession.class, isInAndroidSdk = false)
    public static class ShadowSession extends org.robolectric.shadows.ShadowMediaSession {
        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            sCallback = callback;
        }
    }

    @Implementation
    protected void play() {
        sCallback.onPlay();
    }

    @Implementation
    protected void stop() {
        sCallback.onStop();
    }

    @Implementation
    protected void playFromMediaId(String mediaId, Bundle extras) {
        sCallback.onPlayFromMediaId(mediaId, extras);
    }

    @Implementation
    protected void prepareFromMediaId(String mediaId, Bundle extras) {
        sCallback.onPrepareFromMediaId(mediaId, extras);
    }
}
