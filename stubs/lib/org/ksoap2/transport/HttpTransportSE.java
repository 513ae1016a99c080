// Stand-in for org.ksoap2.transport.HttpTransportSE (ksoap2, not served by the Maven registry):
// posts the envelope to the service URL over OkHttp and reads the answer into the envelope.
package org.ksoap2.transport;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * One POST of the envelope. A 200 answer, or a 500 answer that holds a SOAP envelope (with its
     * Fault), is read into the envelope (getResponse then returns the result or throws the fault);
     * any other answer throws HttpResponseException.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        StringWriter body = new StringWriter();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(body);
        serializer.startDocument("UTF-8", null);
        envelope.write(serializer);

        boolean soap12 = envelope.version == 120;
        MediaType type = MediaType.get(soap12
                ? "application/soap+xml;charset=utf-8;action=\"" + soapAction + "\""
                : "text/xml;charset=utf-8");
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(body.toString(), type));
        if (!soap12) request.header("SOAPAction", "\"" + soapAction + "\"");

        try (Response response = CLIENT.newCall(request.build()).execute()) {
            int code = response.code();
            String text = response.body() == null ? "" : response.body().string();
            if (code != 200 && code != 500) {
                throw new HttpResponseException("HTTP request failed, HTTP status: " + code, code);
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new StringReader(text));
            try {
                envelope.parse(parser);
            } catch (XmlPullParserException e) {
                // a 500 without a SOAP envelope is an HTTP failure, not a fault
                if (code == 500) throw new HttpResponseException("HTTP request failed, HTTP status: " + code, code);
                throw e;
            }
        }
    }
}
