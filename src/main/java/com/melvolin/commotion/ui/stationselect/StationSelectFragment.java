/*
 * Shows the same station list as StationSelectActivity, but hosted as a fragment. The adapter is
 * created once in onCreate and attached to each new view in onViewCreated. Observers follow the
 * view lifecycle, so they stop when the view is destroyed. On success, the station in the result's
 * data goes to the listener instead of closing anything. Errors are shown using the fragment's
 * context.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Station list shown during launch; tells its listener once the chosen station is active.
 */
@AndroidEntryPoint
public class StationSelectFragment extends Hilt_StationSelectFragment implements StationSelectHandler {

    public interface OnStationSelectedListener {
        void onStationSelected(Station station);
    }

    /**
     * Null until setOnStationSelectedListener is called; a later call replaces the earlier
     * listener.
     */
    private OnStationSelectedListener mListener;
    /**
     * Created in onCreate rather than per view, so the same adapter survives view recreation and
     * is simply reattached.
     */
    private StationSelectAdapter mAdapter;

    public void setOnStationSelectedListener(OnStationSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new StationSelectAdapter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Binding to the view lifecycle stops layout updates once the view is destroyed while the
        // fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.stationRecyclerView.setAdapter(mAdapter);

        mViewModel.stations.observe(getViewLifecycleOwner(), mAdapter::setContents);
        mViewModel.getSelection().observe(getViewLifecycleOwner(), selection -> {
            // This observer runs only while the view is started, when the fragment is attached, so
            // requireContext has a context to return.
            if (selection.status == ResourceStatus.ERROR) {
                Utils.displayError(requireContext(), selection.message);
            } else if (selection.status == ResourceStatus.SUCCESS && mListener != null) {
                mListener.onStationSelected(selection.data);
            }
        });
    }

    @Override
    public void onStationSelect(Station station) {
        mViewModel.selectStation(station);
    }

    @Override
    protected Class<StationSelectViewModel> getViewModelClass() {
        return StationSelectViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_select;
    }
}
