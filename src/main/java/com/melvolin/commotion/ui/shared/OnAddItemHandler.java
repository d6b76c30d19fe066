package com.melvolin.commotion.ui.shared;

/**
 * Click handler of the "add" row (add_item_layout) that closes a list.
 */
public interface OnAddItemHandler {
    void onAddItem();
}
