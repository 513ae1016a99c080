// Stand-in for co.acoustic.mobile.push.sdk.api.MceSdkConfiguration (a marketing push SDK that the
// Maven registry does not serve): the app key and the settings the app starts the SDK with.
package co.acoustic.mobile.push.sdk.api;

import co.acoustic.mobile.push.sdk.util.Logger;

public class MceSdkConfiguration {
    public enum MessagingService { fcm }

    final String appKey;
    String baseUrl;
    MessagingService messagingService;
    boolean groupNotificationsByAttribution;
    int logBufferSize;
    boolean logFile;
    int logIterationDurationInHours;
    Logger.LogLevel logLevel;
    int metricTimeInterval;
    boolean sessionsEnabled;
    int sessionTimeout;
    boolean useFileImageCache;
    boolean useInMemoryImageCache;
    int fileImageCacheCapacityInMB;
    int inMemoryImageCacheCapacityInMB;
    boolean invalidateExistingUser;

    public MceSdkConfiguration(String appKey) {
        this.appKey = appKey;
    }

    public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }

    public void setMessagingService(MessagingService service) { this.messagingService = service; }

    public void setGroupNotificationsByAttribution(boolean value) { this.groupNotificationsByAttribution = value; }

    public void setLogBufferSize(int size) { this.logBufferSize = size; }

    public void setLogFile(boolean value) { this.logFile = value; }

    public void setLogIterationDurationInHours(int hours) { this.logIterationDurationInHours = hours; }

    public void setLogLevel(Logger.LogLevel level) { this.logLevel = level; }

    public void setMetricTimeInterval(int seconds) { this.metricTimeInterval = seconds; }

    public void setSessionsEnabled(boolean value) { this.sessionsEnabled = value; }

    public void setSessionTimeout(int minutes) { this.sessionTimeout = minutes; }

    public void setUseFileImageCache(boolean value) { this.useFileImageCache = value; }

    public void setUseInMemoryImageCache(boolean value) { this.useInMemoryImageCache = value; }

    public void setFileImageCacheCapacityInMB(int mb) { this.fileImageCacheCapacityInMB = mb; }

    public void setInMemoryImageCacheCapacityInMB(int mb) { this.inMemoryImageCacheCapacityInMB = mb; }

    public void setInvalidateExistingUser(boolean value) { this.invalidateExistingUser = value; }
}
