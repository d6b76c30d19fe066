/*
 * Main station screen: it hosts a toolbar, a bottom navigation bar and one content fragment at a
 * time, all driven by StationViewModel. The view model's module list rebuilds the navigation menu,
 * and a tap reports the item's order back through setActiveMenuItem. The resulting activeModule
 * picks a fragment tag, getFragment resolves it from the cache, the fragment manager or a new
 * instance, and displayFragment swaps it in. mActivityStarted, true between onStart and onStop,
 * gates the delayed rating prompt, and an external URL extra opens in a web view.
 */
package com.melvolin.commotion.ui.station;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.melvolin.commotion.util.glide.MenuItemTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

public class StationActivity extends Hilt_StationActivity {
    /**
     * Intent extra holding a URL string; checked on creation and on every new intent.
     */
    public static final String EXTERNAL_URL_EXTRA_KEY = "com.melvolin.commotion.EXTERNAL_URL";

    private static final String TAG = "StationActivity";
    private static final String FAVORITES_TAG = "FAVORITES_TAG";
    private static final String PROMOTED_TAG = "PROMOTED_TAG";
    private static final String FEATURED_ACTIVITY_TAG = "FEATURED_ACTIVITY";
    private static final String ACTIVITY_STREAM_TAG = "ACTIVITY_STREAM";

    private MenuItemTarget mAccountMenuItemTarget;
    /**
     * Fragments keyed by tag. After recreation it starts empty and is refilled as tags are looked
     * up.
     */
    private Map<String, Fragment> mFragments = new ArrayMap<>();

    /**
     * Read by the delayed rating task, so the dialog is skipped when the screen is not visible at
     * that moment.
     */
    private boolean mActivityStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate has already set mViewModel and mBinding, which every following step
        // uses.
        super.onCreate(savedInstanceState);

        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        configureToolbar(mBinding.toolbar, mViewModel);
        configureBottomNavigationView(mBinding.bottomNavigationView, mViewModel);

        configureStationEventListeners(mViewModel);

        // While this screen is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The link is also checked in onNewIntent, so an activity already running still opens a
        // URL that is delivered later. A recreated activity has opened its link already.
        if (savedInstanceState == null) {
            maybeDisplayExternalLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        maybeDisplayExternalLink(intent);
    }

    @Override
    protected Class<StationViewModel> getViewModelClass() {
        return StationViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_activity;
    }

    @Override
    protected void onStart() {
        super.onStart();

        mActivityStarted = true;
        // Each time the screen becomes visible, bars hidden by scrolling are slid back into view.
        displayNavigationBars();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mActivityStarted = false;
    }

    private void maybeDisplayExternalLink(Intent intent) {
        String value = intent.getStringExtra(EXTERNAL_URL_EXTRA_KEY);
        if (value == null) {
            return;
        }

        Uri uri = Uri.parse(value);
        if (uri != null) {
            Utils.startWebViewActivity(this, uri);
        }
    }

    private void displayNavigationBars() {
        BottomNavigationView view = mBinding.bottomNavigationView;
        // The layout must give the bottom bar a HideBottomBarOnScrollBehavior and the app bar a
        // HideTopBarOnScrollBehavior. Any other behaviour type fails the cast, while a missing
        // behaviour is skipped.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams != null) {
            HideBottomBarOnScrollBehavior behavior = (HideBottomBarOnScrollBehavior) layoutParams.getBehavior();
            if (behavior != null) {
                behavior.manualSlideUp(view);
            }
        }

