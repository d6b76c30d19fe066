/*
 * One injected singleton holds a main-looper executor and a single-thread executor. Disk tasks
 * therefore run one at a time, in the order submitted, off the main thread.
 */
package com.melvolin.commotion.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide executors: the main thread and one background thread for disk work.
 */
@Singleton
public class CommotionExecutors {

    private final MainThreadExecutor mMainThread;
    private final ExecutorService mDiskIO;

    @Inject
    public CommotionExecutors() {
        mMainThread = new MainThreadExecutor();
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    public MainThreadExecutor getMainThread() {
        return mMainThread;
    }

    public Executor getDiskIO() {
        return mDiskIO;
    }

    /**
     * Posts to the main looper, now or after a delay in milliseconds.
     */
    public static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so work posted from any thread runs on the main thread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Always queued, even when called from the main thread, never run inline.
            mHandler.post(command);
        }

        /**
         * The delay is measured from this call.
         */
        public void executeAfter(@NonNull Runnable command, long delayMillis) {
            mHandler.postDelayed(command, delayMillis);
        }
    }
}
