/*
 * Drives the launch flow through the launcher activity against the stub server, with both tests
 * sharing launchAndAcceptEula up to the location question. The first test accepts location, grants
 * the permission and simulates a position. It then follows the started StationActivity until its
 * bottom navigation lists the station's modules. The second test refuses location, picks the first
 * row of the station list, and expects the splash picture to appear and the server's splash_view
 * count to rise by one. Every wait goes through AppLauncher.runUntil, which advances the main
 * looper while the network threads run.
 */
package com.melvolin.commotion.ui;

import static com.melvolin.commotion.testing.AppLauncher.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.melvolin.commotion.R;
import com.melvolin.commotion.testing.AppLauncher;
import com.melvolin.commotion.ui.station.StationActivity;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch flow from the launcher activity against the local servers: the configuration loads,
 * the EULA is accepted, the location question is answered, a station is chosen, the splash runs
 * and the station screen shows the station's modules; Commotion North, chosen from the list, shows
 * its splash, whose view the server counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * Each runUntil gets its own 60 s, enough for a cold JVM and for real HTTP calls to the stub
     * server.
     */
    private static final long WAIT_MS = 60_000;

    @Test
    public void launcherReachesTheStationScreenWithItsModules() throws Exception {
        FragmentActivity activity = launchAndAcceptEula();

        AlertDialog rationale = locationRationale();
        // The positive answer is expected to make the app ask for coarse location, and idling lets
        // the shadow record that request.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        // The grant is made in the shadow before the result is delivered, so any permission check
        // the app makes then sees it granted.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // The device is near Commotion South.
        Location position = new Location(LocationManager.NETWORK_PROVIDER);
        position.setLatitude(50.81);
        position.setLongitude(-0.37);
        position.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(position);
        // Robolectric does not answer permission requests itself, so the result is delivered by
        // hand with the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        // The intent is read off the launcher activity; StationActivity is not started by
        // Robolectric until it is built here.
        Intent next = awaitStartedActivity(activity);
        assertEquals(StationActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric hands a bound media browser a null binder; the playback service is not under
        // test here, so binding to it is refused as a device would when the service is unavailable.
        shadowOf(activity.getApplication()).declareActionUnbindable(MediaBrowserService.SERVICE_INTERFACE);
        // Built from the captured intent, so the station screen gets the extras the app passed.
        StationActivity station = Robolectric.buildActivity(StationActivity.class, next).setup().get();
        // The station loads asynchronously; the station is known once the view model's station
        // value is set.
        assertTrue(runUntil(() -> station.getViewModel().station.getValue() != null, WAIT_MS));
        assertEquals("Commotion South", station.getViewModel().station.getValue().title);
        BottomNavigationView navigation = station.findViewById(R.id.bottom_navigation_view);
        assertTrue(runUntil(() -> navigation.getMenu().size() > 0, WAIT_MS));
        List<String> modules = new ArrayList<>();
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            modules.add(menu.getItem(i).getTitle().toString());
        }
        // Titles are collected in menu order, so the order is part of the expectation.
        assertEquals(List.of("Activity", "Favourites", "Website"), modules);
    }

    @Test
    public void refusingLocationLeadsToTheStationList() throws Exception {
        FragmentActivity activity = launchAndAcceptEula();

        locationRationale().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Some permission request is expected to exist, but not one for coarse location.
        assertNotEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(runUntil(() -> stationList(activity) != null, WAIT_MS));
        // No splash is expected before a station is chosen.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SplashScreenFragment"));

        // The count is read before the click because the server keeps its totals for the whole JVM
        // run, so only the increase is checked.
        int splashViews = northSplashViews();
        assertTrue(runUntil(() -> stationList(activity).getChildCount() > 0, WAIT_MS));
        stationList(activity).getChildAt(0).performClick();
        assertTrue("the splash picture is shown", runUntil(() -> splashPicture(activity) != null, WAIT_MS));
        // The splash is finished once the app starts the next activity, and by then the impression
        // is expected to have been counted.
        awaitStartedActivity(activity);
        assertEquals(splashViews + 1, northSplashViews());
    }

    private static FragmentActivity launchAndAcceptEula() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.launch().get();
        // In a cold test JVM Robolectric instruments the network libraries on first use, which can
        // outlast the HTTP call timeout; the app then offers its retry, which is taken once.
        runUntil(() -> isShown(activity, R.id.accept_button) || isShown(activity, R.id.retry_button), WAIT_MS);
        // Retry is pressed only when the EULA is missing. If neither button appeared, the next
        // wait fails and reports the screen text.
        if (!isShown(activity, R.id.accept_button) && isShown(activity, R.id.retry_button)) {
            activity.findViewById(R.id.retry_button).performClick();
        }
        boolean shown = runUntil(() -> isShown(activity, R.id.accept_button), WAIT_MS);
        assertTrue("the EULA is shown; the screen shows "
                + AppLauncher.screenText(activity.getWindow().getDecorView()), shown);
        activity.findViewById(R.id.confirmation_checkbox).performClick();
        activity.findViewById(R.id.accept_button).performClick();
        return activity;
    }

    /**
     * The splash_view impressions the local server has counted for Commotion North's splash screen.
     */
    private static int northSplashViews() throws Exception {
        // The splash image URL is encoded as the id query parameter; the server answers JSON with
        // a count field.
        String id = URLEncoder.encode("http://localhost:8765/images/splash.png", StandardCharsets.UTF_8);
        URL url = new URL("http://localhost:8765/api/north_droid1/impressions?type=splash_view&id=" + id);
        return JsonParser.parseString(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("count").getAsInt();
    }

    private static Drawable splashPicture(FragmentActivity activity) {
        Fragment splash = activity.getSupportFragmentManager().findFragmentByTag("SplashScreenFragment");
        View root = splash != null ? splash.getView() : null;
        // The splash picture is expected in the first child of the fragment's root view; the
        // result is null while the fragment or its view is missing.
        return root != null ? ((ImageView) ((ViewGroup) root).getChildAt(0)).getDrawable() : null;
    }

    private static boolean isShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown is true only when the view and all its ancestors are visible and attached.
        return view != null && view.isShown();
    }

    private static AlertDialog locationRationale() throws InterruptedException {
        assertTrue("the location question is asked",
                runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, WAIT_MS));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static RecyclerView stationList(FragmentActivity activity) {
        View list = activity.findViewById(R.id.station_recycler_view);
        // Returns null until the list exists and is on screen, which lets runUntil wait for it to
        // appear.
        return list instanceof RecyclerView && list.isShown() ? (RecyclerView) list : null;
    }

    /**
     * The next activity the app starts itself; the platform's permission screens are skipped.
     */
    private static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes each intent, so intents without a component are dropped
        // and the next poll reads the next one.
        assertTrue("the splash completes", runUntil(() -> {
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null;
        }, WAIT_MS));
        assertNotNull(started[0]);
        return started[0];
    }
}
