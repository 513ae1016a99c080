/*
 * Implements CustomerProfileDao. getAll builds a pooled zero-argument query and hands Room's
 * invalidation tracker a callable that reads every customer_profile row into a list. The tracker
 * reruns the callable each time that table changes.
 */
package co.evmetec.sdk.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.evmetec.sdk.database.entity.CustomerProfileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerProfileDao_Impl implements CustomerProfileDao {
  private final RoomDatabase __db;

  public CustomerProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<CustomerProfileEntity>> getAll() {
    final String _sql = "SELECT * FROM customer_profile";
    // No bind arguments, so the pooled statement is sized 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profile"}, false, new Callable<List<CustomerProfileEntity>>() {
      @Override
      @Nullable
      public List<CustomerProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<CustomerProfileEntity> _result = new ArrayList<CustomerProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerProfileEntity _item;
            _item = new CustomerProfileEntity();
            // id is read without a null check; only name is mapped to null when its column is
            // NULL.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun reuses the statement, so it returns to the pool only when the callable is
      // garbage-collected.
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
