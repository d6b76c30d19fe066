package com.melvolin.commotion.ui.stationselect;

import static com.melvolin.commotion.testing.AppLauncher.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.testing.StubServer;

import com.facebook.internal.FacebookInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The station list opened from the station screen closes once the chosen station is active.
 */
@RunWith(RobolectricTestRunner.class)
public class StationSelectActivityTest {
    private static final long WAIT_MS = 20_000;

    @Test
    public void closesOnceTheChosenStationIsActive() throws Exception {
        StubServer.start();
        // the platform starts the manifest's providers at launch, Robolectric only on demand
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        final StationSelectActivity activity = Robolectric.buildActivity(StationSelectActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.station_recycler_view);
        assertTrue(runUntil(() -> list.getChildCount() == 2, WAIT_MS));
        assertEquals("Commotion North", ((TextView) list.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        assertFalse(activity.isFinishing());

        list.getChildAt(1).performClick();
        assertTrue(runUntil(activity::isFinishing, WAIT_MS));
    }
}
