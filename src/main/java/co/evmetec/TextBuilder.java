/*
 * Starts a StringBuilder already holding the given text, ready for chained append calls.
 */
package co.evmetec;

public final class TextBuilder {

    public static StringBuilder start(String str) {
        return new StringBuilder().append(str);
    }
}
