package com.solvatro.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The channel an old-generation film belongs to (the "channel" array of a video).
 */
public class Channel implements Parcelable {

    private String id;
    private String title;

    public static final Parcelable.Creator<Channel> CREATOR = new Parcelable.Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel source) {
            return new Channel(source);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public Channel() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Reordering one side without the
     * other swaps id and title.
     */
    private Channel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
