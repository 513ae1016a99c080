/*
 * Holds one contract record with its sale, start and end dates, station bounds, ettA/ettB codes
 * and a list of Event records, and carries it between Android components as a Parcel. Values are
 * gathered by ContractBuilder and EventBuilder through chained setters, and each build call copies
 * them into a fresh object. Contract and Event each write their fields to a Parcel and read them
 * back in one fixed order. Any new field must therefore go into writeToParcel and the Parcel
 * constructor at the same position.
 */
package co.evmetec.sdk.hravkav;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * This class is transfer object
 */

public class TransferContract implements Parcelable {
    /**
     * Kept private so outside code gets instances from ContractBuilder.build or from CREATOR.
     */
    private TransferContract() {}

    /**
     * The lookup is delegated to RKParser, keyed by the ettA and ettB pair; a Context is passed
     * through for that lookup.
     */
    public String getContractName(Context ctx) {
        return RKParser.getContractNameByEtt(ctx, ettA, ettB);
    }

    /**
     * Returns the element at index 0. The size check returns null for an empty list as well as a
     * null one, so callers must handle null.
     */
    public Event getLastEvent() {
        if (events == null || events.size() < 1)
            return null;
        return events.get(0);
    }

    /**
     * Each setter returns this so calls can be chained. A field never set stays 0 in the built
     * Event. Because build makes a new Event each time, one builder can produce several events.
     */
    public static class EventBuilder {
        private long firstTimeStamp, timeStamp;

        private int eventCode, counter, device, placeStation, transportMean,
                debitAmount, contractIndex;

        public EventBuilder setFirstTimeStamp(long value) {
            firstTimeStamp = value;
            return this;
        }

        public EventBuilder setTimeStamp(long value) {
            timeStamp = value;
            return this;
        }

        public EventBuilder setDevice(int value) {
            device = value;
            return this;
        }

        public EventBuilder setCounter(int value) {
            counter = value;
            return this;
        }

        public EventBuilder setEventCode(int value) {
            eventCode = value;
            return this;
        }

        public EventBuilder setPlaceStation(int value) {
            placeStation = value;
            return this;
        }

        public EventBuilder setFareCode(int value) {
            fareCode = value;
            return this;
        }

        public EventBuilder setTransportMean(int value) {
            transportMean = value;
            return this;
        }

        public EventBuilder setContractPointer(int value) {
            contractIndex = value;
            return this;
        }

        public EventBuilder setDebitAmount(int value) {
            debitAmount = value;
            return this;
        }

        public EventBuilder setContractIndex(int value) {
            contractIndex = value;
            return this;
        }

        private int fareCode, ticketCount;

        /**
         * Copies every builder field into a new Event. Later setter calls on the builder do not
         * change events already built.
         */
        public Event build() {
            Event evt = new Event();
            evt.firstTimeStamp = firstTimeStamp;
            evt.timeStamp = timeStamp;
            evt.eventCode = eventCode;
            evt.counter = counter;
            evt.device = device;
            evt.placeStation = placeStation;
            evt.transportMean = transportMean;
            evt.debitAmount = debitAmount;
            evt.contractIndex = contractIndex;
            evt.ticketCount = ticketCount;
            evt.fareCode = fareCode;
            return evt;
        }
    }

    /**
     * Fields are public and are filled either by EventBuilder or by the Parcel constructor.
     */
    public static class Event implements Parcelable {
        public long firstTimeStamp, timeStamp;
        public int eventCode, counter, device, placeStation, transportMean,
                debitAmount, contractIndex, ticketCount, fareCode;

