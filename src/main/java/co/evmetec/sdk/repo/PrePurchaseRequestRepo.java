/*
 * Carries a contract id and token between screens by writing both to a Parcel and reading them
 * back through CREATOR.
 */
package co.evmetec.sdk.repo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The purchase a writing screen was opened for, passed as an Intent extra.
 */
public class PrePurchaseRequestRepo implements Parcelable {
    public int contractId;
    public String token;

    /**
     * Leaves contractId 0 and token null until the fields are assigned.
     */
    public PrePurchaseRequestRepo() {
    }

    /**
     * Must read in the order writeToParcel writes, int then string; changing either side alone
     * scrambles the values.
     */
    protected PrePurchaseRequestRepo(Parcel in) {
        contractId = in.readInt();
        token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contractId);
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrePurchaseRequestRepo> CREATOR = new Creator<PrePurchaseRequestRepo>() {
        @Override
        public PrePurchaseRequestRepo createFromParcel(Parcel source) {
            return new PrePurchaseRequestRepo(source);
        }

        @Override
        public PrePurchaseRequestRepo[] newArray(int size) {
            return new PrePurchaseRequestRepo[size];
        }
    };
}
