/*
 * Abstract Dagger module that Hilt installs in the SingletonComponent, so its bindings are visible
 * to anything injected from the application graph. Each @Binds method has no body: Dagger reads
 * its signature and hands out the parameter's implementation wherever the return interface is
 * injected. @Binds itself adds no scope here, so whether one instance is shared depends on each
 * implementation class's own annotations. The implementation types must be injectable on their
 * own, through an @Inject constructor or another binding, or the graph fails to compile.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.repositories.AccountRepositoryImpl;
import com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl;
import com.melvolin.commotion.data.repositories.AlarmRepositoryImpl;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl;
import com.melvolin.commotion.data.repositories.LocationRepositoryImpl;
import com.melvolin.commotion.data.repositories.MediaSourceRepositoryImpl;
import com.melvolin.commotion.data.repositories.NotificationRepositoryImpl;
import com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl;
import com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl;
import com.melvolin.commotion.data.repositories.StationRepositoryImpl;
import com.melvolin.commotion.data.repositories.StreamRepositoryImpl;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds each domain repository interface to its data-layer implementation.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class DomainModule {

    /**
     * Serves the AccountRepository that ConnectAccount, DisconnectAccount, GetAccounts and
     * GetActiveAccount inject.
     */
    @Binds
    public abstract AccountRepository bindAccountRepository(AccountRepositoryImpl accountRepository);

    /**
     * RecordAdImpression and RecordSplashView receive this implementation.
     */
    @Binds
    public abstract AdvertisingRepository bindAdvertisingRepository(AdvertisingRepositoryImpl advertisingRepository);

    /**
     * AddAlarm and GetAlarms both get this implementation, so both see the same alarm data source.
     */
    @Binds
    public abstract AlarmRepository bindAlarmRepository(AlarmRepositoryImpl alarmRepository);

    /**
     * GetAppState and AcceptCommotionEula read and write app state through this binding.
     */
    @Binds
    public abstract CommotionStateRepository bindCommotionStateRepository(CommotionStateRepositoryImpl commotionStateRepository);

    /**
     * GetAppState and GetCommotionEula load configuration and the EULA through this binding.
     */
    @Binds
    public abstract ConfigRepository bindConfigRepository(ConfigRepositoryImpl configRepository);

    /**
     * A second binding for the same interface anywhere in the component would be a
     * duplicate-binding compile error.
     */
    @Binds
    public abstract FavoriteRepository bindFavoriteRepository(FavoriteRepositoryImpl favoriteRepository);

    @Binds
    public abstract LocationRepository bindLocationRepository(LocationRepositoryImpl locationRepository);

    /**
     * GetMediaSource resolves player sources through this binding.
     */
    @Binds
    public abstract MediaSourceRepository bindMediaSourceRepository(MediaSourceRepositoryImpl mediaSourceRepository);

    @Binds
    public abstract NotificationRepository bindNotificationRepository(NotificationRepositoryImpl notificationRepository);

    /**
     * Any class injecting RealtimeRepository gets RealtimeRepositoryImpl instead of the interface.
     */
    @Binds
    public abstract RealtimeRepository bindRealtimeRepository(RealtimeRepositoryImpl realtimeRepository);

    @Binds
    public abstract SongVoteRepository bindSongVoteRepository(SongVoteRepositoryImpl songVoteRepository);

    @Binds
    public abstract StationRepository bindStationRepository(StationRepositoryImpl stationRepository);

    /**
     * StreamRepositoryImpl must be constructible by Dagger for this binding to compile.
     */
    @Binds
    public abstract StreamRepository bindStreamRepository(StreamRepositoryImpl streamRepository);
}