        public Event() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two longs, then nine ints, in declaration order. Event(Parcel) must read them in
         * exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.firstTimeStamp);
            dest.writeLong(this.timeStamp);
            dest.writeInt(this.eventCode);
            dest.writeInt(this.counter);
            dest.writeInt(this.device);
            dest.writeInt(this.placeStation);
            dest.writeInt(this.transportMean);
            dest.writeInt(this.debitAmount);
            dest.writeInt(this.contractIndex);
            dest.writeInt(this.ticketCount);
            dest.writeInt(this.fareCode);
        }

        /**
         * Positional read: the Parcel has no field names. Swapping two readInt calls, for example
         * counter and device, would exchange their values silently with no error.
         */
        protected Event(Parcel in) {
            this.firstTimeStamp = in.readLong();
            this.timeStamp = in.readLong();
            this.eventCode = in.readInt();
            this.counter = in.readInt();
            this.device = in.readInt();
            this.placeStation = in.readInt();
            this.transportMean = in.readInt();
            this.debitAmount = in.readInt();
            this.contractIndex = in.readInt();
            this.ticketCount = in.readInt();
            this.fareCode = in.readInt();
        }

        /**
         * Used to rebuild Event objects when the contract's events list is read back with Event's
         * class loader.
         */
        public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
            @Override
            public Event createFromParcel(Parcel source) {
                return new Event(source);
            }

            @Override
            public Event[] newArray(int size) {
                return new Event[size];
            }
        };
    }

    /**
     * Station bounds are stored as long values alongside the three dates.
     */
    public long saleDate, // contract sale date
            startDate, // count from starting date
            endDate,   // count until ending date

    contractValidityStartStation, // contract validity start station
            contractValidityEndStation;//  contract validity end station

    public int ettA, ettB, shareCode, provider, customerProfile, rawCounter;

    public boolean eventValid;


    public int contractId;

    /**
     * May be null when the builder's setEvents was never called.
     */
    public ArrayList<Event> events;

    /**
     * Order is saleDate, six ints, startDate, endDate, the flag byte, contractId, the events list,
     * then the two station longs. This differs from declaration order, and
     * TransferContract(Parcel) mirrors it exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.saleDate);
        dest.writeInt(this.ettA);
        dest.writeInt(this.ettB);
        dest.writeInt(this.shareCode);
        dest.writeInt(this.provider);
        dest.writeInt(this.customerProfile);
        dest.writeInt(this.rawCounter);
        dest.writeLong(this.startDate);
        dest.writeLong(this.endDate);
        // Parcel has no boolean write here, so the flag is one byte: 1 for true and 0 for false.
        // It is read back as true for any nonzero byte.
        dest.writeByte(this.eventValid ? (byte) 1 : (byte) 0);
        dest.writeInt(this.contractId);
        // writeList records each element's class with the element, which is why the read side
        // supplies Event's class loader.
        dest.writeList(this.events);
        dest.writeLong(this.contractValidityStartStation);
        dest.writeLong(this.contractValidityEndStation);
    }

    protected TransferContract(Parcel in) {
        this.saleDate = in.readLong();
        this.ettA = in.readInt();
        this.ettB = in.readInt();
        this.shareCode = in.readInt();
        this.provider = in.readInt();
        this.customerProfile = in.readInt();
        this.rawCounter = in.readInt();
        this.startDate = in.readLong();
        this.endDate = in.readLong();
        this.eventValid = in.readByte() != 0;
        this.contractId = in.readInt();
        // The class loader lets the list's Event entries be resolved through Event.CREATOR.
        this.events = in.readArrayList(Event.class.getClassLoader());
        this.contractValidityStartStation = in.readLong();
        this.contractValidityEndStation = in.readLong();
    }

    public static final Creator<TransferContract> CREATOR = new Creator<TransferContract>() {
        @Override
        public TransferContract createFromParcel(Parcel source) {
            return new TransferContract(source);
        }

        @Override
        public TransferContract[] newArray(int size) {
            return new TransferContract[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Collects contract fields through chained setters. Only ettA and ettB are range-checked.
     */
    public static class ContractBuilder {

        private long saleDate, startDate,
                endDate,
                contractValidityStartStation, contractValidityEndStation;

        private int ettA, ettB, shareCode, provider, customerProfile, rawCounter, contractId;

        private boolean eventValid;

        ArrayList<Event> events;

        /**
         * The short argument is widened to the int field, so any short value, negatives included,
         * is stored unchanged.
         */
        public ContractBuilder setCustomerProfile(short value) {
            customerProfile = value;
            return this;
        }

        /**
         * Rejects values below 1. For example, setEttA(0) throws IllegalArgumentException while
         * setEttA(1) is stored.
         */
        public ContractBuilder setEttA(int value) {
            if (value < 1)
                throw new IllegalArgumentException("invalid ettA code " + value + "");
            ettA = value;
            return this;
        }

        /**
         * Unlike ettA, zero is allowed here. setEttB(0) is stored and setEttB(-1) throws.
         */
        public ContractBuilder setEttB(int value) {
            if (value < 0)
                throw new IllegalArgumentException("invalid ettB code " + value + "");
            ettB = value;
            return this;
        }

        public ContractBuilder setSaleDate(long value) {
            saleDate = value;
            return this;
        }

        public ContractBuilder setShareCode(int value) {
            shareCode = value;
            return this;
        }

        public ContractBuilder setEventValid(boolean value) {
            eventValid = value;
            return this;
        }

        public ContractBuilder setRawCounter(int value) {
            rawCounter = value;
            return this;
        }

        public ContractBuilder setStartDate(long value) {
            startDate = value;
            return this;
        }

        public ContractBuilder setContractId(int value) {
            contractId = value;
            return this;
        }

        public ContractBuilder setProvider(short value) {
            provider = value;
            return this;
        }

        public ContractBuilder setEndDate(long value) {
            endDate = value;
            return this;
        }

        public ContractBuilder setContractValidityEndStation(long value) {
            contractValidityEndStation = value;
            return this;
        }

        public ContractBuilder setContractValidityStartStation(long value) {
            contractValidityStartStation = value;
            return this;
        }

        public ContractBuilder() {
        }

        /**
         * Returns void, so it cannot sit inside a setter chain and must be called on its own
         * before build.
         */
        public void setEvents(ArrayList<Event> events) {
            this.events = events;
        }

        public TransferContract build() {
            TransferContract ctr = new TransferContract();
            ctr.saleDate = saleDate;
            ctr.ettA = ettA;
            ctr.ettB = ettB;
            ctr.shareCode = shareCode;
            ctr.provider = provider;
            ctr.customerProfile = customerProfile;
            ctr.rawCounter = rawCounter;
            ctr.startDate = startDate;
            ctr.endDate = endDate;
            ctr.eventValid = eventValid;
            ctr.contractId = contractId;
            ctr.contractValidityStartStation = contractValidityStartStation;
            ctr.contractValidityEndStation = contractValidityEndStation;
            // The list reference is assigned, not copied, so later changes to the caller's list
            // show up in the built contract.
            ctr.events = events;
            return ctr;
        }
    }
}
