/*
 * Carries a single playhead-position string, which can travel in a Parcel or be stored as a JSON
 * string through Gson. fromDbString and toDbString turn null or empty input into null instead of
 * calling Gson.
 */
package com.solvatro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

public class Watched implements Parcelable {
    private String last_playhead_position;

    public static Parcelable.Creator<Watched> CREATOR = new Parcelable.Creator<Watched>() {
        @Override
        public Watched createFromParcel(Parcel source) {
            return new Watched(source);
        }

        @Override
        public Watched[] newArray(int size) {
            return new Watched[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the one field. The Parcel constructor must read fields back in the same order if
        // more are added.
        dest.writeString(this.last_playhead_position);
    }

    private Watched(Parcel in) {
        this.last_playhead_position = in.readString();
    }

    /**
     * Returns null for null or an empty string. Otherwise Gson fills last_playhead_position from
     * the JSON key of the same name.
     */
    public static Watched fromDbString(String rating) {
        return TextUtils.isEmpty(rating) ? null : new Gson()
                .fromJson(rating, Watched.class);
    }

    public static String toDbString(Watched user) {
        return user == null ? null : new Gson().toJson(user);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    public String getLast_playhead_position()
    {
        return last_playhead_position;
    }

    public void setLast_playhead_position (String last_playhead_position)
    {
        this.last_playhead_position = last_playhead_position;
    }


    @Override
    public String toString()
    {
        return "ClassPojo [last_playhead_position = "+last_playhead_position+"]";
    }
}
