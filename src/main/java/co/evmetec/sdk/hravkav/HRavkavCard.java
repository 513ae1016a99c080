/*
 * Holds what the kit shows about one card and carries it between screens as a Parcelable: tag id,
 * empty and anonymous flags, holder, expiry, current and expired profiles, and contracts. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, with
 * booleans as single bytes and a null expiry as Long.MIN_VALUE. Changing one side without the
 * other shifts every later field. getActiveContractsSize compares against CONTRACT_SLOTS when
 * deciding whether another contract fits.
 */
package co.evmetec.sdk.hravkav;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/**
 * A card as the kit shows it: its number, holder, profiles, expiry and contracts.
 */
public class HRavkavCard implements Parcelable {
    /** Maximum number of contracts a card holds. */
    public static final int CONTRACT_SLOTS = 8;

    public long tagId;
    public boolean isEmpty;
    public boolean isAnonymous;
    public long holderNumber;
    public Date cardExpire;
    public ArrayList<HORKProfileDate> profileIds;
    public ArrayList<HORKProfileDate> expiredProfileDates;
    public ArrayList<TransferContract> transferContracts = new ArrayList<>();

    public HRavkavCard() {
    }

    /**
     * Contracts still in use (RKParser.isValid); a new one fits only while this is below the slot
     * count.
     */
    public int getActiveContractsSize() {
        int count = 0;
        // After unparcelling, the list can be null if a null list was written, so the check makes
        // such a card count zero active contracts instead of throwing.
        if (transferContracts != null) {
            for (TransferContract contract : transferContracts) {
                if (RKParser.isValid(contract)) {
                    count++;
                }
            }
        }
        return count;
    }

    protected HRavkavCard(Parcel in) {
        tagId = in.readLong();
        isEmpty = in.readByte() != 0;
        isAnonymous = in.readByte() != 0;
        holderNumber = in.readLong();
        long expire = in.readLong();
        cardExpire = expire == Long.MIN_VALUE ? null : new Date(expire);
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // as null rather than empty.
        profileIds = in.createTypedArrayList(HORKProfileDate.CREATOR);
        expiredProfileDates = in.createTypedArrayList(HORKProfileDate.CREATOR);
        transferContracts = in.createTypedArrayList(TransferContract.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tagId);
        dest.writeByte((byte) (isEmpty ? 1 : 0));
        dest.writeByte((byte) (isAnonymous ? 1 : 0));
        dest.writeLong(holderNumber);
        dest.writeLong(cardExpire == null ? Long.MIN_VALUE : cardExpire.getTime());
        dest.writeTypedList(profileIds);
        dest.writeTypedList(expiredProfileDates);
        dest.writeTypedList(transferContracts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HRavkavCard> CREATOR = new Creator<HRavkavCard>() {
        @Override
        public HRavkavCard createFromParcel(Parcel source) {
            return new HRavkavCard(source);
        }

        @Override
        public HRavkavCard[] newArray(int size) {
            return new HRavkavCard[size];
        }
    };
}
