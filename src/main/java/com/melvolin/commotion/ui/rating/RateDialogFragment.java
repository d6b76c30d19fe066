/*
 * Builds the rating dialog's view and wires its three buttons to RateDialogViewModel. Every button
 * dismisses the dialog, and only rate and never change the reminder setting.
 */
package com.melvolin.commotion.ui.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.databinding.RateDialogBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks the user to rate the app: rate opens the store page, later keeps the reminder and never
 * turns it off.
 */
@AndroidEntryPoint
public class RateDialogFragment extends Hilt_RateDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses this fragment as the owner, so the view model lives with the dialog.
        // Hilt_RateDialogFragment overrides the default factory this provider uses.
        RateDialogViewModel viewModel = new ViewModelProvider(this).get(RateDialogViewModel.class);
        RateDialogBinding binding = RateDialogBinding.inflate(inflater, container, false);

        binding.rateButton.setOnClickListener(v -> {
            // Runs before dismiss, so requireContext is read while the fragment is still attached;
            // requireContext throws once the fragment is detached.
            viewModel.rate(requireContext());
            dismiss();
        });
        binding.laterButton.setOnClickListener(v -> dismiss());
        binding.neverButton.setOnClickListener(v -> {
            viewModel.neverRemind();
            dismiss();
        });

        return binding.getRoot();
    }
}
