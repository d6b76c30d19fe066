/*
 * Takes the first active station, then on the main thread picks a splash screen, records the view
 * and schedules completion. mComplete starts false and becomes true on every way out: a failed
 * stream, a stream that ends empty, a station with no splash screens, or the timer. The fragment
 * watches getComplete, while splashScreen feeds the layout.
 */
package com.melvolin.commotion.ui.splash;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Shows one of the active station's splash screens, picked at random, records its view (the image
 * url is the splash screen's id) and completes after SPLASH_DURATION_MS; a station without splash
 * screens completes at once.
 */
public class SplashViewModel extends CommotionViewModel {
    private static final String TAG = "SplashViewModel";
    static final long SPLASH_DURATION_MS = 3000;

    public final LiveData<SplashScreen> splashScreen;
    private final MutableLiveData<SplashScreen> mSplashScreen = new MutableLiveData<>();
    /**
     * Starts at false, so observers first see "not complete" rather than no value.
     */
    private final MutableLiveData<Boolean> mComplete = new MutableLiveData<>(false);

    private final CommotionExecutors mCommotionExecutors;
    private final RecordSplashView mRecordSplashView;

    @Inject
    public SplashViewModel(CommotionExecutors commotionExecutors,
                           GetActiveStation getActiveStation,
                           RecordSplashView recordSplashView) {
        mCommotionExecutors = commotionExecutors;
        mRecordSplashView = recordSplashView;
        splashScreen = mSplashScreen;

        // firstElement keeps only one station, so a later change of active station does not
        // restart the splash; the empty-completion callback covers a stream that ends without any
        // station.
        autoDispose(getActiveStation.invoke()
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSplashScreen, e -> {
                    Log.e(TAG, "Failed to get the active station", e);
                    mComplete.setValue(true);
                }, () -> mComplete.setValue(true)));
    }

    public LiveData<Boolean> getComplete() {
        return mComplete;
    }

    private void showSplashScreen(Station station) {
        // A null or empty list completes at once, with no splash shown and no view recorded.
        if (station.splashScreens == null || station.splashScreens.isEmpty()) {
            mComplete.setValue(true);
            return;
        }

        // The random index must fall within 0 to size-1; for example, 3 splash screens need 0, 1
        // or 2.
        final SplashScreen splash = station.splashScreens.get(Utils.getRandomInt(station.splashScreens.size()));
        mSplashScreen.setValue(splash);
        mRecordSplashView.invoke(splash.imageUrl);
        // Completion is set on the main thread after SPLASH_DURATION_MS (3000 ms), matching
        // LiveData's requirement that setValue run there.
        mCommotionExecutors.getMainThread().executeAfter(() -> mComplete.setValue(true), SPLASH_DURATION_MS);
    }
}
