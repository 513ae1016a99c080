// Stands in for a physical transit card (a device): it holds records by short file id and answers
// the APDUs the kit sends, SELECT, READ RECORD, UPDATE RECORD, APPEND RECORD (newest first) and
// the secure-session open and close, with status word 90 00, or 6A 83 for a missing record.
// The static builders lay records out as the kit's card objects decode them (see the bit layouts
// in co.evmetec.ravkavlib.core.rav_kav_objects).
package co.evmetec.standin;

import co.evmetec.ravkavlib.core.CalypsoApp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StandInRavKavCard implements CalypsoApp.Channel {
    public static final int SFI_ENVIRONMENT = 0x07;
    public static final int SFI_EVENTS = 0x08;
    public static final int SFI_CONTRACTS = 0x09;
    public static final int SFI_COUNTERS = 0x19;
    public static final int SFI_SPECIAL_EVENTS = 0x1D;
    public static final int SFI_CONTRACT_LIST = 0x1E;
    private static final int RECORD_LENGTH = 29;
    private static final byte[] OK = {(byte) 0x90, 0x00};
    private static final byte[] NOT_FOUND = {0x6A, (byte) 0x83};
    private static final long DAY = 86_400_000L;
    private static final long EPOCH_1997 = 852_076_800_000L;

    private final long serialNumber;
    private final Map<Integer, byte[][]> files = new HashMap<>();

    public StandInRavKavCard(long serialNumber) {
        this.serialNumber = serialNumber;
        for (int sfi : new int[]{SFI_ENVIRONMENT, SFI_COUNTERS, SFI_CONTRACT_LIST}) {
            files.put(sfi, new byte[1][RECORD_LENGTH]);
        }
        files.put(SFI_CONTRACTS, new byte[8][RECORD_LENGTH]);
        files.put(SFI_EVENTS, new byte[6][RECORD_LENGTH]);
        files.put(SFI_SPECIAL_EVENTS, new byte[4][RECORD_LENGTH]);
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public void setRecord(int sfi, int record, byte[] data) {
        files.get(sfi)[record - 1] = Arrays.copyOf(data, RECORD_LENGTH);
    }

    public byte[] getRecord(int sfi, int record) {
        return files.get(sfi)[record - 1].clone();
    }

    @Override
    public byte[] transceive(byte[] apdu) {
        int ins = apdu[1] & 0xFF;
        if (ins == 0xA4 || ins == 0x8A || ins == 0x8E) {
            return OK.clone();
        }
        int record = apdu[2] & 0xFF;
        byte[][] file = files.get((apdu[3] & 0xFF) >> 3);
        if (file == null) {
            return NOT_FOUND.clone();
        }
        switch (ins) {
            case 0xB2:
                if (record < 1 || record > file.length) {
                    return NOT_FOUND.clone();
                }
                return concat(file[record - 1], OK);
            case 0xDC:
                if (record < 1 || record > file.length) {
                    return NOT_FOUND.clone();
                }
                file[record - 1] = Arrays.copyOf(Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)), RECORD_LENGTH);
                return OK.clone();
            case 0xE2:
                System.arraycopy(file, 0, file, 1, file.length - 1);
                file[0] = Arrays.copyOf(Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)), RECORD_LENGTH);
                return OK.clone();
            default:
                return NOT_FOUND.clone();
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Days since 1997-01-01 UTC of a time, as the card stores dates. */
    public static long days(long millis) {
        return (millis - EPOCH_1997) / DAY;
    }

    /** Seconds since 1997-01-01 UTC of a time, as the card stores event times. */
    public static long seconds(long millis) {
        return (millis - EPOCH_1997) / 1000;
    }

    public static byte[] environment(int countryId, long endMillis, long holderNumber,
                                     int prof1Code, long prof1Millis, int prof2Code, long prof2Millis) {
        byte[] r = new byte[RECORD_LENGTH];
        put(r, 3, 12, countryId);
        put(r, 23, 14, days(endMillis));
        put(r, 37, 32, holderNumber);
        put(r, 69, 6, prof1Code);
        put(r, 75, 14, prof1Millis == 0 ? 0 : days(prof1Millis));
        put(r, 89, 6, prof2Code);
        put(r, 95, 14, prof2Millis == 0 ? 0 : days(prof2Millis));
        return r;
    }

    public static byte[] contract(int ettCode, int provider, int predefined, int profile,
                                  long saleMillis, long startMillis, long endMillis) {
        byte[] r = new byte[RECORD_LENGTH];
        put(r, 0, 8, ettCode);
        put(r, 8, 8, provider);
        put(r, 16, 10, predefined);
        put(r, 26, 6, profile);
        put(r, 32, 14, days(saleMillis));
        put(r, 46, 14, days(startMillis));
        put(r, 60, 14, days(endMillis));
        return r;
    }

    /**
     * @param bestContractPriority priority of contracts 1 to 8 (lower is better, above 13 spent)
     */
    public static byte[] event(int eventCode, int contractPointer, long timeMillis, int device,
                               int... bestContractPriority) {
        byte[] r = new byte[RECORD_LENGTH];
        put(r, 0, 4, eventCode);
        put(r, 12, 4, contractPointer);
        put(r, 16, 30, seconds(timeMillis));
        put(r, 46, 30, seconds(timeMillis));
        put(r, 76, 12, device);
        for (int i = 0; i < bestContractPriority.length && i < 8; i++) {
            put(r, 144 + i * 4, 4, bestContractPriority[i]);
        }
        return r;
    }

    public static byte[] counters(int... values) {
        byte[] r = new byte[RECORD_LENGTH];
        for (int i = 0; i < values.length && i < 8; i++) {
            put(r, i * 24, 24, values[i]);
        }
        return r;
    }

    private static void put(byte[] record, int bitOffset, int bitCount, long value) {
        for (int i = 0; i < bitCount; i++) {
            int bit = bitOffset + i;
            boolean set = ((value >> (bitCount - 1 - i)) & 1) != 0;
            if (set) {
                record[bit / 8] |= (byte) (0x80 >> (bit % 8));
            } else {
                record[bit / 8] &= (byte) ~(0x80 >> (bit % 8));
            }
        }
    }
}
