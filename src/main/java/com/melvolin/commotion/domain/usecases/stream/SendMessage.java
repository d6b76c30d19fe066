/*
 * Posts a message to the active station's stream, with an optional reply context and attachment,
 * and turns the server's answer into a Completable outcome.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Posts a message, optionally replying to an item and carrying a photo or audio clip, to the
 * active station's stream.
 */
public class SendMessage {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public SendMessage(RequireStationAndIdentity requireStationAndIdentity,
                       StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    /**
     * Fails when the server answers with an error.
     */
    public Completable invoke(@NonNull final String message,
                              @Nullable final ReplyContext replyContext,
                              @Nullable final Attachment attachment) {
        // The station and identity pair is resolved first. The message, reply context and
        // attachment go to the repository as given, and the two nullable values may be null. A
        // response flagged as an error becomes a RuntimeException without the server's details, so
        // callers only learn that sending failed. Any other response completes.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mStreamRepository.sendMessage(pair.first, pair.second, message, replyContext, attachment))
                .flatMapCompletable(response -> response.isError()
                        ? Completable.error(new RuntimeException("Failed to send message"))
                        : Completable.complete());
    }
}
