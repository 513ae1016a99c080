// Stand-in for co.acoustic.mobile.push.sdk.api.MceSdk (a marketing push SDK that the Maven
// registry does not serve): the SDK's registration (a user and channel id of this install, kept
// in its own preferences, and the push token the app reports) and its notification preferences.
// It talks to no server.
package co.acoustic.mobile.push.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MceSdk {
    static final String PREFS = "mce_sdk";
    static MceSdkConfiguration configuration;

    private static final RegistrationClient REGISTRATION = new RegistrationClient();
    private static final NotificationsClient NOTIFICATIONS = new NotificationsClient();

    public static RegistrationClient getRegistrationClient() {
        return REGISTRATION;
    }

    public static NotificationsClient getNotificationsClient() {
        return NOTIFICATIONS;
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Gives this install its user and channel id the first time the SDK starts. */
    static void register(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("userId", null) == null) {
            prefs.edit()
                    .putString("userId", UUID.randomUUID().toString())
                    .putString("channelId", UUID.randomUUID().toString())
                    .apply();
        }
    }

    public static class RegistrationDetails {
        private final String channelId;
        private final String userId;
        private final String pushToken;

        RegistrationDetails(String channelId, String userId, String pushToken) {
            this.channelId = channelId;
            this.userId = userId;
            this.pushToken = pushToken;
        }

        public String getChannelId() { return channelId; }

        public String getUserId() { return userId; }

        public String getPushToken() { return pushToken; }

        public boolean isPushRegistered() { return pushToken != null; }
    }

    public static class RegistrationClient {
        public RegistrationDetails getRegistrationDetails(Context context) {
            SharedPreferences prefs = prefs(context);
            return new RegistrationDetails(prefs.getString("channelId", null),
                    prefs.getString("userId", null), prefs.getString("pushToken", null));
        }

        public String getAppKey(Context context) {
            return configuration == null ? null : configuration.appKey;
        }
    }

    public static class NotificationsClient {
        private final NotificationsPreference preference = new NotificationsPreference();

        public NotificationsPreference getNotificationsPreference() {
            return preference;
        }
    }

    /** How the SDK shows its own push messages. */
    public static class NotificationsPreference {
        public void setSoundEnabled(Context context, boolean enabled) {
            prefs(context).edit().putBoolean("sound", enabled).apply();
        }

        public void setIcon(Context context, int icon) {
            prefs(context).edit().putInt("icon", icon).apply();
        }

        public void setLargeIcon(Context context, int icon) {
            prefs(context).edit().putInt("largeIcon", icon).apply();
        }

        public void setNotificationChannelId(Context context, String channelId) {
            prefs(context).edit().putString("notificationChannel", channelId).apply();
        }
    }
}
