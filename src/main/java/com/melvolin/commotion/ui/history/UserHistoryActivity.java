/*
 * Sets up a RecyclerView with an ItemAdapter and feeds it the active station and the history list
 * from UserHistoryViewModel. The toolbar's navigation button finishes the activity with its
 * transition.
 */
package com.melvolin.commotion.ui.history;

import android.os.Bundle;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.ItemAdapter;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the messages the user posted on the active station.
 */
@AndroidEntryPoint
public class UserHistoryActivity extends Hilt_UserHistoryActivity {

    private ItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new ItemAdapter();
        mBinding.userHistoryRecyclerView.setAdapter(mAdapter);
        mBinding.userHistoryToolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        // The station is passed to the adapter separately from the items, so it can update without
        // reloading the list.
        mViewModel.station.observe(this, mAdapter::setStation);
        mViewModel.history.observe(this, resource -> {
            // Loading and error states are skipped, so the adapter keeps its previous contents
            // until a successful result arrives.
            if (resource.isSuccess()) mAdapter.setContents(resource.data);
        });
    }

    @Override
    protected Class<UserHistoryViewModel> getViewModelClass() {
        return UserHistoryViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_history_activity;
    }
}
