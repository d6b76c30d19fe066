package com.melvolin.commotion.ui.chat;

import android.widget.EditText;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;

/**
 * Binding adapters of chat_bar_layout.
 */
public class ChatBarBindingAdapters {

    /**
     * The hint names the account the message is sent as; with no account it is a plain prompt.
     */
    public static void bindAccountToTextEditHint(EditText editText, Account account) {
        if (account != null && account.name != null) {
            editText.setHint(editText.getResources().getString(R.string.chat_bar_hint_as, account.name));
        } else {
            editText.setHint(R.string.chat_bar_hint);
        }
    }
}
