/*
 * Static methods referenced from layouts: the BindingAdapter methods set view state from bound
 * attributes, and the plain static methods turn model values into text for binding expressions.
 * Images load through ImageLoader or Glide; station colours arrive as hex strings and are parsed
 * with Color.parseColor. Most adapters that take an object handle null, either by clearing the
 * view or by leaving it unchanged.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;

import java.util.Date;
import java.util.Locale;

/**
 * Data binding adapters and conversions shared by the app's layouts. A tint colour of 0 (the
 * value bindings compute while no station is loaded) clears the tint instead of hiding the icon.
 */
public class BindingAdapters {
    /** Clicks closer together than this reach a throttled listener only once. */
    private static final long CLICK_THROTTLE_MS = 1000;

    /**
     * false uses GONE rather than INVISIBLE, so the hidden view takes no space in its parent.
     */
    @BindingAdapter("visible")
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("enabled")
    public static void isEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("clipToOutline")
    public static void setClipToOutline(View view, boolean clip) {
        view.setClipToOutline(clip);
    }

    /**
     * Selected while the playback state is playing or buffering, so the button shows "stop".
     */
    @BindingAdapter("playbackState")
    public static void selected(View view, Integer playbackState) {
        // A null state counts as not playing; every state other than playing and buffering, paused
        // or stopped for example, leaves the view unselected.
        view.setSelected(playbackState != null
                && (playbackState == PlaybackStateCompat.STATE_PLAYING
                || playbackState == PlaybackStateCompat.STATE_BUFFERING));
    }

    @Nullable
    private static ColorStateList tintOrNull(int color) {
        return color == 0 ? null : ColorStateList.valueOf(color);
    }

