package co.evmetec.sdk.network.v1.models;

import co.evmetec.sdk.network.v1.ResponseBodyV1;

/**
 * The answer to the external-user login: the token and secret the kit signs its requests with.
 */
public class DashCredentials extends ResponseBodyV1<DashCredentials.Data> {
    public static class Data {
        public String token;
        public String userSecret;
    }
}
