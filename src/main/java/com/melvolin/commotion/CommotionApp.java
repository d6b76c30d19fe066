/*
 * Sets up process-wide behaviour when the application starts. It first installs a global RxJava
 * error handler, then registers two notification channels on Android 8.0 and later. The handler
 * sorts each error by type: network and interruption errors are dropped, NullPointerException,
 * IllegalArgumentException and IllegalStateException go to the current thread's uncaught-exception
 * handler, and any other error is logged as non-fatal.
 */
package com.melvolin.commotion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;

@HiltAndroidApp
public class CommotionApp extends Hilt_CommotionApp {
	private static final String TAG = "CommotionApp";

	@Override
	public void onCreate() {
		super.onCreate();

		// Without a handler set here, RxJava passes errors it cannot deliver straight to the
		// thread's uncaught-exception handler.
		RxJavaPlugins.setErrorHandler(t -> {
			Log.d(TAG, "Uncaught RxJava Error:", t);

			// Unwrapping first lets the checks below see the real failure, so a wrapped
			// SocketException is silenced.
			if(t instanceof UndeliverableException) {
				t = t.getCause();
			}

			if(t instanceof IOException || t instanceof SocketException) {
				// suppress network errors
			} else if(t instanceof InterruptedException) {
				// suppress interruption exception
			} else if(t instanceof NullPointerException || t instanceof IllegalArgumentException) {
				// throw bug exceptions
				Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
			} else if(t instanceof IllegalStateException) {
				Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
			} else {
				// Not sure what to do with this, so log it
				Log.w(TAG, "Undeliverable exception received, not sure what to do", t);
				// A null cause from the unwrap also ends up here.
				Utils.logNonFatalException(t);
			}
		});

		// SETUP NOTIFICATION CHANNELS
		// ===========================

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// NotificationChannel exists only from API 26, hence the version guard.
			Context context = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if(notificationManager != null) {
				// Notifications pick a channel by these id strings, so changing one creates a new
				// channel.
				NotificationChannel stationChannel = new NotificationChannel("COMMOTION_STATION_NOTIFICATIONS",
																			 "Station Notifications",
																			 NotificationManager.IMPORTANCE_DEFAULT);
				// Low importance keeps now-playing updates silent.
				NotificationChannel nowPlayingChannel = new NotificationChannel("com.commmotion.NOW_PLAYING",
																			 "Now Playing",
																			 NotificationManager.IMPORTANCE_LOW);
				NotificationChannel[] notificationChannels = {stationChannel,
															  nowPlayingChannel};

				// Re-registering an existing id keeps its importance, so this can run on every
				// launch.
				for(NotificationChannel channel : notificationChannels) {
					notificationManager.createNotificationChannel(channel);
				}
			} else {
				// No channels are created in this case, and startup carries on.
				Log.w(TAG, "Unable to retrieve notification manager.");
			}
		}
	}
}
