/*
 * Pairs a card profile id with the date it is valid until, and makes the pair Parcelable so it can
 * travel inside HRavkavCard. The date is parcelled as epoch milliseconds, with Long.MIN_VALUE
 * standing for null. The parcel constructor must read the fields in the same order writeToParcel
 * writes them.
 */
package co.evmetec.sdk.hravkav;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A passenger profile on the card and the date it is valid until.
 */
public class HORKProfileDate implements Parcelable {
    public int id;
    public Date date;

    public HORKProfileDate(int id, Date date) {
        this.id = id;
        this.date = date;
    }

    protected HORKProfileDate(Parcel in) {
        id = in.readInt();
        long time = in.readLong();
        date = time == Long.MIN_VALUE ? null : new Date(time);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(date == null ? Long.MIN_VALUE : date.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HORKProfileDate> CREATOR = new Creator<HORKProfileDate>() {
        @Override
        public HORKProfileDate createFromParcel(Parcel source) {
            return new HORKProfileDate(source);
        }

        @Override
        public HORKProfileDate[] newArray(int size) {
            return new HORKProfileDate[size];
        }
    };
}
