/*
 * Serves a station's message stream, single items, replies, user reports and message posting. For
 * each API key there is one Stream object that holds the last stream fetch as a shared cached
 * Single and decides when to fetch again. This lets getStream and getStreamItem reuse one network
 * result for at least five seconds. Reported items and blocks are kept in the local
 * ReportedItemDao. sendMessage builds multipart text fields and adds an attachment in one of two
 * ways: an image is uploaded first to get a URL, while audio goes in the post itself.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.arch.core.util.Function;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.api.InputRequestBody;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.ReportedItemDao;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class StreamRepositoryImpl implements StreamRepository {

    private static final String TAG = "StreamRepository";

    private final Context mApplicationContext;
    private final CommotionDataSource mCoreClient;
    private final ImageUploadDataSource mImageUploadDataSource;
    private final ReportedItemDao mReportedItemsDataSource;
    /**
     * One Stream for each API key, created on first use and kept for the life of the repository.
     */
    private final Map<String, Stream> mStreams;

    @Inject
    public StreamRepositoryImpl(
            Context applicationContext,
            CommotionDataSource coreClient,
            ImageUploadDataSource imageUploadDataSource,
            CommotionDatabase commotionDatabase
    ) {
        mApplicationContext = applicationContext;
        mCoreClient = coreClient;
        mImageUploadDataSource = imageUploadDataSource;
        mReportedItemsDataSource = commotionDatabase.reportedItemDao();

        mStreams = new HashMap<>();
    }

    private Stream getStationStream(String apikey) {
        Stream stream = mStreams.get(apikey);

        if (stream == null) {
            stream = new Stream(mCoreClient, apikey);
            mStreams.put(apikey, stream);
        }

        return stream;
    }

    private Stream getStationStream(Station station) {
        return getStationStream(station.getApiKey());
    }

    @Override
    public Single<Response.ArtistProfile> getArtistProfile(Station station, String artistName) {
        return mCoreClient.getArtistProfile(station.getApiKey(), artistName);
    }

    @Override
    public Single<Item> getStreamItem(Station station, String itemId) {
        // The call is deferred so the remote request is made only when the Single is subscribed,
        // which here means only when the cached stream lacks the item.
        final Single<Item> remoteItem = Single.defer(() -> mCoreClient.getStreamItem(station.getApiKey(), itemId)
                .map(Response.SingleItem::getData)
        );

        final Stream stream = getStationStream(station);
        // The cache is searched only after at least one successful fetch. Before that, only the
        // single item is requested, rather than loading the whole stream.
        if (stream.isLoaded()) {
            // fetch(false) reuses the cached response without refreshing. The item is matched by
            // instanceId, and if none matches, switchIfEmpty falls back to the remote request.
            return stream.fetch(false)
                    .<Item>flatMapMaybe(
                            response -> {
                                for (final Item item : response.stream) {
                                    if (TextUtils.equals(item.instanceId, itemId)) {
                                        return Maybe.just(item);
                                    }
                                }

                                return Maybe.empty();
                            })
                    .switchIfEmpty(remoteItem);
        } else {
            return remoteItem;
        }
    }

    @Override
    public Completable addReportedItem(ReportedItem reportedItem) {
        return mReportedItemsDataSource.insert(reportedItem)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable unblockUser(Station station, String identifier) {
        return mReportedItemsDataSource.deleteItemByIdentifier(station.id, identifier)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<ReportedItem>> getReportedItems(Station station) {
        return mReportedItemsDataSource.getStationItems(station.id);
    }

    @Override
    public Single<Response.Empty> reportStreamItem(Station station, Identity identity, String itemKey) {
        return mCoreClient.reportStreamItem(station.getApiKey(), itemKey, identity.privateKey);
    }

    @Override
    public Single<Response.Stream> getUserStream(Station station, String publicKey) {
        return mCoreClient.getUserMessages(
                station.getApiKey(), publicKey, "now", 50
        );
    }

    @Override
    public Single<List<Item>> getStreamItemReplies(Station station, String itemKey) {
        return mCoreClient.getStreamItemReplies(
                station.getApiKey(), itemKey, "now"
        ).map(response -> response.replies);
    }

    @Override
    public Single<List<Item>> getStream(Station station) {
        // The list is copied so callers can change their copy without changing the cached response
        // that other subscribers share.
        return getStationStream(station).fetch()
                .map(stream -> new ArrayList<>(stream.stream));
    }

    private Single<RequestBody> getAttachmentRequestBody(Attachment attachment) {
        // The body is built inside create so that a FileNotFoundException becomes an error of the
        // Single. tryOnError does not raise an undeliverable error if the subscriber has already
        // been disposed.
        return Single.create(emitter -> {
            if (emitter.isDisposed()) {
                return;
            }

            try {
                emitter.onSuccess(
                        InputRequestBody.create(mApplicationContext, attachment.file)
                );
            } catch (FileNotFoundException e) {
                emitter.tryOnError(e);
            }
        });
    }

    @Override
    public Single<Response.Empty> sendMessage(Station station, Identity identity, String message, ReplyContext replyContext, Attachment attachment) {
        // Every text field is sent as its own text/plain multipart part.
        final Function<String, RequestBody> getStringRequestBody = text ->
                RequestBody.create(MediaType.parse("text/plain"), text);

        final Map<String, RequestBody> requestParts = new ArrayMap<>();
        requestParts.put("msg", getStringRequestBody.apply(message));
        requestParts.put("userKey", getStringRequestBody.apply(identity.privateKey));

        // The three reply fields are added together, and only when there is a reply context.
        if (replyContext != null) {
            requestParts.put("replyid", getStringRequestBody.apply(replyContext.id));
            requestParts.put("replycaption", getStringRequestBody.apply(replyContext.caption));
            requestParts.put("replycontext", getStringRequestBody.apply(replyContext.message));
        }

        if (attachment != null && attachment.isImage()) {
            // The image goes to the upload service first. The URL it returns is added as the
            // photoUrl field, and the post then carries no file part. If the upload response is
            // not a success, the chain fails and nothing is posted.
            return getAttachmentRequestBody(attachment)
                    .map(requestBody -> MultipartBody.Part.createFormData("img", "photo.jpg", requestBody))
                    .flatMap(mImageUploadDataSource::uploadImage)
                    .flatMap(response -> {
                        if (response.isSuccess()) {
                            requestParts.put("photoUrl", getStringRequestBody.apply(response.image));
                            return mCoreClient.postStreamMessage(station.getApiKey(), requestParts, null);
                        } else {
                            return Single.error(new RuntimeException("Api call failed."));
                        }
                    });
        } else if (attachment != null && attachment.isAudio()) {
            // Audio is not uploaded separately; it goes in the post request itself as a file part.
            return getAttachmentRequestBody(attachment)
                    .map(requestBody -> MultipartBody.Part.createFormData("audio", "audio.m4a", requestBody))
                    .flatMap(audioPart -> mCoreClient.postStreamMessage(station.getApiKey(), requestParts, audioPart));
        } else {
            // A null attachment, or one that is neither image nor audio, posts text only.
            return mCoreClient.postStreamMessage(station.getApiKey(), requestParts, null);
        }
    }

    /**
     * Holds one station's stream cache. mStreamContents is the last built request, and
     * mLastRefresh and mFetching decide whether fetch() builds a new one.
     */
    private static class Stream {

        /**
         * Milliseconds, compared against the difference of Date.getTime values.
         */
        private static final long MIN_REFRESH_DELAY = 5000;

        private final CommotionDataSource mCoreClient;
        private final String mApiKey;
        /**
         * Set when a request is built and cleared on success or when the last retry fails. While
         * it is true, shouldRefresh returns false, so callers share the request in flight.
         */
        private final AtomicBoolean mFetching;
        private Date mLastRefresh;
        private Single<Response.Stream> mStreamContents;

        private Stream(CommotionDataSource coreClient, String apiKey) {
            mCoreClient = coreClient;
            mApiKey = apiKey;
            mFetching = new AtomicBoolean(false);
            mLastRefresh = null;
            mStreamContents = null;
        }

        private void setRefreshDate(Date date) {
            mLastRefresh = date;
        }

        private boolean shouldRefresh(Date currentTime) {
            if (mFetching.get()) {
                return false;
            }

            // Example: last refresh at 10000 ms; a call at 14999 ms gives 4999, so no refresh, and
            // a call at 15000 ms gives 5000, so it refreshes.
            return mLastRefresh == null
                    || currentTime.getTime() - mLastRefresh.getTime() >= MIN_REFRESH_DELAY;
        }

        private boolean shouldRefresh() {
            return shouldRefresh(new Date());
        }

        private Single<Response.Stream> getStreamContents() {
            mFetching.set(true);

            // retry(2) resubscribes up to twice, for at most three attempts. doOnError comes after
            // the retry, so only the final failure clears the flag. cache() makes every subscriber
            // share one request and replays its result or error.
            return mCoreClient.getStream(mApiKey, "now", 50)
                    .doOnSuccess(response -> {
                        setRefreshDate(new Date());
                        mFetching.set(false);
                    })
                    .retry(2)
                    .doOnError(e -> mFetching.set(false))
                    .cache();
        }

        public boolean isLoaded() {
            // True only after a fetch has succeeded, because mStreamContents is set as soon as a
            // request is built while mLastRefresh is set only on success.
            return mStreamContents != null && mLastRefresh != null;
        }

        public Single<Response.Stream> fetch(Boolean refresh) {
            // The first call always builds a request. After that, a new one replaces the cached
            // Single only when refresh is true, so a failed cached Single stays in place until
            // then.
            if (mStreamContents == null || refresh) {
                mStreamContents = getStreamContents();
            }
            return mStreamContents;
        }

        public Single<Response.Stream> fetch() {
            // Decides whether to refresh from the fetch flag and the five-second delay, measured
            // against the current time.
            return fetch(shouldRefresh());
        }
    }
}
