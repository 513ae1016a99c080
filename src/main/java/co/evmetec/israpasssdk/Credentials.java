/*
 * Immutable username and password pair. The no-argument constructor goes through the int
 * constructor, so both of those paths leave both values null.
 */
package co.evmetec.israpasssdk;

public final class Credentials {
    public final String username;
    public final String password;

    public Credentials() {
        this(0);
    }

    // The argument is ignored; both values stay null.
    public Credentials(int flags) {
        this(null, null);
    }

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public final String getPassword() {
        return password;
    }

    public final String getUsername() {
        return username;
    }
}
