/*
 * Implements OperatorDao. insertAll feeds the whole list through one prepared INSERT OR REPLACE
 * into agencies, inside a single transaction.
 */
package co.evmetec.sdk.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.evmetec.sdk.database.entity.AgencyEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OperatorDao_Impl implements OperatorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AgencyEntity> __insertionAdapterOfAgencyEntity;

  public OperatorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgencyEntity = new EntityInsertionAdapter<AgencyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key before inserting the new one.
        return "INSERT OR REPLACE INTO `agencies` (`agencyId`,`agencyName`,`color`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AgencyEntity entity) {
        statement.bindLong(1, entity.agencyId);
        // agencyName is the only nullable column; agencyId and color are bound as longs.
        if (entity.agencyName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.agencyName);
        }
        statement.bindLong(3, entity.color);
      }
    };
  }

  @Override
  public void insertAll(final List<AgencyEntity> agencies) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if any row fails, none of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgencyEntity.insert(agencies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because no column needs a converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
