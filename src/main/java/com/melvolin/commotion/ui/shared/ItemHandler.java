package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * Callbacks of the stream item rows (shout, song and ad items).
 */
public interface ItemHandler {
    /** Called each time a row is bound to an item. */
    void onDisplayStreamItem(View view, Item item);

    void onClickStreamMessage(View view, Item item);

    void onClickStreamSong(View view, Item item);

    void onClickStreamAd(View view, Item item);

    /** Called for both audio and image attachments; the item's message tells which it has. */
    void onClickStreamAttachment(View view, Item item);
}
