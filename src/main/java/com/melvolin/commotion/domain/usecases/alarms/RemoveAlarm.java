package com.melvolin.commotion.domain.usecases.alarms;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Deletes an alarm and cancels its schedule.
 */
public class RemoveAlarm {

    private static final String TAG = "RemoveAlarm";

    private final AlarmRepository mAlarmRepository;

    @Inject
    public RemoveAlarm(AlarmRepository alarmRepository) {
        mAlarmRepository = alarmRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke(Alarm alarm) {
        final Completable result = mAlarmRepository.removeAlarm(alarm).cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to remove alarm", e));
        return result;
    }
}
