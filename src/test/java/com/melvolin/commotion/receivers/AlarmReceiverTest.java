/*
 * Checks that a stored alarm going off starts playback of the active station and schedules the
 * next alarm. The test starts the app process and injects a bare AlarmReceiver through Hilt's
 * generated component to reach the app's database and alarm repository. It stores station 2 as
 * active, adds an alarm and captures the alarm that gets scheduled. It then holds RxJava's io work
 * behind a latch, registers a StreamingService for binding, and fires the alarm. Once the latch is
 * released, it waits for STATE_PLAYING and for one replacement alarm.
 */
package com.melvolin.commotion.receivers;

import static com.melvolin.commotion.testing.StreamingServiceClient.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.testing.AppLauncher;
import com.melvolin.commotion.testing.ShadowSessionTransport;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A stored alarm going off starts the chosen station's stream and is set again for the next day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSessionTransport.class, ShadowSessionTransport.ShadowSession.class})
public class AlarmReceiverTest {

    @Test
    public void alarmStartsTheStream() throws Exception {
        AppLauncher.startProcess();
        Application app = RuntimeEnvironment.getApplication();
        // Makes canScheduleExactAlarms() report true, so the app may set exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The receiver is created only so it can be injected, which gives the test the same
        // repositories and database the app uses.
        AlarmReceiver injected = new AlarmReceiver();
        ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(app))
                .injectAlarmReceiver(injected);
        // The listener chose station 2 earlier.
        Station south = new Station();
        south.id = 2;
        // The active station is stored before the alarm exists, and blockingAwait makes each write
        // finish before the next step.
        new CommotionStateRepositoryImpl(injected.mCommotionDatabase).setActiveStation(south).blockingAwait();
        injected.mAlarmRepository.addAlarm(new Alarm(7, 30)).blockingAwait();
        // The alarm that addAlarm scheduled is kept, so it can be fired and later compared by
        // identity with the rescheduled one.
        ShadowAlarmManager.ScheduledAlarm fired = alarmManager.peekNextScheduledAlarm();

        // The alarm reaches a service created for it: the app's background work waits until the
        // play request has arrived, so no stream is resolved before it.
        CountDownLatch requested = new CountDownLatch(1);
        // While the handler is set, each io task gets its own new thread, which blocks on the
        // latch before running; an interrupt drops the task.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> new Thread(() -> {
            try {
                requested.await();
                task.run();
            } catch (InterruptedException ignored) {
            }
        }).start()));
        // The service is created, and its binder is registered for the component, before the alarm
        // fires, so the alarm's work reaches this instance.
        StreamingService service = Robolectric.setupService(StreamingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StreamingService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // The controller follows the playback state that the service's session publishes.
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        alarmManager.fireAlarm(fired);
        // Idling the main looper delivers the alarm and whatever it posts, while io tasks stay
        // blocked.
        shadowOf(Looper.getMainLooper()).idle();
        // The handler is cleared before the latch is released, so later io work runs normally;
        // threads already started still wait until countDown.
        RxJavaPlugins.setIoSchedulerHandler(null);
        requested.countDown();

        await(() -> controller.getPlaybackState() != null
                && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        // The rescheduled alarm must be a different ScheduledAlarm object, and exactly one
        // scheduled alarm shows the fired alarm was replaced, not added to.
        await(() -> alarmManager.peekNextScheduledAlarm() != null && alarmManager.peekNextScheduledAlarm() != fired);
        assertEquals(1, alarmManager.getScheduledAlarms().size());
    }
}
