package com.melvolin.commotion.util;

import android.content.Context;

import androidx.annotation.StyleRes;

import com.melvolin.commotion.R;

/**
 * Keeps the theme the remote configuration chose, so activities can apply it before they inflate.
 */
public final class ThemeUtils {

    private static final String PREFERENCES = "commotion_theme";
    private static final String KEY_THEME = "theme";

    private ThemeUtils() {
    }

    /**
     * A theme of 0 (none configured) is not stored.
     */
    public static void saveTheme(Context context, @StyleRes int theme) {
        if (theme == 0) {
            return;
        }
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_THEME, theme)
                .apply();
    }

    /**
     * The saved theme, or CommotionTheme until one is saved.
     */
    @StyleRes
    public static int getTheme(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getInt(KEY_THEME, R.style.CommotionTheme);
    }
}
