package co.evmetec.ravkavlib.core.rav_kav_objects;

import co.evmetec.ravkavlib.core.EpochBitDecoder;

/**
 * One record read from the card, decoded from its bytes. The id is the record number on the card
 * (contracts and events count from 1).
 */
public abstract class RavKavObject extends EpochBitDecoder {
    public static final int RECORD_LENGTH = 29;

    private final int id;

    protected RavKavObject(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getRecordLength() {
        return RECORD_LENGTH;
    }

    /**
     * Fills the fields from the record bytes.
     */
    public abstract void decode(byte[] record);

    /**
     * A stored day number, 0 meaning "no date".
     */
    protected long dateFromDays(long days) {
        return days == 0 ? 0 : fromEpoch(days, true);
    }

    protected long timeFromSeconds(long seconds) {
        return seconds == 0 ? 0 : fromEpochSeconds(seconds);
    }
}
