/*
 * Runs taps on stream rows, ad options, the favourites tab, the now-playing screen and message
 * threads against a live StationActivity. setUp reuses StationActivityTest.setUp for the server,
 * database and service binding, then builds the station screen and waits until the stream shows
 * the item Bakery on Main. position finds an item's index in the view-model data, find scrolls the
 * RecyclerView to that index and returns the row view, click taps that row, and choose picks an
 * option in the ad options dialog. open and confirm move between the station screen and a
 * MessageActivity: they stop the station controller while the thread is in front and restart it
 * afterwards.
 */
package com.melvolin.commotion.ui.station;

import static com.melvolin.commotion.testing.AppLauncher.nextStartedActivity;
import static com.melvolin.commotion.testing.AppLauncher.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.testing.AppLauncher;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Acting on the activity stream's items: favourites, ad options and dismissal, and message
 * threads, with the real wiring and layouts against the stubs/ servers.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamItemsTest {
    /**
     * Upper bound in milliseconds for each runUntil poll.
     */
    private static final long WAIT_MS = 20_000;

    /**
     * These three fields are set once in setUp and shared by the tests and the non-static helpers;
     * mStream stays the stream fragment even after another tab is selected.
     */
    private ActivityController<StationActivity> mController;
    private StationActivity mStation;
    private ActivityStreamFragment mStream;

    @Before
    public void setUp() throws Exception {
        // A throwaway StationActivityTest instance is created only to run its setUp.
        new StationActivityTest().setUp();
        mController = Robolectric.buildActivity(StationActivity.class).setup();
        mStation = mController.get();
        assertTrue(runUntil(() -> mStation.getSupportFragmentManager().getPrimaryNavigationFragment() != null, WAIT_MS));
        mStream = (ActivityStreamFragment) mStation.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The stream must have loaded, at least as far as this ad row, before any test taps rows
        // in it.
        assertTrue(runUntil(() -> find(mStream, "Bakery on Main") != null, WAIT_MS));
    }

    @Test
    public void favouritedAdIsListedAndRemovedInFavourites() throws Exception {
        click(mStream, "Bakery on Main");
        // Tapping the ad row opens its options dialog, and choosing the add-favourite label
        // favourites it.
        choose(mStream, R.string.ad_dialog_add_favorite);

        BottomNavigationView navigation = mStation.findViewById(R.id.bottom_navigation_view);
        // Index 1 of the bottom navigation menu is the favourites tab.
        navigation.setSelectedItemId(navigation.getMenu().getItem(1).getItemId());
        assertTrue(runUntil(() -> mStation.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof FavoritesFragment, WAIT_MS));
        Fragment favourites = mStation.getSupportFragmentManager().getPrimaryNavigationFragment();
        click(favourites, "Bakery on Main");
        choose(favourites, R.string.ad_dialog_rem_favorite);
        // position returns -1 once the removed ad has left the favourites list.
        assertTrue(runUntil(() -> position(favourites, "Bakery on Main") < 0, WAIT_MS));
    }

    @Test
    public void adIsDismissedOnNowPlayingAndItsOptionsOpenTheLink() throws Exception {
        // Tapping the now-playing area is expected to start NowPlayingActivity, whose intent is
        // replayed into a built activity.
        mStation.findViewById(R.id.now_playing_text_layout).performClick();
        Intent intent = nextStartedActivity(mStation, WAIT_MS);
        assertEquals(NowPlayingActivity.class.getName(), intent.getComponent().getClassName());
        // The station screen is paused and stopped while now playing is in front, and restarted
        // and resumed afterwards, matching the order the system uses.
        mController.pause().stop();
        Activity nowPlaying = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
        TextView title = nowPlaying.findViewById(R.id.ad_item_title);
        assertTrue(runUntil(() -> "Bakery on Main".contentEquals(title.getText()), WAIT_MS));
        nowPlaying.findViewById(R.id.dismiss_button).performClick();
        // Dismissing the ad clears the ad title on the now-playing screen.
        assertTrue(runUntil(() -> title.getText().length() == 0, WAIT_MS));
        mController.restart().resume();

        click(mStream, "Bakery on Main");
        choose(mStream, R.string.ad_dialog_view_link);
        // The view-link option starts an activity whose data is the ad's link.
        assertEquals("http://localhost:8765/", nextStartedActivity(mStation, WAIT_MS).getDataString());
    }

    @Test
    public void messageThreadLoadsRepliesTakesOneReportsAndBlocks() throws Exception {
        MessageActivity thread = open("Morning all!");
        // nanoTime makes the reply's text unique, so matches in the thread and the stream find
        // only this reply.
        String reply = "Reply " + System.nanoTime();
        ((TextView) thread.findViewById(R.id.text_input_edit)).setText(reply);
        thread.findViewById(R.id.button).performClick();
        assertTrue(runUntil(() -> shows(thread, reply), WAIT_MS));
        // A second thread screen built from the same intent must also show the reply.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class, thread.getIntent()).setup().get();
        assertTrue(runUntil(() -> shows(again, reply), WAIT_MS));

        confirm(again, R.id.block_user_menu_item);
        // Blocking the thread's sender removes the original message from the stream.
        assertTrue(runUntil(() -> position(mStream, "Morning all!") < 0, WAIT_MS));

        // The reply has its own row in the stream, so opening it and reporting it must remove it
        // from the stream.
        confirm(open(reply), R.id.report_menu_item);
        assertTrue(runUntil(() -> position(mStream, reply) < 0, WAIT_MS));
    }

    @Test
    public void audioClipPlaysFromAMessageThreadWhoseSenderHasNoAvatar() throws Exception {
        MessageActivity thread = open("Hear the hill");
        View clip = thread.findViewById(R.id.audio_attachment);
        // The attachment view is filled in asynchronously; the wait ends once it is shown.
        assertTrue(runUntil(clip::isShown, WAIT_MS));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(thread.getApplicationContext(),
                Uri.parse("http://localhost:8765/streams/north.wav")), new ShadowMediaPlayer.MediaInfo(1000, 0));
        clip.performClick();
        // idle runs the pending main-thread work so that the dialog fragment is added before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("audioClipFragment");
        assertEquals(Boolean.TRUE, new ViewModelProvider(dialog).get(AudioClipViewModel.class).playing.getValue());
    }

    /**
     * Taps the stream row showing the text and opens the message thread it starts; the station
     * screen stops meanwhile, as it does under a started activity.
     */
    private MessageActivity open(String text) throws InterruptedException {
        click(mStream, text);
        Intent intent = nextStartedActivity(mStation, WAIT_MS);
        mController.pause().stop();
        return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    }

    private static boolean shows(MessageActivity thread, String text) {
        return AppLauncher.screenText(thread.findViewById(R.id.message_history)).contains(text);
    }

    /**
     * Where the item showing the text is in the fragment's list of items; -1 if it is not there.
     */
    private static int position(Fragment fragment, String text) {
        // The list comes from the stream's Resource data for the stream fragment, or from the
        // favourites LiveData for the favourites fragment. A row matches on its ad's title if it
        // has an ad, otherwise on its message text, and the first match in list order wins. No
        // list, or no match, gives -1.
        Resource<List<Item>> stream = fragment instanceof ActivityStreamFragment
                ? ((ActivityStreamFragment) fragment).getViewModel().activityStream.getValue() : null;
        List<Item> items = stream != null ? stream.data
                : fragment instanceof FavoritesFragment ? ((FavoritesFragment) fragment).getViewModel().favorites.getValue() : null;
        for (int i = 0; items != null && i < items.size(); i++) {
            Item item = items.get(i);
            if (text.equals(item.getAd() != null ? item.getAd().title : item.getMessage() != null ? item.getMessage().message : null)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The row showing the text, scrolled into view; null while there is none.
     */
    private static View find(Fragment fragment, String text) {
        int position = position(fragment, text);
        // The RecyclerView is looked up by the fragment type: the stream fragment uses its own
        // list id, and any other fragment uses the favourites list id.
        RecyclerView list = fragment.requireView().findViewById(
                fragment instanceof ActivityStreamFragment ? R.id.activity_stream_view : R.id.favorites_recycler_view);
        if (position < 0) {
            return null;
        }
        // Scrolling, then idling the looper, lets the layout bind the row. The holder may still be
        // null if it is not laid out yet; callers such as click then poll until it appears.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView : null;
    }

    /**
     * Taps the row showing the text where a user would: the first view in it that takes clicks.
     */
    private static void click(Fragment fragment, String text) throws InterruptedException {
        assertTrue(runUntil(() -> find(fragment, text) != null, WAIT_MS));
        View view = find(fragment, text);
        // Descends through first children until a view with a click listener is reached. The row
        // must have a clickable view along that first-child chain.
        while (!view.hasOnClickListeners()) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the option with the given label in the fragment's open ad options dialog.
     */
    private static void choose(Fragment fragment, int label) throws InterruptedException {
        // The ad options dialog is added asynchronously to the fragment's child fragment manager
        // under the tag AdOptionsDialogFragment.
        assertTrue(runUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("AdOptionsDialogFragment") != null, WAIT_MS));
        DialogFragment options = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("AdOptionsDialogFragment");
        ListView list = ((AlertDialog) options.requireDialog()).getListView();
        int i = 0;
        // Linear search for the label among the dialog's items; the label must be present among
        // them.
        while (!fragment.getString(label).equals(list.getAdapter().getItem(i).toString())) {
            i++;
        }
        list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the thread's toolbar menu item, confirms its dialog and returns to the station screen
     * once the thread closes.
     */
    private void confirm(MessageActivity thread, int itemId) throws InterruptedException {
        Toolbar toolbar = thread.findViewById(R.id.message_activity_toolbar);
        // performIdentifierAction triggers the menu item as if it had been tapped, which opens a
        // confirmation AlertDialog.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), WAIT_MS));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(thread::isFinishing, WAIT_MS));
        // Only a station screen left stopped by open is restarted and resumed; one that is already
        // resumed is left as it is.
        if (mStation.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            mController.restart().resume();
        }
    }
}
