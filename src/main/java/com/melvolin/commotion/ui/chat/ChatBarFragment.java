/*
 * Runs the chat input bar: it binds the layout to a ChatBarViewModel and a handler object,
 * switches the send button and line count as text changes, and sends text through the view model,
 * observing the returned LiveData until it leaves LOADING. Attachments follow a
 * request-then-result flow: a chooser dialog picks take photo, pick photo or record audio, and
 * each path first asks for any missing permission, after which onRequestPermissionsResult runs the
 * same path again. The camera and audio paths register the target Uri with the view model before
 * launching, then confirm it after a successful result. A reply context can be set before or after
 * the view exists, and it is applied in both places.
 */
package com.melvolin.commotion.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ChatBarLayoutBinding;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.util.DiskStorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChatBarFragment extends Hilt_ChatBarFragment {

    private static final String TAG = "ChatBarFragment";
    /**
     * Request codes pair each launched activity or permission request with its branch in
     * onActivityResult or onRequestPermissionsResult, so they must stay distinct from each other.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;
    private static final int REQUEST_TAKE_PHOTO_PERMISSIONS = 1002;
    private static final int REQUEST_PICK_PHOTO = 1003;
    private static final int REQUEST_PICK_PHOTO_PERMISSIONS = 1004;
    private static final int REQUEST_RECORD_AUDIO_PERMISSIONS = 1005;

    /**
     * setReplyContext skips the item while the view model is still null, so the item is kept here
     * and applied again in onViewCreated.
     */
    private Item mContextItem;

    public void setContextItem(Item contextItem) {
        mContextItem = contextItem;
        setReplyContext(contextItem);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_bar_layout;
    }

    @Override
    protected Class<ChatBarViewModel> getViewModelClass() {
        return ChatBarViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler field comes from an instance initializer, so it already exists here;
        // setLifecycleOwner lets LiveData in the layout update while this fragment is active.
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mChatBarHandler);
        mBinding.setLifecycleOwner(this);
        // Applies an item stored before the view model existed; with no item, or an item whose
        // data is not a Message, nothing changes.
        setReplyContext(mContextItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera wrote the photo to the Uri registered in takePhoto, so the view model only
        // confirms it, and the resulting attachment file is then passed to makeImagePublic; a
        // cancelled capture does nothing.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            mViewModel.didTakePhoto();
            Attachment attachment = mViewModel.attachment.getValue();
            if (attachment != null) {
                DiskStorageUtils.makeImagePublic(requireContext(), attachment.file);
            }
        } else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            // A picked image's Uri comes back in the result intent; a null intent is ignored.
            mViewModel.didChooseImage(data.getData());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array means the request got no answer, so nothing is run.
        if (grantResults.length == 0) {
            return;
        }

        // Every requested permission must be granted: the first denial logs its name and drops the
        // action without asking again.
        for (int i = 0; i < grantResults.length; i++) {
            int result = grantResults[i];
            if (result == PackageManager.PERMISSION_DENIED) {
                Log.d(TAG, "User did not grant permission request for: " + permissions[i]);
                return;
            }
        }

        Context context = requireContext();
        // Runs again the action whose request code asked for the permission.
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO_PERMISSIONS:
                takePhoto(context);
                break;

            case REQUEST_PICK_PHOTO_PERMISSIONS:
                pickPhoto(context);
                break;

            case REQUEST_RECORD_AUDIO_PERMISSIONS:
                recordAudio(context);
                break;
        }
    }

    /**
     * Determines whether the chat bar currently has focus.
     */
    public boolean hasFocus() {
        return mBinding.textInputEdit.hasFocus();
    }

    /**
     * Clears the current focus from the chat bar and hides the software keyboard.
     */
    public void clearFocus() {
        mBinding.textInputEdit.clearFocus();

        // The keyboard is hidden through the window token of the fragment's root view; requireView
        // throws if the view has already been destroyed.
        InputMethodManager manager = (InputMethodManager) mBinding.textInputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
        }
    }

    /**
     * Labels are compared by text rather than by index because the take-picture entry is left out
     * on devices without any camera, which shifts the positions; for example, without a camera,
     * which 0 is choose picture.
     */
    public void addAttachment(Context context) {
        final String dialogTitle = getString(R.string.chat_bar_attachment_dialog_title);
        final String takePicture = getString(R.string.chat_bar_attachment_dialog_take_picture);
        final String choosePicture = getString(R.string.chat_bar_attachment_dialog_choose_picture);
        final String recordAudio = getString(R.string.chat_bar_attachment_dialog_record_audio);

        // Dynamically generate an array of labels based on what's available on this device.
        final List<String> options = new ArrayList<>();
        PackageManager manager = context.getPackageManager();

        if (manager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            options.add(takePicture);
        }

        options.add(choosePicture);
        options.add(recordAudio);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(dialogTitle)
                .setItems(options.toArray(new CharSequence[0]), (DialogInterface dialog, int which) -> {
                    String option = options.get(which);

                    if (option.equals(takePicture)) {
                        takePhoto(context);

                    } else if (option.equals(choosePicture)) {
                        pickPhoto(context);

                    } else if (option.equalsIgnoreCase(recordAudio)) {
                        recordAudio(context);
                    }
                });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * When DiskStorageUtils says read access is needed, it requests the API 33 permission set on
     * Android 13 and later and the older set below that, and the grant callback calls this method
     * again; otherwise it opens the image picker, and it does nothing when no app handles
     * ACTION_PICK.
     */
    public void pickPhoto(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (DiskStorageUtils.shouldRequestReadPermissions(context)) {
                requestPermissions(DiskStorageUtils.PHOTO_PERMISSIONS_API33, REQUEST_PICK_PHOTO_PERMISSIONS);
                return;
            }
        } else {
            if (DiskStorageUtils.shouldRequestReadPermissions(context)) {
                requestPermissions(DiskStorageUtils.PHOTO_PERMISSIONS, REQUEST_PICK_PHOTO_PERMISSIONS);
                return;
            }
        }

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        }
    }

    /**
     * Creates the output file and its content Uri before launching, registers the Uri so
     * didTakePhoto can confirm it later, and passes it as EXTRA_OUTPUT so the camera writes there;
     * if no camera app resolves or file creation throws, nothing is launched or registered.
     */
    public void takePhoto(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            try {
                File photoFile = DiskStorageUtils.createImageFile(context);
                Uri uri = DiskStorageUtils.getContentUri(context, photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                mViewModel.willAddAttachment(uri);
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e(TAG, "Failed to create photo file.", ex);
            }
        }
    }

    /**
     * The lint suppression is backed by the explicit RECORD_AUDIO check below; without the grant a
     * request is made, and the grant callback calls this method again.
     */
    @SuppressLint("MissingPermission")
    public void recordAudio(Context context) {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[] { Manifest.permission.RECORD_AUDIO };
            requestPermissions(permissions, REQUEST_RECORD_AUDIO_PERMISSIONS);
            return;
        }

        try {
            File audioFile = DiskStorageUtils.createAudioFile(context);
            final Uri audioFileUri = DiskStorageUtils.getContentUri(context, audioFile);
            mViewModel.willAddAttachment(audioFileUri);

            // The recorder writes to the registered Uri, and only a successful recording calls
            // didRecordAudio; on failure the view model is not told.
            AudioRecorderFragment recorderFragment = AudioRecorderFragment.create(audioFileUri, (success) -> {
                if (success) {
                    mViewModel.didRecordAudio();
                }
            });

            // The child fragment manager ties the recorder dialog to this fragment's lifecycle.
            recorderFragment.show(getChildFragmentManager(), "AudioRecorderDialog");

        } catch (IOException e) {
            Log.e(TAG, "Failed to create audio uri", e);
        }
    }

    /**
     * Builds a ReplyContext from a Message item: the id from instanceId, the caption from the
     * sender's userName and the body from the message text; null items, other data types and calls
     * made before the view model exists are ignored.
     */
    private void setReplyContext(Item item) {
        if (mViewModel != null && item != null && item.data instanceof Message) {
            ReplyContext context = new ReplyContext();
            context.id = item.instanceId;
            context.caption = ((Message) item.data).userName;
            context.message = ((Message) item.data).message;
            mViewModel.setReplyContext(context);
        }
    }

    //# Binding Handler
    private final ChatBarHandler mChatBarHandler = new ChatBarHandler() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field collapses to one line and disables send, while any text allows up to
            // five lines; clearing the field after a successful send runs this again with length
            // 0, which disables the button.
            if (s.length() == 0) {
                mBinding.textInputEdit.setMaxLines(1);
                mBinding.button.setEnabled(false);
            } else {
                mBinding.textInputEdit.setMaxLines(5);
                mBinding.button.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onClickSend(View view) {
            // The button is disabled both while the field is empty and while a send is in flight,
            // so this stops clicks in either state.
            if (!mBinding.button.isEnabled()) {
                return;
            }

            Editable editable = mBinding.textInputEdit.getText();
            // A null Editable sends an empty string.
            final String text = editable != null ? editable.toString() : "";
            // Input is locked during the send so the same text cannot be submitted twice.
            mBinding.button.setEnabled(false);
            mBinding.textInputLayout.setEnabled(false);

            LiveData<Resource> liveData = mViewModel.sendMessage(text);
            // Reacts to the first non-LOADING status and then removes the observer so later
            // emissions are ignored: success clears the attachment and the text, and error shows a
            // toast and enables send again with the text kept for a retry.
            liveData.observe(ChatBarFragment.this, (resource) -> {
                if (resource.status != ResourceStatus.LOADING) {
                    if (resource.status == ResourceStatus.SUCCESS) {
                        mViewModel.removeAttachment();
                        mBinding.textInputEdit.setText(null);
                    } else if (resource.status == ResourceStatus.ERROR) {
                        String message = view.getResources().getString(R.string.chat_bar_message_fail_error);
                        Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
                        mBinding.button.setEnabled(true);
                    }
                    mBinding.textInputLayout.setEnabled(true);
                    liveData.removeObservers(ChatBarFragment.this);
                }
            });
        }

        @Override
        public void onClickAddAttachment(View view) {
            // Only one attachment is allowed at a time; when one is already present, a short toast
            // is shown instead of the chooser.
            if (!mViewModel.hasAttachment()) {
                addAttachment(view.getContext());
            } else {
                String message = view.getResources().getString(R.string.chat_bar_attachment_warning);
                Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onClickRemoveAttachment(View view) {
            mViewModel.removeAttachment();
        }
    };
}
