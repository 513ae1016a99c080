// Stand-in for org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2, not served by the Maven
// registry): writes the request envelope around the output SoapObject and reads the response
// envelope, with the XmlSerializer and XmlPullParser of the platform.
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";
    private static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String ENV_11 = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String ENV_12 = "http://www.w3.org/2003/05/soap-envelope";

    /** 110: SOAP 1.1, 120: SOAP 1.2. */
    public final int version;
    /** Properties are written in the method element's namespace, as ASP.NET services expect. */
    public boolean dotNet;
    /** When false, each property carries its xsi:type. */
    public boolean implicitTypes;

    private Object bodyOut;
    private Object bodyIn;

    public SoapSerializationEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The first property of the response element: a SoapPrimitive when it holds text, a SoapObject
     * when it holds elements, null when the response element is empty.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) throw (SoapFault) bodyIn;
        if (!(bodyIn instanceof SoapObject)) return null;
        SoapObject response = (SoapObject) bodyIn;
        // When the response element holds several properties, only the first comes back here,
        // unlike ksoap2, which returns all of them in a Vector; with no properties, both give
        // null.
        return response.getPropertyCount() == 0 ? null : response.getPropertyInfo(0).getValue();
    }

    public String envelopeNamespace() {
        return version == 120 ? ENV_12 : ENV_11;
    }

    public void write(XmlSerializer out) throws IOException {
        String env = envelopeNamespace();
        out.setPrefix("i", XSI);
        out.setPrefix("d", XSD);
        out.setPrefix("c", ENC);
        out.setPrefix("v", env);
        out.startTag(env, "Envelope");
        out.startTag(env, "Header");
        out.endTag(env, "Header");
        out.startTag(env, "Body");
        SoapObject method = (SoapObject) bodyOut;
        String ns = method.getNamespace() == null ? "" : method.getNamespace();
        if (dotNet) out.setPrefix("", ns);
        out.startTag(ns, method.getName());
        String childNs = dotNet ? ns : "";
        for (int i = 0; i < method.getPropertyCount(); i++) {
            PropertyInfo p = method.getPropertyInfo(i);
            out.startTag(childNs, p.getName());
            Object value = p.getValue();
            if (value == null) {
                out.attribute(XSI, "nil", "true");
            } else {
                if (!implicitTypes) out.attribute(XSI, "type", "d:" + xsdType(p.getType() != null ? p.getType() : value.getClass()));
                out.text(value.toString());
            }
            out.endTag(childNs, p.getName());
        }
        out.endTag(ns, method.getName());
        out.endTag(env, "Body");
        out.endTag(env, "Envelope");
        out.endDocument();
    }

    private static String xsdType(Object type) {
        if (type == Integer.class) return "int";
        if (type == Long.class) return "long";
        if (type == Boolean.class) return "boolean";
        if (type == Double.class) return "double";
        if (type == Float.class) return "float";
        return "string";
    }

    /** Reads a namespace-aware parser positioned before the Envelope element. */
    public void parse(XmlPullParser in) throws IOException, XmlPullParserException {
        in.nextTag();
        in.require(XmlPullParser.START_TAG, null, "Envelope");
        in.nextTag();
        if ("Header".equals(in.getName())) {
            skip(in);
            in.nextTag();
        }
        in.require(XmlPullParser.START_TAG, null, "Body");
        bodyIn = null;
        if (in.nextTag() == XmlPullParser.START_TAG) {
            bodyIn = "Fault".equals(in.getName()) ? readFault(in) : readElement(in);
        }
    }

    private static SoapFault readFault(XmlPullParser in) throws IOException, XmlPullParserException {
        String code = null;
        String text = null;
        while (in.nextTag() == XmlPullParser.START_TAG) {
            String name = in.getName();
            if ("faultcode".equals(name)) code = in.nextText();
            else if ("faultstring".equals(name)) text = in.nextText();
            else if ("Code".equals(name) || "Reason".equals(name)) {
                // SOAP 1.2: <Code><Value>..</Value></Code>, <Reason><Text>..</Text></Reason>
                while (in.nextTag() == XmlPullParser.START_TAG) {
                    String t = in.nextText();
                    if ("Code".equals(name)) code = t; else text = t;
                }
            } else skip(in);
        }
        return new SoapFault(code, text);
    }

    /** Reads the element at the parser: text only gives a SoapPrimitive, child elements a SoapObject. */
    private static Object readElement(XmlPullParser in) throws IOException, XmlPullParserException {
        String ns = in.getNamespace();
        String name = in.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = in.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) object = new SoapObject(ns, name);
                PropertyInfo p = new PropertyInfo();
                p.setName(in.getName());
                p.setValue(readElement(in));
                object.addProperty(p);
            } else if (event == XmlPullParser.TEXT) {
                text.append(in.getText());
            }
        }
        // An element marked i:nil="true" comes back here as a SoapPrimitive with empty text,
        // because no attribute is read, unlike ksoap2, which reads such an element as null.
        return object != null ? object : new SoapPrimitive(ns, name, text.toString());
    }

    private static void skip(XmlPullParser in) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = in.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
        }
    }
}
