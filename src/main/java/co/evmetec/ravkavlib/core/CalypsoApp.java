package co.evmetec.ravkavlib.core;

import co.evmetec.ravkavlib.AppLog;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavCardNumber;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavContract;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavCounter;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavEnvironment;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavEvent;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The card application: reads the card's records over a channel (READ RECORD, class 94), keeps
 * them raw for the dumps sent to the server, and decoded for the kit. Record files by short file
 * id: environment 07, events 08, contracts 09, counters 19, special events 1D, contract list 1E.
 */
public class CalypsoApp {
    private static final String TAG = "CalypsoApp";
    public static final int CONTRACT_COUNT = 8;
    public static final int EVENT_COUNT = 6;
    public static final int SPECIAL_EVENT_COUNT = 4;
    static final int SFI_ENVIRONMENT = 0x07;
    static final int SFI_EVENTS = 0x08;
    static final int SFI_CONTRACTS = 0x09;
    static final int SFI_COUNTERS = 0x19;
    static final int SFI_SPECIAL_EVENTS = 0x1D;
    static final int SFI_CONTRACT_LIST = 0x1E;
    /** Calypso application name "1TIC.ICA". */
    static final byte[] AID = {0x31, 0x54, 0x49, 0x43, 0x2E, 0x49, 0x43, 0x41};

    private static CalypsoApp instance;

    private final RavKavCardStorage storage = new RavKavCardStorage();
    private byte[] environment = new byte[0];
    private byte[] counters = new byte[0];
    private byte[] contractList = new byte[0];
    private final byte[][] contracts = new byte[CONTRACT_COUNT + 1][];
    private final byte[][] events = new byte[EVENT_COUNT + 1][];
    private final byte[][] specialEvents = new byte[SPECIAL_EVENT_COUNT + 1][];
    private Integer openTransactionInPtrResult;

    /**
     * The card as a device: sends one APDU and returns the answer with its status word.
     */
    public interface Channel {
        byte[] transceive(byte[] apdu) throws IOException;
    }

    public static synchronized CalypsoApp getInstance() {
        if (instance == null) {
            instance = new CalypsoApp();
        }
        return instance;
    }

    public RavKavCardStorage getRavKavCardStorage() {
        return storage;
    }

    /**
     * Selects the application and reads every record, replacing what was read before.
     */
    public synchronized void readCard(Channel channel, long cardNumber) throws CalypsoException {
        try {
            check(channel.transceive(selectApdu()), "select");
            environment = readRecord(channel, SFI_ENVIRONMENT, 1);
            for (int i = 1; i <= CONTRACT_COUNT; i++) {
                contracts[i] = readRecord(channel, SFI_CONTRACTS, i);
            }
            for (int i = 1; i <= EVENT_COUNT; i++) {
                events[i] = readRecord(channel, SFI_EVENTS, i);
            }
            for (int i = 1; i <= SPECIAL_EVENT_COUNT; i++) {
                specialEvents[i] = readRecord(channel, SFI_SPECIAL_EVENTS, i);
            }
            counters = readRecord(channel, SFI_COUNTERS, 1);
            contractList = readRecord(channel, SFI_CONTRACT_LIST, 1);
        } catch (IOException e) {
            throw new CalypsoException(e);
        }
        storage.ravkavCardNumber = new RavKavCardNumber(cardNumber);
        decode();
    }

    /**
     * Takes the records written in a secure session that the card closed successfully.
     */
    public synchronized void applySession(SecureSessionRecords session) {
        if (session.environment != null) environment = session.environment;
        if (session.counters != null) counters = session.counters;
        if (session.contractList != null) contractList = session.contractList;
        for (java.util.Map.Entry<Integer, byte[]> entry : session.contracts.entrySet()) {
            if (entry.getKey() >= 1 && entry.getKey() <= CONTRACT_COUNT) contracts[entry.getKey()] = entry.getValue();
        }
        for (java.util.Map.Entry<Integer, byte[]> entry : session.specialEvents.entrySet()) {
            if (entry.getKey() >= 1 && entry.getKey() <= SPECIAL_EVENT_COUNT) specialEvents[entry.getKey()] = entry.getValue();
        }
        // An appended event becomes record 1 and the older ones move down (cyclic file).
        for (byte[] event : session.events) {
            System.arraycopy(events, 1, events, 2, EVENT_COUNT - 1);
            events[1] = event;
        }
        decode();
    }

