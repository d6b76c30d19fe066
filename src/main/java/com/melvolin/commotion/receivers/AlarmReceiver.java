/*
 * Handles two kinds of broadcast: a boot-completed intent hands re-enabling of alarms to a job
 * service, and any other intent is treated as a firing alarm. An alarm keeps the broadcast alive
 * with goAsync and connects to the streaming service to ask it to play. When that connection ends
 * or reports an error, the alarm is loaded by its id and passed to the repository's scheduleAlarm,
 * and only then is the pending result finished. In car UI mode the playback step is skipped and
 * this rescheduling starts at once. The instance fields carry one alarm's state between
 * handleAlarm, the listener callbacks and complete.
 */
package com.melvolin.commotion.receivers;

import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.StreamingServiceConnector;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

@AndroidEntryPoint
public class AlarmReceiver extends Hilt_AlarmReceiver {
    private static final String TAG = "AlarmReceiver";

    @Inject
    CommotionDatabase mCommotionDatabase;
    @Inject
    AlarmRepository mAlarmRepository;
    @Inject
    CommotionExecutors mCommotionExecutors;

    /**
     * Set by handleAlarm and cleared by complete; the boot path never sets it.
     */
    private boolean mHandlingAlarm = false;
    private PendingResult mPendingResult;
    private StreamingServiceConnector mStreamingServiceConnector;
    /**
     * Stays -1 when the intent has no ALARM_ID extra. It is narrowed to int for the DAO lookup in
     * complete.
     */
    private long mAlarmId = -1;

    /**
     * Turns the manifest component on or off without killing the app; while it is disabled, none
     * of its broadcasts are delivered, boot completed included.
     */
    public static void enable(Context context, boolean enabled) {
        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The generated Hilt base class injects the fields here, so this call has to come before
        // any use of the database, repository or executors.
        super.onReceive(context, intent);

        String action = intent.getAction();
        // Intents with no action fall through to the alarm path rather than failing.
        if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d(TAG, "Received android.intent.action.BOOT_COMPLETED");
            EnableAlarmsJobIntentService.enableAlarms(context);
            return;
        }

        handleAlarm(context, intent);
    }

    private void handleAlarm(final Context context, final Intent intent) {
        mHandlingAlarm = true;
        mAlarmId = intent.getLongExtra("ALARM_ID", -1);
        // Lets the work outlive onReceive; the broadcast stays open until complete's doFinally
        // calls finish on this result.
        mPendingResult = goAsync();

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Playback is started only outside car mode; in car mode complete runs at once, so the
        // alarm is still rescheduled.
        if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_CAR) {
            mStreamingServiceConnector = new StreamingServiceConnector(context);
            mStreamingServiceConnector.setStatusListener(new StreamingServiceListener());
            mStreamingServiceConnector.connect();
        } else {
            complete();
        }
    }

    /**
     * Runs only once per handled alarm: the flag is cleared before the lookup starts, so a later
     * onError or onDisconnect does nothing.
     */
    private void complete() {
        if (mHandlingAlarm && mPendingResult != null) {
            mHandlingAlarm = false;
            // The alarm is read on the io scheduler and turned into a Completable by
            // scheduleAlarm. doFinally ends the broadcast whether scheduling succeeds or fails;
            // failures are only logged as non-fatal.
            mCommotionDatabase.alarmDao()
                    .getAlarm((int) mAlarmId)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(mAlarmRepository::scheduleAlarm)
                    .doFinally(() -> {
                        mPendingResult.finish();
                    })
                    .subscribe(
                            new DisposableCompletableObserver() {
                                @Override
                                public void onComplete() { }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    Utils.logNonFatalException(e);
                                }
                            }
                    );
        }
    }

    /**
     * Connect asks for playback, the readiness report drops the connection, and the disconnect or
     * an error finishes alarm handling through complete.
     */
    class StreamingServiceListener implements StreamingServiceConnector.StatusListener {
        @Override
        public void onConnect() {
            Log.d(TAG, "StreamingServiceListener#onConnect");
            mStreamingServiceConnector.play();
        }

        @Override
        public void onPlaybackReady(boolean isPlaybackReady) {
            Log.d(TAG, "StreamingServiceListener#onPlaybackReady - " + isPlaybackReady);
            // When the player reports it is not ready, play is asked for once more. The connection
            // is dropped in both cases.
            if (!isPlaybackReady) {
                mStreamingServiceConnector.play();
            }
            mStreamingServiceConnector.disconnect();
        }

        @Override
        public void onDisconnect() {
            Log.d(TAG, "StreamingServiceListener#onDisconnect");
            // Detaching the listener stops any later callback from this connection from reaching
            // the receiver.
            mStreamingServiceConnector.setStatusListener(null);
            complete();
        }

        @Override
        public void onError(@NonNull String errorMessage) {
            Log.d(TAG, "StreamingServiceListener#onError" + errorMessage);
            complete();
        }
    }
}
