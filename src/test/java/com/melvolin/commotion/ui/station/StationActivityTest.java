package com.melvolin.commotion.ui.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.FacebookInitProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.testing.StubServer;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.util.CommotionExecutors;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The station screen's jobs, with the real Hilt wiring and layouts, against the stubs/ servers:
 * the first station of the configuration is made active before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        CommotionDataSource core = module.provideCommotionDataSource(module.provideCoreUrl(app), module.provideOkHttpClient(),
                module.provideGsonConverterFactory(module.provideGsonParser()));
        Station station = new ConfigRepositoryImpl(app, module.provideAppId(app), module.provideAppVersion(app), core)
                .getConfig().blockingGet().configuration.stations.get(0);
        CommotionDatabase database = module.provideCommotionDatabase(app, new CommotionExecutors());
        CommotionStateRepositoryImpl state = new CommotionStateRepositoryImpl(database);
        state.acceptEula().blockingAwait();
        state.setActiveStation(station).blockingAwait();
        database.close();

        StreamingService service = Robolectric.buildService(StreamingService.class).create().get();
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StreamingService.class), binder);
    }

    private static void run(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void homeShowsTheStationModules() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(3000);
        BottomNavigationView navigation = controller.get().findViewById(R.id.bottom_navigation_view);
        Menu menu = navigation.getMenu();
        assertEquals(4, menu.size());
        assertTrue(primary(controller) instanceof ActivityStreamFragment);

        navigation.setSelectedItemId(menu.getItem(1).getItemId());
        run(1000);
        assertTrue(primary(controller) instanceof FavoritesFragment);

        navigation.setSelectedItemId(menu.getItem(3).getItemId());
        run(1000);
        assertTrue(primary(controller) instanceof FeaturedContentFragment);

        navigation.setSelectedItemId(menu.getItem(2).getItemId());
        run(1000);
        assertTrue(primary(controller) instanceof PromotedFragment);
    }

    @Test
    public void postedMessageArrivesInTheStream() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(3000);
        ActivityStreamFragment stream = (ActivityStreamFragment) primary(controller);
        RecyclerView list = stream.requireView().findViewById(R.id.activity_stream_view);
        int before = list.getAdapter().getItemCount();

        ChatBarFragment chat = (ChatBarFragment) stream.getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);
        EditText text = chat.requireView().findViewById(R.id.text_input_edit);
        text.setText("Hello from the test");
        chat.requireView().findViewById(R.id.button).performClick();
        run(3000);

        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void nowPlayingShowsTheSongOnAir() throws Exception {
        ActivityController<NowPlayingActivity> controller = Robolectric.buildActivity(NowPlayingActivity.class).setup();
        run(3000);
        TextView title = controller.get().findViewById(R.id.title_text_view);
        assertTrue(Arrays.asList("Hill Song", "Low Hum").contains(title.getText().toString()));
    }

    @Test
    public void audioClipDialogPlaysTheClip() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(2000);
        Uri audio = Uri.parse("http://localhost:8765/streams/north.wav");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(controller.get().getApplicationContext(), audio),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioClip clip = new AudioClip("Clip", "Listener", audio, null);
        AudioClipDialogFragment.create(clip).show(controller.get().getSupportFragmentManager(), "clip");
        run(1000);
        AudioClipDialogFragment dialog = (AudioClipDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("clip");
        TextView caption = dialog.requireView().findViewById(R.id.caption);
        assertEquals("Clip", caption.getText().toString());
        assertEquals(Boolean.TRUE, new ViewModelProvider(dialog).get(AudioClipViewModel.class).playing.getValue());
    }

    @Test
    public void ratingReminderShowsAfterTenSeconds() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("RateDialogFragment") instanceof RateDialogFragment);
    }

    private static Fragment primary(ActivityController<StationActivity> controller) {
        return controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
    }
}
