/*
 * Room interface that exposes every customer_profile row as LiveData, re-queried when that table
 * changes.
 */
package co.evmetec.sdk.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import co.evmetec.sdk.database.entity.CustomerProfileEntity;

import java.util.List;

@Dao
public interface CustomerProfileDao {
    @Query("SELECT * FROM customer_profile")
    LiveData<List<CustomerProfileEntity>> getAll();
}
