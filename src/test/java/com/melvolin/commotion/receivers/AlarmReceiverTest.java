package com.melvolin.commotion.receivers;

import static com.melvolin.commotion.testing.StreamingServiceClient.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.testing.AppLauncher;
import com.melvolin.commotion.testing.ShadowSessionTransport;
import com.melvolin.commotion.testing.StreamingServiceClient;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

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
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        MediaControllerCompat controller = new MediaControllerCompat(app, StreamingServiceClient
                .connect(app, Robolectric.setupService(StreamingService.class)).getSessionToken());
        // The listener chose station 2 earlier.
        controller.getTransportControls().prepareFromMediaId("2", null);
        await(() -> controller.getPlaybackState() != null
                && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED);

        AlarmReceiver injected = new AlarmReceiver();
        ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(app))
                .injectAlarmReceiver(injected);
        injected.mAlarmRepository.addAlarm(new Alarm(7, 30)).blockingAwait();
        ShadowAlarmManager.ScheduledAlarm fired = alarmManager.peekNextScheduledAlarm();
        alarmManager.fireAlarm(fired);

        await(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        await(() -> alarmManager.peekNextScheduledAlarm() != null && alarmManager.peekNextScheduledAlarm() != fired);
        assertEquals(1, alarmManager.getScheduledAlarms().size());
    }
}
