/*
 * Models the response envelope shared by the API: a status string, an optional message, and a
 * payload whose field name differs per endpoint. Each nested subclass binds the type parameter and
 * exposes its own public field through getData, so callers check status and then read the data
 * without knowing the field name. getDataOptional wraps that payload for callers that treat a
 * missing field as empty.
 */
package com.melvolin.commotion.data.sources.api;

import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.StationRecommendation;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.stream.Song;

import java.util.Optional;

import java.util.List;
import java.util.Map;

public abstract class Response<T> {

    private static final String ERROR_STATUS = "error";
    private static final String SUCCESS_STATUS = "ok";

    /**
     * Public fields carrying the envelope's status word and its message text; the message is what
     * getErrorMessage returns.
     */
    public String status;
    public String message;

    /**
     * Matches "ok" ignoring case, so "OK" counts as success and a null status never does.
     */
    public boolean isSuccess() {
        return status != null && status.equalsIgnoreCase(SUCCESS_STATUS);
    }

    /**
     * A null status counts as an error, but a status such as "pending" is neither success nor
     * error, so the two checks are not opposites.
     */
    public boolean isError() {
        return status == null || status.equalsIgnoreCase(ERROR_STATUS);
    }

    public String getErrorMessage() {
        return this.message;
    }

    /**
     * Empty whenever the subclass's payload field is null, for example when the response omitted
     * that field.
     */
    public Optional<T> getDataOptional() {
        return Optional.ofNullable(getData());
    }

    public abstract T getData();

    public static class NowPlaying extends Response<Song> {
        public Song song;

        @Override
        public Song getData() {
            return this.song;
        }
    }

    public static class RecommendedStations extends Response<List<StationRecommendation>> {
        public List<StationRecommendation> recommended;

        @Override
        public List<StationRecommendation> getData() {
            return this.recommended;
        }
    }

    public static class Stream extends Response<List<Item>> {
        public List<Item> stream;

        @Override
        public List<Item> getData() {
            return this.stream;
        }
    }

    public static class Replies extends Response<List<Item>> {
        public List<Item> replies;

        @Override
        public List<Item> getData() {
            return this.replies;
        }
    }

    /**
     * A single Item arrives under the field name stream, unlike Stream, which holds a list under
     * the same name.
     */
    public static class SingleItem extends Response<Item> {
        public Item stream;

        @Override
        public Item getData() {
            return this.stream;
        }
    }

    public static class Configuration extends Response<Config> {
        public Config configuration;

        @Override
        public Config getData() {
            return this.configuration;
        }
    }

    public static class Notifications extends Response<List<Notification>> {
        public List<Notification> notifications;

        @Override
        public List<Notification> getData() {
            return this.notifications;
        }
    }

    public static class MessageReplies extends Response<List<Item>> {
        public List<Item> replies;

        @Override
        public List<Item> getData() {
            return this.replies;
        }
    }

    /**
     * The payload of this response is only the caption string.
     */
    public static class User extends Response<String> {
        public String caption;

        @Override
        public String getData() {
            return this.caption;
        }
    }

    public static class ArtistProfile extends Response<Map<String, Object>> {
        public Map<String, Object> artist;

        @Override
        public Map<String, Object> getData() {
            return this.artist;
        }
    }

    /**
     * getData returns null here, so getDataOptional on an Empty response is always empty and only
     * the status matters.
     */
    public static class Empty extends Response<Void> {

        @Override
        public Void getData() {
            return null;
        }
    }

    public static class Subscriptions extends Response<List<Subscription>> {
        public List<Subscription> subscriptions;

        @Override
        public List<Subscription> getData() {
            return subscriptions;
        }
    }

    public static class Playlist extends Response<List<Item>> {
        public List<Item> songs;

        @Override
        public List<Item> getData() {
            return songs;
        }
    }
}