        AppBarLayout appBarLayout = mBinding.appBarLayout;
        layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (layoutParams != null) {
            HideTopBarOnScrollBehavior behavior = (HideTopBarOnScrollBehavior) layoutParams.getBehavior();
            if (behavior != null) {
                behavior.manualSlideDown(appBarLayout);
            }
        }
    }

    private void selectStation() {
        startActivity(new Intent(this, StationSelectActivity.class));
    }

    private void configureStationEventListeners(StationViewModel viewModel) {
        viewModel.showRatingReminder.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldRemind) {
                // The observer removes itself on the first value, so only one value per
                // registration is acted on, even if the LiveData changes later.
                viewModel.showRatingReminder.removeObserver(this);
                if (!shouldRemind) { return; }

                // Posted to the main thread with 10000 passed to executeAfter. The started flag is
                // read when the task runs, not when it is posted.
                mCommotionExecutors.getMainThread().executeAfter(() -> {
                    if (!mActivityStarted) {
                        // Activity is no longer active, don't show the popup
                        return;
                    }

                    RateDialogFragment dialog = new RateDialogFragment();
                    dialog.show(getSupportFragmentManager(), "RateDialogFragment");
                }, 10000);
            }
        });
    }

    private Fragment getFragment(String tag) {
        Fragment fragment = mFragments.get(tag);
        if (fragment == null) {
            // After a recreation the fragment manager has restored the fragments this cache lost.
            fragment = getSupportFragmentManager().findFragmentByTag(tag);
        }
        // Example: after a rotation, ACTIVITY_STREAM_TAG misses the empty cache, is found by tag
        // in the fragment manager and is cached. On a first visit a new ActivityStreamFragment is
        // built instead.
        if (fragment == null) {
            switch (tag) {
                case FAVORITES_TAG:
                    fragment = new FavoritesFragment();
                    break;

                case FEATURED_ACTIVITY_TAG:
                    fragment = new FeaturedContentFragment();
                    break;

                case PROMOTED_TAG:
                    fragment = new PromotedFragment();
                    break;

                // Any tag without a case also builds an ActivityStreamFragment, cached under that
                // tag.
                case ACTIVITY_STREAM_TAG:
                default:
                    fragment = new ActivityStreamFragment();
            }

            mFragments.put(tag, fragment);
        }

        return fragment;
    }

    private void displayFragment(String tag, Fragment fragment) {
        Fragment currentFragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        // The primary navigation fragment marks the one on show, so asking for it again does
        // nothing.
        if (fragment == currentFragment) { return; }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            // The old fragment is detached rather than removed, so it keeps its state and can be
            // attached again.
            transaction.detach(currentFragment);
        }

        // A fragment shown before comes back by attaching it. A new one is added under its tag,
        // which lets findFragmentByTag recover it after recreation.
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.add(R.id.station_current_fragment, fragment, tag);
        }

        transaction.setPrimaryNavigationFragment(fragment);
        // Allows the switch even after state has been saved, though such a change may not survive
        // a recreation.
        transaction.commitAllowingStateLoss();
    }

    private void displayFragment(String tag) {
        displayFragment(tag, getFragment(tag));
    }

    private void configureBottomNavigationView(BottomNavigationView bottomNavigationView, StationViewModel viewModel) {
        // observe modules and create menu items based on them
        viewModel.modules.observe(this, modules -> {
            // A null list leaves the current menu as it is, while an empty list clears it.
            if (modules == null) { return; }

            Menu menu = bottomNavigationView.getMenu();
            menu.clear();
            for (int i = 0; i < modules.size(); i++) {
                Module<?> module = modules.get(i);
                // Each item's order is its module index, so a tap maps back to the module; for
                // example, the third module gives order 2 to setActiveMenuItem. getItem(i) finds
                // the item just added because orders rise with i.
                menu.add(Menu.NONE, getNavigationIdForModule(module), i, module.name);
                setMenuItemIcon(menu.getItem(i), module);
            }
        });
        viewModel.activeModule.observe(this, activeModule -> {
            String tag;
            // FAVORITES and FEATURED get their own fragments, STATION gets the promoted fragment,
            // and STREAM or any other type gets the activity stream.
            switch (activeModule.type) {
                case FAVORITES:
                    tag = FAVORITES_TAG;
                    break;
                case FEATURED:
                    tag = FEATURED_ACTIVITY_TAG;
                    break;
                case STATION:
                    tag = PROMOTED_TAG;
                    break;
                default:
                    tag = ACTIVITY_STREAM_TAG;
                    break;
            }
            displayFragment(tag);
        });
        bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
            // Only reports the selection; the fragment changes when activeModule changes.
            viewModel.setActiveMenuItem(menuItem.getOrder());
            return true;
        });
        // With a reselect listener set, BottomNavigationView does not call the selection listener
        // when the current item is tapped again, so reselection does nothing.
        bottomNavigationView.setOnNavigationItemReselectedListener(menuItem -> {
        });
    }

    private void configureToolbar(Toolbar toolbar, StationViewModel viewModel) {
        toolbar.inflateMenu(R.menu.menu_station);
        // Returns true for the three handled items and false for any other, so the toolbar can
        // handle those elsewhere.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.config_menu_item:
                    startActivity(new Intent(this, ConfigActivity.class), getSceneTransitionOptions());
                    return true;

                case R.id.contact_station_menu_item:
                    ContactStationDialog dialog = new ContactStationDialog();
                    dialog.show(getSupportFragmentManager(), "contact_station");
                    return true;

                case R.id.profile_menu_item:
                    startActivity(new Intent(this, ProfileActivity.class),
                            getSceneTransitionOptions());
                    return true;

                default:
                    return false;
            }
        });
        toolbar.setNavigationOnClickListener(v -> selectStation());

        viewModel.activeAccount.observe(this, account -> {
            // A null account, or a menu without the profile item, leaves the icon as it is.
            // Otherwise the picture is loaded circle-cropped, with the default user icon shown
            // while loading and on error.
            if (account == null) { return; }

            MenuItem item = toolbar.getMenu().findItem(R.id.profile_menu_item);
            if (item == null) { return; }

            GlideApp.with(this)
                    .load(account.profileImage)
                    .placeholder(R.drawable.ic_default_user_24dp)
                    .error(R.drawable.ic_default_user_24dp)
                    .circleCrop()
                    .into(getAccountMenuItemTarget(item));
        });
    }
    private MenuItemTarget getAccountMenuItemTarget(MenuItem accountMenuItem) {
        // Created once for the first item passed in and then reused; later calls get it back
        // whatever item they pass.
        if (mAccountMenuItemTarget == null) {
            mAccountMenuItemTarget = new MenuItemTarget(accountMenuItem);
        }

        return mAccountMenuItemTarget;
    }

    private void setMenuItemIcon(MenuItem menuItem, Module<?> module) {
        // The built-in icon is set first, so the item shows something when there is no image URL
        // or while the image loads.
        setDefaultIconForModule(menuItem, module);
        if (Utils.notNullOrEmpty(module.imageUrl)) {
            // The same default serves as both placeholder and error image, and each menu item gets
            // its own target.
            Drawable defaultImage = getDefaultImageForModule(module);
            GlideApp.with(this)
                    .load(module.imageUrl)
                    .apply(new RequestOptions()
                        .error(defaultImage)
                        .placeholder(defaultImage))
                    .into(new MenuItemTarget(menuItem));
        }
    }

    private void setDefaultIconForModule(MenuItem menuItem, Module<?> module) {
        if (menuItem == null) {
            Log.w(TAG, "Failed to set Default Icon for menu item: item == null");
            return;
        }

        if (module == null) {
            Log.w(TAG, "Failed to set Default Icon for menu item: module == null");
            return;
        }

        // Unknown module types give null, which is only logged, and the item is left without a
        // default icon.
        Drawable defaultImage = getDefaultImageForModule(module);
        if (defaultImage != null) {
            menuItem.setIcon(defaultImage);
        } else {
            Log.w(TAG, "No default image for module type: " + module.type);
        }
    }

    private int getNavigationIdForModule(Module<?> module) {
        // Types without a case get -1 as their menu item id; placing the default label before the
        // cases does not change which case matches.
        switch (module.type) {
            default:
                return -1;
            case STATION:
                return R.id.stationFragment;
            case FEATURED:
                return R.id.featuredContentFragment;
            case FAVORITES:
                return R.id.favoritesFragment;
            case STREAM:
                return R.id.activityStreamFragment;
        }
    }

    private Drawable getDefaultImageForModule(Module<?> module) {
        // A null module or an unknown type yields null; both callers handle that.
        if (module == null) { return null; }

        switch (module.type) {
            default:
                return null;
            case STATION:
                return AppCompatResources.getDrawable(this, R.drawable.ic_star_black_outline_24dp);
            case FEATURED:
                return AppCompatResources.getDrawable(this, R.drawable.ic_web_black_24dp);
            case FAVORITES:
                return AppCompatResources.getDrawable(this, R.drawable.ic_star_black_24dp);
            case STREAM:
                return AppCompatResources.getDrawable(this, R.drawable.ic_forum_black_24dp);
        }
    }
}
