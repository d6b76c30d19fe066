package com.melvolin.commotion.ui.videopreroll;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvolin.commotion.data.sources.VASTAdSource;
import com.melvolin.commotion.model.VAST;
import com.melvolin.commotion.util.Utils;

/**
 * Plays the preroll video ad named by the VAST document once per launch. VASTAdSource stores the
 * parsed media file in VAST when its request finishes, so the activity checks for it every
 * POLL_INTERVAL_MS for up to MAX_WAIT_MS. A tap opens the ad's click-through link. Without a
 * playable media file, on a playback error and at the end of the video the preroll counts as
 * complete and the activity closes.
 */
public class VideoPrerollActivity extends AppCompatActivity {
    private static final long POLL_INTERVAL_MS = 100;
    private static final long MAX_WAIT_MS = 5000;

    private static boolean sVideoViewComplete = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VideoView mVideoView;
    private long mWaited = 0;

    public static void setVideoViewComplete(boolean complete) {
        sVideoViewComplete = complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sVideoViewComplete) {
            finish();
            return;
        }

        mVideoView = new VideoView(this);
        setContentView(mVideoView);

        VAST.setMediaFile(null);
        VAST.setClickThrough(null);
        new VASTAdSource(this).getAsVASTXML();
        mHandler.post(this::playWhenReady);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void playWhenReady() {
        final String mediaFile = VAST.getMediaFile();
        if (mediaFile == null && mWaited < MAX_WAIT_MS) {
            mWaited += POLL_INTERVAL_MS;
            mHandler.postDelayed(this::playWhenReady, POLL_INTERVAL_MS);
            return;
        }
        if (mediaFile == null || !mediaFile.trim().startsWith("http")) {
            complete();
            return;
        }

        final String clickThrough = VAST.getClickThrough();
        if (!TextUtils.isEmpty(clickThrough) && clickThrough.trim().startsWith("http")) {
            mVideoView.setOnClickListener(v -> Utils.startWebViewActivity(this, Uri.parse(clickThrough.trim())));
        }
        mVideoView.setOnCompletionListener(player -> complete());
        mVideoView.setOnErrorListener((player, what, extra) -> {
            complete();
            return true;
        });
        mVideoView.setVideoURI(Uri.parse(mediaFile.trim()));
        mVideoView.start();
    }

    private void complete() {
        setVideoViewComplete(true);
        finish();
    }
}
