// Stand-in for co.acoustic.mobile.push.sdk.api.fcm.FcmApi (a marketing push SDK that the Maven
// registry does not serve): the SDK's own push messages carry the data key "mce", a JSON object
// with "title" and "text"; handling one shows it as a notification on the SDK's channel.
package co.acoustic.mobile.push.sdk.api.fcm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmApi {
    private static final String KEY = "mce";

    public static boolean isFcmMessage(RemoteMessage message) {
        return message.getData().containsKey(KEY);
    }

    public static void handleMceFcmMessage(Context context, RemoteMessage message) {
        JSONObject alert;
        try {
            alert = new JSONObject(message.getData().get(KEY));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not an SDK message: " + message.getData(), e);
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("mce_sdk", Context.MODE_PRIVATE);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,
                prefs.getString("notificationChannel", "default"))
                .setSmallIcon(prefs.getInt("icon", android.R.drawable.stat_notify_chat))
                .setContentTitle(alert.optString("title"))
                .setContentText(alert.optString("text"))
                .setAutoCancel(true);
        if (prefs.getBoolean("sound", false)) notification.setDefaults(NotificationCompat.DEFAULT_SOUND);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(message.getData().hashCode(), notification.build());
    }
}
