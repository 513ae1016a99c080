package co.evmetec.sdk.network.v1.models;

/**
 * The card records a charging report carries after a successful write (hex).
 */
public class CardBinarySnapshot {
    public String cardBinarySnapshotEnvironmentAndHolder;
    public String cardBinarySnapshotContract;
    public String cardBinarySnapshotEventLogRecord1;
    public String cardBinarySnapshotEventLogRecord2;
    public String cardBinarySnapshotEventLogRecord3;
    public String cardBinarySnapshotContractCounter;
    public String cardBinarySnapshotSpecialEvent;
    public int cardBinarySnapshotTransactionContractPointer;
}
