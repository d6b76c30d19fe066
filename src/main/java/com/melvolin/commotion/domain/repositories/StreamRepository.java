/*
 * Contract only, with every result an RxJava type: reads of a station's stream, one item, its
 * replies, a user's stream and an artist profile are Singles. Reported items come back as an
 * Observable per station. reportStreamItem and sendMessage take the caller's Identity, while
 * addReportedItem and unblockUser do not.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * A station's message stream, replies, user history, reports and blocks, and posting messages.
 */
public interface StreamRepository {
    Single<Response.ArtistProfile> getArtistProfile(Station station, String artistName);

    Single<Item> getStreamItem(Station station, String itemId);

    /**
     * Takes no Station argument, unlike unblockUser and getReportedItems, which are keyed by
     * station.
     */
    Completable addReportedItem(ReportedItem reportedItem);

    Completable unblockUser(Station station, String identifier);

    /**
     * An Observable rather than a Single, so it can emit more than one list for a station.
     */
    Observable<List<ReportedItem>> getReportedItems(Station station);

    Single<Response.Empty> reportStreamItem(Station station, Identity identity, String itemKey);

    /**
     * Looks a user up by publicKey, whereas replies and reports use an item key.
     */
    Single<Response.Stream> getUserStream(Station station, String publicKey);

    Single<List<Item>> getStreamItemReplies(Station station, String itemKey);

    Single<List<Item>> getStream(Station station);

    /**
     * replyContext and attachment may be null.
     */
    Single<Response.Empty> sendMessage(Station station, Identity identity, String message,
                                       ReplyContext replyContext, Attachment attachment);
}
