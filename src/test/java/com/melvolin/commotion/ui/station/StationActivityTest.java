/*
 * Drives the station screen and the screens it opens under Robolectric. setUp starts the stub
 * server, then loads the configuration through AppModule's provider methods called by hand. It
 * stores an accepted EULA and the first configured station as active, then registers a
 * StreamingService binder so that bindService calls resolve. Each test builds an activity, pumps
 * the main looper with run or AppLauncher.runUntil until asynchronous results land, and then
 * asserts on views, fragments and view-model LiveData. setUp has to finish before any activity is
 * built, so the database already holds that state when the screens start.
 */
package com.melvolin.commotion.ui.station;

import static com.melvolin.commotion.testing.AppLauncher.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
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
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.testing.ShadowSessionTransport;
import com.melvolin.commotion.testing.StubServer;
import com.melvolin.commotion.ui.audio.AudioControlFragment;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.util.CommotionExecutors;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The station screen's jobs, with the real Hilt wiring and layouts, against the stubs/ servers:
 * the first station of the configuration is made active before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {
    /**
     * Upper bound in milliseconds for each runUntil poll (20 seconds); a condition still false by
     * then makes the poll return false and the assertion fail.
     */
    private static final long WAIT_MS = 20_000;

    @Before
    public void setUp() throws Exception {
        // Started before anything below sends a request.
        StubServer.start();
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // The data source is assembled from the module's own provider methods, so the request uses
        // the same base URL, HTTP client and Gson converter as the app.
        CommotionDataSource core = module.provideCommotionDataSource(module.provideCoreUrl(app), module.provideOkHttpClient(),
                module.provideGsonConverterFactory(module.provideGsonParser()));
        // blockingGet waits for the configuration response, and stations.get(0) needs a non-empty
        // station list; an empty list throws IndexOutOfBoundsException and fails every test in the
        // class.
        Station station = new ConfigRepositoryImpl(app, module.provideAppId(app), module.provideAppVersion(app), core)
                .getConfig().blockingGet().configuration.stations.get(0);
        CommotionDatabase database = module.provideCommotionDatabase(app, new CommotionExecutors());
        CommotionStateRepositoryImpl state = new CommotionStateRepositoryImpl(database);
        // Each blockingAwait waits until its write completes, so both values are stored before the
        // database is closed on the next lines.
        state.acceptEula().blockingAwait();
        state.setActiveStation(station).blockingAwait();
        database.close();

        // The service is created in this test, and its binder for the media browser interface is
        // handed to the shadow application. Any bindService call naming StreamingService then
        // connects to that binder, because Robolectric does not start real services on a bind.
        StreamingService service = Robolectric.buildService(StreamingService.class).create().get();
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StreamingService.class), binder);
    }

    /**
     * Pumps the main looper for a span of wall-clock time. Each pass moves the shadow clock
     * forward 20 ms, runs what is due, and sleeps 20 ms of real time so that network and database
     * threads can post their results. For example, run(1000) makes at most 50 passes, so the
     * looper clock moves forward by at most one second.
     */
    private static void run(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void homeShowsTheStationModules() throws Exception {
        // setup() takes the activity through create, start, resume and visible before returning.
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        BottomNavigationView navigation = controller.get().findViewById(R.id.bottom_navigation_view);
        Menu menu = navigation.getMenu();
        // The menu is filled asynchronously. The wait for four items has to come first, because
        // getItem(1) to getItem(3) below depend on it.
        assertTrue(runUntil(() -> menu.size() == 4, WAIT_MS));
        assertTrue(primary(controller) instanceof ActivityStreamFragment);
        // Unchecked items take the default colour of the theme's secondary text colour state list.
        TypedArray secondary = controller.get().obtainStyledAttributes(new int[] {android.R.attr.textColorSecondary});
        assertEquals(secondary.getColorStateList(0).getDefaultColor(), navigation.getItemIconTintList().getColorForState(new int[0], 0));

        // Selecting an item by its id switches the primary navigation fragment. Each run(1000)
        // gives the fragment transaction time to commit before the check.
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
    public void recreatedHomeKeepsItsModulesAndOpensItsLinkOnce() throws Exception {
        // The extra carries a link that the activity is expected to open as soon as it starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationActivity.class)
                .putExtra(StationActivity.EXTERNAL_URL_EXTRA_KEY, "http://localhost:8765/pages/terms.html");
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class, intent).setup();
        // getNextStartedActivity removes the intent from the shadow's queue. The null check after
        // recreation therefore shows that the link was not opened a second time.
        assertEquals("http://localhost:8765/pages/terms.html", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertTrue(runUntil(() -> primary(controller) instanceof ActivityStreamFragment, WAIT_MS));
        ((EditText) controller.get().findViewById(R.id.text_input_edit)).setText("Half a message");
        // recreate destroys the activity and builds a new one from its saved instance state, as a
        // configuration change does; controller.get() returns the new instance afterwards.
        controller.recreate();
        run(1000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The restored stream is shown again, with the text its chat bar kept.
        assertEquals("Half a message", ((EditText) primary(controller).requireView().findViewById(R.id.text_input_edit)).getText().toString());
    }

    @Test
    public void navigationButtonChangesTheStation() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        StationActivity activity = controller.get();
        // Waits until the view model holds a station before searching the toolbar.
        assertTrue(runUntil(() -> activity.getViewModel().station.getValue() != null, WAIT_MS));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button is found by its type: every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Robolectric only records started activities, so the recorded intent is used to build the
        // station picker by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        StationSelectActivity select = Robolectric.buildActivity(StationSelectActivity.class, started).setup().get();
        RecyclerView list = select.findViewById(R.id.station_recycler_view);
        // The configuration is expected to hold two stations, shown in its order; the first row
        // must read Commotion North, and the second row is the one that gets clicked.
        assertTrue(runUntil(() -> list.getChildCount() == 2, WAIT_MS));
        assertEquals("Commotion North", ((TextView) list.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        list.getChildAt(1).performClick();
        assertTrue(runUntil(select::isFinishing, WAIT_MS));
        // Pausing and resuming the station screen plays out its return to the foreground once the
        // picker finishes. After that, the title in the view model is expected to change away from
        // the first station.
        controller.pause().resume();
        assertTrue(runUntil(() -> !"Commotion North".equals(activity.getViewModel().station.getValue().title), WAIT_MS));
    }

    @Test
    public void postedMessageArrivesInTheStream() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        // Three seconds let the stream fragment become primary and load before it is cast.
        run(3000);
        ActivityStreamFragment stream = (ActivityStreamFragment) primary(controller);
        // The chat bar is a child fragment of the stream fragment, not of the activity.
        ChatBarFragment chat = (ChatBarFragment) stream.getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);
        EditText text = chat.requireView().findViewById(R.id.text_input_edit);
        text.setText("Hello from the test");
        chat.requireView().findViewById(R.id.button).performClick();
        run(3000);

        // posted polls the stream's data for up to WAIT_MS and throws AssertionError if the text
        // never appears.
        posted(stream, "Hello from the test");
        // After a successful send, the input is cleared and its layout is enabled again.
        assertEquals("", text.getText().toString());
        assertTrue(chat.requireView().findViewById(R.id.text_input_layout).isEnabled());
    }

    @Test
    public void postsAPickedPhoto() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(3000);
        ActivityStreamFragment stream = (ActivityStreamFragment) primary(controller);
        // The photo is a tiny file in the activity's cache directory; its three bytes are never
        // decoded, only attached.
        File photo = new File(controller.get().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});

        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted up front, so choosing the picture option does not stop at a
        // runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.example.gallery";
        picker.activityInfo.name = "com.example.gallery.Picker";
        // An activity is registered for an image ACTION_PICK on the external media store, so that
        // the pick intent resolves when the option is chosen.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), picker);

        ChatBarFragment chat = (ChatBarFragment) stream.getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);
        chat.requireView().findViewById(R.id.add_attachment_button).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = options.getListView();
        // The option is matched by its label string rather than by its position in the list; every
        // matching row gets clicked.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (app.getString(R.string.chat_bar_attachment_dialog_choose_picture).equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, i);
            }
        }
        // The pick was started for a result. receiveResult then returns RESULT_OK with the file's
        // URI as if a user had picked the photo, and the chat bar takes it as its attachment.
        Intent pick = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        EditText text = chat.requireView().findViewById(R.id.text_input_edit);
        text.setText("A photo");
        chat.requireView().findViewById(R.id.button).performClick();
        run(3000);

        assertTrue(posted(stream, "A photo").getMessage().hasImageAttachment());
        // Sending clears the attachment in the chat bar's view model.
        assertNull(chat.getViewModel().attachment.getValue());
    }

    @Test
    public void recordedAudioClipIsPosted() throws Exception {
        // Mounted external storage and the granted RECORD_AUDIO permission let the recorder start
        // without a prompt.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // FileProvider keeps the roots it resolved in a static cache, which outlives a test's files.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The provider is set up after the cache is cleared, so it resolves its roots again for
        // this test's directories.
        Robolectric.setupContentProvider(FileProvider.class);
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(3000);
        ActivityStreamFragment stream = (ActivityStreamFragment) primary(controller);
        ChatBarFragment chat = (ChatBarFragment) stream.getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);
        // recordAudio is called directly with the activity instead of through a button.
        chat.recordAudio(controller.get());
        run(500);
        // The recorder dialog is looked up under the tag AudioRecorderDialog in the chat bar's
        // child fragment manager, after half a second lets it attach.
        View recorder = ((DialogFragment) chat.getChildFragmentManager().findFragmentByTag("AudioRecorderDialog")).requireView();
        // The first click starts recording, two seconds pass, and the second click stops it; save
        // then hands the clip to the chat bar as its attachment.
        recorder.findViewById(R.id.record_button).performClick();
        run(2000);
        recorder.findViewById(R.id.record_button).performClick();
        run(2000);
        recorder.findViewById(R.id.save_button).performClick();
        run(500);
        assertTrue(chat.getViewModel().attachment.getValue().isAudio());

        ((EditText) chat.requireView().findViewById(R.id.text_input_edit)).setText("A clip");
        chat.requireView().findViewById(R.id.button).performClick();
        run(3000);
        assertTrue(posted(stream, "A clip").getMessage().hasAudioAttachment());
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(3000);
        ChatBarFragment chat = (ChatBarFragment) primary(controller).getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);
        EditText text = chat.requireView().findViewById(R.id.text_input_edit);
        // Setting text and then clearing it sends a real change to the empty string through any
        // text listener, rather than leaving the field at its initial value.
        text.setText("x");
        text.setText("");
        View send = chat.requireView().findViewById(R.id.button);
        // With empty text the send button is disabled, and the forced click below leaves the input
        // layout enabled.
        assertFalse(send.isEnabled());
        send.performClick();
        assertTrue(chat.requireView().findViewById(R.id.text_input_layout).isEnabled());
    }

    @Test
    public void nowPlayingShowsTheSongOnAir() throws Exception {
        // create() alone builds the activity without starting it, so the star is tapped before the
        // screen is started.
        ActivityController<NowPlayingActivity> controller = Robolectric.buildActivity(NowPlayingActivity.class).create();
        // A tap on the song's star before its favourite state is known favourites the song.
        NowPlayingViewModel viewModel = controller.get().getViewModel();
        assertTrue(runUntil(() -> viewModel.currentSong.getValue() != null, WAIT_MS));
        // Null means the favourite state of the song is still unknown when the tap happens.
        assertNull(viewModel.isCurrentSongFavorite.getValue());
        View star = controller.get().findViewById(R.id.song_favorite_button);
        // Runs the data binding's pending work, so whatever the layout binds to the star is in
        // place before the click.
        DataBindingUtil.findBinding(star).executePendingBindings();
        star.performClick();
        // Only now is the activity started, resumed and made visible; the tap made earlier must
        // still end with the song favourited.
        controller.start().resume().visible();
        assertTrue(runUntil(() -> Boolean.TRUE.equals(viewModel.isCurrentSongFavorite.getValue()), WAIT_MS));
        TextView title = controller.get().findViewById(R.id.title_text_view);
        // Either of the two song titles counts as on air.
        assertTrue(runUntil(() -> Arrays.asList("Hill Song", "Low Hum").contains(title.getText().toString()), WAIT_MS));
    }

    @Test
    public void audioClipDialogPlaysTheClip() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(2000);
        Uri audio = Uri.parse("http://localhost:8765/streams/north.wav");
        // ShadowMediaPlayer only plays data sources it has media info for: here a duration of 1000
        // ms and a preparation delay of 0 ms, so the clip is ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(controller.get().getApplicationContext(), audio),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioClip clip = new AudioClip("Clip", "Listener", audio, null);
        // The dialog is shown under the tag clip so that it can be found again once the fragment
        // transaction has run.
        AudioClipDialogFragment.create(clip).show(controller.get().getSupportFragmentManager(), "clip");
        run(1000);
        AudioClipDialogFragment dialog = (AudioClipDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("clip");
        TextView caption = dialog.requireView().findViewById(R.id.caption);
        assertEquals("Clip", caption.getText().toString());
        // A ViewModelProvider on the dialog returns the AudioClipViewModel scoped to that
        // fragment; its playing value must already be TRUE.
        assertEquals(Boolean.TRUE, new ViewModelProvider(dialog).get(AudioClipViewModel.class).playing.getValue());
    }

    @Test
    public void ratingReminderShowsAfterTenSeconds() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        // After two seconds of settling, the looper clock is moved forward 11 seconds at once
        // without real waiting, which is past the reminder's delay; the rating dialog is then
        // expected under its tag.
        run(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("RateDialogFragment") instanceof RateDialogFragment);
    }

    /**
     * Runs with the project's session transport shadows in place of the real classes.
     */
    @Test
    @Config(shadows = {ShadowSessionTransport.class, ShadowSessionTransport.ShadowSession.class})
    public void audioControlPlaysAndStopsTheStream() throws Exception {
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        run(2000);
        AudioControlFragment audio = (AudioControlFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.audio_controls);
        View button = audio.requireView().findViewById(R.id.audio_control_play_button);

        button.performClick();
        // Polls up to 20 times at 500 ms, about ten seconds, for the view model to report playback
        // before checking that the button shows its selected state.
        for (int i = 0; i < 20 && !audio.getViewModel().isPlaying(); i++) {
            run(500);
        }
        assertTrue(button.isSelected());

        // The button takes one click a second; the clock moves past the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        // The second click stops playback, and the button loses its selected state.
        assertTrue(runUntil(() -> !button.isSelected(), WAIT_MS));
    }

    @Test
    @Config(shadows = {ShadowSessionTransport.class, ShadowSessionTransport.ShadowSession.class})
    public void autoplayPlaysOnceAndNotAgainAfterAStopAndARecreation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommotionDatabase database = new AppModule().provideCommotionDatabase(app, new CommotionExecutors());
        // Autoplay is stored before the activity is built, so the setting is already in place when
        // the screen starts.
        new CommotionStateRepositoryImpl(database).setAutoplay(true).blockingAwait();
        database.close();
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        AudioControlFragment audio = (AudioControlFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.audio_controls);
        AudioControlViewModel viewModel = audio.getViewModel();
        // With autoplay on, playback starts without any click.
        assertTrue(runUntil(viewModel::isPlaying, WAIT_MS));

        // One second on the clock lets the next click through the button's one-click-a-second
        // limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        audio.requireView().findViewById(R.id.audio_control_play_button).performClick();
        // The stop is checked straight after the click, with no looper pumping.
        assertFalse(viewModel.isPlaying());
        controller.recreate();
        // runUntil returns false once the 10 seconds pass without playback, which shows that the
        // recreated screen did not autoplay again.
        assertFalse(runUntil(viewModel::isPlaying, 10_000));
    }

    /**
     * The newest stream item whose message has the given text.
     */
    private static Item posted(ActivityStreamFragment stream, String text) throws InterruptedException {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        Item[] found = new Item[1];
        // Each poll reads the Resource in the stream's LiveData, skips it while it or its data is
        // null, and stops at the first item, in list order, whose message text equals the text.
        runUntil(() -> {
            if (stream.getViewModel().activityStream.getValue() != null && stream.getViewModel().activityStream.getValue().data != null) {
                for (Item item : stream.getViewModel().activityStream.getValue().data) {
                    if (item.getMessage() != null && text.equals(item.getMessage().message)) {
                        found[0] = item;
                        return true;
                    }
                }
            }
            return false;
        }, WAIT_MS);
        if (found[0] == null) {
            throw new AssertionError("Not in the stream: " + text);
        }
        return found[0];
    }

    /**
     * The bottom-navigation tab currently shown is the fragment manager's primary navigation
     * fragment; it is null until one has been set.
     */
    private static Fragment primary(ActivityController<StationActivity> controller) {
        return controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
    }
}
