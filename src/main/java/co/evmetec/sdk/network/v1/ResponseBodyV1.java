package co.evmetec.sdk.network.v1;

/**
 * Envelope of the kit's server answers: a status, the payload and, for rejected requests, the
 * names or text of the bad parameters.
 */
public class ResponseBodyV1<T> {
    public Status status;
    public T data;
    public String badParams;

    public static class Status {
        public int code;
        public int errorCode;
        public String message;
    }
}
