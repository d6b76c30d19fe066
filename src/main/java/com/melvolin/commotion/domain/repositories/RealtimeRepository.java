package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

/**
 * Items pushed live on a realtime channel.
 */
public interface RealtimeRepository {
    /**
     * Joins the channel while subscribed and leaves it when disposed.
     */
    Observable<Item> getChannelObservable(String channel);
}
