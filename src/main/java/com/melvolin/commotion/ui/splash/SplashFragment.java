/*
 * Binds the splash layout to its view model and hands the model's completion to one listener. The
 * base class supplies mViewModel and mBinding, and onViewCreated wires them to the view's
 * lifecycle. If completion arrives while no listener is set, that delivery is dropped.
 */
package com.melvolin.commotion.ui.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the active station's splash screen and tells its listener when it is done.
 */
@AndroidEntryPoint
public class SplashFragment extends Hilt_SplashFragment {

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Null until setOnCompleteListener is called; a later call replaces the earlier listener.
     */
    private OnCompleteListener mListener;

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Tying the binding to the view lifecycle stops layout updates once the view is destroyed,
        // even if the fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mViewModel.getComplete().observe(getViewLifecycleOwner(), complete -> {
            // The initial false and any null are ignored, so only a true completion reaches the
            // listener.
            if (Boolean.TRUE == complete && mListener != null) {
                mListener.onComplete();
            }
        });
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }
}
