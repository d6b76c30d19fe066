/*
 * Starts each test from a station screen prepared by StationActivityTest's setUp and then acts as
 * a user would. Stream rows are tapped through tapInStream, and bottom navigation modules are
 * picked through select. Activities that a tap starts are built from the intent taken with
 * nextStartedActivity. Every asynchronous result is awaited with runUntil under one timeout.
 */
package com.melvolin.commotion.ui.station;

import static com.melvolin.commotion.testing.AppLauncher.nextStartedActivity;
import static com.melvolin.commotion.testing.AppLauncher.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.song.SongActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The song page, an attached image and the featured and promoted modules, each reached from the
 * station screen as a user would, against the stubs/ servers.
 */
@RunWith(RobolectricTestRunner.class)
public class SongAndContentTest {
    /**
     * Upper bound for each runUntil and nextStartedActivity wait in this class.
     */
    private static final long WAIT_MS = 20_000;

    private StationActivity mStation;

    @Before
    public void setUp() throws Exception {
        // Runs StationActivityTest's setup so these tests start from the same prepared state; that
        // helper test instance is not kept.
        new StationActivityTest().setUp();
        // Built without an intent, so the station screen uses whatever station the shared setup
        // left active.
        mStation = Robolectric.buildActivity(StationActivity.class).setup().get();
    }

    @Test
    public void songPageShowsTheArtistAndTakesAVoteAndAFavourite() throws Exception {
        // The first stream item carrying a song is opened by tapping its card.
        tapInStream(item -> item.getSong() != null, R.id.cardView);
        Activity song = Robolectric.buildActivity(SongActivity.class, nextStartedActivity(mStation, WAIT_MS)).setup().get();
        TextView bio = song.findViewById(R.id.artist_bio);
        assertTrue(runUntil(() -> "Odd harmonics, honest prices.".contentEquals(bio.getText()), WAIT_MS));

        View like = song.findViewById(R.id.song_like_button);
        like.performClick();
        // The like button turning selected shows that the vote was taken.
        assertTrue(runUntil(like::isSelected, WAIT_MS));
        TextView favorite = song.findViewById(R.id.favorite_button);
        favorite.performClick();
        // Once the song is a favourite, the button text switches to the remove-favourite string.
        assertTrue(runUntil(() -> song.getString(R.string.ad_dialog_rem_favorite).contentEquals(favorite.getText()), WAIT_MS));
    }

    @Test
    public void attachedImageOpensFullScreen() throws Exception {
        // Only messages with an image attachment match, and the attachment view itself is tapped.
        tapInStream(item -> item.getMessage() != null && item.getMessage().hasImageAttachment(), R.id.image_attachment);
        Intent intent = nextStartedActivity(mStation, WAIT_MS);
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        Activity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        ImageView view = image.findViewById(R.id.image_view);
        assertTrue(runUntil(() -> view.getDrawable() instanceof BitmapDrawable, WAIT_MS));
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The served picture is square; the view fits it to its width.
        assertEquals(view.getWidth(), shown.getWidth());
        assertEquals(shown.getWidth(), shown.getHeight());
        image.findViewById(R.id.close_button).performClick();
        // Close has to finish the image screen.
        assertTrue(image.isFinishing());
    }

    @Test
    public void featuredModuleShowsItsPage() throws Exception {
        // Index 3 is the fourth bottom navigation item, the featured module; its first tab and web
        // page are checked.
        select(3);
        assertTrue(runUntil(() -> mStation.findViewById(R.id.web_view) != null, WAIT_MS));
        TabLayout tabs = mStation.findViewById(R.id.tab_layout);
        assertEquals("Featured", tabs.getTabAt(0).getText().toString());
        WebView page = mStation.findViewById(R.id.web_view);
        assertEquals("http://localhost:8765/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void promotedModuleShowsTheStationSite() throws Exception {
        // Index 2 opens the promoted module; the wait also covers the web view's first URL load.
        select(2);
        assertTrue(runUntil(() -> mStation.findViewById(R.id.web_view) != null
                && shadowOf((WebView) mStation.findViewById(R.id.web_view)).getLastLoadedUrl() != null, WAIT_MS));
        assertEquals("http://localhost:8765/", shadowOf((WebView) mStation.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private void select(int module) throws InterruptedException {
        BottomNavigationView navigation = mStation.findViewById(R.id.bottom_navigation_view);
        // The test waits until the menu has all four module items before selecting by position.
        assertTrue(runUntil(() -> navigation.getMenu().size() == 4, WAIT_MS));
        // The module is a position in the menu, turned into that item's id for setSelectedItemId.
        navigation.setSelectedItemId(navigation.getMenu().getItem(module).getItemId());
    }

    /**
     * Scrolls the stream to its newest item that matches and clicks the given view of its row.
     */
    private void tapInStream(Predicate<Item> match, int viewId) throws InterruptedException {
        // The stream fragment is taken as the fragment manager's primary navigation fragment.
        ActivityStreamFragment stream = (ActivityStreamFragment) mStation.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(runUntil(() -> stream.getViewModel().activityStream.getValue() != null
                && stream.getViewModel().activityStream.getValue().isSuccess(), WAIT_MS));
        List<Item> items = stream.getViewModel().activityStream.getValue().data;
        // Walks up from position 0, so the first matching item in the data is used; the stream is
        // expected to hold a match.
        int position = 0;
        while (!match.test(items.get(position))) {
            position++;
        }
        RecyclerView list = mStation.findViewById(R.id.activity_stream_view);
        // Scrolling only asks for a layout, so the row's view holder is awaited before its view is
        // clicked.
        list.scrollToPosition(position);
        // An effectively final copy of the position, for use inside the lambda.
        int at = position;
        assertTrue(runUntil(() -> list.findViewHolderForAdapterPosition(at) != null, WAIT_MS));
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(viewId).performClick();
    }
}
