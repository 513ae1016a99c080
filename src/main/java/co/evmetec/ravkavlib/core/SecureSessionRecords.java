package co.evmetec.ravkavlib.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records written to the card inside one secure session. They become the card's stored records
 * only when the session closes successfully (CalypsoApp.applySession).
 */
public class SecureSessionRecords {
    public byte[] environment;
    public byte[] counters;
    public byte[] contractList;
    final Map<Integer, byte[]> contracts = new HashMap<>();
    final Map<Integer, byte[]> specialEvents = new HashMap<>();
    final List<byte[]> events = new ArrayList<>();

    public void setContract(int recordIndex, byte[] record) {
        contracts.put(recordIndex, record);
    }

    public void setSpecialEvent(int recordIndex, byte[] record) {
        specialEvents.put(recordIndex, record);
    }

    public void addEvent(byte[] record) {
        events.add(record);
    }
}
