package co.evmetec.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;

/**
 * The kit's local store: JSON files with an expiry time (a cache of server answers) and the session
 * of the customer the host started the kit with.
 */
public class DataStore {
    private static DataStore instance;

    private final File dir;
    private final SharedPreferences prefs;
    private final Gson gson;
    private final Session session;

    private DataStore(Context context, Gson gson) {
        this.dir = new File(context.getFilesDir(), "evmetec_cache");
        this.prefs = context.getSharedPreferences("evmetec_data_store", Context.MODE_PRIVATE);
        this.gson = gson;
        this.session = new Session(prefs);
    }

    public static synchronized DataStore getInstance(Context context, Gson gson) {
        if (instance == null) {
            instance = new DataStore(context.getApplicationContext(), gson);
        }
        return instance;
    }

    public Session getSession() {
        return session;
    }

    /**
     * True when the file exists and, if checkExpiry, its expiry time has not passed.
     */
    public boolean isCached(String name, boolean checkExpiry) {
        if (!new File(dir, name).exists()) {
            return false;
        }
        return !checkExpiry || prefs.getLong("expires_" + name, 0) > System.currentTimeMillis();
    }

    /**
     * The stored object, or null when it is missing, expired (if checkExpiry) or unreadable.
     */
    public <T> T read(String name, boolean checkExpiry, Class<T> type) {
        if (!isCached(name, checkExpiry)) {
            return null;
        }
        try (Reader reader = new FileReader(new File(dir, name))) {
            return gson.fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void write(String name, Date expires, Object value) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (Writer writer = new FileWriter(new File(dir, name))) {
            gson.toJson(value, writer);
        }
        prefs.edit().putLong("expires_" + name, expires.getTime()).apply();
    }

    /**
     * The customer the host started the kit with.
     */
    public static class Session {
        private final SharedPreferences prefs;
        public String id;

        Session(SharedPreferences prefs) {
            this.prefs = prefs;
            this.id = prefs.getString("session_user_id", null);
        }

        public String getUserId() {
            return id;
        }

        public void setUserId(String userId) {
            id = userId;
            prefs.edit().putString("session_user_id", userId).apply();
        }
    }
}
