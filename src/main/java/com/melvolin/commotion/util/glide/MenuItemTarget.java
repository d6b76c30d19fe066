package com.melvolin.commotion.util.glide;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows the loaded image as a menu item's icon. The placeholder and error
 * drawables are shown the same way; a null one leaves the current icon.
 */
public class MenuItemTarget extends CustomTarget<Drawable> {
    private final MenuItem mMenuItem;

    public MenuItemTarget(MenuItem menuItem) {
        mMenuItem = menuItem;
    }

    private void setIcon(@Nullable Drawable drawable) {
        if (drawable != null) {
            mMenuItem.setIcon(drawable);
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        setIcon(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        setIcon(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {
        mMenuItem.setIcon(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        setIcon(placeholder);
    }
}
