package co.evmetec.sdk.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * When a downloaded file (contracts.json, agencies2.json, nfc.json) was last stored, with its etag
 * and expiry (table cache_entries).
 */
@Entity(tableName = "cache_entries")
public class CacheEntryEntity {
    @PrimaryKey
    @NonNull
    public String key = "";
    public String etag;
    @ColumnInfo(name = "last_updated")
    public long lastUpdated;
    @ColumnInfo(name = "expires_at")
    public long expiresAt;

    public CacheEntryEntity() {
    }

    @Ignore
    public CacheEntryEntity(@NonNull String key) {
        this.key = key;
    }
}
