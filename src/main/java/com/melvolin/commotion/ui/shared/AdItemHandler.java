package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * Callbacks of a dismissable ad row (ad_item_dismissable_layout).
 */
public interface AdItemHandler {
    void onClickAdItem(View view, Item item);

    void onClickDismiss(View view);
}
