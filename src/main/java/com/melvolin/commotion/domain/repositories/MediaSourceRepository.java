package com.melvolin.commotion.domain.repositories;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Resolves a stream URL (with an optional type hint) to a playable media source.
 */
public interface MediaSourceRepository {
    Maybe<MediaSource> getMediaSource(Uri uri, String hint);
}
