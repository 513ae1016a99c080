/*
 * Room interface that writes a batch of AgencyEntity rows, replacing rows that conflict on a key.
 */
package co.evmetec.sdk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import co.evmetec.sdk.database.entity.AgencyEntity;

import java.util.List;

@Dao
public interface OperatorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AgencyEntity> agencies);
}
