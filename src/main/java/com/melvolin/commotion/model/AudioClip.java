/*
 * Writes the clip's two strings and two Uris to a Parcel and reads them back in the same order, so
 * a clip can be passed through fragment arguments and rebuilt on the other side. The Parcel
 * constructor is reached only through CREATOR.
 */
package com.melvolin.commotion.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio clip to play in the audio dialog, with the title, artist and image it shows. Parcelable
 * so it can travel in fragment arguments.
 */
public class AudioClip implements Parcelable {

    public final String title;
    public final String artist;
    public final Uri audio;
    public final Uri image;

    public AudioClip(String title, String artist, Uri audio, Uri image) {
        this.title = title;
        this.artist = artist;
        this.audio = audio;
        this.image = image;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would swap title and artist or read a Uri from the wrong place.
     */
    protected AudioClip(Parcel in) {
        title = in.readString();
        artist = in.readString();
        // Uri's class loader lets readParcelable rebuild Uri objects.
        audio = in.readParcelable(Uri.class.getClassLoader());
        image = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeParcelable(audio, flags);
        dest.writeParcelable(image, flags);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds clips from a Parcel only through this field, which Parcelable classes must
     * provide.
     */
    public static final Creator<AudioClip> CREATOR = new Creator<AudioClip>() {
        @Override
        public AudioClip createFromParcel(Parcel in) {
            return new AudioClip(in);
        }

        @Override
        public AudioClip[] newArray(int size) {
            return new AudioClip[size];
        }
    };
}
