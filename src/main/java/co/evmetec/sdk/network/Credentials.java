package co.evmetec.sdk.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The user id and secret a client signs its requests with (HTTP Basic), plus the optional sda
 * value sent beside them.
 */
public class Credentials {
    public final String userId;
    public final String secret;
    public final String sda;

    public Credentials(String userId, String secret, String sda) {
        this.userId = userId;
        this.secret = secret;
        this.sda = sda;
    }

    public String toAuthorizationHeader() {
        String pair = (userId == null ? "" : userId) + ":" + (secret == null ? "" : secret);
        return "Basic " + Base64.encodeToString(pair.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
