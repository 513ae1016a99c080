/*
 * Checked exception that wraps any failure while parsing channel XML.
 */
package co.evmetec.ravkavlib.core;

public class XmlParseException extends Exception {
    public XmlParseException(Throwable cause) {
        super(cause);
    }
}
