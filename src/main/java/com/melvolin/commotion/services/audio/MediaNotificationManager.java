/*
 * Wraps an ExoPlayer PlayerNotificationManager tied to the service's media session. A controller
 * on the same session token feeds the description adapter, which reads the session's current
 * metadata each time the notification is drawn. Calling showNotificationForPlayer attaches a
 * player, and the manager then posts and updates the notification as that player changes. Calling
 * hideNotification detaches the player again. The listener passed in receives the manager's posted
 * and cancelled callbacks.
 */
package com.melvolin.commotion.services.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * The playback notification of StreamingService, on the "Now Playing" channel that CommotionApp
 * creates. Its title and text come from the media session's metadata.
 */
class MediaNotificationManager {
    /**
     * The channel must already exist under this id before the notification is posted.
     */
    static final String NOW_PLAYING_CHANNEL_ID = "com.commmotion.NOW_PLAYING";
    /**
     * A fixed id makes each update replace the same notification instead of adding a new one.
     */
    static final int NOW_PLAYING_NOTIFICATION_ID = 0xb339;

    private final PlayerNotificationManager mPlayerNotificationManager;

    MediaNotificationManager(
            Context context,
            MediaSessionCompat.Token sessionToken,
            PlayerNotificationManager.NotificationListener notificationListener
    ) {
        // Connects to the same session the service owns, so the adapter always sees that session's
        // latest metadata and session activity.
        MediaControllerCompat controller = new MediaControllerCompat(context, sessionToken);

        mPlayerNotificationManager = new PlayerNotificationManager.Builder(
                context, NOW_PLAYING_NOTIFICATION_ID, NOW_PLAYING_CHANNEL_ID)
                .setMediaDescriptionAdapter(new DescriptionAdapter(controller))
                .setNotificationListener(notificationListener)
                .build();
        // Links the notification to the media session so its controls act on that session.
        mPlayerNotificationManager.setMediaSessionToken(sessionToken);
        // Next and previous are hidden and a stop action is shown, so the notification offers no
        // skipping between items.
        mPlayerNotificationManager.setUseNextAction(false);
        mPlayerNotificationManager.setUsePreviousAction(false);
        mPlayerNotificationManager.setUseStopAction(true);
    }

    void showNotificationForPlayer(Player player) {
        // From here on the manager follows this player's state and keeps the notification in step
        // with it.
        mPlayerNotificationManager.setPlayer(player);
    }

    void hideNotification() {
        // A null player makes the manager cancel the notification it posted.
        mPlayerNotificationManager.setPlayer(null);
    }

    private static class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
        private final MediaControllerCompat mController;

        DescriptionAdapter(MediaControllerCompat controller) {
            mController = controller;
        }

        /**
         * Null while the session has no metadata yet, as well as afterwards if the metadata is
         * cleared.
         */
        @Nullable
        private MediaDescriptionCompat getDescription() {
            MediaMetadataCompat metadata = mController.getMetadata();
            return metadata == null ? null : metadata.getDescription();
        }

        @NonNull
        @Override
        public CharSequence getCurrentContentTitle(@NonNull Player player) {
            MediaDescriptionCompat description = getDescription();
            // The title must not be null, so a missing description or title gives an empty string.
            return description == null || description.getTitle() == null ? "" : description.getTitle();
        }

        @Nullable
        @Override
        public PendingIntent createCurrentContentIntent(@NonNull Player player) {
            // Tapping the notification fires the session activity. With none set, the tap does
            // nothing.
            return mController.getSessionActivity();
        }

        @Nullable
        @Override
        public CharSequence getCurrentContentText(@NonNull Player player) {
            MediaDescriptionCompat description = getDescription();
            return description == null ? null : description.getSubtitle();
        }

        @Nullable
        @Override
        public Bitmap getCurrentLargeIcon(@NonNull Player player, @NonNull PlayerNotificationManager.BitmapCallback callback) {
            // No large icon is shown, and the callback is never used, so no bitmap is ever loaded
            // later.
            return null;
        }
    }
}
