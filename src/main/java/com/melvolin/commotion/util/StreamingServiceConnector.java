/*
 * Binds the app to StreamingService through a MediaBrowserCompat and exposes play, pause and stop
 * plus a listener for connection and playback status. Control flows in stages: connect starts the
 * browser connection, the browser callback builds a MediaControllerCompat from the session token
 * and registers the controller callback, and only when that callback reports the session ready do
 * transport commands take effect and onConnect fire. Both inner callbacks share the outer fields,
 * with mBrowserConnecting guarding against duplicate connect attempts and mSessionReady gating
 * commands. A destroyed session leads back into disconnect.
 */
package com.melvolin.commotion.util;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melvolin.commotion.services.audio.StreamingService;

public class StreamingServiceConnector {
    private final MediaBrowserCompat mMediaBrowser;
    private final Context mContext;
    private MediaControllerCompat mMediaController;
    /**
     * Set only by onSessionReady and cleared by onSessionDestroyed; play, pause and stop are
     * silent no-ops while it is false.
     */
    private boolean mSessionReady;
    private boolean mBrowserConnecting;
    private StatusListener mStatusListener;
    private final MediaControllerCallback mMediaControllerCallback = new MediaControllerCallback();

    public StreamingServiceConnector(Context context){
        // Holding the application context keeps the connector from retaining the possibly
        // short-lived context passed in.
        mContext = context.getApplicationContext();
        mMediaBrowser = new MediaBrowserCompat(mContext, new ComponentName(context, StreamingService.class), new BrowserConnectionCallback(), null);
        mBrowserConnecting = false;
        mSessionReady = false;
    }

    public void setStatusListener(StatusListener listener){
        mStatusListener = listener;
    }

    public void connect(){
        // The pending flag covers the gap between the browser's connect() and its callback, so a
        // second call during that time does nothing instead of connecting again.
        if(!mBrowserConnecting && !mMediaBrowser.isConnected()){
            mBrowserConnecting = true;
            mMediaBrowser.connect();
        }
    }

    public void disconnect(){
        // A pending connection is cancelled too, and the controller's callback is dropped so a
        // stale controller reports nothing after this.
        if(mBrowserConnecting || mMediaBrowser.isConnected()){
            mBrowserConnecting = false;
            if(mMediaController != null){
                mMediaController.unregisterCallback(mMediaControllerCallback);
            }
            mMediaBrowser.disconnect();
            if(isListenerAvailable()){
                mStatusListener.onDisconnect();
            }
        }
    }

    public void play(){
        if(mSessionReady){
            mMediaController.getTransportControls().play();
        }
    }

    public void pause(){
        if(mSessionReady){
            mMediaController.getTransportControls().pause();
        }
    }

    public void stop(){
        if(mSessionReady){
            mMediaController.getTransportControls().stop();
        }
    }

    private class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            super.onConnected();
            mBrowserConnecting = false;
            // The controller can exist only after connection, since it needs the session token the
            // browser receives; mSessionReady stays false until the controller callback's
            // onSessionReady.
            mMediaController = new MediaControllerCompat(mContext, mMediaBrowser.getSessionToken());
            mMediaController.registerCallback(mMediaControllerCallback);
        }

        @Override
        public void onConnectionFailed() {
            super.onConnectionFailed();
            // The flag is cleared before notifying, so connect() called from inside onError retries.
            mBrowserConnecting = false;
            if(isListenerAvailable()){
                mStatusListener.onError("Connection failed.");
            }
        }
    }

    private class MediaControllerCallback extends MediaControllerCompat.Callback{
        @Override
        public void onSessionReady() {
            super.onSessionReady();
            mSessionReady = true;
            if(isListenerAvailable()){
                mStatusListener.onConnect();
            }
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            mSessionReady = false;
            // Tears down the browser connection and tells the listener through onDisconnect.
            disconnect();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);

            // Only paused, playing and error states reach the listener; buffering, stopped and
            // other states are ignored. For example STATE_PAUSED gives onPlaybackReady(false) and
            // STATE_PLAYING gives onPlaybackReady(true).
            switch (state.getState()){
                case PlaybackStateCompat.STATE_PAUSED:
                    if(isListenerAvailable()){
                        mStatusListener.onPlaybackReady(false);
                    }
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    if(isListenerAvailable()){
                        mStatusListener.onPlaybackReady(true);
                    }
                    break;
                case PlaybackStateCompat.STATE_ERROR:
                    if(isListenerAvailable()){
                        mStatusListener.onError("Player error occurred.");
                    }
                    break;
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
        }
    }


    /**
     * The listener is optional and may be set at any time, so every notification checks it first.
     */
    private boolean isListenerAvailable(){
        return mStatusListener != null;
    }

    public interface StatusListener{
        void onConnect();

        void onDisconnect();

        void onError(String error);

        void onPlaybackReady(boolean isPlaying);
    }
}
