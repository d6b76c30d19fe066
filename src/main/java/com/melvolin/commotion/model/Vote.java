/*
 * A vote on a song within a stream item, holding an up, down or none value. The factories take
 * either raw stream and song ids, or a stream item and song from which the item's instance id and
 * the song's id are used. All of them go through create and the private constructor. The public
 * no-argument constructor leaves songId and streamId at the zero UUID and value null, so none(),
 * up() and down() all return false for it.
 */
package com.melvolin.commotion.model;

import androidx.annotation.NonNull;

import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Utils;

public class Vote {

    public String songId = Utils.ZERO_UUID;
    public int id;
    public String streamId;
    public Value value;

    public static Vote create(final String streamId, @NonNull final String songId, @NonNull final Value value) {
        return new Vote(streamId, songId, value);
    }

    public static Vote up(final String streamId, @NonNull final String songId) {
        return create(streamId, songId, Value.UP);
    }

    public static Vote up(@NonNull final Item streamItem, @NonNull final Song song) {
        return up(streamItem.instanceId, song.id);
    }

    public static Vote down(final String streamId, @NonNull final String songId) {
        return create(streamId, songId, Value.DOWN);
    }

    public static Vote down(@NonNull final Item streamItem, @NonNull final Song song) {
        return down(streamItem.instanceId, song.id);
    }

    public static Vote none(final String streamId, @NonNull final String songId) {
        return create(streamId, songId, Value.NONE);
    }

    /**
     * GetSongVote falls back to this. Its default vote therefore carries the item's instance id
     * and the song's id, even though matching there is done against the item's identifying id.
     */
    public static Vote none(@NonNull final Item streamItem, @NonNull final Song song) {
        return none(streamItem.instanceId, song.id);
    }

    public Vote() {
        streamId = Utils.ZERO_UUID;
    }

    /**
     * Replaces the zero-UUID default of songId. Only songId and value are marked non-null, so
     * streamId may be null here.
     */
    private Vote(final String streamId, @NonNull final String songId,  @NonNull final Value value) {
        this.value = value;
        this.songId = songId;
        this.streamId = streamId;
    }

    public boolean none() {
        return value == Value.NONE;
    }

    public boolean up() {
        return value == Value.UP;
    }

    public boolean down() {
        return value == Value.DOWN;
    }

    public enum Value {
        UP(1),
        DOWN(-1),
        NONE(0);

        private final int mValue;

        /**
         * Gives the stored number for each constant: UP is 1, DOWN is -1 and NONE is 0.
         */
        public int getValue() {
            return mValue;
        }

        /**
         * Maps a stored number back to a constant. 1 gives UP and -1 gives DOWN; 0 and every other
         * number give NONE, so valueFor(2) returns NONE.
         */
        public static Value valueFor(int value) {
            switch (value) {
                case 0: return Value.NONE;
                case 1: return Value.UP;
                case -1: return Value.DOWN;
            }

            return Value.NONE;
        }

        Value(final int value) {
            this.mValue = value;
        }
    }
}
