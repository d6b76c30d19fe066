/*
 * Shows the EULA screen with EulaViewModel and the eula_fragment_layout. The two overrides name
 * these to the CommotionFragment base, which provides mBinding and mViewModel. Once the ViewModel
 * reports the acceptance as stored, the fragment removes itself from its parent's FragmentManager.
 */
package com.melvolin.commotion.ui.eula;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the EULA during launch and removes itself once it is accepted.
 */
@AndroidEntryPoint
public class EulaFragment extends Hilt_EulaFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // The observer is tied to the view lifecycle, so it stops with the view. The initial false
        // value is ignored, and only true triggers the removal.
        mViewModel.getAccepted().observe(getViewLifecycleOwner(), accepted -> {
            if (Boolean.TRUE == accepted) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            }
        });
    }

    @Override
    protected Class<EulaViewModel> getViewModelClass() {
        return EulaViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eula_fragment_layout;
    }
}
