/*
 * Shows the active station in a WebView. Once the view exists, it binds each station emission to
 * the layout and loads the station's contact website. The view model class and layout are supplied
 * through getViewModelClass and getLayoutId.
 */
package com.melvolin.commotion.ui.promoted;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The station module: shows the station's own web site.
 */
@AndroidEntryPoint
public class PromotedFragment extends Hilt_PromotedFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // A plain WebViewClient makes the WebView load followed links itself instead of handing
        // them to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mViewModel.station.observe(getViewLifecycleOwner(), station -> {
            mBinding.setStation(station);
            // A website that Utils.notNullOrEmpty rejects loads nothing, leaving any earlier page
            // on screen.
            if (Utils.notNullOrEmpty(station.contactWebsite)) {
                mBinding.webView.loadUrl(station.contactWebsite);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    protected Class<PromotedViewModel> getViewModelClass() {
        return PromotedViewModel.class;
    }
}
