/*
 * Room interface for nfc_support that reads its first row as LiveData. insert uses the default
 * ABORT conflict rule, so inserting an existing id fails.
 */
package co.evmetec.sdk.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import co.evmetec.sdk.database.entity.NfcSupportEntity;

@Dao
public interface NfcSupportDao {
    @Query("SELECT * FROM nfc_support LIMIT 1")
    LiveData<NfcSupportEntity> get();

    @Query("DELETE FROM nfc_support")
    void deleteAll();

    @Insert
    void insert(NfcSupportEntity entity);
}
