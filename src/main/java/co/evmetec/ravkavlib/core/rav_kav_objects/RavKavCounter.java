package co.evmetec.ravkavlib.core.rav_kav_objects;

/**
 * Counters of the eight contract slots (24 bits each in the counters record). The values are kept
 * per slot for the card last read; slot index = contract id - 1.
 */
public class RavKavCounter extends RavKavObject {
    private static final int[] counters = new int[8];

    public RavKavCounter(int id) {
        super(id);
    }

    public static int getCounter(int index) {
        if (index < 0 || index >= counters.length) {
            return 0;
        }
        return counters[index];
    }

    /**
     * Sets the counter of this object's contract slot.
     */
    public void addCounter(int value) {
        int index = getId() - 1;
        if (index >= 0 && index < counters.length) {
            counters[index] = value;
        }
    }

    @Override
    public String getLabel() {
        return "Counters";
    }

    @Override
    public void decode(byte[] record) {
        for (int i = 0; i < counters.length; i++) {
            counters[i] = (int) readBitsAt(record, i * 24, 24);
        }
    }
}
