package com.melvolin.commotion.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

/**
 * A local image or audio file the user is about to send with a message.
 */
public class Attachment {

    /**
     * Also names a received message's attachment kind.
     */
    public enum Type {
        @SerializedName("image")
        IMAGE,
        @SerializedName("audio")
        AUDIO
    }

    public final Type type;
    public final Uri file;

    public Attachment(Type type, Uri file) {
        this.type = type;
        this.file = file;
    }

    public boolean isImage() {
        return type == Type.IMAGE;
    }

    public boolean isAudio() {
        return type == Type.AUDIO;
    }
}
