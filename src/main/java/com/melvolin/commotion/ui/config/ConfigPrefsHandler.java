package com.melvolin.commotion.ui.config;

import android.view.View;

/**
 * Callbacks of the preferences card: the autoplay box and the entry that opens the notification
 * topics.
 */
public interface ConfigPrefsHandler {
    void onCheckAutoPlayAudio(View view, boolean checked);
    void onClickManageSubscriptions(View view);
}
