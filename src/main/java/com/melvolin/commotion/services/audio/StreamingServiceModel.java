/*
 * Turns the active-station and stream feeds into LiveData that the playback service observes. Two
 * subscriptions opened in the constructor follow the active station: one maps each station to a
 * media source, the other to session metadata built from the station and the first song in its
 * stream. Station changes requested by media id are kept in mStationChange, which
 * reloadMediaSource waits on first, so a reload right after a change resolves the new station.
 * Work runs on the io scheduler and results arrive through postValue. Each subscription goes into
 * one CompositeDisposable, and after dispose() anything added to it is disposed at once.
 */
package com.melvolin.commotion.services.audio;

import android.app.Application;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Feeds StreamingService: the active station's media source, resolved from its stream address
 * whenever the active station changes, the session metadata (the station, and the latest song of
 * its stream when there is one), and the stations as playable media items whose media id is the
 * station id. It works from construction until dispose().
 */
public class StreamingServiceModel {
    /**
     * Resolution attempts after the first failure when the caller asks for the maximum retry.
     */
    static final int MAX_RETRIES = 3;
    /**
     * Every field is null, so toMetadata falls back to the station's title, tagline and icon.
     */
    private static final Song NO_SONG = new Song();

    private final GetStations mGetStations;
    private final GetStationStreamUrl mGetStationStreamUrl;
    private final GetMediaSource mGetMediaSource;
    private final GetActiveStation mGetActiveStation;
    private final GetStream mGetStream;
    private final ChangeActiveStation mChangeActiveStation;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final MutableLiveData<MediaSource> mMediaSource = new MutableLiveData<>();
    private final MutableLiveData<MediaMetadataCompat> mMediaMetadata =
            new MutableLiveData<>(new MediaMetadataCompat.Builder().build());
    /**
     * Created on the first getMediaItems call, so stations are loaded only when browsing asks for
     * them.
     */
    private MutableLiveData<Resource<List<MediaBrowserCompat.MediaItem>>> mMediaItems;
    /**
     * Starts disposed so the first reload's dispose() has nothing to cancel.
     */
    private Disposable mReload = Disposable.disposed();
    /**
     * The last requested station change; a reload waits for it so it resolves the new station.
     */
    private Completable mStationChange = Completable.complete();

    @Inject
    public StreamingServiceModel(Application application,
                                 GetStations getStations,
                                 GetStationStreamUrl getStationStreamUrl,
                                 GetMediaSource getMediaSource,
                                 GetActiveStation getActiveStation,
                                 GetStream getStream,
                                 ChangeActiveStation changeActiveStation) {
        mGetStations = getStations;
        mGetStationStreamUrl = getStationStreamUrl;
        mGetMediaSource = getMediaSource;
        mGetActiveStation = getActiveStation;
        mGetStream = getStream;
        mChangeActiveStation = changeActiveStation;

        // switchMapMaybe drops the previous station's resolution when the station changes, so an
        // older station's source cannot be posted after a newer one. The inner onErrorComplete
        // skips a station whose resolution fails without ending this subscription. An error from
        // the station feed itself ends it silently.
        mDisposables.add(mGetActiveStation.invoke()
                .switchMapMaybe(station -> resolveMediaSource(station).onErrorComplete())
                .subscribeOn(Schedulers.io())
                .subscribe(mMediaSource::postValue, e -> { }));
        // On each station switch the previous station's stream is dropped. startWithItem posts
        // station-only metadata at once, before the stream delivers anything. If the stream fails,
        // onErrorReturnItem leaves station-only metadata in place and ends that station's inner
        // feed.
        mDisposables.add(mGetActiveStation.invoke()
                .switchMap(station -> mGetStream.invoke()
                        .map(StreamingServiceModel::latestSong)
                        .onErrorReturnItem(NO_SONG)
                        .startWithItem(NO_SONG)
                        .map(song -> toMetadata(station, song)))
                .subscribeOn(Schedulers.io())
                .subscribe(mMediaMetadata::postValue, e -> { }));
    }

    public LiveData<MediaSource> getMediaSource() {
        return mMediaSource;
    }

    /**
     * Holds empty metadata until the active station is known.
     */
    public LiveData<MediaMetadataCompat> getMediaMetadataLiveData() {
        return mMediaMetadata;
    }

