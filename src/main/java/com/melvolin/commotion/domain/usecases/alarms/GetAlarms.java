/*
 * Thin use case that hands out the AlarmRepository alarm list stream unchanged.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the stored alarms again on every change.
 */
public class GetAlarms {

    private final AlarmRepository mAlarmRepository;

    @Inject
    public GetAlarms(AlarmRepository alarmRepository) {
        mAlarmRepository = alarmRepository;
    }

    /**
     * Adds no error handling, so AddAlarm's changes show up here only when the repository emits
     * again.
     */
    public Observable<List<Alarm>> invoke() {
        return mAlarmRepository.getAlarms();
    }
}
