package com.melvolin.commotion.data.sources.api;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface of the core API. Station calls take the station API key (public key and
 * Android endpoint joined, see Station.getApiKey) as the first path segment; userKey is the
 * identity's private key. Failures come back as envelopes whose status is "error".
 */
public interface CommotionDataSource {

    @GET("config")
    Single<Response.Configuration> getConfiguration(@Query("appId") String appId,
                                                    @Query("version") String appVersion);

    @GET("stations/recommended")
    Single<Response.RecommendedStations> getStationRecommendation(@Query("appId") String appId,
                                                                  @Query("lat") double latitude,
                                                                  @Query("lng") double longitude);

    /**
     * @param from "now" for the newest items, or a timestamp to page back from
     */
    @GET("{apiKey}/stream")
    Single<Response.Stream> getStream(@Path("apiKey") String apiKey,
                                      @Query("from") String from,
                                      @Query("limit") int limit);

    @GET("{apiKey}/stream/{itemId}")
    Single<Response.SingleItem> getStreamItem(@Path("apiKey") String apiKey,
                                              @Path("itemId") String itemId);

    @GET("{apiKey}/stream/{itemId}/replies")
    Single<Response.Replies> getStreamItemReplies(@Path("apiKey") String apiKey,
                                                  @Path("itemId") String itemId,
                                                  @Query("from") String from);

    /**
     * Parts: msg, userKey, optional replyid/replycaption/replycontext and photoUrl; audio is the
     * optional clip file and may be null.
     */
    @Multipart
    @POST("{apiKey}/stream")
    Single<Response.Empty> postStreamMessage(@Path("apiKey") String apiKey,
                                             @PartMap Map<String, RequestBody> parts,
                                             @Part MultipartBody.Part audio);

    @FormUrlEncoded
    @POST("{apiKey}/stream/{itemId}/report")
    Single<Response.Empty> reportStreamItem(@Path("apiKey") String apiKey,
                                            @Path("itemId") String itemId,
                                            @Field("userKey") String userKey);

    /**
     * @param value -1, 0 or 1 (Vote.Value)
     */
    @FormUrlEncoded
    @POST("{apiKey}/stream/{itemId}/vote")
    Single<Response.Empty> voteForSong(@Path("apiKey") String apiKey,
                                       @Path("itemId") String itemId,
                                       @Field("userKey") String userKey,
                                       @Field("songId") String songId,
                                       @Field("value") int value);

    @GET("{apiKey}/artists/{artist}")
    Single<Response.ArtistProfile> getArtistProfile(@Path("apiKey") String apiKey,
                                                    @Path("artist") String artistName);

    @GET("{apiKey}/users/{publicKey}/messages")
    Single<Response.Stream> getUserMessages(@Path("apiKey") String apiKey,
                                            @Path("publicKey") String publicKey,
                                            @Query("from") String from,
                                            @Query("limit") int limit);

    @GET("{apiKey}/notifications")
    Single<Response.Notifications> getNotifications(@Path("apiKey") String apiKey,
                                                    @Query("userKey") String userKey);

    @GET("{apiKey}/subscriptions")
    Single<Response.Subscriptions> getSubscriptions(@Path("apiKey") String apiKey,
                                                    @Query("userKey") String userKey);

    @FormUrlEncoded
    @POST("{apiKey}/subscriptions/subscribe")
    Single<Response.Empty> subscribe(@Path("apiKey") String apiKey,
                                     @Field("userKey") String userKey,
                                     @Field("topic") String topic);

    @FormUrlEncoded
    @POST("{apiKey}/subscriptions/unsubscribe")
    Single<Response.Empty> unsubscribe(@Path("apiKey") String apiKey,
                                       @Field("userKey") String userKey,
                                       @Field("topic") String topic);

    /**
     * Tells the server who the identity is now: the active account's name, image and network
     * (AccountType's serialized name), any of which may be null. The reply carries the caption
     * the server shows for the user.
     */
    @FormUrlEncoded
    @POST("{apiKey}/session")
    Single<Response.User> updateSession(@Path("apiKey") String apiKey,
                                        @Field("userKey") String userKey,
                                        @Field("name") String name,
                                        @Field("avatar") String avatarUrl,
                                        @Field("network") String network);

    /**
     * @param type ad_view, ad_click or splash_view
     * @param id   the ad's or splash screen's id
     */
    @FormUrlEncoded
    @POST("{apiKey}/impressions")
    Single<Response.Empty> recordImpression(@Path("apiKey") String apiKey,
                                            @Field("userKey") String userKey,
                                            @Field("type") String type,
                                            @Field("id") String id);
}
