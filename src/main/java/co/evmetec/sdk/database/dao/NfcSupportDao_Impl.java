/*
 * Implements NfcSupportDao. insert binds an entity into a prepared INSERT OR ABORT inside a
 * transaction. deleteAll runs a shared, reusable DELETE statement in its own transaction. get maps
 * the first nfc_support row into LiveData that Room reruns when the table changes.
 */
package co.evmetec.sdk.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.evmetec.sdk.database.entity.NfcSupportEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NfcSupportDao_Impl implements NfcSupportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NfcSupportEntity> __insertionAdapterOfNfcSupportEntity;

  // One compiled DELETE kept for reuse; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NfcSupportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNfcSupportEntity = new EntityInsertionAdapter<NfcSupportEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns the id. A nonzero id is
        // kept, and if that id already exists, OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `nfc_support` (`id`,`support_status`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NfcSupportEntity entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.supportStatus);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM nfc_support";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NfcSupportEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNfcSupportEntity.insert(entity);
      // A throw from the adapter skips this line, so endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<NfcSupportEntity> get() {
    // LIMIT 1 reads at most one row, so any extra rows are ignored.
    final String _sql = "SELECT * FROM nfc_support LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"nfc_support"}, false, new Callable<NfcSupportEntity>() {
      @Override
      @Nullable
      public NfcSupportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSupportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "support_status");
          final NfcSupportEntity _result;
          // An empty table gives null, so observers must handle a null value.
          if (_cursor.moveToFirst()) {
            _result = new NfcSupportEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.supportStatus = _cursor.getInt(_cursorIndexOfSupportStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement serves every rerun, so it is released only on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
