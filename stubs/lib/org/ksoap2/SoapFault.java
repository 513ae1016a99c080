// Stand-in for org.ksoap2.SoapFault (ksoap2, not served by the Maven registry): a SOAP Fault
// that the service sent back, as the envelope read it.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }

    @Override
    public String getMessage() {
        return faultcode + ": " + faultstring;
    }
}
