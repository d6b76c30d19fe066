/*
 * Media browser service that plays station streams supplied by StreamingServiceModel through an
 * ExoPlayer bound to a MediaSessionCompat by MediaSessionConnector. onCreate builds the session,
 * the player and the notification, and onDestroy releases them. Browsing exposes a root with one
 * Stations tab whose children come from the model's media-items LiveData. When that data is still
 * loading, the result is detached and sent from an observer later. The playback preparer picks a
 * station by media id or by title search, then observes the model's media source and feeds each
 * new source to the player. A player listener reloads the stream on errors or end with a shared
 * retry budget and shows or hides the notification, and a notification listener moves the service
 * in and out of the foreground.
 */
package com.melvolin.commotion.services.audio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

@AndroidEntryPoint
public class StreamingService extends Hilt_StreamingService {
    public static final String ADJUST_VOLUME_COMMAND = "ADJUST_VOLUME";
    public static final String GET_VOLUME_COMMAND = "RETRIEVE_VOLUME";
    /**
     * Only play, pause, stop and play/pause are enabled on the session, so skip and seek controls
     * are not offered to controllers.
     */
    private static final long ENABLED_PLAYBACK_ACTIONS =
            PlaybackStateCompat.ACTION_PLAY |
            PlaybackStateCompat.ACTION_PAUSE |
            PlaybackStateCompat.ACTION_STOP |
            PlaybackStateCompat.ACTION_PLAY_PAUSE;
    /**
     * Request code for the session activity intent. With FLAG_CANCEL_CURRENT, each onCreate
     * replaces any earlier intent that has this code.
     */
    private static final int MEDIA_SESSION_CONTENT_INTENT = -9953;
    /**
     * Standard session-extra keys, set in getSessionExtras, that ask media UIs to keep the
     * previous, next and queue button slots reserved even though those actions are not enabled.
     */
    private static final String PLAYBACK_SLOT_RESERVATION_SKIP_TO_PREV = "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS";
    private static final String PLAYBACK_SLOT_RESERVATION_SKIP_TO_NEXT = "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT";
    private static final String PLAYBACK_SLOT_RESERVATION_QUEUE = "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE";
    static final String TABS_OPT_IN_HINT = "android.media.browse.AUTO_TABS_OPT_IN_HINT";

    private static final String MEDIA_ROOT_ID = "MEDIA_ROOT_ID";
    private static final String TAG = "StreamingAudioService";
    private static final String CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED";
    private static final String CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT";
    private static final String CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT";
    /**
     * Content-style hint values used in onGetRoot: browsable items are drawn as a grid (2) and
     * playable items as a list (1).
     */
    private static final int CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2;
    private static final int CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1;
    private static final String EXTRA_MEDIA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED";
    private static final String STATIONS_TAB_ID = "Stations";
    public static final String STREAM_VOLUME_EXTRA = "STREAM_VOLUME_EXTRA";

    private final PlayerEventListener mPlayerEventListener = new PlayerEventListener();
    /**
     * True between moving into the foreground and leaving it, as PlayerNotificationListener tracks
     * the ongoing notification.
     */
    private boolean mIsForegroundService = false;

    // Kept as fields so the same observer instances can be removed again
    private final Observer<MediaSource> mMediaSourceObserver = this::handleMediaSourceUpdate;
    /**
     * These are the same instances that onDestroy and the STATE_IDLE branch pass to
     * removeObserver.
     */
    private final Observer<MediaMetadataCompat> mMetadataObserver = this::handleMetadataUpdate;

    private SimpleExoPlayer mExoPlayer;
    private MediaSessionConnector mMediaSessionConnector;
    private MediaSessionCompat mMediaSessionCompat;
    private MediaNotificationManager mNotificationManager;

    @Inject StreamingServiceModel streamingServiceModel;

