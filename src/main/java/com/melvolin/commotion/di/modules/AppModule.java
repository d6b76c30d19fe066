/*
 * Supplies the app's dependency bindings: string configuration read from resources under names,
 * and the clients built from them. The three URL strings feed the socket client and the two
 * Retrofit services. Those services share one OkHttpClient and one converter, and the converter's
 * Gson carries the app's custom type adapters. Eleven providers are singletons. The location
 * client, the media data source factory and the named strings are built anew on each request.
 * Objects that need a context are given the application or its application context.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.room.Room;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemSerializer;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class AppModule {

    @Provides
    @Inject
    public FusedLocationProviderClient provideLocationProviderClient(Context context) {
        // Not scoped, so each injection point gets a new client built from the injected context.
        return LocationServices.getFusedLocationProviderClient(context);
    }

    @Provides
    @Singleton
    public Socket provideSocketIoClient(@Named("RealtimeUrl") String commotionRealtimeUrl) {
        try {
            // A URL that fails to parse makes this return null instead of throwing, so the Socket
            // handed out can be null.
            return IO.socket(commotionRealtimeUrl);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // 30 seconds bounds each whole call, from connecting to reading the body. This one client
        // is shared by both Retrofit services.
        return new OkHttpClient.Builder()
                .callTimeout(30L, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Inject
    public DataSource.Factory provideDataSourceFactory(Application application) {

        // A new factory is built on each injection. The user agent is formed from the app context
        // and the given name, and a bandwidth meter is attached to the sources it creates.
        return new DefaultDataSourceFactory(
                application.getApplicationContext(),
                Util.getUserAgent(application.getApplicationContext(), "Commotion"),
                new DefaultBandwidthMeter.Builder(application.getApplicationContext()).build());
    }

    @Provides
    @Inject
    @Singleton
    public AmazonSNSClient provideAmazonSNSClient(Application application) {
        Context context = application.getApplicationContext();
        Resources resources = context.getResources();

        // The credentials and the endpoint both come from string resources, so pointing at another
        // SNS endpoint changes only resources.
        AmazonSNSClient snsClient = new AmazonSNSClient(
                new BasicAWSCredentials(resources.getString(R.string.aws_access),
                                        resources.getString(R.string.aws_key)));
        snsClient.setEndpoint(resources.getString(R.string.aws_sns_endpoint));
        return snsClient;
    }

    @Provides
    @Singleton
    public Gson provideGsonParser() {
        // Custom adapters cover Item, Module and Notification, and other types use Gson's default
        // reflection handling. Through the converter below, this instance backs both Retrofit
        // services.
        return new GsonBuilder()
                .registerTypeAdapter(Item.class, new ItemSerializer())
                .registerTypeAdapter(Module.class, new Module.Deserializer())
                .registerTypeAdapter(Notification.class, new Notification.Serializer())
                .create();
    }

    @Provides
    @Inject
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Inject
    @Singleton
    public Context providesApplicationContext(Application application) {
        // Binding Context to the application context means every Context injected from this
        // module, such as the one the location client receives, is application-wide.
        return application.getApplicationContext();
    }

    @Provides
    @Inject
    @Singleton
    public CommotionDatabase provideCommotionDatabase(Application application,
                                                      CommotionExecutors executors) {
        // Opens the file named commotion-db. The two migrations let an existing v1 or v2 database
        // upgrade in place, and the init callback is attached to database events. Every SQL
        // statement is logged at debug level, with the logging callback run on the main-thread
        // executor.
        return Room.databaseBuilder(
                application,
                CommotionDatabase.class,
                "commotion-db")
                .addMigrations(
                        CommotionDatabase.DB_MIGRATION_v1_v2,
                        CommotionDatabase.DB_MIGRATION_v2_v3)
                .setQueryCallback((sqlQuery, bindArgs) ->
                        Log.d("RoomDB", sqlQuery),
                        executors.getMainThread())
                .addCallback(CommotionDatabase.DB_INIT_CALLBACK)
                .build();
    }

    @Provides
    @Singleton
    public AudioClipPlayer provideAudioClipPlayer(Application application) {
        return new AudioClipPlayer(application.getApplicationContext());
    }

    @Provides
    @Inject
    @Singleton
    public CommotionDataSource provideCommotionDataSource(@Named("CoreUrl") String commotionCoreUrl,
                                                          OkHttpClient client,
                                                          GsonConverterFactory gsonConverterFactory) {
        // Requests go through the shared client and converter, and the call adapter lets service
        // methods return RxJava 3 types. baseUrl throws if the string is not a valid HTTP URL or
        // has a path that does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(commotionCoreUrl)
                .client(client)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        return retrofit.create(CommotionDataSource.class);
    }

    @Provides
    @Inject
    @Singleton
    public ImageUploadDataSource provideUploadDataSource(@Named("ImagesUrl") String commotionImageUrl,
                                                         OkHttpClient client,
                                                         GsonConverterFactory gsonConverterFactory) {
        // Same setup as the core service apart from the base URL, so timeouts and JSON rules
        // match.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(commotionImageUrl)
                .client(client)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        return retrofit.create(ImageUploadDataSource.class);
    }

    @Provides
    @Singleton
    public CallbackManager provideCallbackManager() {
        // Singleton, so every injection point shares the same manager and its registered
        // callbacks.
        return CallbackManager.Factory.create();
    }

    /**
     * The named strings are read from resources on every request and are not scoped.
     */
    @Provides
    @Named("awsApplicationArn")
    public String provideAwsApplicationArn(Application application) {
        return application.getString(R.string.applicationArn);
    }

    @Provides
    @Named("AppId")
    public String provideAppId(Application application) {
        return application.getString(R.string.config_app_uuid);
    }

    @Provides
    @Named("AppVersion")
    public String provideAppVersion(Application application) {
        return application.getString(R.string.app_version);
    }

    @Provides
    @Named("RealtimeUrl")
    public String provideRealtimeUrl(Application application) {
        // Feeds the socket client above.
        return application.getString(R.string.commotion_realtime_url);
    }

    @Provides
    @Named("ImagesUrl")
    public String provideImageUrl(Application application) {
        // Base URL for the image upload service.
        return application.getString(R.string.commotion_images_url);
    }

    @Provides
    @Named("CoreUrl")
    public String provideCoreUrl(Application application) {
        // Base URL for the core Retrofit service.
        return application.getString(R.string.commotion_core_url);
    }
}
