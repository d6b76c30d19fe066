/*
 * Builds the app's object graph as a tree of injection components. The root singleton component,
 * created through Builder, holds repositories, data sources and network clients that one
 * id-switched provider builds lazily and DoubleCheck caches. Nested components for retained
 * activities, activities, fragments, views, view models and services reach those objects through a
 * back-reference to the root. Child builders are seeded with their parent components and, where
 * required, an Activity, Service, View or SavedStateHandle. Use cases and view models are built
 * fresh on each request around the shared singletons, and the inject methods write shared objects
 * into activities, fragments, a receiver and services.
 */
package com.melvolin.commotion;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.amazonaws.services.sns.AmazonSNSClient;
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
import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.di.modules.AppModule_ProvideAmazonSNSClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAppIdFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAppVersionFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAudioClipPlayerFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAwsApplicationArnFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCallbackManagerFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCommotionDataSourceFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCommotionDatabaseFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCoreUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideDataSourceFactoryFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideGsonConverterFactoryFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideGsonParserFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideImageUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideLocationProviderClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideRealtimeUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideSocketIoClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideUploadDataSourceFactory;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.notifications.GetStationNotifications;
import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl_Factory;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetBlockedUsers;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;
import com.melvolin.commotion.domain.usecases.stream.UnblockUser;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.receivers.AlarmReceiver_MembersInjector;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.services.audio.StreamingServiceModel;
import com.melvolin.commotion.services.audio.StreamingService_MembersInjector;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService_MembersInjector;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.LaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.audio.AudioControlFragment;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;
import com.melvolin.commotion.ui.audio.AudioControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.chat.ChatBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.melvolin.commotion.ui.config.ConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.eula.EulaFragment;
import com.melvolin.commotion.ui.eula.EulaViewModel;
import com.melvolin.commotion.ui.eula.EulaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.history.UserHistoryViewModel;
import com.melvolin.commotion.ui.history.UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.notifications.NotificationActivity;
import com.melvolin.commotion.ui.notifications.NotificationViewModel;
import com.melvolin.commotion.ui.notifications.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingFragment;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.profile.ProfileViewModel;
import com.melvolin.commotion.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.promoted.PromotedViewModel;
import com.melvolin.commotion.ui.promoted.PromotedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.melvolin.commotion.ui.rating.RateDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.melvolin.commotion.ui.song.SongViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.splash.SplashViewModel;
import com.melvolin.commotion.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.station.StationViewModel;
import com.melvolin.commotion.ui.station.StationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component. Each Builder.build() call creates one instance, and that instance holds every
 * singleton provider. Child components and providers keep a reference to this object rather than
 * copies of what it provides, so all of them see the same cached instances.
 */
