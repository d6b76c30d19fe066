/*
 * Stores alarms through the DAO and mirrors each one into the system AlarmManager as an exact
 * wake-up broadcast to AlarmReceiver. Adding inserts the row, reloads it by its generated id and
 * schedules it. Removing deletes the row and cancels its broadcast. Both then enable or disable
 * the receiver according to whether any alarms remain. The pending intent is keyed by the alarm
 * id, so scheduling and cancelling the same alarm reach the same system entry.
 */
package com.melvolin.commotion.data.repositories;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.melvolin.commotion.data.sources.database.AlarmDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.receivers.AlarmReceiver;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlarmRepositoryImpl implements AlarmRepository {

	private static final String TAG = "AlarmRepository";
	private static final String ALARM_ID_EXTRA_NAME = "ALARM_ID";

	private final Context mContext;
	private final AlarmDao mAlarmDao;

	@Inject
	public AlarmRepositoryImpl(Application application, CommotionDatabase commotionDatabase) {
		mContext = application.getApplicationContext();
		mAlarmDao = commotionDatabase.alarmDao();
	}

	private AlarmManager getAlarmManager() {
		return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
	}

	private Intent getAlarmIntent(Alarm alarm) {
		final Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
		// The id extra lets the receiver find out which alarm fired.
		alarmIntent.putExtra(ALARM_ID_EXTRA_NAME, alarm.id);
		return alarmIntent;
	}

	private PendingIntent getPendingAlarmIntent(Alarm alarm) {
		int flag;
		flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? PendingIntent.FLAG_IMMUTABLE : 0;
		// The request code is the id narrowed to int, so cancelAlarm rebuilds a PendingIntent that
		// matches the one scheduleAlarm set.
		return PendingIntent.getBroadcast(mContext, (int) alarm.id, getAlarmIntent(alarm), flag);
	}

	@Override
	public Observable<List<Alarm>> getAlarms() {
		return mAlarmDao.observeAlarms();
	}

	@Override
	public Single<Alarm> getAlarm(int id) {
		return mAlarmDao.getAlarm(id);
	}

	/**
	 * The receiver stays enabled only while at least one alarm exists; for example, after the last
	 * alarm is removed the size is 0 and it is disabled.
	 */
	public Completable maybeEnableAlarmReceiver() {
		return mAlarmDao.getAlarms()
										.subscribeOn(Schedulers.computation())
										.flatMapCompletable(
											alarms -> Completable.fromAction(() -> AlarmReceiver
												.enable(mContext, alarms.size() > 0))
										);
	}

	@Override
	public Completable removeAlarm(Alarm alarm) {
		// toSingle turns the delete's completion into the alarm itself so it can be cancelled. The
		// deferred receiver check queries the alarms only after the delete and cancel have
		// finished.
		return mAlarmDao.deleteAlarm(alarm)
										.subscribeOn(Schedulers.io())
										.toSingle(() -> alarm)
										.flatMapCompletable(this::cancelAlarm)
										.andThen(Completable.defer(this::maybeEnableAlarmReceiver));
	}

	@Override
	public Completable addAlarm(Alarm alarm) {
		// Insert yields the new row id as a long. It is narrowed to int and used to re-read the
		// stored alarm, so the scheduled intent carries the id the database assigned.
		return mAlarmDao.insertAlarm(alarm)
										.map(Long::intValue)
										.flatMap(this::getAlarm)
										.subscribeOn(Schedulers.io())
										.flatMapCompletable(this::scheduleAlarm)
										.andThen(Completable.defer(this::maybeEnableAlarmReceiver));
	}

	@Override
	public Completable scheduleAlarm(Alarm alarm) {
		return Completable.fromAction(() -> {
			AlarmManager alarmManager = getAlarmManager();
			// Without an alarm service the Completable simply completes and nothing is scheduled.
			if (alarmManager == null) {
				return;
			}
			final Calendar calendar = alarm.toCalendar();

			long alarmTime = calendar.getTimeInMillis();
			final Calendar now = Calendar.getInstance();

			// start alarm tomorrow if time is in the past
			if (now.after(calendar)) {
				// A time already passed moves one day later; an alarm computed for 07:00 when it
				// is now 08:00 fires at 07:00 the next day.
				alarmTime += AlarmManager.INTERVAL_DAY;
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				// From Android 12 exact alarms need permission. Without it nothing is scheduled
				// and only a log line is written, yet the Completable still completes.
				if (alarmManager.canScheduleExactAlarms()) {
					alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, getPendingAlarmIntent(alarm));
				} else {
					Log.d("ALARM", "DID NOT GET ALARM PERMISSION");
				}
			} else {
				alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, getPendingAlarmIntent(alarm));
			}
		});
	}

	@Override
	public Completable cancelAlarm(Alarm alarm) {
		return Completable.fromAction(() -> {
			AlarmManager alarmManager = getAlarmManager();
			if (alarmManager == null) {
				return;
			}
			alarmManager.cancel(getPendingAlarmIntent(alarm));
		});
	}
}
