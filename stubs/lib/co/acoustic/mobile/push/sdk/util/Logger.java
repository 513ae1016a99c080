// Stand-in for co.acoustic.mobile.push.sdk.util.Logger (a marketing push SDK that the Maven
// registry does not serve): the SDK's log levels.
package co.acoustic.mobile.push.sdk.util;

public class Logger {
    public enum LogLevel { error }
}