    /**
     * Builds the player on first call and caches it. Every later call, and every direct use of
     * mExoPlayer, refers to this one instance.
     */
    private SimpleExoPlayer getPlayer() {
        if (mExoPlayer == null) {
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(this).build();

            AudioAttributes attr = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MUSIC)
                    .build();
            // Passing true makes the player request and respond to audio focus itself.
            player.setAudioAttributes(attr, true);
            // The player pauses when audio becomes noisy, such as headphones being unplugged.
            player.setHandleAudioBecomingNoisy(true);
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            player.setShuffleModeEnabled(false);
            // Network wake mode holds wake and Wi-Fi locks during playback so a streamed source
            // keeps loading with the screen off.
            player.setWakeMode(C.WAKE_MODE_NETWORK);
            player.addListener(mPlayerEventListener);

            mExoPlayer = player;
        }
        return mExoPlayer;
    }

    private Bundle getSessionExtras() {
        Bundle extras = new Bundle();
        extras.putBoolean(PLAYBACK_SLOT_RESERVATION_QUEUE, true);
        extras.putBoolean(PLAYBACK_SLOT_RESERVATION_SKIP_TO_PREV, true);
        extras.putBoolean(PLAYBACK_SLOT_RESERVATION_SKIP_TO_NEXT, true);

        return extras;
    }

    @SuppressLint("LaunchActivityFromNotification")
    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate()");

        super.onCreate();

        // FLAG_IMMUTABLE exists only from API 23; on older releases the flag stays 0.
        int flagImmutable = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagImmutable = PendingIntent.FLAG_IMMUTABLE;
        }

        mMediaSessionCompat = new MediaSessionCompat(this, "StreamingService");
        mMediaSessionCompat.setExtras(getSessionExtras());
        mMediaSessionCompat.setActive(true);

        mMediaSessionCompat.setSessionActivity(
                PendingIntent.getActivity(
                        this,
                        MEDIA_SESSION_CONTENT_INTENT,
                        new Intent(getApplicationContext(), StationActivity.class),
                        PendingIntent.FLAG_CANCEL_CURRENT | flagImmutable)
        );
        // Set the session's token so that client activities can communicate with it.
        setSessionToken(mMediaSessionCompat.getSessionToken());

        mMediaSessionConnector = new MediaSessionConnector(mMediaSessionCompat);
        mMediaSessionConnector.setEnabledPlaybackActions(ENABLED_PLAYBACK_ACTIONS);
        mMediaSessionConnector.setMediaMetadataProvider(new StreamingMetadataProvider());
        mMediaSessionConnector.setPlaybackPreparer(new StreamingPlaybackPreparer());

        // The player is created here, so mExoPlayer is non-null for onDestroy, onTaskRemoved and
        // handleMediaSourceUpdate, which use the field directly.
        mMediaSessionConnector.setPlayer(getPlayer());

        mNotificationManager = new MediaNotificationManager(
                this,
                mMediaSessionCompat.getSessionToken(),
                this.new PlayerNotificationListener()
        );

        // observeForever has no lifecycle owner, so this observer stays registered until onDestroy
        // removes it.
        streamingServiceModel.getMediaMetadataLiveData()
                .observeForever(mMetadataObserver);

        mNotificationManager.showNotificationForPlayer(getPlayer());
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        Log.d(TAG, "onStartCommand()");
        // START_STICKY asks the system to recreate the service if its process is killed while it
        // is started.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");

        super.onDestroy();
        streamingServiceModel.getMediaMetadataLiveData().removeObserver(mMetadataObserver);
        // Called after the metadata observer is removed, so no update reaches a released session.
        streamingServiceModel.dispose();

        mMediaSessionCompat.setActive(false);
        mMediaSessionCompat.release();

        // The listener is removed before release so no state callback touches the notification
        // manager during teardown.
        mExoPlayer.removeListener(mPlayerEventListener);
        mExoPlayer.release();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stopping and clearing the media items resets the player, which moves it to STATE_IDLE
        // and hides the notification.
        mExoPlayer.stop();
        mExoPlayer.clearMediaItems();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String packageName, int uid, @Nullable Bundle rootHints) {
        Log.d(TAG, "onGetRoot(): " + packageName);
        // Root hints that opt into tabs, draw browsable children as a grid and playable ones as a
        // list, and advertise search support.
        final Bundle ext = new Bundle();

        ext.putBoolean(TABS_OPT_IN_HINT, true);
        ext.putBoolean(CONTENT_STYLE_SUPPORTED, true);
        ext.putInt(CONTENT_STYLE_BROWSABLE_HINT, CONTENT_STYLE_GRID_ITEM_HINT_VALUE);
        ext.putInt(CONTENT_STYLE_PLAYABLE_HINT, CONTENT_STYLE_LIST_ITEM_HINT_VALUE);
        ext.putBoolean(EXTRA_MEDIA_SEARCH_SUPPORTED, true);

        return new BrowserRoot(MEDIA_ROOT_ID, ext);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.d(TAG, "onLoadChildren: " + parentId);
        // Records whether sendResult ran before this method returns. If it did not, detach must be
        // called so the observer can send the result later.
        AtomicBoolean resultSet = new AtomicBoolean(false);

        if (parentId.equals(MEDIA_ROOT_ID)) {
            List<MediaBrowserCompat.MediaItem> rootList = new ArrayList<>();
            MediaBrowserCompat.MediaItem stationsTab = new MediaBrowserCompat.MediaItem(
                    new MediaDescriptionCompat.Builder()
                            .setMediaId(STATIONS_TAB_ID)
                            .setTitle(STATIONS_TAB_ID)
                            .build(),
                    MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
            );

            rootList.add(stationsTab);
            result.sendResult(rootList);
            resultSet.set(true);
        } else if (parentId.equals(STATIONS_TAB_ID)) {
            LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> mediaItemsLiveData =
                    streamingServiceModel.getMediaItems();

            Resource<List<MediaBrowserCompat.MediaItem>> currentMediaItems = mediaItemsLiveData.getValue();
            // A cached value is sent at once only when the Resource reports it is ready with data;
            // anything else waits on the observer.
            if (currentMediaItems != null && currentMediaItems.readyWithData()) {
                result.sendResult(currentMediaItems.data);
                resultSet.set(true);
            } else {
                // The observer ignores loading states and removes itself after the first settled
                // value. It sends that value's data, which may be null.
                mediaItemsLiveData.observeForever(new Observer<Resource<List<MediaBrowserCompat.MediaItem>>>() {
                    @Override
                    public void onChanged(@NonNull Resource<List<MediaBrowserCompat.MediaItem>> resource) {
                        if (resource.isLoading()) {
                            return;
                        }

                        mediaItemsLiveData.removeObserver(this);
                        result.sendResult(resource.data);
                        resultSet.set(true);
                    }
                });
            }
        } else {
            // Any parent id other than the root and the Stations tab has no children and gets a
            // null result.
            result.sendResult(null);
            resultSet.set(true);
        }

        if (!resultSet.get()) {
            result.detach();
        }
    }

    /**
     * Keeps the items whose title contains the query, ignoring case. Items without a title are
     * skipped, and null or empty input gives an empty list. For example, the query "jazz" matches
     * the title "Smooth Jazz FM" because "smooth jazz fm" contains "jazz".
     */
    public List<MediaBrowserCompat.MediaItem> performSearch(
            String query,
            Bundle extras,
            List<MediaBrowserCompat.MediaItem> items
    ) {
        List<MediaBrowserCompat.MediaItem> results = new ArrayList<>();

        if (items != null && items.size() > 0) {
            for (MediaBrowserCompat.MediaItem item : items) {
                CharSequence title = item.getDescription().getTitle();
                if (title != null) {
                    int subStart = TextUtils.indexOf(title.toString().toLowerCase(), query.toLowerCase());
                    if (-1 != subStart) {
                        results.add(item);
                    }
                }
            }
        }

        return results;
    }

    /**
     * Returns true only if cb ran before returning. observeForever delivers a value that is
     * already set straight away, so a value that has settled by then also yields true, while a
     * value that is still loading or not yet set leaves cb to run later and returns false.
     */
    public boolean searchMediaItems(String query, Bundle extras, MediaItemsCallback cb) {
        LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> mediaItemsLiveData =
                streamingServiceModel.getMediaItems();

        Resource<List<MediaBrowserCompat.MediaItem>> currentMediaItems = mediaItemsLiveData.getValue();
        // Unlike onLoadChildren, any settled value is searched here, errors included; their data
        // may be null, which performSearch turns into an empty list.
        if (currentMediaItems != null && !currentMediaItems.isLoading()) {
            cb.onItemsLoaded(performSearch(query, extras, currentMediaItems.data));
            return true;
        }

        AtomicBoolean result = new AtomicBoolean(false);
        mediaItemsLiveData.observeForever(
                new Observer<Resource<List<MediaBrowserCompat.MediaItem>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<MediaBrowserCompat.MediaItem>> resource) {
                        if (resource != null && resource.isLoading()) {
                            return;
                        }

                        // A null or error resource answers with an empty list, so the callback is
                        // always invoked once the data settles.
                        if (resource == null || resource.isError()) {
                            cb.onItemsLoaded(Collections.emptyList());
                        } else {
                            cb.onItemsLoaded(
                                    performSearch(query, extras, resource.data)
                            );
                        }
                        result.set(true);
                        mediaItemsLiveData.removeObserver(this);
                    }
                }
        );

        return result.get();
    }

    @Override
    public void onSearch(
            @NonNull String query,
            @Nullable Bundle extras,
            @NonNull Result<List<MediaBrowserCompat.MediaItem>> result
    ) {
        Log.d(TAG, "OnSearch: " + query);

        if (!searchMediaItems(query, extras, items -> {
            // No match is reported to the browser as a null result rather than an empty list. A
            // false return means the callback has not run yet, so the result is detached for it to
            // fill in later.
            result.sendResult(items.isEmpty() ? null : items);
        })) {
            result.detach();
        }
    }

    private void reloadStream(boolean maxRetry) {
        streamingServiceModel.reloadMediaSource(maxRetry);
    }

    private void handleMetadataUpdate(MediaMetadataCompat newMetadata) {
        // Makes the connector call StreamingMetadataProvider.getMetadata again and push the
        // model's latest metadata to the session.
        mMediaSessionConnector.invalidateMediaSessionMetadata();
    }

    private void handleMediaSourceUpdate(MediaSource newMediaSource) {
        // Each source emitted while the observer is registered replaces the player's current
        // source and prepares it.
        mExoPlayer.prepare(newMediaSource);
    }

    private class StreamingMetadataProvider implements MediaSessionConnector.MediaMetadataProvider {
        @Nullable
        @Override
        public MediaMetadataCompat getMetadata(Player player) {
            // Throws NullPointerException when the model's metadata LiveData holds no value.
            return Objects.requireNonNull(streamingServiceModel.getMediaMetadataLiveData().getValue());
        }
    }

    private class StreamingPlaybackPreparer implements MediaSessionConnector.PlaybackPreparer {
        @Override
        public long getSupportedPrepareActions() {
            // Actions the connector advertises on the session for this preparer.
            return PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                    | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                    | PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID
                    | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH;
        }

        private void preparePlayback(boolean playWhenReady) {
            // Set before observing: on an idle player this reports STATE_IDLE, which removes the
            // observer.
            mExoPlayer.setPlayWhenReady(playWhenReady);
            // Registering the same observer instance again does nothing, so repeated prepares do
            // not duplicate source updates.
            streamingServiceModel.getMediaSource().observeForever(mMediaSourceObserver);
            // Asks the model for a fresh source, which arrives through mMediaSourceObserver and is
            // prepared by handleMediaSourceUpdate.
            reloadStream(true);

            // Clears any "No Media Found." message left by an earlier search that matched nothing.
            mMediaSessionConnector.setCustomErrorMessage(null);
        }

        @Override
        public void onPrepare(boolean playWhenReady) {
            preparePlayback(playWhenReady);
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
            // The station is switched before the reload so the reloaded source belongs to the
            // requested id.
            streamingServiceModel.changeActiveStation(mediaId);
            preparePlayback(playWhenReady);
        }

        @Override
        public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {

        }

        @Override
        public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
            Log.d(TAG, "onPlayFromSearch(): " + query);
            // An empty query simply prepares the current station again.
            if (TextUtils.isEmpty(query)) {
                preparePlayback(playWhenReady);
            } else {
                searchMediaItems(query, extras, items -> {
                    if (items.isEmpty()) {
                        // The error is shown on the session and the player is reset to idle, which
                        // hides the notification through PlayerEventListener.
                        mMediaSessionConnector.setCustomErrorMessage("No Media Found.");
                        mExoPlayer.stop();
                        mExoPlayer.clearMediaItems();
                    } else {
                        // The first match in the model's list order wins.
                        MediaBrowserCompat.MediaItem selectedItem = items.get(0);
                        streamingServiceModel.changeActiveStation(Objects.requireNonNull(selectedItem.getMediaId()));
                        preparePlayback(playWhenReady);
                    }
                });
            }
        }

        @Override
        public boolean onCommand(Player player, String command, @Nullable Bundle extras, @Nullable ResultReceiver cb) {
            // Returning false tells the connector that this preparer did not handle the command.
            boolean result = true;

            if (command.equals(ADJUST_VOLUME_COMMAND) && extras != null) {
                // A missing volume extra reads as 0.0, which mutes the player; ExoPlayer volume
                // runs from 0 (silent) to 1 (full).
                float stream_volume = extras.getFloat(STREAM_VOLUME_EXTRA, 0.0f);
                getPlayer().setVolume(stream_volume);

                if (cb != null) {
                    // Result code 0 acknowledges the command with no payload.
                    cb.send(0, null);
                }
            } else if (command.equals(GET_VOLUME_COMMAND)) {
                float stream_volume = getPlayer().getVolume();
                final Bundle ext = new Bundle();
                ext.putFloat(STREAM_VOLUME_EXTRA, stream_volume);

                if (cb != null) {
                    // The current volume comes back in STREAM_VOLUME_EXTRA.
                    cb.send(0, ext);
                }

            } else {
                // Unknown command
                result = false;
            }

            return result;
        }
    }

    private class PlayerEventListener implements Player.Listener {
        /**
         * Reload budget shared by STATE_ENDED and onPlayerError, and refilled to 3 each time the
         * player reaches STATE_READY. For example, three failed reloads in a row leave it at 0,
         * after which further errors or ends no longer reload.
         */
        private int mRetryCount = 3;

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.d(TAG, String.format("onPlayerStateChanged(), %b, %d", playWhenReady, playbackState));

            switch (playbackState) {
                case Player.STATE_READY:
                    mRetryCount = 3;
                // STATE_READY has no break, so it also shows the notification after refilling the
                // budget.
                case Player.STATE_BUFFERING:
                    mNotificationManager.showNotificationForPlayer(getPlayer());
                    break;
                case Player.STATE_ENDED:
                    // A reload happens only when playback was wanted, so a stream that ends while
                    // paused is left ended.
                    if (playWhenReady && mRetryCount > 0) {
                        --mRetryCount;
                        reloadStream(false);
                    }
                    break;
                case Player.STATE_IDLE: {
                    // Once idle, the player stops taking new sources until preparePlayback
                    // registers the observer again.
                    streamingServiceModel.getMediaSource().removeObserver(mMediaSourceObserver);
                    mNotificationManager.hideNotification();
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            Log.e(TAG, "onPlayerError()", error);
            if (mRetryCount > 0) {
                --mRetryCount;
                reloadStream(false);
            }
        }

        @Override
        public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
            Log.d(TAG, "onTimelineChanged: " + reason);
            if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                if (mExoPlayer.getBufferedPosition() < -2000) {
                    mExoPlayer.seekToDefaultPosition();
                }

                Log.d(TAG, String.format(
                        "\nBufferedPosition: %d\nCurrentPosition: %d\nCurrentDuration: %d",
                        mExoPlayer.getBufferedPosition(),
                        mExoPlayer.getCurrentPosition(),
                        mExoPlayer.getDuration()
                ));
            }
        }
    }

    private class PlayerNotificationListener implements PlayerNotificationManager.NotificationListener {
        @RequiresPermission(allOf = {Manifest.permission.FOREGROUND_SERVICE})
        private void startForegroundCompat(int notificationId, Notification notification) {
            // The overload that takes a foreground service type exists from API 29; older releases
            // use the two-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(notificationId, notification);
            }
        }

        @Override
        public void onNotificationPosted(
                int notificationId,
                Notification notification,
                boolean ongoing
        ) {
            // Goes to the foreground only once per ongoing notification, and leaves it, keeping
            // the notification, once it is no longer ongoing; startForegroundService makes the
            // service started, so it survives clients unbinding.
            if (ongoing && !mIsForegroundService) {
                mIsForegroundService = true;

                ContextCompat.startForegroundService(
                        getApplicationContext(),
                        new Intent(getApplicationContext(), StreamingService.class)
                );

                startForegroundCompat(notificationId, notification);
            } else if (!ongoing && mIsForegroundService) {
                mIsForegroundService = false;
                // Passing false leaves the last notification showing while the service leaves the
                // foreground.
                stopForeground(false);
            }
        }

        @Override
        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
            // Dismissing or cancelling the notification drops the foreground state, removes the
            // notification and stops the started service.
            mIsForegroundService = false;
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Receives search matches from searchMediaItems, either before it returns or later from the
     * LiveData observer.
     */
    private interface MediaItemsCallback {
        void onItemsLoaded(List<MediaBrowserCompat.MediaItem> items);
    }
}
