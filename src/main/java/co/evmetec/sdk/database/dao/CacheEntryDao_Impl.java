package co.evmetec.sdk.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.evmetec.sdk.database.entity.CacheEntryEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheEntryDao_Impl implements CacheEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheEntryEntity> __insertionAdapterOfCacheEntryEntity;

  public CacheEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntryEntity = new EntityInsertionAdapter<CacheEntryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cache_entries` (`key`,`etag`,`last_updated`,`expires_at`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheEntryEntity entity) {
        statement.bindString(1, entity.key);
        if (entity.etag == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.etag);
        }
        statement.bindLong(3, entity.lastUpdated);
        statement.bindLong(4, entity.expiresAt);
      }
    };
  }

  @Override
  public void insert(final CacheEntryEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntryEntity.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CacheEntryEntity> getEntry(final String key) {
    final String _sql = "SELECT * FROM cache_entries WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cache_entries"}, false, new Callable<CacheEntryEntity>() {
      @Override
      @Nullable
      public CacheEntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readEntry(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CacheEntryEntity getEntrySync(final String key) {
    final String _sql = "SELECT * FROM cache_entries WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readEntry(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private CacheEntryEntity __readEntry(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
    final CacheEntryEntity _result;
    if (_cursor.moveToFirst()) {
      _result = new CacheEntryEntity();
      _result.key = _cursor.getString(_cursorIndexOfKey);
      if (_cursor.isNull(_cursorIndexOfEtag)) {
        _result.etag = null;
      } else {
        _result.etag = _cursor.getString(_cursorIndexOfEtag);
      }
      _result.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
      _result.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
    } else {
      _result = null;
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