    /**
     * The three ImageView tint adapters are identical and differ only in the attribute name a
     * layout uses.
     */
    @BindingAdapter("imageButtonTint")
    public static void setImageButtonTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, tintOrNull(color));
    }

    @BindingAdapter("imageViewTint")
    public static void setImageViewTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, tintOrNull(color));
    }

    @BindingAdapter("attachmentIconTint")
    public static void setAttachmentIconTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, tintOrNull(color));
    }

    @BindingAdapter("textDrawableTint")
    public static void setTextDrawableTint(TextView view, int color) {
        // Tints the TextView's compound drawables, such as the avatar set by drawableLeftImage.
        TextViewCompat.setCompoundDrawableTintList(view, tintOrNull(color));
    }

    public static ColorStateList intToColorStateList(int color) {
        // Unlike tintOrNull, 0 is not treated specially here and yields a transparent colour list.
        return ColorStateList.valueOf(color);
    }

    @BindingAdapter("timeAgo")
    public static void getTimeAgo(TextView view, Date date) {
        // A null date clears the text. The smallest unit shown is minutes, so a date three hours
        // before now reads as three hours ago in the device language.
        view.setText(date == null ? null : DateUtils.getRelativeTimeSpanString(
                date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
    }

    /** Shows the message's image attachment; any other message leaves the view empty. */
    @BindingAdapter("imageAttachment")
    public static void loadImage(ImageView view, Message message) {
        // Only an image attachment gives a URL; the attachment string itself is the URL passed on.
        String url = message != null && message.hasImageAttachment() ? message.attachment : null;
        ImageLoader.loadImage(view, url, (Drawable) null);
    }

    /**
     * Data binding picks among the loadImage overloads by the set of attributes a view declares,
     * here imageUrl with a drawable to show on error.
     */
    @BindingAdapter({"imageUrl", "error"})
    public static void loadImage(ImageView view, String url, Drawable error) {
        ImageLoader.loadImage(view, url, error);
    }

    @BindingAdapter({"imageUrl", "fallbackUrl"})
    public static void loadImage(ImageView view, String url, String fallbackUrl) {
        ImageLoader.loadImage(view, url, fallbackUrl);
    }

    @BindingAdapter("splashScreen")
    public static void loadImage(ImageView view, SplashScreen splashScreen) {
        // A null splash screen passes a null URL to ImageLoader.
        ImageLoader.loadImage(view, splashScreen != null ? splashScreen.imageUrl : null, (Drawable) null);
    }

    /**
     * Shows the song's artwork, or the missing-album-art image when the song has none or the
     * station shows only its default artwork.
     */
    @BindingAdapter({"station", "song", "missingAlbumArt"})
    public static void loadImage(ImageView view, Station station, Song song, String missingAlbumArt) {
        // A null defaultSongArtworkOnly counts as false. With the flag true, even a song that has
        // artwork shows missingAlbumArt; with it false, a null or empty artwork string does the
        // same.
        boolean defaultOnly = station != null && Boolean.TRUE.equals(station.defaultSongArtworkOnly);
        String url = !defaultOnly && song != null && song.artwork != null && !song.artwork.isEmpty()
                ? song.artwork : missingAlbumArt;
        // missingAlbumArt is also handed over as the fallback URL for a load that fails.
        ImageLoader.loadImage(view, url, missingAlbumArt);
    }

    /**
     * Replaces only the start or the end slot and keeps the other three.
     * setCompoundDrawablesRelative draws each drawable with its own bounds, so a new drawable is
     * first sized to an icon_size square.
     */
    private static void setCompoundDrawable(TextView view, Drawable drawable, boolean start) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        if (drawable != null) {
            int size = view.getResources().getDimensionPixelSize(R.dimen.icon_size);
            drawable.setBounds(0, 0, size, size);
        }
        view.setCompoundDrawablesRelative(start ? drawable : drawables[0], drawables[1],
                start ? drawables[2] : drawable, drawables[3]);
    }

    /** Shows the avatar, round, before the text; the default user icon stands in until it loads. */
    @BindingAdapter("drawableLeftImage")
    public static void setDrawableLeftImage(TextView view, String avatarUrl) {
        // The default icon is set first, so a view bound again to another user never keeps the
        // earlier avatar while the new one loads, or when there is none.
        setCompoundDrawable(view,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_default_user_24dp), true);
        if (avatarUrl == null) {
            return;
        }
        int size = view.getResources().getDimensionPixelSize(R.dimen.icon_size);
        // Glide.with(view) ties the request to the view's lifecycle; circleCrop and override
        // produce a round bitmap at icon size.
        Glide.with(view)
                .load(avatarUrl)
                .circleCrop()
                .override(size, size)
                .into(new CustomViewTarget<TextView, Drawable>(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        setCompoundDrawable(view, resource, true);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /** Shows the drawable resource after the text; 0 shows none. */
    @BindingAdapter("drawableRightImage")
    public static void setDrawableRightImage(TextView view, int drawableRes) {
        // Goes into the end slot; 0 removes any end drawable.
        setCompoundDrawable(view, drawableRes == 0 ? null
                : AppCompatResources.getDrawable(view.getContext(), drawableRes), false);
    }

    /** Colours a header in the station's toolbar colours; a null station leaves it as it is. */
    @BindingAdapter("headerBackground")
    public static void setHeaderBackground(TextView view, Station station) {
        if (station == null) {
            return;
        }
        if (station.toolbarColor != null) {
            // parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException for any other string.
            view.setBackgroundColor(Color.parseColor(station.toolbarColor));
        }
        if (station.titleButtonHexColor != null) {
            view.setTextColor(Color.parseColor(station.titleButtonHexColor));
        }
    }

    /** Colours the toolbar and its title from the station; a null station leaves it as it is. */
    @BindingAdapter("stationTheme")
    public static void applyStationTheme(Toolbar toolbar, Station station) {
        if (station == null) {
            return;
        }
        if (station.toolbarColor != null) {
            toolbar.setBackgroundColor(Color.parseColor(station.toolbarColor));
        }
        if (station.titleButtonHexColor != null) {
            toolbar.setTitleTextColor(Color.parseColor(station.titleButtonHexColor));
        }
    }

    @BindingAdapter("gradientBackground")
    public static void applyGradientBackground(View view, boolean apply) {
        // false leaves whatever background the view already has; it does not remove a gradient set
        // earlier.
        if (!apply) {
            return;
        }
        Context context = view.getContext();
        // Runs top to bottom from primaryColor to primaryDarkColor.
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                context.getColor(R.color.primaryColor), context.getColor(R.color.primaryDarkColor)}));
    }

    /** Enabled once a song is playing; a filled star marks it as a favourite. */
    @BindingAdapter({"song", "favorite"})
    public static void configureFavoriteButton(ImageButton button, Item song, Boolean favorite) {
        button.setEnabled(song != null);
        // A null favourite shows the outline star.
        button.setImageResource(Boolean.TRUE.equals(favorite)
                ? R.drawable.ic_star_black_24dp : R.drawable.ic_star_black_outline_24dp);
    }

    /** Selected when the current vote has the button's value. */
    @BindingAdapter({"vote", "voteValue"})
    public static void configureVoteButton(ImageButton button, Vote vote, Vote.Value value) {
        // An enum compared by identity; a null vote leaves every vote button unselected.
        button.setSelected(vote != null && vote.value == value);
    }

    /** Shows an image attachment itself and an audio attachment as the audio icon. */
    @BindingAdapter("attachment")
    public static void displayAttachment(ImageView view, Attachment attachment) {
        if (attachment != null && attachment.isAudio()) {
            // Clearing first stops a Glide load still in flight from replacing the audio icon
            // later; the empty branch below clears for the same reason.
            Glide.with(view).clear(view);
            view.setImageResource(R.drawable.ic_volume_up_black_24dp);
        } else if (attachment != null && attachment.isImage()) {
            Glide.with(view).load(attachment.file).into(view);
        } else {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        }
    }

    @BindingAdapter("throttledOnClick")
    public static void setThrottledOnClickListener(View view, View.OnClickListener listener) {
        // A null listener removes any click listener, throttled or not.
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        // Each binding makes a new listener, so rebinding resets the throttle window.
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at minus the window so the first click always passes: elapsedRealtime is
            // never negative, and now + 1000 is never below 1000. Clicks at 5000, 5600 and 6100 ms
            // pass, drop (600 < 1000) and pass (1100); a dropped click does not move the window.
            private long mLastClick = -CLICK_THROTTLE_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - mLastClick < CLICK_THROTTLE_MS) {
                    return;
                }
                mLastClick = now;
                listener.onClick(v);
            }
        });
    }

    @BindingAdapter("packageInfo")
    public static void setPackageInfo(TextView view, boolean show) {
        // false leaves the current text as it is; setVersionInfo below does the same.
        if (show) {
            view.setText(view.getContext().getPackageName());
        }
    }

    @BindingAdapter("versionInfo")
    public static void setVersionInfo(TextView view, boolean show) {
        if (show) {
            // version_info receives the version name and the version code, in that order.
            view.setText(view.getResources().getString(R.string.version_info,
                    BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
        }
    }

    /** The alarm's time in the short time format of the default locale. */
    public static String alarmToString(Alarm alarm) {
        // Formats in the default locale's short time form, for example 7:30 PM in a US English
        // locale; a null alarm gives null text.
        return alarm == null ? null
                : java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, Locale.getDefault())
                        .format(alarm.toCalendar().getTime());
    }

    public static String attachmentTypeToString(Attachment.Type type) {
        if (type == null) {
            return null;
        }
        // Every non-null type other than AUDIO reads as Photo.
        return type == Attachment.Type.AUDIO ? "Audio clip" : "Photo";
    }

    public static String resourceStatusToString(Context context, ResourceStatus status) {
        if (status == null) {
            return null;
        }
        // Any other status gives null, which clears the text.
        switch (status) {
            case LOADING:
                return context.getString(R.string.resource_status_loading);
            case ERROR:
                return context.getString(R.string.resource_status_error);
            default:
                return null;
        }
    }
}
