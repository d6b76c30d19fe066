/*
 * getLaunchIntent puts the image URL into an intent extra. onCreate reads it back and hands it to
 * the data-bound layout, and the close button finishes the activity.
 */
package com.melvolin.commotion.ui.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ImageActivityLayoutBinding;

/**
 * Shows an attached image full screen until the close button is pressed.
 */
public class ImageActivity extends AppCompatActivity {
    private static final String IMAGE_URL_EXTRA_KEY = "com.melvolin.commotion.IMAGE_URL";

    /**
     * Starting the activity through this method means the extra uses the private key that onCreate
     * reads.
     */
    public static Intent getLaunchIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(IMAGE_URL_EXTRA_KEY, imageUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageActivityLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.image_activity_layout);
        // If the activity was started without the extra, getStringExtra returns null and the
        // layout receives a null URL.
        binding.setImageUrl(getIntent().getStringExtra(IMAGE_URL_EXTRA_KEY));
        binding.closeButton.setOnClickListener(v -> finish());
    }
}
