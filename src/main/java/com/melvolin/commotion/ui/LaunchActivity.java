/*
 * Runs the app's launch flow from LiveData flags on LaunchViewModel. Each flag that turns true
 * opens one step: the EULA, the splash screen, station select, or the location-permission prompt.
 * onCreate registers every observer first and only then calls launch, so the view model drives the
 * order of steps. Picking a station leads to the splash, and the splash's completion starts
 * StationActivity. Every route through requestLocationPermissions ends in
 * didReceivePermissionResponse: already granted, declined in the dialog, or answered by the system
 * request.
 */
package com.melvolin.commotion.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.LaunchActivityBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.eula.EulaFragment;
import com.melvolin.commotion.ui.featured.WebFragment;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;
import com.melvolin.commotion.ui.videopreroll.VideoPrerollActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LaunchActivity extends Hilt_LaunchActivity implements StationSelectFragment.OnStationSelectedListener, SplashFragment.OnCompleteListener {
    public static final String TAG = "LaunchActivity";

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. Both a grant and a denial are passed
     * straight to the view model.
     */
    private final ActivityResultLauncher<String> mRequestLocationPermissions =
        registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
	        granted -> mViewModel.didReceivePermissionResponse(granted)
        );
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            // Notifications can be posted.
                        } else {
                            // TODO: Inform user that that your app will not show notifications.
                        }
                    });

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // The binding needs a lifecycle owner before it can observe the view model's LiveData from
        // the layout.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // The layout's handler calls launch again, so the whole flow can be re-entered from the
        // UI.
        mBinding.setHandler(mViewModel::launch);

        // Update the theme if ready
        mViewModel.configurationReady.observe(this, ready -> {
            // Only a true value acts here and in the observers below; false or null leave the
            // screen as it is.
            if (Boolean.TRUE == ready) {
                applyCommotionTheme();
            }
        });

        mViewModel.getEulaAcceptance().observe(this, showEula -> {
            if (Boolean.TRUE == showEula) {
                displayCommotionEula();
            }
        });

        mViewModel.getDisplaySplashScreen().observe(this, displaySplashScreen -> {
            if (Boolean.TRUE == displaySplashScreen) {
                displaySplashScreen();
            }
        });

        mViewModel.getDisplayStationSelect().observe(this, displayStationSelect -> {
            if (Boolean.TRUE == displayStationSelect) {
                displayStationSelect();
            }
        });

        mViewModel.getRequestLocationPermissions().observe(this, request -> {
            if (Boolean.TRUE == request) {
                requestLocationPermissions();
            }
        });

        // Runs on every creation, independent of the launch flow, and does nothing below API 33.
        askNotificationPermission();

        // Prepare the WebViews so they show up more quickly later on.
        preloadWebViews();

        // Reset the video preroll state
        VideoPrerollActivity.setVideoViewComplete(false);

        // Called after all observers are attached, so every step flag the view model sets has a
        // listener.
        mViewModel.launch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.launch_activity;
    }

    @Override
    protected Class<LaunchViewModel> getViewModelClass() {
        return LaunchViewModel.class;
    }

    @Override
    protected boolean shouldApplyCommotionTheme() {
        // Turns off the base class's own theming; the theme is applied only once
        // configurationReady reports true.
        return false;
    }

    // StationSelectFragment.OnStationSelectedListener
    @Override
    public void onStationSelected(final Station station) {
        // A selection simply advances to the splash screen; the chosen station is not passed along
        // from here.
        this.displaySplashScreen();
    }

    // SplashFragment.OnCompleteListener
    @Override
    public void onComplete() {
        // Starts StationActivity on top of this one; nothing here finishes the launch activity.
        final Intent commotionIntent = new Intent(this, StationActivity.class);

        this.startActivity(commotionIntent);
    }

    private void preloadWebViews() {
        // Loads a blank page with default caching into a hidden holder, so WebView startup cost is
        // paid before any real page is shown.
        final WebFragment preloadFragment = WebFragment.create("preload", "about:blank", WebSettings.LOAD_DEFAULT);

        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // replace rather than add, so a repeated call swaps the preload fragment instead of
        // stacking copies.
        transaction.replace(R.id.web_fragment_prep, preloadFragment);
        // State loss is tolerated because the preload fragment holds nothing worth restoring.
        transaction.commitAllowingStateLoss();
    }

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Three cases: already granted does nothing, a rationale case is left to the UI, and
            // otherwise the system prompt is launched.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Already granted, nothing to do.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // TODO: display an educational UI explaining to the user the features that will be enabled
                //       by them granting the POST_NOTIFICATION permission. This UI should provide the user
                //       "OK" and "No thanks" buttons. If the user selects "OK," directly request the permission.
                //       If the user selects "No thanks," allow the user to continue without notifications.
            } else {
                // Directly ask for permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    public void requestLocationPermissions() {
        // If coarse location is already held, the dialog is skipped and the view model hears true
        // immediately.
        if (Utils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mViewModel.didReceivePermissionResponse(true);
            return;
        }

        /* Show a dialog before asking for sensitive permissions like location */
        new AlertDialog.Builder(this)
            .setMessage(R.string.location_permission_rationale)
            .setNegativeButton(
                R.string.location_permission_rationale_dismiss,
                (dialog, which) -> mViewModel.didReceivePermissionResponse(false)
            )
            .setPositiveButton(
                R.string.location_permission_rationale_accept,
                (dialog, which) ->
                        mRequestLocationPermissions.launch(Manifest.permission.ACCESS_COARSE_LOCATION))
            .create()
            .show();
    }

    public void displayCommotionEula() {
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // Added, not replaced, so it layers over whatever is in the holder. It is not on the back
        // stack, so Back does not remove it.
        transaction.add(R.id.launch_fragment_holder, new EulaFragment(), "CommotionEulaFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    public void displayStationSelect() {
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        final StationSelectFragment stationSelectFragment = new StationSelectFragment();
        stationSelectFragment.setOnStationSelectedListener(this);
        // The listener is set on the instance before adding it, so a selection reaches
        // onStationSelected.
        transaction.add(R.id.launch_fragment_holder, stationSelectFragment, "StationSelectFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    public void displaySplashScreen() {
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        final SplashFragment splashFragment = new SplashFragment();
        splashFragment.setOnCompleteListener(this);
        transaction.add(R.id.launch_fragment_holder, splashFragment, "SplashScreenFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Unlike the EULA and station select, the splash goes on the back stack, so Back pops it
        // and shows the fragment underneath.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
