package co.evmetec.sdk.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.evmetec.sdk.database.entity.CacheEntryEntity;

/**
 * When each downloaded file was last stored.
 */
@Dao
public interface CacheEntryDao {
    @Query("SELECT * FROM cache_entries WHERE `key` = ?")
    LiveData<CacheEntryEntity> getEntry(String key);

    @Query("SELECT * FROM cache_entries WHERE `key` = ?")
    CacheEntryEntity getEntrySync(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CacheEntryEntity entry);
}
