package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.melvolin.commotion.util.Utils;

/**
 * WebView with the app's web settings applied.
 */
public class CommotionWebView extends WebView {

    public CommotionWebView(Context context) {
        this(context, null);
    }

    public CommotionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.configureWebSettings(context, getSettings());
    }
}
