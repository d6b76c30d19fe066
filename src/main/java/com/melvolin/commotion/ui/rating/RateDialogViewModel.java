/*
 * Holds the rating dialog's actions. rate first turns the reminder off through SetRatingReminder
 * and then opens the store page for this app's package. neverRemind only turns the reminder off.
 */
package com.melvolin.commotion.ui.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;


import javax.inject.Inject;

/**
 * Opens the app's store page and turns the rating reminder off for RateDialogFragment.
 */
public class RateDialogViewModel extends CommotionViewModel {
    private static final String TAG = "RateDialogViewModel";

    public final LiveData<Station> station;

    private final SetRatingReminder mSetRatingReminder;

    @Inject
    public RateDialogViewModel(SetRatingReminder setRatingReminder, GetActiveStation getActiveStation) {
        mSetRatingReminder = setRatingReminder;

        station = activeStation(getActiveStation);
    }

    /**
     * Once rated the reminder is not shown again, whether or not a store app could be opened.
     */
    public void rate(Context context) {
        neverRemind();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets the intent start even when the given context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No store app to rate in", e);
        }
    }

    public void neverRemind() {
        mSetRatingReminder.invoke(false);
    }
}
