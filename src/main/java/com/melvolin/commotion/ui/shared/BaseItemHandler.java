/*
 * Each callback here has an empty body, so subclasses compile without implementing any; a callback
 * added to ItemHandler without a no-op here becomes abstract for every subclass.
 */
package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * ItemHandler that ignores every callback; screens override the ones they handle.
 */
public abstract class BaseItemHandler implements ItemHandler {
    @Override
    public void onDisplayStreamItem(View view, Item item) {
    }

    @Override
    public void onClickStreamMessage(View view, Item item) {
    }

    @Override
    public void onClickStreamSong(View view, Item item) {
    }

    @Override
    public void onClickStreamAd(View view, Item item) {
    }

    @Override
    public void onClickStreamAttachment(View view, Item item) {
    }
}
