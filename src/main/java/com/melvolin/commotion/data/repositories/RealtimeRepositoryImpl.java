/*
 * Turns the single message feed of RealtimeDataSource into one stream of Items per channel. Each
 * channel's observable is cached in a map for the life of this singleton. synchronized keeps two
 * callers from building two observables for the same channel.
 */
package com.melvolin.commotion.data.repositories;

import android.text.TextUtils;

import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared observable per channel: the channel is joined with the first subscriber and left
 * when the last one is disposed.
 */
@Singleton
public class RealtimeRepositoryImpl implements RealtimeRepository {

    private final RealtimeDataSource mRealtimeDataSource;
    private final Map<String, Observable<Item>> mChannels = new HashMap<>();

    @Inject
    public RealtimeRepositoryImpl(RealtimeDataSource realtimeDataSource) {
        mRealtimeDataSource = realtimeDataSource;
    }

    @Override
    public synchronized Observable<Item> getChannelObservable(String channel) {
        Observable<Item> observable = mChannels.get(channel);
        if (observable == null) {
            // Each upstream subscription registers a listener that passes on only messages whose
            // channel matches, because every listener receives every channel's messages.
            // TextUtils.equals treats two nulls as equal.
            observable = Observable.<Item>create(emitter -> {
                final RealtimeDataSource.OnMessageListener listener = (messageChannel, message) -> {
                    if (TextUtils.equals(channel, messageChannel)) {
                        emitter.onNext(message);
                    }
                };
                mRealtimeDataSource.addMessageListener(listener);
                mRealtimeDataSource.subscribe(channel);
                // Runs when the last subscriber of share disposes: it removes this listener and
                // leaves the channel. A later subscriber runs create again and rejoins.
                emitter.setCancellable(() -> {
                    mRealtimeDataSource.removeMessageListener(listener);
                    mRealtimeDataSource.unsubscribe(channel);
                });
            }).share();
            // Entries are never removed, so the map grows with each distinct channel name
            // requested.
            mChannels.put(channel, observable);
        }
        return observable;
    }
}
