/*
 * An immutable pair of strings that writes itself to a Parcel in a fixed order, title then
 * description. CREATOR reads the pair back in that same order.
 */
package com.telrivio.india.polity.telugu.gk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of categories1.json: its name and its HTML description. Parcelable, because
 * MainActivity hands the whole list to DetailActivity2.
 */
public class DataModel implements Parcelable {

    private final String title;
    private final String desc;

    public DataModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
    }

    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString gets the title and
            // the second gets the description, matching writeToParcel.
            return new DataModel(in.readString(), in.readString());
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };
}
