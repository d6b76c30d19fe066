package com.melvolin.commotion.model.stream;

import androidx.annotation.DrawableRes;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.user.AccountType;

/**
 * Data of a shout or admin item. attachment is the URL of an image or audio clip, as
 * attachmentType says; a reply carries the id, sender caption and text of the message it answers.
 */
public class Message {

    public String userName;
    public String userAvatarUrl;
    public String message;

    public String attachment;
    public Attachment.Type attachmentType;

    public String replyId;
    public String replyCaption;
    public String replyContext;

    /**
     * Network the sender posted through; null for a plain app user.
     */
    public AccountType network;

    public boolean hasImageAttachment() {
        return attachment != null && attachmentType == Attachment.Type.IMAGE;
    }

    public boolean hasAudioAttachment() {
        return attachment != null && attachmentType == Attachment.Type.AUDIO;
    }

    /**
     * Icon of the sender's network, or 0 for none.
     */
    @DrawableRes
    public int getNetworkResource() {
        return network == AccountType.FACEBOOK ? R.drawable.ic_facebook_24dp : 0;
    }
}
