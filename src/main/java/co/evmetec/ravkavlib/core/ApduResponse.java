package co.evmetec.ravkavlib.core;

/**
 * A card's answer to one APDU: data followed by the two status-word bytes.
 */
public class ApduResponse {
    private final byte[] bytes;

    public ApduResponse(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    public int length() {
        return bytes.length;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
