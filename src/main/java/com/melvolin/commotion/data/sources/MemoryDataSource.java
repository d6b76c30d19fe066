package com.melvolin.commotion.data.sources;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Holds one value in memory for the life of its owner.
 */
public class MemoryDataSource<T> {

    private volatile T mValue;

    public void put(T value) {
        mValue = value;
    }

    /**
     * Emits the value held at subscription, or completes empty when there is none.
     */
    public Maybe<T> maybe() {
        return Maybe.defer(() -> mValue == null ? Maybe.empty() : Maybe.just(mValue));
    }
}
