package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images by URL through Glide.
 */
public class ImageLoader {

    /**
     * Loads the image into a drawable and hands it to the consumer once ready; nothing is handed
     * on when the load fails.
     */
    public static void loadImageIntoDrawable(Context context, String url, Consumer<Drawable> consumer) {
        Glide.with(context)
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        consumer.accept(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Loads url into the view; when it is null or fails, fallbackUrl is loaded instead, and when
     * that is null too the view is cleared.
     */
    public static void loadImage(ImageView imageView, @Nullable String url, @Nullable String fallbackUrl) {
        if (url == null) {
            url = fallbackUrl;
            fallbackUrl = null;
        }
        if (url == null) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView)
                .load(url)
                .error(fallbackUrl != null ? Glide.with(imageView).load(fallbackUrl) : null)
                .into(imageView);
    }

    /**
     * Loads url into the view, showing the error drawable when it is null or fails.
     */
    public static void loadImage(ImageView imageView, @Nullable String url, @Nullable Drawable error) {
        Glide.with(imageView)
                .load(url)
                .error(error)
                .into(imageView);
    }
}