    private void decode() {
        ArrayList<RavKavObject> objects = new ArrayList<>();
        RavKavEnvironment env = new RavKavEnvironment(1);
        env.decode(environment);
        objects.add(env);
        for (int i = 1; i <= EVENT_COUNT; i++) {
            if (isEmpty(events[i])) continue;
            RavKavEvent event = new RavKavEvent(i, false);
            event.decode(events[i]);
            objects.add(event);
        }
        for (int i = 1; i <= CONTRACT_COUNT; i++) {
            if (isEmpty(contracts[i])) continue;
            RavKavContract contract = new RavKavContract(i);
            contract.decode(contracts[i]);
            objects.add(contract);
        }
        RavKavCounter counter = new RavKavCounter(1);
        counter.decode(counters);
        objects.add(counter);
        storage.ravKavObjects = objects;
        AppLog.debug(TAG, "decoded " + objects.size() + " records");
    }

    private static boolean isEmpty(byte[] record) {
        if (record == null) return true;
        for (byte b : record) if (b != 0) return false;
        return true;
    }

    private static byte[] selectApdu() {
        byte[] apdu = new byte[5 + AID.length];
        apdu[0] = 0x00;
        apdu[1] = (byte) 0xA4;
        apdu[2] = 0x04;
        apdu[3] = 0x00;
        apdu[4] = (byte) AID.length;
        System.arraycopy(AID, 0, apdu, 5, AID.length);
        return apdu;
    }

    static byte[] readRecordApdu(int sfi, int record) {
        return new byte[]{(byte) 0x94, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), RavKavObject.RECORD_LENGTH};
    }

    private static byte[] readRecord(Channel channel, int sfi, int record) throws IOException, CalypsoException {
        byte[] answer = channel.transceive(readRecordApdu(sfi, record));
        check(answer, "read " + sfi + "/" + record);
        return Arrays.copyOf(answer, answer.length - 2);
    }

    private static void check(byte[] answer, String what) throws CalypsoException {
        if (answer == null || answer.length < 2
                || answer[answer.length - 2] != StatusWords.STATUS_OK[0]
                || answer[answer.length - 1] != StatusWords.STATUS_OK[1]) {
            throw new CalypsoException(what + " failed: " + ByteStrings.toHexString(answer));
        }
    }

    public String environmentDump() {
        return ByteStrings.toHexString(environment);
    }

    public String counterDump() {
        return ByteStrings.toHexString(counters);
    }

    public String contractDump(int index) {
        return index >= 1 && index <= CONTRACT_COUNT ? ByteStrings.toHexString(contracts[index]) : "";
    }

    public String eventDump(int index) {
        return index >= 1 && index <= EVENT_COUNT ? ByteStrings.toHexString(events[index]) : "";
    }

    public String specialEventDump(int index) {
        return index >= 1 && index <= SPECIAL_EVENT_COUNT ? ByteStrings.toHexString(specialEvents[index]) : "";
    }

    /**
     * The contract the newest event points to, 0 when the card has no event.
     */
    public int getLastContractIndex() {
        for (RavKavObject object : storage.ravKavObjects) {
            if (object instanceof RavKavEvent) {
                return ((RavKavEvent) object).EventContractPointer;
            }
        }
        return 0;
    }

    public String lastContractDump() {
        return contractDump(getLastContractIndex());
    }

    /**
     * The card's error status when opening the write transaction failed on the card side, null
     * when it did not.
     */
    public Integer getOpenTransactionInPtrResult() {
        return openTransactionInPtrResult;
    }

    public void setOpenTransactionInPtrResult(Integer result) {
        openTransactionInPtrResult = result;
    }

    public static class RavKavCardStorage {
        public ArrayList<RavKavObject> ravKavObjects = new ArrayList<>();
        public RavKavCardNumber ravkavCardNumber;
    }
}