    public LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> getMediaItems() {
        // Only the first call subscribes. Later calls return the same LiveData.
        if (mMediaItems == null) {
            mMediaItems = new MutableLiveData<>(Resource.loading());
            // Shows loading until stations arrive. Each station-list emission replaces the value
            // with a success. A failure posts an error carrying the throwable's message.
            mDisposables.add(mGetStations.invoke()
                    .map(StreamingServiceModel::toMediaItems)
                    .subscribeOn(Schedulers.io())
                    .subscribe(items -> mMediaItems.postValue(Resource.success(items)),
                            e -> mMediaItems.postValue(Resource.error(e))));
        }
        return mMediaItems;
    }

    /**
     * Resolves the active station's stream again and posts the new media source. A reload
     * replaces one in progress.
     */
    public void reloadMediaSource(boolean maxRetry) {
        // Cancels a reload still in progress before starting the new one.
        mReload.dispose();
        // Maybe.defer reads the active station at subscribe time, after the pending change has
        // completed, rather than when the chain is built.
        mReload = mStationChange
                .andThen(Maybe.defer(() -> mGetActiveStation.invoke().firstElement()))
                .flatMap(this::resolveMediaSource)
                .retry(maxRetry ? MAX_RETRIES : 0)
                .subscribeOn(Schedulers.io())
                .subscribe(mMediaSource::postValue, e -> { });
        mDisposables.add(mReload);
    }

    /**
     * Makes the station with the given media id active; an unknown id changes nothing.
     */
    public void changeActiveStation(@NonNull String mediaId) {
        // Uses the station list as it is now. The media id is compared with the station id as a
        // string, so "12" matches station 12. If nothing matches, the Maybe is empty and
        // flatMapCompletable completes without changing anything.
        mStationChange = mGetStations.invoke().firstElement()
                .flatMap(stations -> Observable.fromIterable(stations)
                        .filter(station -> mediaId.equals(String.valueOf(station.id)))
                        .firstElement())
                .flatMapCompletable(mChangeActiveStation::invoke)
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .cache();
        // Starts the change right away instead of waiting for a reload to subscribe.
        mDisposables.add(mStationChange.subscribe());
    }

    public void dispose() {
        mDisposables.dispose();
    }

    /**
     * The station's stream address (a .pls, .m3u or .m3u8 playlist, or the stream itself) as a
     * media source, using the station's stream hint.
     */
    private Maybe<MediaSource> resolveMediaSource(Station station) {
        // The address comes from GetStationStreamUrl and only its first value is used. The station
        // supplies only the hint, which is null when the station has no stream options.
        return mGetStationStreamUrl.invoke().firstElement()
                .flatMap(url -> mGetMediaSource.invoke(Uri.parse(url),
                        station.streamOpts == null ? null : station.streamOpts.hint));
    }

    /**
     * Returns the first item carrying a Song, in list order, or NO_SONG when there is none. For
     * example, [shout, song A, song B] gives song A.
     */
    private static Song latestSong(List<Item> items) {
        for (Item item : items) {
            Song song = item.getSong();
            if (song != null) {
                return song;
            }
        }
        return NO_SONG;
    }

    private static MediaMetadataCompat toMetadata(Station station, Song song) {
        // Uses the song's artwork, falling back to the station icon, as both display icon and
        // album art.
        String icon = song.artwork != null ? song.artwork : station.stationIcon;
        // Title and artist come from the song when set, otherwise from the station. For example,
        // NO_SONG on station "X" with tagline "Y" gives title X and artist Y, while the album is
        // always the station title.
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(station.id))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title != null ? song.title : station.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist != null ? song.artist : station.tagline)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, station.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, icon)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, icon)
                .build();
    }

    private static List<MediaBrowserCompat.MediaItem> toMediaItems(List<Station> stations) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (Station station : stations) {
            // The media id is the station id as a string, which is the form changeActiveStation
            // matches against.
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(String.valueOf(station.id))
                    .setTitle(station.title)
                    .setSubtitle(station.tagline)
                    .setIconUri(station.stationIcon == null ? null : Uri.parse(station.stationIcon))
                    .build();
            // Marked playable only, so browsers can start a station but cannot open it as a
            // folder.
            items.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        return items;
    }
}