public final class DaggerCommotionApp_HiltComponents_SingletonC
    extends CommotionApp_HiltComponents.SingletonC {
  /**
   * Passed to every AppModule factory call. It is read when a provider's get() runs, not when the
   * provider is created, so it is already set by the constructor before any object is built.
   */
  private final AppModule appModule;

  /**
   * Supplies the Application and Context bindings handed to repositories, the database factory,
   * the SNS client, the location client and several view models. Builder.build() refuses to run
   * without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to each nested builder, component and SwitchingProvider. Those classes
   * are static, so this explicit reference is how they reach the singleton's provider fields and
   * helper methods.
   */
  private final DaggerCommotionApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Every Provider field from here down is assigned exactly once in initialize(), each as a
   * DoubleCheck-wrapped SwitchingProvider. Its object is built on the first get(), and that same
   * instance is returned on every later call for the life of this component.
   */
  private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private Provider<AdvertisingRepositoryImpl> advertisingRepositoryImplProvider;

  private Provider<AlarmRepositoryImpl> alarmRepositoryImplProvider;

  /**
   * One CommotionExecutors per component. It is shared by the database factory (id 0),
   * AlarmReceiver, each fragment and activity injection below, and the AudioClip and Splash view
   * models.
   */
  private Provider<CommotionExecutors> commotionExecutorsProvider;

  private Provider<CommotionStateRepositoryImpl> commotionStateRepositoryImplProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<FacebookSource> facebookSourceProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<FirebaseIdSource> firebaseIdSourceProvider;

  private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  private Provider<AmazonSNSClient> provideAmazonSNSClientProvider;

  private Provider<AudioClipPlayer> provideAudioClipPlayerProvider;

  /**
   * The same CallbackManager goes to FacebookSource (id 19) and to every activity injected by
   * ActivityCImpl, so the account code and the activities handle one callback object.
   */
  private Provider<CallbackManager> provideCallbackManagerProvider;

  private Provider<CommotionDataSource> provideCommotionDataSourceProvider;

  /**
   * Built with the shared executors. It is passed to the alarm, state, stream, favorite, account,
   * notification and song-vote repositories and to AlarmReceiver, so they all share one database
   * instance.
   */
  private Provider<CommotionDatabase> provideCommotionDatabaseProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * One Gson shared by the Retrofit converter factory (id 7), RealtimeDataSource (id 13) and
   * FavoriteRepositoryImpl (id 16).
   */
  private Provider<Gson> provideGsonParserProvider;

  /**
   * One HTTP client shared by the REST data source (id 5), the image upload source (id 11) and
   * each MediaSourceRepositoryImpl built by mediaSourceRepositoryImpl().
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Socket> provideSocketIoClientProvider;

  private Provider<ImageUploadDataSource> provideUploadDataSourceProvider;

  private Provider<RealtimeDataSource> realtimeDataSourceProvider;

  private Provider<RealtimeRepositoryImpl> realtimeRepositoryImplProvider;

  private Provider<SongVoteRepositoryImpl> songVoteRepositoryImplProvider;

  private Provider<StreamRepositoryImpl> streamRepositoryImplProvider;

  /**
   * Stores the modules, then creates the provider wrappers. initialize() builds no application
   * objects itself; every construction waits until something calls get().
   */
  private DaggerCommotionApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    initialize(appModuleParam, applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root. See Builder.build() for which module may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks AppModule again, passing the Application. Its only caller is the
   * ConfigRepositoryImpl case, whose result is cached, so it runs once per component in practice.
   */
  private String appId() {
    return AppModule_ProvideAppIdFactory.provideAppId(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Same pattern as appId(): recomputed on each call, but consumed only once through the cached
   * ConfigRepositoryImpl case.
   */
  private String appVersion() {
    return AppModule_ProvideAppVersionFactory.provideAppVersion(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Base URL for CommotionDataSource (id 5). It is read only while that cached provider first
   * builds its value.
   */
  private String coreUrl() {
    return AppModule_ProvideCoreUrlFactory.provideCoreUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Base URL for the image upload source (id 11). Apart from this URL, that source is built from
   * the same OkHttpClient and converter factory as the REST data source.
   */
  private String imageUrl() {
    return AppModule_ProvideImageUrlFactory.provideImageUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Address for the socket client (id 14). It is read once, when the socket is first requested.
   */
  private String realtimeUrl() {
    return AppModule_ProvideRealtimeUrlFactory.provideRealtimeUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Passed with the cached SNS client into each new AWSSNSSource. Its only caller is
   * aWSSNSSource().
   */
  private String awsApplicationArn() {
    return AppModule_ProvideAwsApplicationArnFactory.provideAwsApplicationArn(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Unscoped: each call returns a new AWSSNSSource. Its only caller is the cached
   * NotificationRepositoryImpl case, so one is built per component. A new call site elsewhere
   * would create a second instance sharing the same SNS client.
   */
  private AWSSNSSource aWSSNSSource() {
    return new AWSSNSSource(provideAmazonSNSClientProvider.get(), awsApplicationArn());
  }

  /**
   * Unscoped: each UpdateUserSession built by the service or view-model components gets its own
   * StationRepositoryImpl, all wrapping the one cached CommotionDataSource. For example, building
   * one StreamingServiceModel creates exactly one, through changeActiveStation() and then
   * updateUserSession().
   */
  private StationRepositoryImpl stationRepositoryImpl() {
    return new StationRepositoryImpl(provideCommotionDataSourceProvider.get());
  }

  /**
   * Uses the Context binding rather than the Application one. Its only caller is the cached
   * LocationRepositoryImpl case, so one location client is created per component.
   */
  private FusedLocationProviderClient fusedLocationProviderClient() {
    return AppModule_ProvideLocationProviderClientFactory.provideLocationProviderClient(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Returns a fresh factory on each call. Its only caller is mediaSourceRepositoryImpl(), which
   * pairs it with the shared OkHttpClient.
   */
  private DataSource.Factory dataSourceFactory() {
    return AppModule_ProvideDataSourceFactoryFactory.provideDataSourceFactory(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Unscoped: each GetMediaSource built by ServiceCImpl receives a new repository and a new
   * DataSource.Factory, while all of them share the single cached OkHttpClient.
   */
  private MediaSourceRepositoryImpl mediaSourceRepositoryImpl() {
    return new MediaSourceRepositoryImpl(provideOkHttpClientProvider.get(), dataSourceFactory());
  }

  /**
   * Only wraps providers. DoubleCheck.provider is lazy and does not call get(), so nothing is
   * constructed here and the assignment order carries no dependency meaning. Each id must match a
   * case label in SwitchingProvider.get(); an unmatched id surfaces as an AssertionError on first
   * use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    this.commotionExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<CommotionExecutors>(singletonC, 1));
    // Id 0 builds the database, which itself reads the executors (id 1). The first access to the
    // database therefore also creates the executors if they are not yet cached.
    this.provideCommotionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CommotionDatabase>(singletonC, 0));
    this.alarmRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AlarmRepositoryImpl>(singletonC, 2));
    this.provideCallbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<CallbackManager>(singletonC, 3));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 6));
    this.provideGsonParserProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 8));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonC, 7));
    // Id 5 depends on ids 6 and 7, and id 7 depends on id 8. The first get() builds OkHttpClient,
    // then Gson, then the converter factory, then the data source itself.
    this.provideCommotionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CommotionDataSource>(singletonC, 5));
    // Reading ConfigRepositoryImpl (id 4) computes appId() and appVersion(). If the REST chain of
    // id 5 is not built yet, it is triggered here too.
    this.configRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepositoryImpl>(singletonC, 4));
    this.commotionStateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CommotionStateRepositoryImpl>(singletonC, 9));
    this.provideUploadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploadDataSource>(singletonC, 11));
    // StreamRepositoryImpl (id 10) needs the REST source (5), the upload source (11) and the
    // database (0). Its first get() can therefore build a large part of the network graph.
    this.streamRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StreamRepositoryImpl>(singletonC, 10));
    this.provideSocketIoClientProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonC, 14));
    this.realtimeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeDataSource>(singletonC, 13));
    // Realtime chain: id 12 needs id 13, which needs the socket (14) and Gson (8). The socket is
    // created from realtimeUrl() at that first access.
    this.realtimeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeRepositoryImpl>(singletonC, 12));
    this.advertisingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingRepositoryImpl>(singletonC, 15));
    this.favoriteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteRepositoryImpl>(singletonC, 16));
    this.provideAudioClipPlayerProvider = DoubleCheck.provider(new SwitchingProvider<AudioClipPlayer>(singletonC, 17));
    this.facebookSourceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookSource>(singletonC, 19));
    // AccountRepositoryImpl (18) needs FacebookSource (19), which reuses the CallbackManager (3)
    // that the activities also receive.
    this.accountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonC, 18));
    this.provideAmazonSNSClientProvider = DoubleCheck.provider(new SwitchingProvider<AmazonSNSClient>(singletonC, 21));
    this.firebaseIdSourceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseIdSource>(singletonC, 22));
    // NotificationRepositoryImpl (20) pulls the REST source (5), a new AWSSNSSource built on the
    // SNS client (21), the Firebase id source (22) and the database (0).
    this.notificationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepositoryImpl>(singletonC, 20));
    this.locationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepositoryImpl>(singletonC, 23));
    this.songVoteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SongVoteRepositoryImpl>(singletonC, 24));
  }

  @Override
  public void injectCommotionApp(CommotionApp commotionApp) {
  }

  /**
   * Delegates to injectAlarmReceiver2(), which fills the receiver's database, executors and alarm
   * repository from the cached providers.
   */
  @Override
  public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver2(alarmReceiver);
  }

  /**
   * Returns a new builder on each call. Every retained component built from it shares this
   * singleton but owns its own lifecycle provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new builder on each call. The Service must be set on it before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Trace on a fresh component: the database get() runs id 0, which first builds
   * CommotionExecutors (id 1) and caches it. The executors call then returns that cached instance,
   * and the alarm repository (id 2) reuses the cached database. The receiver's three fields thus
   * share one database and one executors object.
   */
  private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectMCommotionDatabase(instance, provideCommotionDatabaseProvider.get());
    AlarmReceiver_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
    AlarmReceiver_MembersInjector.injectMAlarmRepository(instance, alarmRepositoryImplProvider.get());
    return instance;
  }

  /**
   * Collects the two modules. Each setter rejects null with a NullPointerException through
   * Preconditions.checkNotNull, so null cannot be used to clear a value already set.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * AppModule is optional and defaults to a new instance. ApplicationContextModule has no
     * default, so build() throws IllegalStateException if it was never set. Each build() returns a
     * separate root with its own caches, so two roots share no singletons.
     */
    public CommotionApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerCommotionApp_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  /**
   * Takes no Android object. build() needs only the singleton and returns a new
   * ActivityRetainedCImpl on each call.
   */
  private static final class ActivityRetainedCBuilder implements CommotionApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CommotionApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Requires the Service through service(). build() throws IllegalStateException if that call was
   * skipped, and a null argument throws NullPointerException earlier.
   */
  private static final class ServiceCBuilder implements CommotionApp_HiltComponents.ServiceC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Carries the full parent chain (singleton, retained, activity, fragment) so a view component
   * inside a fragment can reach any ancestor. Instances come from
   * FragmentCImpl.viewWithFragmentComponentBuilder().
   */
  private static final class ViewWithFragmentCBuilder implements CommotionApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException unless view() was called first. The view is then passed
     * with all four ancestors into the new component.
     */
    @Override
    public CommotionApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(), so each fragment component is tied to one
   * activity component. The fragment is mandatory at build().
   */
  private static final class FragmentCBuilder implements CommotionApp_HiltComponents.FragmentC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Like ViewWithFragmentCBuilder but without a fragment ancestor. Instances come from
   * ActivityCImpl.viewComponentBuilder().
   */
  private static final class ViewCBuilder implements CommotionApp_HiltComponents.ViewC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Links a view-model component to the singleton and to one retained component. A
   * SavedStateHandle must be supplied before build(), which otherwise throws
   * IllegalStateException.
   */
  private static final class ViewModelCBuilder implements CommotionApp_HiltComponents.ViewModelC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(), so every activity component knows
   * the retained component it belongs to and passes it on to fragments and view models.
   */
  private static final class ActivityCBuilder implements CommotionApp_HiltComponents.ActivityC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Holds only references to its ancestors and declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends CommotionApp_HiltComponents.ViewWithFragmentC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment injections here write only the singleton CommotionExecutors. The view-model factory
   * is borrowed from the owning activity component rather than built here.
   */
  private static final class FragmentCImpl extends CommotionApp_HiltComponents.FragmentC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method in this class that has a body delegates to a private injectXxx2
     * counterpart that does the field writes.
     */
    @Override
    public void injectActivityStreamFragment(ActivityStreamFragment activityStreamFragment) {
      injectActivityStreamFragment2(activityStreamFragment);
    }

    @Override
    public void injectAudioClipDialogFragment(AudioClipDialogFragment audioClipDialogFragment) {
    }

    @Override
    public void injectAudioControlFragment(AudioControlFragment audioControlFragment) {
      injectAudioControlFragment2(audioControlFragment);
    }

    @Override
    public void injectChatBarFragment(ChatBarFragment chatBarFragment) {
      injectChatBarFragment2(chatBarFragment);
    }

    @Override
    public void injectConnectAccountDialog(ConnectAccountDialog connectAccountDialog) {
    }

    @Override
    public void injectContactStationDialog(ContactStationDialog contactStationDialog) {
    }

    @Override
    public void injectEulaFragment(EulaFragment eulaFragment) {
      injectEulaFragment2(eulaFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectFeaturedContentFragment(FeaturedContentFragment featuredContentFragment) {
      injectFeaturedContentFragment2(featuredContentFragment);
    }

    @Override
    public void injectRateDialogFragment(RateDialogFragment rateDialogFragment) {
    }

    @Override
    public void injectAudioRecorderFragment(AudioRecorderFragment audioRecorderFragment) {
    }

    @Override
    public void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment) {
      injectNowPlayingFragment2(nowPlayingFragment);
    }

    @Override
    public void injectPromotedFragment(PromotedFragment promotedFragment) {
      injectPromotedFragment2(promotedFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectStationSelectFragment(StationSelectFragment stationSelectFragment) {
      injectStationSelectFragment2(stationSelectFragment);
    }

    /**
     * Delegates to the activity component. A fragment's view models are therefore created with the
     * same key set, and against the same retained component, as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so views built inside the fragment can reach
     * it and its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each fragment injection below follows this pattern: only the executors field of the fragment
     * base is set, from the cached provider, so all fragments share one CommotionExecutors.
     */
    private ActivityStreamFragment injectActivityStreamFragment2(
        ActivityStreamFragment instance) {
      // If no other code has requested the executors yet, this get() constructs them now and
      // caches them for every later caller.
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private AudioControlFragment injectAudioControlFragment2(AudioControlFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private ChatBarFragment injectChatBarFragment2(ChatBarFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private EulaFragment injectEulaFragment2(EulaFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private FeaturedContentFragment injectFeaturedContentFragment2(
        FeaturedContentFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private NowPlayingFragment injectNowPlayingFragment2(NowPlayingFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private PromotedFragment injectPromotedFragment2(PromotedFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private StationSelectFragment injectStationSelectFragment2(StationSelectFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level component. It injects activities, supplies the view-model factory, and creates
   * fragment and view child components that carry this object as their parent.
   */
  private static final class ActivityCImpl extends CommotionApp_HiltComponents.ActivityC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method in this class delegates to a private injectXxx2 that writes the
     * callback manager and the executors.
     */
    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity) {
      injectBlockedUsersActivity2(blockedUsersActivity);
    }

    @Override
    public void injectConfigActivity(ConfigActivity configActivity) {
      injectConfigActivity2(configActivity);
    }

    @Override
    public void injectUserHistoryActivity(UserHistoryActivity userHistoryActivity) {
      injectUserHistoryActivity2(userHistoryActivity);
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
      injectMessageActivity2(messageActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivity2(notificationActivity);
    }

    @Override
    public void injectNowPlayingActivity(NowPlayingActivity nowPlayingActivity) {
      injectNowPlayingActivity2(nowPlayingActivity);
    }

    @Override
    public void injectPlaylistActivity(PlaylistActivity playlistActivity) {
      injectPlaylistActivity2(playlistActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectSongActivity(SongActivity songActivity) {
      injectSongActivity2(songActivity);
    }

    @Override
    public void injectStationActivity(StationActivity stationActivity) {
      injectStationActivity2(stationActivity);
    }

    @Override
    public void injectStationSelectActivity(StationSelectActivity stationSelectActivity) {
      injectStationSelectActivity2(stationSelectActivity);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
      injectSubscriptionActivity2(subscriptionActivity);
    }

    /**
     * Builds a new factory object on every call from the Application, the key set from
     * getViewModelKeys() and a new ViewModelCBuilder tied to this activity's retained component.
     * View models created through it therefore share that retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns 26 keys, matching the 26 view-model ids (0 to 25) that ViewModelCImpl can build. A
     * view model added to getHiltViewModelMap() needs its key added here as well. ImmutableSet.of
     * keeps first-seen order and drops duplicates.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory.provide(),AudioClipViewModel_HiltModules_KeyModule_ProvideFactory.provide(),AudioControlViewModel_HiltModules_KeyModule_ProvideFactory.provide(),AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),ChatBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(),ConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(),ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),ContactStationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),EulaViewModel_HiltModules_KeyModule_ProvideFactory.provide(),FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),LaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),PlaylistViewModel_HiltModules_KeyModule_ProvideFactory.provide(),ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),PromotedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),RateDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),SongViewModel_HiltModules_KeyModule_ProvideFactory.provide(),SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(),StationSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(),StationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Separate from the builder embedded in getHiltInternalFactoryFactory(); both bind to the same
     * retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Child fragment components receive this activity component, and through it the retained
     * component and the singleton.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each activity injection below writes the same two singletons, the CallbackManager and
     * CommotionExecutors, into the activity base's fields. Neither provider depends on the other,
     * so the order of the two writes does not matter.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private BlockedUsersActivity injectBlockedUsersActivity2(BlockedUsersActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private ConfigActivity injectConfigActivity2(ConfigActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private UserHistoryActivity injectUserHistoryActivity2(UserHistoryActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private MessageActivity injectMessageActivity2(MessageActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private NowPlayingActivity injectNowPlayingActivity2(NowPlayingActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private PlaylistActivity injectPlaylistActivity2(PlaylistActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private SongActivity injectSongActivity2(SongActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private StationActivity injectStationActivity2(StationActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private StationSelectActivity injectStationSelectActivity2(StationSelectActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Holds only references to its ancestors and declares no bindings of its own.
   */
  private static final class ViewCImpl extends CommotionApp_HiltComponents.ViewC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Retained across activity recreation, as Hilt's retained component is. It owns one cached
   * ActivityRetainedLifecycle and hands out activity builders bound to itself.
   */
  private static final class ActivityRetainedCImpl extends CommotionApp_HiltComponents.ActivityRetainedC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The DoubleCheck wrapper makes getActivityRetainedLifecycle() return the same object for
      // the life of this component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call; every activity component it builds points back to this
      // retained component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through SwitchingProvider id 0; later calls return
      // the cached one.
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 is defined. Any other id throws AssertionError on get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance() creates a new lifecycle object on every call; the DoubleCheck wrapper
          // from initialize() is what limits this to once per component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Services receive objects built per injection: each helper below creates new use-case objects,
   * while the repositories they wrap come from the singleton's cached providers.
   */
  private static final class ServiceCImpl extends CommotionApp_HiltComponents.ServiceC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Creates a new GetAppState on each call over the cached config and state repositories.
     * Building one StreamingServiceModel calls this eight times: through getStations,
     * getStationStreamUrl, the direct getActiveStation, getStream, changeActiveStation, and the
     * three requireStationAndIdentity calls under changeActiveStation.
     */
    private GetAppState getAppState() {
      return new GetAppState(singletonC.configRepositoryImplProvider.get(), singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetStations getStations() {
      return new GetStations(getAppState());
    }

    private GetActiveStation getActiveStation() {
      return new GetActiveStation(getAppState());
    }

    /**
     * Built through its factory's newInstance rather than a direct constructor call. It combines a
     * fresh GetActiveStation with the cached advertising repository.
     */
    private GetStationStreamUrl getStationStreamUrl() {
      return GetStationStreamUrl_Factory.newInstance(getActiveStation(), singletonC.advertisingRepositoryImplProvider.get());
    }

    /**
     * Each call wraps a fresh MediaSourceRepositoryImpl from the singleton, which carries its own
     * DataSource.Factory.
     */
    private GetMediaSource getMediaSource() {
      return new GetMediaSource(singletonC.mediaSourceRepositoryImpl());
    }

    /**
     * Combines a fresh active-station lookup with the cached stream and realtime repositories. The
     * service and the view models therefore use the same repository instances.
     */
    private GetStream getStream() {
      return new GetStream(getActiveStation(), singletonC.streamRepositoryImplProvider.get(), singletonC.realtimeRepositoryImplProvider.get());
    }

    private RequireStationAndIdentity requireStationAndIdentity() {
      return new RequireStationAndIdentity(getAppState());
    }

    private UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel() {
      return new UnsubscribeFromNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private SubscribeToNotificationChannel subscribeToNotificationChannel() {
      return new SubscribeToNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private GetActiveAccount getActiveAccount() {
      return new GetActiveAccount(singletonC.accountRepositoryImplProvider.get());
    }

    /**
     * Pulls a new StationRepositoryImpl from the singleton on each call, while the account lookup
     * wraps the cached AccountRepositoryImpl.
     */
    private UpdateUserSession updateUserSession() {
      return new UpdateUserSession(requireStationAndIdentity(), getActiveAccount(), singletonC.stationRepositoryImpl());
    }

    /**
     * Receives the state repository twice: directly, and inside its GetAppState. Both references
     * point to the same cached CommotionStateRepositoryImpl, so updates through one are visible
     * through the other.
     */
    private ChangeActiveStation changeActiveStation() {
      return new ChangeActiveStation(getAppState(), singletonC.commotionStateRepositoryImplProvider.get(), unsubscribeFromNotificationChannel(), subscribeToNotificationChannel(), updateUserSession());
    }

    /**
     * Creates in one step the whole use-case graph the streaming service needs, with the
     * Application as its context. Nothing here is cached, so each injection yields a distinct
     * model that shares only the singleton repositories.
     */
    private StreamingServiceModel streamingServiceModel() {
      return new StreamingServiceModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getStations(), getStationStreamUrl(), getMediaSource(), getActiveStation(), getStream(), changeActiveStation());
    }

    @Override
    public void injectStreamingService(StreamingService streamingService) {
      injectStreamingService2(streamingService);
    }

    @Override
    public void injectEnableAlarmsJobIntentService(
        EnableAlarmsJobIntentService enableAlarmsJobIntentService) {
      injectEnableAlarmsJobIntentService2(enableAlarmsJobIntentService);
    }

    /**
     * Sets only the model field. Injecting the same service object a second time would give it a
     * second, separate model.
     */
    private StreamingService injectStreamingService2(StreamingService instance) {
      StreamingService_MembersInjector.injectStreamingServiceModel(instance, streamingServiceModel());
      return instance;
    }

    /**
     * Receives the same cached AlarmRepositoryImpl as AlarmReceiver and the Config view model, so
     * all three act on one repository.
     */
    private EnableAlarmsJobIntentService injectEnableAlarmsJobIntentService2(
        EnableAlarmsJobIntentService instance) {
      EnableAlarmsJobIntentService_MembersInjector.injectMAlarmRepository(instance, singletonC.alarmRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). Its 26 providers are plain SwitchingProviders
   * without DoubleCheck, so every get() constructs a new view model with new use cases around the
   * singleton repositories.
   */
  private static final class ViewModelCImpl extends CommotionApp_HiltComponents.ViewModelC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Providers are indexed by the id passed in initialize(); getHiltViewModelMap() exposes them
     * by class name.
     */
    private Provider<ActivityStreamViewModel> activityStreamViewModelProvider;

    private Provider<AudioClipViewModel> audioClipViewModelProvider;

    private Provider<AudioControlViewModel> audioControlViewModelProvider;

    private Provider<AudioRecorderViewModel> audioRecorderViewModelProvider;

    private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

    private Provider<ChatBarViewModel> chatBarViewModelProvider;

    private Provider<ConfigViewModel> configViewModelProvider;

    private Provider<ConnectAccountViewModel> connectAccountViewModelProvider;

    private Provider<ContactStationViewModel> contactStationViewModelProvider;

    private Provider<EulaViewModel> eulaViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeaturedContentViewModel> featuredContentViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<NowPlayingViewModel> nowPlayingViewModelProvider;

    private Provider<PlaylistViewModel> playlistViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PromotedViewModel> promotedViewModelProvider;

    private Provider<RateDialogViewModel> rateDialogViewModelProvider;

    private Provider<SongViewModel> songViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StationSelectViewModel> stationSelectViewModelProvider;

    private Provider<StationViewModel> stationViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<UserHistoryViewModel> userHistoryViewModelProvider;

    /**
     * Sets the parent references before initialize(). The SwitchingProviders capture
     * viewModelCImpl and read its helpers only later, on get().
     */
    private ViewModelCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Same per-call construction as in ServiceCImpl. The two components keep separate helper
     * copies, but both resolve to the same singleton repositories.
     */
    private GetAppState getAppState() {
      return new GetAppState(singletonC.configRepositoryImplProvider.get(), singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetActiveStation getActiveStation() {
      return new GetActiveStation(getAppState());
    }

    private GetStream getStream() {
      return new GetStream(getActiveStation(), singletonC.streamRepositoryImplProvider.get(), singletonC.realtimeRepositoryImplProvider.get());
    }

    private RequireStationAndIdentity requireStationAndIdentity() {
      return new RequireStationAndIdentity(getAppState());
    }

    private RecordAdImpression recordAdImpression() {
      return new RecordAdImpression(requireStationAndIdentity(), singletonC.advertisingRepositoryImplProvider.get());
    }

    private IsChatEnabled isChatEnabled() {
      return new IsChatEnabled(singletonC.configRepositoryImplProvider.get());
    }

    private IsFavoriteItem isFavoriteItem() {
      return new IsFavoriteItem(singletonC.favoriteRepositoryImplProvider.get());
    }

    private AddFavorite addFavorite() {
      return new AddFavorite(singletonC.favoriteRepositoryImplProvider.get());
    }

    private RemoveFavorite removeFavorite() {
      return new RemoveFavorite(singletonC.favoriteRepositoryImplProvider.get());
    }

    private GetAutoplay getAutoplay() {
      return new GetAutoplay(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private DidAutoplayAudio didAutoplayAudio() {
      return new DidAutoplayAudio(singletonC.commotionStateRepositoryImplProvider.get());
    }

    /**
     * Blocked-user lookup and unblock take the active station, while blocking (blockUser) takes
     * requireStationAndIdentity. Both paths use the same cached stream repository.
     */
    private GetBlockedUsers getBlockedUsers() {
      return new GetBlockedUsers(getActiveStation(), singletonC.streamRepositoryImplProvider.get());
    }

    private UnblockUser unblockUser() {
      return new UnblockUser(getActiveStation(), singletonC.streamRepositoryImplProvider.get());
    }

    private GetActiveAccount getActiveAccount() {
      return new GetActiveAccount(singletonC.accountRepositoryImplProvider.get());
    }

    private SendMessage sendMessage() {
      return new SendMessage(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private GetAlarms getAlarms() {
      return new GetAlarms(singletonC.alarmRepositoryImplProvider.get());
    }

    private AddAlarm addAlarm() {
      return new AddAlarm(singletonC.alarmRepositoryImplProvider.get());
    }

    private RemoveAlarm removeAlarm() {
      return new RemoveAlarm(singletonC.alarmRepositoryImplProvider.get());
    }

    private SetAutoplay setAutoplay() {
      return new SetAutoplay(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private ConnectAccount connectAccount() {
      return new ConnectAccount(singletonC.accountRepositoryImplProvider.get());
    }

    private GetCommotionEula getCommotionEula() {
      return new GetCommotionEula(singletonC.configRepositoryImplProvider.get());
    }

    private AcceptCommotionEula acceptCommotionEula() {
      return new AcceptCommotionEula(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetFavorites getFavorites() {
      return new GetFavorites(singletonC.favoriteRepositoryImplProvider.get());
    }

    private RegisterForNotifications registerForNotifications() {
      return new RegisterForNotifications(singletonC.commotionStateRepositoryImplProvider.get(), singletonC.notificationRepositoryImplProvider.get());
    }

    /**
     * Nests a RegisterForNotifications that shares the cached state repository with the
     * LaunchApplication that contains it.
     */
    private LaunchApplication launchApplication() {
      return new LaunchApplication(singletonC.configRepositoryImplProvider.get(), singletonC.commotionStateRepositoryImplProvider.get(), registerForNotifications());
    }

    private UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel() {
      return new UnsubscribeFromNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private SubscribeToNotificationChannel subscribeToNotificationChannel() {
      return new SubscribeToNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private UpdateUserSession updateUserSession() {
      return new UpdateUserSession(requireStationAndIdentity(), getActiveAccount(), singletonC.stationRepositoryImpl());
    }

    /**
     * Each call builds four GetAppState objects and one StationRepositoryImpl. The four are its
     * own, plus the ones under unsubscribe, subscribe and updateUserSession.
     */
    private ChangeActiveStation changeActiveStation() {
      return new ChangeActiveStation(getAppState(), singletonC.commotionStateRepositoryImplProvider.get(), unsubscribeFromNotificationChannel(), subscribeToNotificationChannel(), updateUserSession());
    }

    /**
     * Reading the location repository here may be its first access, in which case the
     * FusedLocationProviderClient is created at this point.
     */
    private GetClosestStation getClosestStation() {
      return new GetClosestStation(singletonC.configRepositoryImplProvider.get(), singletonC.locationRepositoryImplProvider.get());
    }

    private GetStreamItem getStreamItem() {
      return new GetStreamItem(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private GetStreamItemReplies getStreamItemReplies() {
      return new GetStreamItemReplies(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get(), singletonC.realtimeRepositoryImplProvider.get());
    }

    private ReportStreamItem reportStreamItem() {
      return new ReportStreamItem(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private BlockUser blockUser() {
      return new BlockUser(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private GetStationNotifications getStationNotifications() {
      return new GetStationNotifications(getAppState(), singletonC.notificationRepositoryImplProvider.get());
    }

    private VoteForSong voteForSong() {
      return new VoteForSong(requireStationAndIdentity(), singletonC.songVoteRepositoryImplProvider.get());
    }

    private GetSongVote getSongVote() {
      return new GetSongVote(singletonC.songVoteRepositoryImplProvider.get());
    }

    private GetStationAndIdentity getStationAndIdentity() {
      return new GetStationAndIdentity(getActiveStation(), singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetAccounts getAccounts() {
      return new GetAccounts(singletonC.accountRepositoryImplProvider.get());
    }

    /**
     * The account repository is passed directly and also reached through updateUserSession's
     * GetActiveAccount; both resolve to the same cached AccountRepositoryImpl.
     */
    private SetActiveAccount setActiveAccount() {
      return new SetActiveAccount(singletonC.accountRepositoryImplProvider.get(), updateUserSession());
    }

    private DisconnectAccount disconnectAccount() {
      return new DisconnectAccount(singletonC.accountRepositoryImplProvider.get());
    }

    private SetRatingReminder setRatingReminder() {
      return new SetRatingReminder(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetArtistProfile getArtistProfile() {
      return new GetArtistProfile(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private RecordSplashView recordSplashView() {
      return new RecordSplashView(requireStationAndIdentity(), singletonC.advertisingRepositoryImplProvider.get());
    }

    private GetStations getStations() {
      return new GetStations(getAppState());
    }

    private GetRatingReminder getRatingReminder() {
      return new GetRatingReminder(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetSubscriptions getSubscriptions() {
      return new GetSubscriptions(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private GetUserHistory getUserHistory() {
      return new GetUserHistory(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    /**
     * Ids 0 to 25 must match the case labels in the nested SwitchingProvider. The map in
     * getHiltViewModelMap() refers to the fields, not the ids, so only the pairing of each id with
     * its case matters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.activityStreamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioClipViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.audioControlViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.audioRecorderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.blockedUsersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.chatBarViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.configViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.connectAccountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactStationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.eulaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.featuredContentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.nowPlayingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.playlistViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.promotedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.rateDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.songViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.stationSelectViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.stationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.userHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Builds a new map on each call, keyed by each view model's fully qualified class name. The
     * raw Provider casts let typed providers sit in a Provider<ViewModel> map. ImmutableMap's
     * build() throws IllegalArgumentException on a duplicate key, so two entries with the same
     * name would fail here. Each get() on a returned provider creates a new instance.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(26).put("com.melvolin.commotion.ui.activity.ActivityStreamViewModel", ((Provider) activityStreamViewModelProvider)).put("com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel", ((Provider) audioClipViewModelProvider)).put("com.melvolin.commotion.ui.audio.AudioControlViewModel", ((Provider) audioControlViewModelProvider)).put("com.melvolin.commotion.ui.shared.AudioRecorderViewModel", ((Provider) audioRecorderViewModelProvider)).put("com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel", ((Provider) blockedUsersViewModelProvider)).put("com.melvolin.commotion.ui.chat.ChatBarViewModel", ((Provider) chatBarViewModelProvider)).put("com.melvolin.commotion.ui.config.ConfigViewModel", ((Provider) configViewModelProvider)).put("com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel", ((Provider) connectAccountViewModelProvider)).put("com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel", ((Provider) contactStationViewModelProvider)).put("com.melvolin.commotion.ui.eula.EulaViewModel", ((Provider) eulaViewModelProvider)).put("com.melvolin.commotion.ui.favorites.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.melvolin.commotion.ui.featured.FeaturedContentViewModel", ((Provider) featuredContentViewModelProvider)).put("com.melvolin.commotion.ui.LaunchViewModel", ((Provider) launchViewModelProvider)).put("com.melvolin.commotion.ui.message.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.melvolin.commotion.ui.notifications.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel", ((Provider) nowPlayingViewModelProvider)).put("com.melvolin.commotion.ui.playlist.PlaylistViewModel", ((Provider) playlistViewModelProvider)).put("com.melvolin.commotion.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.melvolin.commotion.ui.promoted.PromotedViewModel", ((Provider) promotedViewModelProvider)).put("com.melvolin.commotion.ui.rating.RateDialogViewModel", ((Provider) rateDialogViewModelProvider)).put("com.melvolin.commotion.ui.song.SongViewModel", ((Provider) songViewModelProvider)).put("com.melvolin.commotion.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.melvolin.commotion.ui.stationselect.StationSelectViewModel", ((Provider) stationSelectViewModelProvider)).put("com.melvolin.commotion.ui.station.StationViewModel", ((Provider) stationViewModelProvider)).put("com.melvolin.commotion.ui.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.melvolin.commotion.ui.history.UserHistoryViewModel", ((Provider) userHistoryViewModelProvider)).build();
    }

    /**
     * Dispatches on the id fixed in ViewModelCImpl.initialize(). No result is cached, so each
     * get() runs the full construction again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a view model from the enclosing ViewModelCImpl's helpers, so every use case is new
       * per view model. Example: id 22 yields a StationSelectViewModel with a fresh GetStations
       * and a fresh ChangeActiveStation; the latter creates four GetAppState objects and one
       * StationRepositoryImpl.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.melvolin.commotion.ui.activity.ActivityStreamViewModel 
          // The favorite check, add and remove each get their own use-case object, but all three
          // share one FavoriteRepositoryImpl.
          return (T) new ActivityStreamViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStream(), viewModelCImpl.recordAdImpression(), viewModelCImpl.isChatEnabled(), viewModelCImpl.isFavoriteItem(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 1: // com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel 
          // Uses the Application plus the cached executors and audio clip player, so every
          // audio-clip view model shares one player.
          return (T) new AudioClipViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.commotionExecutorsProvider.get(), singletonC.provideAudioClipPlayerProvider.get(), viewModelCImpl.getActiveStation());

          case 2: // com.melvolin.commotion.ui.audio.AudioControlViewModel 
          // GetAutoplay and DidAutoplayAudio both wrap the cached CommotionStateRepositoryImpl.
          return (T) new AudioControlViewModel(viewModelCImpl.getAutoplay(), viewModelCImpl.didAutoplayAudio(), viewModelCImpl.getActiveStation());

          case 3: // com.melvolin.commotion.ui.shared.AudioRecorderViewModel 
          return (T) new AudioRecorderViewModel(viewModelCImpl.getActiveStation());

          case 4: // com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel 
          // Receives three separate GetActiveStation objects: one passed directly and one inside
          // each of the two blocked-user use cases.
          return (T) new BlockedUsersViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getBlockedUsers(), viewModelCImpl.unblockUser());

          case 5: // com.melvolin.commotion.ui.chat.ChatBarViewModel 
          // SendMessage requires station and identity, while the account comes from the cached
          // account repository.
          return (T) new ChatBarViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getActiveAccount(), viewModelCImpl.sendMessage());

          case 6: // com.melvolin.commotion.ui.config.ConfigViewModel 
          // The alarm use cases share the AlarmRepositoryImpl that AlarmReceiver and the alarms
          // job service also receive.
          return (T) new ConfigViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getAlarms(), viewModelCImpl.addAlarm(), viewModelCImpl.removeAlarm(), viewModelCImpl.getAutoplay(), viewModelCImpl.setAutoplay());

          case 7: // com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel 
          return (T) new ConnectAccountViewModel(viewModelCImpl.connectAccount());

          case 8: // com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel 
          return (T) new ContactStationViewModel(viewModelCImpl.getActiveStation());

          case 9: // com.melvolin.commotion.ui.eula.EulaViewModel 
          // GetCommotionEula wraps the config repository and AcceptCommotionEula wraps the state
          // repository.
          return (T) new EulaViewModel(viewModelCImpl.getCommotionEula(), viewModelCImpl.acceptCommotionEula());

          case 10: // com.melvolin.commotion.ui.favorites.FavoritesViewModel 
          return (T) new FavoritesViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getFavorites(), viewModelCImpl.isFavoriteItem(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 11: // com.melvolin.commotion.ui.featured.FeaturedContentViewModel 
          return (T) new FeaturedContentViewModel(viewModelCImpl.getActiveStation());

          case 12: // com.melvolin.commotion.ui.LaunchViewModel 
          // The only view model given the Context binding instead of the Application one. Its
          // ChangeActiveStation builds a new StationRepositoryImpl, and its GetClosestStation may
          // trigger creation of the location client.
          return (T) new LaunchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.launchApplication(), viewModelCImpl.changeActiveStation(), viewModelCImpl.getClosestStation());

          case 13: // com.melvolin.commotion.ui.message.MessageViewModel 
          // Stream item, replies, report and block each need requireStationAndIdentity. With the
          // one inside getActiveStation, this construction makes five GetAppState objects in all.
          return (T) new MessageViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getActiveAccount(), viewModelCImpl.getStreamItem(), viewModelCImpl.getStreamItemReplies(), viewModelCImpl.reportStreamItem(), viewModelCImpl.isChatEnabled(), viewModelCImpl.blockUser());

          case 14: // com.melvolin.commotion.ui.notifications.NotificationViewModel 
          // The station notifications use case reads app state directly rather than through
          // requireStationAndIdentity.
          return (T) new NotificationViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStationNotifications());

          case 15: // com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel 
          // Song voting and vote lookup share the cached SongVoteRepositoryImpl; of the two, only
          // VoteForSong also requires station and identity.
          return (T) new NowPlayingViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStream(), viewModelCImpl.voteForSong(), viewModelCImpl.getSongVote(), viewModelCImpl.recordAdImpression(), viewModelCImpl.isFavoriteItem(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 16: // com.melvolin.commotion.ui.playlist.PlaylistViewModel 
          // Unlike ActivityStream and NowPlaying, this graph has no IsFavoriteItem; only add and
          // remove are passed.
          return (T) new PlaylistViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStream(), viewModelCImpl.recordAdImpression(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 17: // com.melvolin.commotion.ui.profile.ProfileViewModel 
          // The only view model whose graph includes SetActiveAccount. That use case carries its
          // own UpdateUserSession and hence a new StationRepositoryImpl.
          return (T) new ProfileViewModel(viewModelCImpl.getStationAndIdentity(), viewModelCImpl.getAccounts(), viewModelCImpl.setActiveAccount(), viewModelCImpl.disconnectAccount());

          case 18: // com.melvolin.commotion.ui.promoted.PromotedViewModel 
          return (T) new PromotedViewModel(viewModelCImpl.getActiveStation());

          case 19: // com.melvolin.commotion.ui.rating.RateDialogViewModel 
          // The rating reminder setter wraps the cached state repository.
          return (T) new RateDialogViewModel(viewModelCImpl.setRatingReminder(), viewModelCImpl.getActiveStation());

          case 20: // com.melvolin.commotion.ui.song.SongViewModel 
          // Reads and toggles favorites and votes through the same cached repositories that
          // NowPlayingViewModel uses.
          return (T) new SongViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStreamItem(), viewModelCImpl.getArtistProfile(), viewModelCImpl.getFavorites(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite(), viewModelCImpl.getSongVote(), viewModelCImpl.voteForSong());

          case 21: // com.melvolin.commotion.ui.splash.SplashViewModel 
          // Takes the cached executors directly. RecordSplashView requires station and identity
          // and uses the advertising repository.
          return (T) new SplashViewModel(singletonC.commotionExecutorsProvider.get(), viewModelCImpl.getActiveStation(), viewModelCImpl.recordSplashView());

          case 22: // com.melvolin.commotion.ui.stationselect.StationSelectViewModel 
          return (T) new StationSelectViewModel(viewModelCImpl.getStations(), viewModelCImpl.changeActiveStation());

          case 23: // com.melvolin.commotion.ui.station.StationViewModel 
          // Takes the Application context. GetStations and GetActiveStation each build their own
          // GetAppState over the same repositories.
          return (T) new StationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.getStations(), viewModelCImpl.getActiveStation(), viewModelCImpl.getActiveAccount(), viewModelCImpl.getRatingReminder());

          case 24: // com.melvolin.commotion.ui.subscription.SubscriptionViewModel 
          // Subscribe and unsubscribe get separate RequireStationAndIdentity objects but the same
          // cached NotificationRepositoryImpl.
          return (T) new SubscriptionViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getSubscriptions(), viewModelCImpl.subscribeToNotificationChannel(), viewModelCImpl.unsubscribeFromNotificationChannel());

          case 25: // com.melvolin.commotion.ui.history.UserHistoryViewModel 
          // The history use case requires station and identity and reads through the cached stream
          // repository.
          return (T) new UserHistoryViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getUserHistory());

          // Reached only when a provider was created with an id outside 0 to 25. The id becomes
          // the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Backs every singleton binding. This class caches nothing itself; initialize() wraps each
   * instance in DoubleCheck, so each case below runs at most once per component. Cases fetch their
   * dependencies through the singleton's other providers, which recursively builds whatever is
   * still missing.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerCommotionApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.melvolin.commotion.data.sources.database.CommotionDatabase 
        // Needs the Application and the executors. The executors provider is read here, so
        // CommotionExecutors is built first if it is absent.
        return (T) AppModule_ProvideCommotionDatabaseFactory.provideCommotionDatabase(singletonC.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.commotionExecutorsProvider.get());

        case 1: // com.melvolin.commotion.util.CommotionExecutors 
        // Has no dependencies, so any case that reads it finishes its construction at once.
        return (T) new CommotionExecutors();

        case 2: // com.melvolin.commotion.data.repositories.AlarmRepositoryImpl 
        // Uses the Application and the cached database; the first get() here may therefore build
        // the database and the executors.
        return (T) new AlarmRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideCommotionDatabaseProvider.get());

        case 3: // com.facebook.CallbackManager 
        // Needs only the module. The result is shared by FacebookSource and every activity.
        return (T) AppModule_ProvideCallbackManagerFactory.provideCallbackManager(singletonC.appModule);

        case 4: // com.melvolin.commotion.data.repositories.ConfigRepositoryImpl 
        // Computes appId() and appVersion() here. They are read only on this first build, because
        // the result is cached.
        return (T) new ConfigRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appId(), singletonC.appVersion(), singletonC.provideCommotionDataSourceProvider.get());

        case 5: // com.melvolin.commotion.data.sources.api.CommotionDataSource 
        // Evaluation order: coreUrl(), then OkHttpClient (id 6), then the converter factory (id
        // 7), which itself builds Gson (id 8) if it is not cached yet.
        return (T) AppModule_ProvideCommotionDataSourceFactory.provideCommotionDataSource(singletonC.appModule, singletonC.coreUrl(), singletonC.provideOkHttpClientProvider.get(), singletonC.provideGsonConverterFactoryProvider.get());

        case 6: // okhttp3.OkHttpClient 
        return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.appModule);

        case 7: // retrofit2.converter.gson.GsonConverterFactory 
        // Wraps the same Gson instance that RealtimeDataSource and FavoriteRepositoryImpl receive.
        return (T) AppModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonC.appModule, singletonC.provideGsonParserProvider.get());

        case 8: // com.google.gson.Gson 
        return (T) AppModule_ProvideGsonParserFactory.provideGsonParser(singletonC.appModule);

        case 9: // com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl 
        // Depends only on the database, so reading app state never touches the network chain.
        return (T) new CommotionStateRepositoryImpl(singletonC.provideCommotionDatabaseProvider.get());

        case 10: // com.melvolin.commotion.data.repositories.StreamRepositoryImpl 
        // Pulls both network sources plus the database. The upload source (id 11) is created here
        // on first use if nothing else has requested it.
        return (T) new StreamRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommotionDataSourceProvider.get(), singletonC.provideUploadDataSourceProvider.get(), singletonC.provideCommotionDatabaseProvider.get());

        case 11: // com.melvolin.commotion.data.sources.api.ImageUploadDataSource 
        // Uses the same client and converter as id 5, with a different base URL from imageUrl().
        return (T) AppModule_ProvideUploadDataSourceFactory.provideUploadDataSource(singletonC.appModule, singletonC.imageUrl(), singletonC.provideOkHttpClientProvider.get(), singletonC.provideGsonConverterFactoryProvider.get());

        case 12: // com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl 
        return (T) new RealtimeRepositoryImpl(singletonC.realtimeDataSourceProvider.get());

        case 13: // com.melvolin.commotion.data.sources.RealtimeDataSource 
        // Shares Gson with the REST converter, so JSON from both channels is read by one
        // configured parser.
        return (T) new RealtimeDataSource(singletonC.provideSocketIoClientProvider.get(), singletonC.provideGsonParserProvider.get());

        case 14: // io.socket.client.Socket 
        // Created from realtimeUrl() on first access. The cache means one socket per component,
        // reached only through the single RealtimeDataSource.
        return (T) AppModule_ProvideSocketIoClientFactory.provideSocketIoClient(singletonC.appModule, singletonC.realtimeUrl());

        case 15: // com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl 
        // Uses the Context binding and the cached REST data source.
        return (T) new AdvertisingRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommotionDataSourceProvider.get());

        case 16: // com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl 
        // Uses the shared Gson alongside the database.
        return (T) new FavoriteRepositoryImpl(singletonC.provideGsonParserProvider.get(), singletonC.provideCommotionDatabaseProvider.get());

        case 17: // com.melvolin.commotion.util.AudioClipPlayer 
        // Cached, so the AudioClip view models all play through this one player.
        return (T) AppModule_ProvideAudioClipPlayerFactory.provideAudioClipPlayer(singletonC.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 18: // com.melvolin.commotion.data.repositories.AccountRepositoryImpl 
        // Reading it may first build FacebookSource and, through that, the CallbackManager.
        return (T) new AccountRepositoryImpl(singletonC.provideCommotionDatabaseProvider.get(), singletonC.facebookSourceProvider.get());

        case 19: // com.melvolin.commotion.data.sources.FacebookSource 
        return (T) new FacebookSource(singletonC.provideCallbackManagerProvider.get());

        case 20: // com.melvolin.commotion.data.repositories.NotificationRepositoryImpl 
        // aWSSNSSource() is called here and nowhere else, so the cached result holds the only
        // AWSSNSSource. That source in turn reads the cached SNS client (id 21).
        return (T) new NotificationRepositoryImpl(singletonC.provideCommotionDataSourceProvider.get(), singletonC.aWSSNSSource(), singletonC.firebaseIdSourceProvider.get(), singletonC.provideCommotionDatabaseProvider.get());

        case 21: // com.amazonaws.services.sns.AmazonSNSClient 
        // Built from the Application and cached. It is reached only through the AWSSNSSource
        // created for id 20.
        return (T) AppModule_ProvideAmazonSNSClientFactory.provideAmazonSNSClient(singletonC.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 22: // com.melvolin.commotion.data.sources.FirebaseIdSource 
        return (T) new FirebaseIdSource();

        case 23: // com.melvolin.commotion.data.repositories.LocationRepositoryImpl 
        // The location client is created here through fusedLocationProviderClient(), using the
        // Context binding.
        return (T) new LocationRepositoryImpl(singletonC.fusedLocationProviderClient());

        case 24: // com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl 
        // Shares the REST source and the database with the other repositories.
        return (T) new SongVoteRepositoryImpl(singletonC.provideCommotionDataSourceProvider.get(), singletonC.provideCommotionDatabaseProvider.get());

        // Reached only when initialize() passes an id with no case here, for example after adding
        // a field without a matching case.
        default: throw new AssertionError(id);
      }
    }
  }
}
