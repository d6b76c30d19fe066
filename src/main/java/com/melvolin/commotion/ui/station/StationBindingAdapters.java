/*
 * Data binding adapters for the station screen. They set a two-state tint on the bottom navigation
 * items; the station's logo or title, navigation icon and icon tint on the toolbar; and the
 * signed-in account's picture on the profile menu item. All adapters are static and run when their
 * bound values change. The secondary text colour they use is resolved once and kept in a static
 * field.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.ImageLoader;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class StationBindingAdapters {
    /**
     * Resolved from the first context's theme and kept for the life of the process, so a later
     * theme change does not update it.
     */
    private static Integer sSecondaryTextColor;

    private static int getSecondaryTextColor(Context context) {
        if (sSecondaryTextColor == null) {
            TypedValue value = new TypedValue();
            // Passing true follows references, so value either names a resource or holds a raw
            // colour.
            context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, value, true);
            // The attribute usually names a colour state list; its default colour is taken.
            sSecondaryTextColor = value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }

        return sSecondaryTextColor;
    }

    @SuppressWarnings("unused")
    @BindingAdapter(value = "itemTint")
    public static void applyNavigationColorStateList(BottomNavigationView navigationView,
                                                     int primaryColor) {
        int secondaryColor = getSecondaryTextColor(navigationView.getContext());
        // ColorStateList uses the first spec that matches, and a negative attribute means the
        // state is absent. Unchecked items get the secondary colour and checked ones get
        // primaryColor.
        ColorStateList colorStateList = new ColorStateList(
                new int[][] {
                        new int[] { -android.R.attr.state_checked },
                        new int[] {android.R.attr.state_checked}
                }, new int[] {secondaryColor, primaryColor}
        );

        navigationView.setItemTextColor(colorStateList);
        navigationView.setItemIconTintList(colorStateList);
    }

    @SuppressWarnings("unused")
    @BindingAdapter(value = {"station", "collapseToolbar"}, requireAll = true)
    public static void configureStationToolbar(Toolbar toolbar,
                                               Station station,
                                               boolean displayNavigation) {
        // With requireAll, data binding calls this only when the layout sets both attributes; a
        // null station changes nothing.
        if (station == null) { return; }

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot read.
        int tintColor = Color.parseColor(station.tintColor);

        if (displayNavigation) {
            toolbar.setNavigationIcon(R.drawable.ic_outline_radio_24dp);
        } else {
            toolbar.setNavigationIcon(null);
        }

        // If there is an icon, the logo is cleared and the image loads asynchronously into
        // setLogo. Without one, the logo is removed and the station title is shown instead.
        if (station.toolbarIcon != null) {
            toolbar.setLogo(null);
            ImageLoader.loadImageIntoDrawable(toolbar.getContext(),
                    station.toolbarIcon, toolbar::setLogo);
        } else {
            toolbar.setLogo(null);
            toolbar.setTitle(station.title);
        }

        // Only these two items are tinted; the profile menu item keeps its own image.
        int[] menuItemIds = new int[] {
                R.id.config_menu_item, R.id.contact_station_menu_item
        };

        Menu toolbarMenu = toolbar.getMenu();
        for (int id : menuItemIds) {
            MenuItem item = toolbarMenu.findItem(id);
            if (item == null || item.getIcon() == null) { continue; }
            item.getIcon().setTint(tintColor);
        }

        // The overflow and navigation icons get the same tint, including the navigation icon set
        // just above.
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setTint(tintColor);
        }

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(tintColor);
        }
    }

    @SuppressWarnings({"unused", "ConstantConditions"})
    @BindingAdapter(value = {"menu", "anonymous"}, requireAll = true)
    public static void setUserProfileIcon(View view, Menu menu, Account activeAccount) {
        // Nothing happens unless both an account and a menu are present.
        if (activeAccount == null || menu == null) {
            return;
        }

        MenuItem profileItem = menu.findItem(R.id.profile_menu_item);
        // The current icon's bounds set the requested size and are copied onto the result so it
        // takes the same space. For example, 24 by 24 bounds request a 24 by 24 circle crop.
        Rect bounds = profileItem.getIcon().getBounds();
        if (Utils.notNullOrEmpty(activeAccount.profileImage)) {
            GlideApp.with(view)
                    .load(activeAccount.profileImage)
                    .apply(RequestOptions.overrideOf(bounds.width(), bounds.height())
                            .circleCrop())
                    .error(R.drawable.ic_default_user_24dp)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            resource.setBounds(bounds);
                            profileItem.setIcon(resource);
                        }
                    });
        } else {
            // Without a picture URL, the default user icon is set straight away.
            profileItem.setIcon(R.drawable.ic_default_user_24dp);
        }
    }
}
