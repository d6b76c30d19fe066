package com.melvolin.commotion.domain.usecases;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

/**
 * Turns a stream address into a player media source, using the type hint when there is one.
 */
public class GetMediaSource {

    private final MediaSourceRepository mMediaSourceRepository;

    @Inject
    public GetMediaSource(MediaSourceRepository mediaSourceRepository) {
        mMediaSourceRepository = mediaSourceRepository;
    }

    public Maybe<MediaSource> invoke(Uri uri, @Nullable String hint) {
        return mMediaSourceRepository.getMediaSource(uri, hint);
    }
}
