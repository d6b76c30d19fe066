/*
 * Re-registers stored alarms in the background. enableAlarms queues a job under a fixed ID, and
 * onHandleWork, run by JobIntentService off the main thread, schedules each alarm and blocks until
 * all are done. The first failure ends the run and is logged as non-fatal instead of being thrown.
 */
package com.melvolin.commotion.services.jobs;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Schedules every stored alarm again with the system, which forgets them on reboot.
 */
@AndroidEntryPoint
public class EnableAlarmsJobIntentService extends Hilt_EnableAlarmsJobIntentService {
    /**
     * JobIntentService needs the same job ID on every enqueue for this class.
     */
    static final int JOB_ID = 0xa1a3;

    @Inject
    AlarmRepository mAlarmRepository;

    public static void enableAlarms(Context context) {
        enqueueWork(context, EnableAlarmsJobIntentService.class, JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // firstOrError takes only the current list so the chain can complete; a source that ends
        // with no list errors and is logged.
        mAlarmRepository.getAlarms()
                .firstOrError()
                .flatMapObservable(Observable::fromIterable)
                .flatMapCompletable(mAlarmRepository::scheduleAlarm)
                .blockingSubscribe(() -> { }, Utils::logNonFatalException);
    }
}
