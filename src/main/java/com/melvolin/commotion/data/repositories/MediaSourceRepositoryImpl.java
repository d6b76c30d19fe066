/*
 * Turns a stream URI into an ExoPlayer MediaSource by deciding how it should be played.
 * getMediaSource tries an explicit hint, then the path extension, then the Content-Type from a
 * HEAD request, and finally plays the URI directly as a progressive stream. Each step runs only if
 * the previous one emitted nothing. HLS goes to an HLS source, while PLS and M3U playlists are
 * downloaded with OkHttp, parsed, and one entry is played progressively. The two ExoPlayer
 * factories are created on first use and then reused, sharing the injected data source factory.
 */
package com.melvolin.commotion.data.repositories;

import android.net.Uri;

import com.melvolin.commotion.data.utils.M3USource;
import com.melvolin.commotion.data.utils.Playlist;
import com.melvolin.commotion.data.utils.StreamingMediaType;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Optional;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MediaSourceRepositoryImpl implements MediaSourceRepository {

	public static final String SOURCE_HINT_M3U8 = "m3u8";
	public static final String SOURCE_HINT_M3U = "m3u";
	public static final String SOURCE_HINT_PLS = "pls";

	private final OkHttpClient mHttpClient;

	private final DataSource.Factory mDataSourceFactory;

	/**
	 * Both factories start null and are filled in by their getters the first time a source of that
	 * kind is needed.
	 */
	private HlsMediaSource.Factory mHlsMediaSourceFactory;
	private ProgressiveMediaSource.Factory mProgressiveMediaSourceFactory;

	private HlsMediaSource.Factory getHlsMediaSourceFactory() {
		if (mHlsMediaSourceFactory == null) {
			mHlsMediaSourceFactory = new HlsMediaSource.Factory(mDataSourceFactory);
		}
		return mHlsMediaSourceFactory;
	}

	private ProgressiveMediaSource.Factory getExtractorMediaSourceFactory() {
		if (mProgressiveMediaSourceFactory == null) {
			mProgressiveMediaSourceFactory = new ProgressiveMediaSource.Factory(mDataSourceFactory);
		}
		return mProgressiveMediaSourceFactory;
	}

	@Inject
	public MediaSourceRepositoryImpl(
		OkHttpClient httpClient,
		DataSource.Factory dataSourceFactory
	) {
		mHttpClient = httpClient;
		mDataSourceFactory = dataSourceFactory;
	}

	private Maybe<MediaSource> getHlsMediaSource(Uri uri) {
		// The source is built when this method is called, not when the Maybe is subscribed.
		return Maybe.just(
			getHlsMediaSourceFactory().createMediaSource(MediaItem.fromUri(uri))
		);
	}

	private Maybe<MediaSource> getPlsMediaSource(Uri uri) {
		// Downloads the playlist with a GET. A transport failure, a non-2xx status, an empty body
		// or a parse failure each end the Maybe with an error.
		return Maybe.create(emitter -> FirebasePerfOkHttpClient.enqueue(
			mHttpClient.newCall(new Request.Builder().url(uri.toString()).build()),
			new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					emitter.onError(e);
				}

				@Override
				public void onResponse(Call call, Response response) {
					if (response.isSuccessful()) {
						try {
							emitter.onSuccess(getSourceFromResponseBody(response.body()));
						} catch (Exception e) {
							emitter.onError(e);
						}
					} else {
						emitter.onError(
							new RuntimeException("Request failed with: " + response.code())
						);
					}
					// The response is closed after emitting on every path, including errors, so
					// its connection is released.
					response.close();
				}

				private MediaSource getSourceFromResponseBody(ResponseBody responseBody)
					throws IOException, RuntimeException {
					// A null body or a length of 0 counts as empty. An unknown length, reported as
					// -1, goes on to parsing.
					if (responseBody == null || responseBody.contentLength() == 0) {
						throw new RuntimeException("Empty Response");
					} else {
						try {
							Playlist playlist = new Playlist();
							playlist.loadFrom(responseBody.string());
							// Only the stream URL of the entry returned by getNextEntry is played.
							Uri streamUri = playlist.getNextEntry().getStreamUrl();

							return getExtractorMediaSourceFactory()
								.createMediaSource(MediaItem.fromUri(streamUri));
						} catch (Playlist.PlsParser.PlsParserException e) {
							// Parser failures become a RuntimeException, which onResponse catches
							// and emits as the Maybe's error.
							throw new RuntimeException("Failed to parse playlist");
						}
					}
				}
			}
		));
	}

	private Maybe<MediaType> getMediaType(Uri uri) {
		return Maybe.create(
			emitter -> {
				// A HEAD request asks only for headers, and the Connection close header asks the
				// server not to keep the connection open.
				FirebasePerfOkHttpClient.enqueue(
					mHttpClient.newCall(
						new Request.Builder()
							.url(uri.toString())
							.addHeader("Connection", "close")
							.head()
							.build()
					),
					new Callback() {
						@Override
						public void onFailure(Call call, IOException e) {
							emitter.onError(e);
						}

						@Override
						public void onResponse(Call call, Response response) {
							String contentType = response.header("Content-Type");
							// A missing Content-Type completes empty so the caller can fall
							// through, while one that OkHttp cannot parse is emitted as an error.
							if (contentType != null) {
								try {
									emitter.onSuccess(MediaType.get(contentType));
								} catch (IllegalArgumentException e) {
									emitter.onError(e);
								}
							} else {
								emitter.onComplete();
							}
							response.close();
						}
					}
				);
			}
		);
	}

	private Maybe<MediaSource> getM3uMediaSource(Uri uri) {
		return Maybe.create(emitter ->
			FirebasePerfOkHttpClient.enqueue(
				mHttpClient.newCall(new Request.Builder().url(uri.toString()).build()),
				new Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						emitter.onError(e);
					}

					@Override
					public void onResponse(Call call, Response response) {
						if (response.isSuccessful()) {
							try {
								emitter.onSuccess(getSourceFromResponseBody(response.body()));
							} catch (Exception e) {
								emitter.onError(e);
							}
						} else {
							emitter.onError(
								new RuntimeException("Request failed with: " + response.code())
							);
						}
						response.close();
					}

					private MediaSource getSourceFromResponseBody(ResponseBody responseBody)
						throws IOException, RuntimeException {
						// The same empty-body rule as the PLS path applies: a null body or a
						// length of 0 fails, and an unknown length is parsed.
						if (responseBody == null || responseBody.contentLength() == 0) {
							throw new RuntimeException("Empty Response");
						} else {
							M3USource m3USource = new M3USource();
							m3USource.loadFrom(responseBody.string());
							// One entry is picked at random from the parsed list, so repeated
							// calls may play different streams.
							Uri sourceUri = m3USource.getRandomEntry();

							return getExtractorMediaSourceFactory()
								.createMediaSource(MediaItem.fromUri(sourceUri));
						}
					}
				}
			)
		);
	}

	private Maybe<MediaSource> getDefaultMediaSource(Uri uri) {
		return Maybe.just(
			getExtractorMediaSourceFactory().createMediaSource(MediaItem.fromUri(uri))
		);
	}

	public Maybe<MediaSource> getMediaSourceFromHint(Uri uri, String hint) {
		// A null hint gives an empty Maybe, and so does any hint other than the three constants,
		// so getMediaSource moves on to the next step.
		return Maybe.fromOptional(Optional.ofNullable(hint))
			.flatMap(sourceHint -> {
				switch (sourceHint) {
					case SOURCE_HINT_M3U8:
						return getHlsMediaSource(uri);
					case SOURCE_HINT_PLS:
						return getPlsMediaSource(uri);
					case SOURCE_HINT_M3U:
						return getM3uMediaSource(uri);
					default:
						return Maybe.empty();
				}
			});
	}

	public Maybe<MediaSource> getMediaSourceByStreamType(Uri uri, StreamingMediaType streamingMediaType) {
		// AAC and MP3 play the URI directly; any other type gives an empty result.
		switch (streamingMediaType) {
			case HLS:
				return getHlsMediaSource(uri);
			case PLS:
				return getPlsMediaSource(uri);
			case M3U:
				return getM3uMediaSource(uri);
			case AAC:
			case MP3:
				return getDefaultMediaSource(uri);

			default:
				return Maybe.empty();
		}
	}

	public Maybe<MediaSource> getMediaSourceByContentType(Uri uri) {
		// Errors from the HEAD request are turned into an empty result so the fallback chain
		// continues. Only the type and subtype are kept, so a header of audio/mpeg with a charset
		// parameter maps as plain audio/mpeg.
		return getMediaType(uri)
			.onErrorResumeWith(Maybe.empty())
			.map(mediaType -> String.format("%s/%s", mediaType.type(), mediaType.subtype()))
			.map(StreamingMediaType::fromContentType)
			.flatMap(streamingMediaType -> getMediaSourceByStreamType(uri, streamingMediaType));
	}

	public Maybe<MediaSource> getMediaSourceByExtension(Uri uri) {
		// Only the URI path is examined, so a query string does not affect the detected type.
		StreamingMediaType streamingMediaType = StreamingMediaType.fromExtension(uri.getPath());
		return getMediaSourceByStreamType(uri, streamingMediaType);
	}

	@Override
	public Maybe<MediaSource> getMediaSource(Uri uri, String hint) {
		// Each later step is deferred, so its network work starts only if the earlier steps came
		// up empty. Errors are not caught here, so a failed playlist download chosen by the hint
		// ends the chain with that error instead of falling back.
		return getMediaSourceFromHint(uri, hint)
			.switchIfEmpty(Maybe.defer(() -> getMediaSourceByExtension(uri)))
			.switchIfEmpty(Maybe.defer(() -> getMediaSourceByContentType(uri)))
			.switchIfEmpty(Maybe.defer(() -> getDefaultMediaSource(uri)));
	}
}
