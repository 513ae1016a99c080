package co.evmetec.sdk.network.v1.models;

/**
 * All records of the card (hex), with its serial number.
 */
public class CardDump {
    public long rkId;
    public String environment;
    public String counters;
    public String contracts;
    public String events;
    public String specialEvents;
}
