package com.melvolin.commotion.ui.shared;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;

/**
 * Data binding adapters of the ad rows.
 */
public class AdItemBindingAdapters {

    /**
     * Shows the image of the item's ad; an item without an ad, or an ad without an image, leaves
     * the view empty.
     */
    @BindingAdapter("adImage")
    public static void loadAdImage(ImageView imageView, Item item) {
        Ad ad = item != null ? item.getAd() : null;
        ImageLoader.loadImage(imageView, ad != null ? ad.image : null, (Drawable) null);
    }
}
