/*
 * The first three methods have the signatures of android.text.TextWatcher. The other three are
 * view clicks for sending, adding an attachment and removing it.
 */
package com.melvolin.commotion.ui.chat;

import android.text.Editable;
import android.view.View;

/**
 * Text and click callbacks of chat_bar_layout.
 */
public interface ChatBarHandler {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);

    void onClickSend(View view);

    void onClickAddAttachment(View view);

    void onClickRemoveAttachment(View view);
}
