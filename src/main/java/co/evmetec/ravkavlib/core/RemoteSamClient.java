/*
 * Calls two operations of a remote SOAP web service found under baseUrl. openTransaction and
 * runTransaction each build a SoapObject with named, typed properties and hand it to invokeSoap.
 * invokeSoap times the call, logs the request and response, and returns the response text in a
 * RemoteSamWsResult. Every failure is logged and rethrown as RemoteSamWsException, so callers
 * never receive a result with isSuccess false from here.
 */
package co.evmetec.ravkavlib.core;

import java.io.IOException;

import co.evmetec.ravkavlib.AppLog;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpResponseException;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteSamClient {
    /**
     * Used both as the request element namespace and as the SOAPAction prefix.
     */
    private static String NAMESPACE = "http://tempuri.org/";
    private final String baseUrl;

    public RemoteSamClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private RemoteSamWsResult invokeSoap(SoapObject soapObject, String methodName) throws RemoteSamWsException {
        // Every call goes to the same endpoint path appended to baseUrl; the SOAP body and action
        // choose the operation.
        String url = this.baseUrl + "/RemoteSam.asmx";
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.info("RKService", "--> " + url + " " + soapObject.getName());
        RemoteSamWsResult result = new RemoteSamWsResult();
        // The result is returned only after this is set true below; failures throw instead, and e
        // is never filled here.
        result.isSuccess = false;
        try {
            String response = callSoap(soapObject, methodName, url);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            result.isSuccess = true;
            result.response = response;
            AppLog.info("RKService", "<-- " + url + " " + result.toString() + "(" + elapsed + "ms)");
            return result;
        } catch (HttpResponseException e) {
            logFailure("HttpResponseException", e);
            throw new RemoteSamWsException(e);
        } catch (SoapFault e) {
            logFailure("SoapFault", e);
            throw new RemoteSamWsException(e);
        } catch (IOException e) {
            logFailure("IOException", e);
            throw new RemoteSamWsException(e);
        } catch (XmlPullParserException e) {
            logFailure("XmlPullParserException", e);
            throw new RemoteSamWsException(e);
        } catch (Exception e) {
            logFailure("XmlPullParserException", e);
            throw new RemoteSamWsException(e);
        }
    }

    private static String callSoap(SoapObject soapObject, String methodName, String url) throws IOException, XmlPullParserException {
        // dotNet switches ksoap2 to the encoding style .NET services expect; implicitTypes false
        // keeps type attributes on the properties.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.dotNet = true;
        envelope.implicitTypes = false;
        envelope.setOutputSoapObject(soapObject);
        // The SOAPAction header is the namespace followed by the method name, for example the
        // namespace plus RunTransaction.
        new HttpTransportSE(url).call(NAMESPACE + methodName, envelope);
        // Expects a single primitive return value and returns its string text.
        return ((SoapPrimitive) envelope.getResponse()).toString();
    }

    /**
     * Logs under the same tag as the request and response lines, so failures sit next to the
     * matching call.
     */
    private void logFailure(String prefix, Exception exc) {
        AppLog.error("RKService", "-- " + prefix + " " + exc.getMessage());
    }

    // the operatorId argument is not sent; the service always receives operator 31
    public RemoteSamWsResult openTransaction(int stepNo, int transCode, String token, int operatorId, long smartCardNumber, String cardDumpData, String server) throws RemoteSamWsException {
        // Properties are sent in the order they are added, which differs from the parameter order:
        // server goes before smartCardNumber and cardDumpData.
        SoapObject soapObject = new SoapObject(NAMESPACE, "OpenTransactionEvmetec");
        PropertyInfo stepNoProperty = new PropertyInfo();
        stepNoProperty.setName("StepNo");
        stepNoProperty.setValue(stepNo);
        stepNoProperty.setType(Integer.class);
        soapObject.addProperty(stepNoProperty);
        PropertyInfo transCodeProperty = new PropertyInfo();
        transCodeProperty.setName("TransCode");
        transCodeProperty.setValue(transCode);
        transCodeProperty.setType(Integer.class);
        soapObject.addProperty(transCodeProperty);
        PropertyInfo tokenProperty = new PropertyInfo();
        tokenProperty.setName("token");
        tokenProperty.setValue(token);
        tokenProperty.setType(String.class);
        soapObject.addProperty(tokenProperty);
        PropertyInfo operatorIdProperty = new PropertyInfo();
        operatorIdProperty.setName("operatorId");
        operatorIdProperty.setValue(31);
        operatorIdProperty.setType(Integer.class);
        soapObject.addProperty(operatorIdProperty);
        PropertyInfo serverProperty = new PropertyInfo();
        serverProperty.setName("server");
        serverProperty.setValue(server);
        serverProperty.setType(String.class);
        soapObject.addProperty(serverProperty);
        PropertyInfo cardNumberProperty = new PropertyInfo();
        cardNumberProperty.setName("smartCardNumber");
        cardNumberProperty.setValue(smartCardNumber);
        cardNumberProperty.setType(Long.class);
        soapObject.addProperty(cardNumberProperty);
        PropertyInfo cardDumpProperty = new PropertyInfo();
        cardDumpProperty.setName("cardDumpData");
        cardDumpProperty.setValue(cardDumpData);
        cardDumpProperty.setType(String.class);
        soapObject.addProperty(cardDumpProperty);
        return invokeSoap(soapObject, "OpenTransactionEvmetec");
    }

    /**
     * Sends StepNo, inApduLength, inApduPtr, FDate and smartCardNumber in that order. The element
     * names match the ROW attributes that ChannelXmlParser reads.
     */
    public RemoteSamWsResult runTransaction(int stepNo, String inApduPtr, int inApduLength, String fDate, long smartCardNumber) throws RemoteSamWsException {
        SoapObject soapObject = new SoapObject(NAMESPACE, "RunTransaction");
        PropertyInfo stepNoProperty = new PropertyInfo();
        stepNoProperty.setName("StepNo");
        stepNoProperty.setValue(stepNo);
        stepNoProperty.setType(Integer.class);
        soapObject.addProperty(stepNoProperty);
        PropertyInfo apduLengthProperty = new PropertyInfo();
        apduLengthProperty.setName("inApduLength");
        apduLengthProperty.setValue(inApduLength);
        apduLengthProperty.setType(Integer.class);
        soapObject.addProperty(apduLengthProperty);
        PropertyInfo apduProperty = new PropertyInfo();
        apduProperty.setName("inApduPtr");
        apduProperty.setValue(inApduPtr);
        apduProperty.setType(String.class);
        soapObject.addProperty(apduProperty);
        PropertyInfo fDateProperty = new PropertyInfo();
        fDateProperty.setName("FDate");
        fDateProperty.setValue(fDate);
        fDateProperty.setType(String.class);
        soapObject.addProperty(fDateProperty);
        PropertyInfo cardNumberProperty = new PropertyInfo();
        cardNumberProperty.setName("smartCardNumber");
        cardNumberProperty.setValue(smartCardNumber);
        cardNumberProperty.setType(Long.class);
        soapObject.addProperty(cardNumberProperty);
        return invokeSoap(soapObject, "RunTransaction");
    }
}
