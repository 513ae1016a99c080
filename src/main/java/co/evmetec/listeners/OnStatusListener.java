package co.evmetec.listeners;

/**
 * Implementers must handle both onStatusChanged overloads, one keyed by stop sequence and one by
 * refresh.
 */
public interface OnStatusListener {
    void onStatusChanged(int stopSequence, String stopCode);

    void onStatusError(int stopSequence, String stopCode);

    void onStatusChanged(boolean refresh, Integer startSequence, Integer status);
}
