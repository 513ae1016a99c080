package co.evmetec.ravkavlib.core.rav_kav_objects;

/**
 * Event record, newest first. Bit layout: event code 0-3, service provider 4-11, contract pointer
 * 12-15, time 16-45 and first time 46-75 (seconds), device 76-87, transport mean 88-91, line
 * 92-107, place/station 108-119, fare code 120-127, debit amount 128-143, and the best-contract
 * priority of contracts 1 to 8 in 4 bits each from 144.
 */
public class RavKavEvent extends RavKavObject {
    public int EventCode;
    public int EventServiceProvider;
    public int EventContractPointer;
    public long EventDateTimeStamp;
    public long EventDateFirstTimeStamp;
    public int EventDevice;
    public int EventCodeTransportMean;
    public int EventLine;
    public int EventPlaceStation;
    public int[] EventBestContractPriority = new int[8];
    public final EventTicket eventTicket = new EventTicket();
    public final boolean isSpecial;

    public RavKavEvent(int id, boolean isSpecial) {
        super(id);
        this.isSpecial = isSpecial;
    }

    @Override
    public String getLabel() {
        return isSpecial ? "SpecialEvent" : "Event";
    }

    @Override
    public void decode(byte[] record) {
        EventCode = (int) readBitsAt(record, 0, 4);
        EventServiceProvider = (int) readBitsAt(record, 4, 8);
        EventContractPointer = (int) readBitsAt(record, 12, 4);
        EventDateTimeStamp = timeFromSeconds(readBitsAt(record, 16, 30));
        EventDateFirstTimeStamp = timeFromSeconds(readBitsAt(record, 46, 30));
        EventDevice = (int) readBitsAt(record, 76, 12);
        EventCodeTransportMean = (int) readBitsAt(record, 88, 4);
        EventLine = (int) readBitsAt(record, 92, 16);
        EventPlaceStation = (int) readBitsAt(record, 108, 12);
        eventTicket.FareCode = (int) readBitsAt(record, 120, 8);
        eventTicket.DebitAmount = (int) readBitsAt(record, 128, 16);
        for (int i = 0; i < 8; i++) {
            EventBestContractPriority[i] = (int) readBitsAt(record, 144 + i * 4, 4);
        }
    }

    @Override
    public String toString() {
        return "RavKavEvent{id=" + getId() + ", code=" + EventCode + ", contract=" + EventContractPointer
                + ", device=" + EventDevice + ", time=" + EventDateTimeStamp + '}';
    }

    public static class EventTicket {
        public int FareCode;
        public int DebitAmount;
    }
}
