/*
 * Outcome of one web service call: a success flag, the response text and an optional exception.
 */
package co.evmetec.ravkavlib.core;

public class RemoteSamWsResult {
    public Exception e;
    public boolean isSuccess;
    public String response;

    public String toString() {
        return "RemoteSamWsResult{isSuccess=" + this.isSuccess + ", response='" + this.response + '\'' + ", e=" + this.e + '}';
    }
}
