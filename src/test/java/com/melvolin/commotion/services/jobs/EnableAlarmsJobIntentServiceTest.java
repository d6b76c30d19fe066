/*
 * Checks boot recovery of alarms. Two alarms are stored through the job's own injected
 * AlarmRepository, then cancelled in the alarm manager to act as a reboot. The test expects them
 * to stay stored. A boot broadcast sent to the app's package must queue the job under JOB_ID, and
 * running onHandleWork must then schedule both alarms again.
 */
package com.melvolin.commotion.services.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.testing.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A boot broadcast queues the job, and the job sets every stored alarm again.
 */
@RunWith(RobolectricTestRunner.class)
public class EnableAlarmsJobIntentServiceTest {

    @Test
    public void bootSetsStoredAlarmsAgain() throws Exception {
        AppLauncher.startProcess();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        EnableAlarmsJobIntentService job = Robolectric.setupService(EnableAlarmsJobIntentService.class);
        // The repository injected into the job itself is used, so the alarms are stored where the
        // job reads them.
        AlarmRepository alarms = job.mAlarmRepository;
        alarms.addAlarm(new Alarm(6, 0)).blockingAwait();
        alarms.addAlarm(new Alarm(7, 45)).blockingAwait();
        // A reboot forgets them.
        for (Alarm alarm : alarms.getAlarms().blockingFirst()) {
            alarms.cancelAlarm(alarm).blockingAwait();
        }
        assertEquals(0, alarmManager.getScheduledAlarms().size());

        // setPackage makes the broadcast explicit to this app, and idling the looper delivers it
        // to the receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(shadowOf(scheduler).getPendingJob(EnableAlarmsJobIntentService.JOB_ID));

        // The job's work is run directly on this instance rather than through the scheduler, which
        // only has to show it is pending.
        job.onHandleWork(new Intent());
        // One scheduled alarm is expected for each stored alarm.
        assertEquals(2, alarmManager.getScheduledAlarms().size());
    }
}
