/*
 * Declares alarm access as RxJava types: the whole list as an Observable, one alarm by id as a
 * Single, and every change as a Completable.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Stored wake-up alarms and their system schedule.
 */
public interface AlarmRepository {
    Observable<List<Alarm>> getAlarms();

    Single<Alarm> getAlarm(int id);

    Completable removeAlarm(Alarm alarm);

    Completable addAlarm(Alarm alarm);

    Completable scheduleAlarm(Alarm alarm);

    Completable cancelAlarm(Alarm alarm);
}
