/*
 * Keeps one socket connection for realtime messages, tracks which channels the app has joined, and
 * fans incoming messages out to registered listeners. The constructor registers the event handlers
 * before connecting. subscribe and unsubscribe both update the channel set and emit join or leave
 * events. The connect handler replays the set, so channels survive reconnects. Incoming "message"
 * events are turned into Item objects and passed to every listener in order. With no socket
 * injected, subscribing and unsubscribing do nothing and no messages arrive.
 */
package com.melvolin.commotion.data.sources;

import android.util.Log;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.util.Utils;
import com.google.gson.Gson;

import io.socket.client.Socket;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class RealtimeDataSource {

    public interface OnMessageListener {
        void onMessage(String channel, Item message);
    }

    private static final String TAG = "RealtimeService";

    private static final String JOIN_CHANNEL_EVENT = "join_channel";
    private static final String LEAVE_CHANNEL_EVENT = "leave_channel";

    private final Gson mGson;
    private final Socket mRealtimeSocket;
    private final List<OnMessageListener> mMessageListeners;
    /**
     * Concurrent set because it is read by the socket's connect handler while subscribe and
     * unsubscribe may change it from other threads.
     */
    private final Set<String> mActiveChannels;

    @Inject
    public RealtimeDataSource(Socket socket, Gson gson) {
        this.mRealtimeSocket = socket;
        this.mMessageListeners = new CopyOnWriteArrayList<>();
        this.mActiveChannels = ConcurrentHashMap.newKeySet();
        this.mGson = gson;
        // A null socket is tolerated rather than failing injection; the null checks in subscribe
        // and unsubscribe depend on this branch.
        if (this.mRealtimeSocket == null) {
            Log.e(TAG, "No realtime socket provided - realtime messages disabled.");
        }
        else {
            // Handlers are attached before connect() so the first "connect" event already finds
            // the rejoin handler in place.
            setupSocket(socket);
            socket.connect();
        }
    }

    private void setupSocket(Socket socket) {

        // rejoin every active channel after (re)connecting
        socket.on("connect", args -> {
            // The server side forgets joined channels across a reconnect, so each channel still in
            // the set is joined again; a channel removed by unsubscribe is not replayed.
            mActiveChannels.stream().forEach((channel) -> socket.emit(JOIN_CHANNEL_EVENT, channel));
        });

        socket.on("disconnect", args -> Log.d(TAG, "EVENT_DISCONNECT"));

        socket.on("reconnect_attempt", args -> Log.d(TAG, "EVENT_RECONNECT_ATTEMPT"));

        socket.on("message", args -> {
            try {
                // The payload's "channel" field picks the channel passed to listeners, while the
                // whole object is turned back into JSON text and parsed by Gson into an Item; a
                // payload without "channel" raises JSONException and is only logged.
                JSONObject data = (JSONObject) args[0];
                notifyMessageListeners(data.getString("channel"), this.mGson.fromJson(data.toString(), Item.class));
            }
            catch (JSONException e) {
                Log.e(TAG, "Failed to parse realtime message: " + e.getMessage());
            }
        });

        socket.on("reconnect_error", args -> Log.d(TAG, "EVENT_RECONNECT_ERROR"));

        socket.on("connect_error", args -> Log.d(TAG, "EVENT_CONNECT_ERROR"));

        socket.on("error", args -> Log.d(TAG, "EVENT_ERROR"));
    }

    /**
     * Each listener runs inside its own try block, so an exception from one is logged and reported
     * without stopping delivery to the rest.
     */
    private void notifyMessageListeners(String channel, Item message) {
        for (OnMessageListener listener : mMessageListeners) {
            try {
                listener.onMessage(channel, message);
            }
            catch (Exception e) {
                Log.e(TAG, "Error handling message.", e);
                Utils.logNonFatalException(e);
            }
        }
    }

    /**
     * A listener already present is not added again, so it receives each message once; the
     * copy-on-write list lets listeners be added or removed while a message is being delivered.
     */
    public void addMessageListener(OnMessageListener messageListener) {

        if (!mMessageListeners.contains(messageListener)) {
            this.mMessageListeners.add(messageListener);
        }
    }

    public void removeMessageListener(OnMessageListener messageListener) {
        this.mMessageListeners.remove(messageListener);
    }

    public void removeMessageListeners() {
        this.mMessageListeners.clear();
    }

    public boolean isSubscribed(String channel) {
        return mActiveChannels.contains(channel);
    }

    /**
     * The channel is recorded before the join is emitted, so a reconnect that happens in between
     * still rejoins it; a second call for the same channel emits nothing.
     */
    public void subscribe(String channel) {

        if (mRealtimeSocket == null) {
            return;
        }

        if (!isSubscribed(channel)) {
            mActiveChannels.add(channel);
            mRealtimeSocket.emit(JOIN_CHANNEL_EVENT, channel);
        }
    }

    /**
     * Only a channel in the set triggers a leave event, so unsubscribing from an unknown channel
     * is a no-op.
     */
    public void unsubscribe(String channel) {

        if (mRealtimeSocket == null) {
            return;
        }

        if (isSubscribed(channel)) {
            mActiveChannels.remove(channel);
            mRealtimeSocket.emit(LEAVE_CHANNEL_EVENT, channel);
        }
    }
}
