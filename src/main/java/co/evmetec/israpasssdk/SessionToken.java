/*
 * Immutable wrapper holding one string value, which may be null.
 */
package co.evmetec.israpasssdk;

public final class SessionToken {
    public final String value;

    public SessionToken(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
