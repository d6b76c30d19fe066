/*
 * Serves the app configuration from a remote API with an in-memory cache, plus station
 * recommendations, the EULA text and two resource flags. getConfig answers from memory when it can
 * and otherwise asks the remote. A successful remote answer saves its theme and fills the cache.
 * An unsuccessful one is passed on but not stored, so the next call tries the remote again.
 * Network and raw-resource reads are moved onto the io scheduler.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;
import android.location.Location;

import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.StationRecommendation;
import com.melvolin.commotion.util.ThemeUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ConfigRepositoryImpl implements ConfigRepository {

	private final Context mContext;
	private final CommotionDataSource mCoreClient;
	private final String mAppVersion;
	private final String mAppId;

	/**
	 * Holds the last successful configuration response and stays empty until the first success.
	 */
	private final MemoryDataSource<Response.Configuration> mStoredResponse;

	@Inject
	public ConfigRepositoryImpl(
		Context context,
		@Named("AppId") String appId,
		@Named("AppVersion") String appVersion,
		CommotionDataSource coreClient
	) {
		mContext = context;
		mCoreClient = coreClient;
		mAppVersion = appVersion;
		mAppId = appId;

		mStoredResponse = new MemoryDataSource<>();
	}

	public Single<Response.Configuration> getConfigFromRemote() {
		return mCoreClient
			.getConfiguration(mAppId, mAppVersion)
			.map(configuration -> {
				if (configuration.isSuccess()) {
					Config config = configuration.getData();
					// The theme is persisted before the response is cached, so it is saved on
					// every successful remote fetch.
					ThemeUtils.saveTheme(mContext, config.theme);
					mStoredResponse.put(configuration);
				}
				return configuration;
			})
			.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<Response.Configuration> getConfig() {
		// The defer means the remote request is only built when the cache is empty.
		return mStoredResponse.maybe().switchIfEmpty(Single.defer(this::getConfigFromRemote));
	}

	@Override
	public Maybe<List<StationRecommendation>> getStationRecommendation(double latitude, double longitude) {
		// Data is unwrapped with getDataOptional, so a response without data becomes an empty
		// Maybe rather than an error.
		return mCoreClient
			.getStationRecommendation(mAppId, latitude, longitude)
			.subscribeOn(Schedulers.io())
			.map(Response::getDataOptional)
			.flatMapMaybe(Maybe::fromOptional);
	}

	@Override
	public Maybe<List<StationRecommendation>> getStationRecommendation(Location location) {
		return getStationRecommendation(location.getLatitude(), location.getLongitude());
	}

	@Override
	public boolean isEulaAcceptanceRequired() {
		// Read synchronously from a boolean resource, so the answer is fixed for the build.
		return mContext.getResources().getBoolean(R.bool.require_eula_acceptance);
	}

	@Override
	public Single<String> getCommotionEula() {
		return Single
			.fromCallable(() -> {
				// The text is read in chunks of up to 2048 chars and appended until the reader
				// reports end of stream.
				final int BUFFER_SIZE = 2048;
				final char[] buffer = new char[BUFFER_SIZE];
				final InputStream inputStream = mContext
					.getResources()
					.openRawResource(R.raw.commotion_eula);
				// Uses the platform default charset to decode the raw resource; closing the reader
				// closes the stream too.
				try (final Reader reader = new InputStreamReader(inputStream)) {
					StringBuilder builder = new StringBuilder();

					while (true) {
						int numChars = reader.read(buffer, 0, BUFFER_SIZE);
						// Only a negative count ends the loop; a count of zero appends nothing and
						// reads again.
						if (numChars < 0) {
							break;
						} else {
							builder.append(buffer, 0, numChars);
						}
					}
					return builder.toString();
				}
			})
			.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<Boolean> isChatEnabled() {
		return Single
			.fromCallable(() -> mContext.getResources().getBoolean(R.bool.enable_user_messaging))
			.subscribeOn(Schedulers.io());
	}
}
