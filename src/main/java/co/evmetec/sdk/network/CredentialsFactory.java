package co.evmetec.sdk.network;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the credentials the kit's login returned, in the app's private preferences.
 */
public class CredentialsFactory {
    private static CredentialsFactory instance;

    private final SharedPreferences prefs;

    private CredentialsFactory(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("evmetec_credentials", Context.MODE_PRIVATE);
    }

    public static synchronized CredentialsFactory getInstance(Context context) {
        if (instance == null) {
            instance = new CredentialsFactory(context);
        }
        return instance;
    }

    public static CredentialsFactory create(Context context) throws CredentialException {
        if (context == null) {
            throw new CredentialException("no context");
        }
        return getInstance(context);
    }

    /**
     * The saved credentials; throws when the user has not logged in yet.
     */
    public Credentials getCredentials() throws CredentialException {
        String userId = prefs.getString("userId", null);
        if (userId == null) {
            throw new CredentialException("no credentials saved");
        }
        return new Credentials(userId, prefs.getString("secret", null), prefs.getString("sda", null));
    }

    public void save(String userId, String secret, String sda) {
        prefs.edit().putString("userId", userId).putString("secret", secret).putString("sda", sda).apply();
    }

    /**
     * The saved user id (the login token), or null.
     */
    public String getToken() {
        return prefs.getString("userId", null);
    }
}
