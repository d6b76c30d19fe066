/*
 * A WebView subclass with no behaviour of its own; both constructors pass straight to WebView, the
 * second for XML inflation.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of web_layout.
 */
public class CommotionWebView extends WebView {
    public CommotionWebView(Context context) {
        super(context);
    }

    public CommotionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
