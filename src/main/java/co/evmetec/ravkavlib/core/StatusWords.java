package co.evmetec.ravkavlib.core;

/**
 * Status words of card answers.
 */
public class StatusWords {
    /** 90 00: the command succeeded. */
    public static final byte[] STATUS_OK = {(byte) 0x90, 0x00};
}
