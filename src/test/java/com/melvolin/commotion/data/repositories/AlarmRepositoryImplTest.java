/*
 * Checks that adding an alarm does two things: it schedules the alarm with the AlarmManager and
 * enables the AlarmReceiver component. Removing the alarm must cancel the schedule and disable the
 * receiver again. Robolectric's shadow alarm manager is first told that exact alarms are allowed.
 * The repository works on a fresh in-memory database from TestData.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.receivers.AlarmReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmRepositoryImplTest {

    private CommotionDatabase mDatabase;
    private AlarmRepositoryImpl mRepository;

    @Before
    public void setUp() {
        // Makes the shadow AlarmManager report that exact alarms may be scheduled. This is set
        // before the repository is built.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        mDatabase = TestData.database();
        mRepository = new AlarmRepositoryImpl(TestData.app(), mDatabase);
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void addedAlarmIsScheduledAndRemovedOneCancelled() {
        final AlarmManager alarmManager = (AlarmManager) TestData.app().getSystemService(Context.ALARM_SERVICE);
        final ComponentName receiver = new ComponentName(TestData.app(), AlarmReceiver.class);

        // blockingAwait returns only when the add has completed, so the schedule and the receiver
        // state can be checked right away.
        mRepository.addAlarm(new Alarm(6, 45)).blockingAwait();
        // The alarm removed below is this copy read back from the repository, not the instance
        // that was passed to addAlarm.
        final Alarm alarm = mRepository.getAlarms().blockingFirst().get(0);
        // The shadow's next scheduled alarm is non-null only while some alarm is still registered
        // with it.
        assertNotNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                TestData.app().getPackageManager().getComponentEnabledSetting(receiver));

        mRepository.removeAlarm(alarm).blockingAwait();
        // After removal the shadow has no pending alarm and the receiver is disabled again.
        // Together these show that the receiver's state follows whether an alarm exists.
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                TestData.app().getPackageManager().getComponentEnabledSetting(receiver));
    }
}
