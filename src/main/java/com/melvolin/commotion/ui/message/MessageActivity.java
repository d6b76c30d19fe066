/*
 * Shows one stream message with its replies and lets the user report the message or block its
 * author. It must be started through getIntent with a message id. onCreate wires the adapter and
 * toolbar, registers observers on the view model's chat-enabled, station, item and replies data,
 * and only then passes the id to init; if the id is missing it finishes at once. Once the item
 * loads it becomes the chat bar fragment's context item, and the chat bar is removed when chat is
 * reported off. Report and block each ask for confirmation, then close the screen on success or
 * show a toast on failure.
 */
package com.melvolin.commotion.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MessageActivity extends Hilt_MessageActivity {

    private static final String MESSAGE_ID_EXTRA = "MessageActivity.MESSAGE_ID_EXTRA";
    private static final String TAG = "MessageActivity";

    /**
     * The id is required. onCreate finishes the activity without loading anything when this extra
     * is absent.
     */
    public static Intent getIntent(Context context,
                                   @NonNull String messageId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(MESSAGE_ID_EXTRA, messageId);
        return intent;
    }

    private ItemAdapter mAdapter;

    private final ItemHandler mHandler = new BaseItemHandler(){
        @Override
        public void onClickStreamAttachment(View v, Item item) {
            // Only items whose data is a Message are handled here; anything else is ignored. Audio
            // is checked before image, so a message that reports both opens the audio dialog.
            if(!(item.data instanceof Message)) return;
            Message data = (Message) item.data;
            if (data.hasAudioAttachment()){
                AudioClip audioClip =
                        new AudioClip(MessageActivity.this.getString(R.string.audio_dialog_user_message),
                                data.userName, Uri.parse(data.attachment), data.userAvatarUrl != null ? Uri.parse(data.userAvatarUrl) : null);
                AudioClipDialogFragment.create(audioClip)
                        .show(getSupportFragmentManager(), "audioClipFragment");
            }
            else if (data.hasImageAttachment()){
                Intent intent = ImageActivity.getLaunchIntent(MessageActivity.this, data.attachment);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        // The listener returns true for every menu item, so all toolbar menu clicks count as
        // handled even when neither id matches.
        mBinding.messageActivityToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.report_menu_item) {
                new AlertDialog.Builder(MessageActivity.this)
                        .setMessage(R.string.report_message_dialog_message)
                        .setNegativeButton(R.string.report_dialog_cancel, (d, w) -> {})
                        .setPositiveButton(R.string.report_dialog_confirm, (d, w) -> reportMessage())
                        .create()
                        .show();
            } else if (item.getItemId() == R.id.block_user_menu_item) {
                new AlertDialog.Builder(MessageActivity.this)
                        .setMessage(R.string.block_user_dialog_message)
                        .setNegativeButton(R.string.report_dialog_cancel, (d, w) -> {})
                        .setPositiveButton(R.string.report_dialog_confirm, (d, w) -> {
                            // No case handles the loading status, so nothing visible happens until
                            // the block succeeds (the screen closes) or fails (a toast appears).
                            mViewModel.blockUser().observe(MessageActivity.this, resource -> {
                                switch (resource.status) {
                                    case SUCCESS:
                                        MessageActivity.this.finish(); break;
                                    case ERROR:
                                        Toast.makeText(MessageActivity.this, getString(R.string.block_user_failed), Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            });
                        })
                        .create()
                        .show();
            }
            return true;
        });
        mBinding.messageHistory.setAdapter(mAdapter);
        mBinding.messageActivityToolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());
        mViewModel.shouldDisplayChatBar().observe(this, shouldDisplayChatBar -> {
            // Only an explicit false removes the chat bar; true or null leave it in place.
            // commitAllowingStateLoss lets the removal go through even if the activity state was
            // already saved.
            if (shouldDisplayChatBar == Boolean.FALSE) {
                ChatBarFragment fragment =
                        (ChatBarFragment) getSupportFragmentManager().findFragmentById(R.id.chat_bar_fragment);
                if (fragment != null)
                    getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        });
        mViewModel.station.observe(this, mAdapter::setStation);
        //When the item loads, set it as the chat bar fragment's context item
        mViewModel.item.observe(this, resource -> {
            if(resource != null) {
                ChatBarFragment chatBarFragment =
                        (ChatBarFragment) getSupportFragmentManager().findFragmentById(R.id.chat_bar_fragment);
                if (chatBarFragment != null)
                    chatBarFragment.setContextItem(resource.data);
            }
        });
        mViewModel.replies.observe(this, messageList -> {
            // Loading and error results are ignored, so the list keeps whatever it last showed if
            // a later load fails.
            if(messageList.isSuccess()) mAdapter.setContents(messageList.data);
        });
        String messageId = getIntent().getStringExtra(MESSAGE_ID_EXTRA);
        // init runs after every observer above is registered.
        if(messageId != null) mViewModel.init(messageId);
        else supportFinishAfterTransition();
    }

    @Override
    protected Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }

    public void reportMessage() {
        mViewModel.reportStreamItem().observe(this, resource -> {
            // The first emission is a loading state and is skipped. Any non-error state after that
            // closes the screen.
            if(resource.isLoading()) return;
            if(resource.isError()) {
                Toast.makeText(this, getString(R.string.report_message_failed), Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        });
    }
}
