package com.melvolin.commotion.model;

import androidx.annotation.Nullable;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;

import java.util.Date;
import java.util.Objects;

/**
 * One entry of a station stream. Its data is a {@link Message} (shouts and admin posts), a
 * {@link Song} or an {@link Ad}, chosen by type when parsed (see {@link ItemSerializer}).
 * instanceId names this entry; identifyingId names its content, which several entries may share.
 */
public class Item {

    public ItemType type;
    public String instanceId;
    public String identifyingId;
    public String userId;
    public Date date;
    public Object data;

    @Nullable
    public Message getMessage() {
        return data instanceof Message ? (Message) data : null;
    }

    @Nullable
    public Song getSong() {
        return data instanceof Song ? (Song) data : null;
    }

    @Nullable
    public Ad getAd() {
        return data instanceof Ad ? (Ad) data : null;
    }

    public boolean isReply() {
        final Message message = getMessage();
        return message != null && message.replyId != null && !message.replyId.isEmpty();
    }

    /**
     * A DELETE item names the entry or content it removes by its identifyingId.
     */
    public boolean referencesItem(Item deleteItem) {
        return deleteItem.identifyingId != null
                && (Objects.equals(instanceId, deleteItem.identifyingId)
                || Objects.equals(identifyingId, deleteItem.identifyingId));
    }
}
