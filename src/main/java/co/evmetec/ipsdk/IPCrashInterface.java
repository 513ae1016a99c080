package co.evmetec.ipsdk;

/**
 * Host crash reporter: breadcrumbs and non-fatal exceptions.
 */
public interface IPCrashInterface {
    void log(String tag, String message);

    void logException(Throwable throwable);
}
