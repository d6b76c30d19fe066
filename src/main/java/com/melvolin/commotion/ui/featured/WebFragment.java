/*
 * create stores the arguments in a Bundle, and onViewCreated reads them back, so they survive the
 * system recreating the fragment. onCreateView inflates the binding. onViewCreated configures the
 * web view's settings and client and then starts loading. The client shows the progress bar each
 * time a page starts and hides it each time one finishes.
 */
package com.melvolin.commotion.ui.featured;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.databinding.WebLayoutBinding;
import com.melvolin.commotion.util.Utils;

/**
 * Shows one web page with a progress bar while it loads. The page name becomes the web view's
 * content description; the cache mode is a WebSettings LOAD_* value.
 */
public class WebFragment extends Fragment {
    private static final String ARG_NAME = "name";
    private static final String ARG_URL = "url";
    private static final String ARG_CACHE_MODE = "cacheMode";

    private WebLayoutBinding mBinding;

    /**
     * A static factory is used instead of a constructor with parameters because the framework
     * recreates fragments through the no-argument constructor and restores only the arguments
     * bundle.
     */
    public static WebFragment create(String name, String url, int cacheMode) {
        final Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putString(ARG_URL, url);
        args.putInt(ARG_CACHE_MODE, cacheMode);

        final WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = WebLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        mBinding.webView.setContentDescription(args.getString(ARG_NAME));
        Utils.configureWebSettings(requireContext(), mBinding.webView.getSettings());
        // Set after the shared configuration, so this cache mode replaces any cache mode that
        // Utils.configureWebSettings applied.
        mBinding.webView.getSettings().setCacheMode(args.getInt(ARG_CACHE_MODE));
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Runs for every page start, including redirects and links followed inside the
                // view, so the bar reappears for each navigation.
                mBinding.progressBar.show();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                mBinding.progressBar.hide();
            }
        });
        // Loading starts last, so the client is already installed and the first onPageStarted
        // shows the progress bar.
        mBinding.webView.loadUrl(args.getString(ARG_URL));
    }
}
