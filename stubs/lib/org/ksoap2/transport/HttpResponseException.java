// Stand-in for org.ksoap2.transport.HttpResponseException (ksoap2, not served by the Maven
// registry): the SOAP service answered with an HTTP status that carries no SOAP body.
package org.ksoap2.transport;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
