package co.evmetec.sdk.ui.common;

/**
 * The login token of the kit's current user.
 */
public class UserSession {
    private static final UserSession instance = new UserSession();

    private volatile String token;

    public static UserSession getInstance() {
        return instance;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
