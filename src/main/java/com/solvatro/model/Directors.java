package com.solvatro.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A director credited on an old-generation film (the "directors" array of a video).
 */
public class Directors implements Parcelable {

    private String id;
    private String name;
    private String vanity;

    public static final Parcelable.Creator<Directors> CREATOR = new Parcelable.Creator<Directors>() {
        @Override
        public Directors createFromParcel(Parcel source) {
            return new Directors(source);
        }

        @Override
        public Directors[] newArray(int size) {
            return new Directors[size];
        }
    };

    /**
     * The no-argument constructor leaves every field null until it is filled.
     */
    public Directors() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, name, vanity. Both sides must
     * change together, or the values land in the wrong fields.
     */
    private Directors(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.vanity = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.vanity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * This is the only setter, so a name changed here travels on through the parcel.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getVanity() {
        return vanity;
    }
}
