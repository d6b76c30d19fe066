/*
 * Gathers what a chat message needs before it is sent. Station and account come from use cases in
 * the constructor. The attachment is set either in one step for a chosen image, or in two steps
 * for a capture: willAddAttachment stores the target Uri, then didTakePhoto or didRecordAudio
 * turns it into the attachment. sendMessage reads the reply context and the current attachment at
 * call time and hands them with the text to SendMessage.
 */
package com.melvolin.commotion.ui.chat;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Holds the chat bar's account, attachment and reply context, and sends messages for
 * ChatBarFragment.
 */
public class ChatBarViewModel extends CommotionViewModel {
    public final LiveData<Station> station;
    public final LiveData<Account> account;
    public final MutableLiveData<Attachment> attachment = new MutableLiveData<>();

    private final SendMessage mSendMessage;
    /**
     * Kept until setReplyContext is called again; a null value is passed to SendMessage unchanged.
     */
    private ReplyContext mReplyContext;
    /**
     * The Uri a camera or recorder was started with; it becomes the attachment only once that
     * capture reports success.
     */
    private Uri mPendingUri;

    @Inject
    public ChatBarViewModel(GetActiveStation getActiveStation,
                            GetActiveAccount getActiveAccount,
                            SendMessage sendMessage) {
        mSendMessage = sendMessage;

        station = activeStation(getActiveStation);

        MutableLiveData<Account> accountLiveData = new MutableLiveData<>();
        autoDispose(getActiveAccount.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get active account", e))));
        // Stays null until the first account arrives on the main thread; a failure is only logged,
        // so it can stay null.
        account = accountLiveData;
    }

    public void setReplyContext(ReplyContext replyContext) {
        mReplyContext = replyContext;
    }

    public void willAddAttachment(Uri uri) {
        mPendingUri = uri;
    }

    public void didTakePhoto() {
        // Must follow willAddAttachment, whose stored Uri becomes the image; mPendingUri is not
        // cleared afterwards.
        attachment.setValue(new Attachment(Attachment.Type.IMAGE, mPendingUri));
    }

    public void didRecordAudio() {
        attachment.setValue(new Attachment(Attachment.Type.AUDIO, mPendingUri));
    }

    /**
     * Needs no pending Uri, and it replaces any attachment already set.
     */
    public void didChooseImage(Uri uri) {
        attachment.setValue(new Attachment(Attachment.Type.IMAGE, uri));
    }

    /**
     * True for any non-null attachment, whatever its type.
     */
    public boolean hasAttachment() {
        return attachment.getValue() != null;
    }

    public void removeAttachment() {
        attachment.setValue(null);
    }

    /**
     * Sends the text with the current reply context and attachment; the result goes from loading
     * to success or error.
     */
    public LiveData<Resource> sendMessage(String text) {
        // Each call returns its own LiveData that starts at loading, so two sends never share a
        // result.
        MutableLiveData<Resource> result = new MutableLiveData<>(Resource.loading());
        autoDispose(mSendMessage.invoke(text, mReplyContext, attachment.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> result.setValue(Resource.success()),
                        e -> result.setValue(Resource.error(e.getMessage()))));
        // Returned before the send finishes; the value changes to success or to an error carrying
        // the throwable's message.
        return result;
    }
}
