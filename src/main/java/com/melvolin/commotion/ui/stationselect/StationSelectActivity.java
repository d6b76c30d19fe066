/*
 * Shows the station list in a RecyclerView and sends row taps, through the StationSelectHandler it
 * implements, to the view model's selectStation. It then reacts to the selection result: an error
 * shows its message, success closes the activity, and any other status is ignored.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Station list opened from the station screen; closes once the chosen station is active.
 */
@AndroidEntryPoint
public class StationSelectActivity extends Hilt_StationSelectActivity implements StationSelectHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity passes itself as the handler, so taps in any row come back to
        // onStationSelect.
        final StationSelectAdapter adapter = new StationSelectAdapter(this);
        mBinding.setViewModel(mViewModel);
        // With the activity as lifecycle owner, LiveData used in layout expressions updates the
        // views automatically.
        mBinding.setLifecycleOwner(this);
        mBinding.stationRecyclerView.setAdapter(adapter);

        mViewModel.stations.observe(this, adapter::setContents);
        mViewModel.getSelection().observe(this, selection -> {
            // Only ERROR and SUCCESS lead to action; any other status leaves the screen as it is.
            if (selection.status == ResourceStatus.ERROR) {
                Utils.displayError(this, selection.message);
            } else if (selection.status == ResourceStatus.SUCCESS) {
                finish();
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
