package core.repo.local.junk.lookup;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.repo.lookup.KeyResolver;
import app.repo.model.ItemSummary;
import core.util.text.strings.StringLookup;

/**
 * Room's implementation of {@link KeyResolver} (generated, missing from the first commit). Its SQL and column
 * names are hidden strings, like the table and column names in app.database.AppDatabase_Impl; the key is bound
 * as a parameter.
 */
public final class KeyResolverImpl implements KeyResolver {
  private final RoomDatabase __db;

  public KeyResolverImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public ItemSummary resolve(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.StringDecoder.decode(new byte[] {  }, 14), 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 15));
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 16));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 17));
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 18));
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final Long _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getLong(_cursorIndexOfCode);
      final Integer _tmpTotal = _cursor.isNull(_cursorIndexOfTotal) ? null : _cursor.getInt(_cursorIndexOfTotal);
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      final String _tmpKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
      return new ItemSummary(_tmpCode, _tmpTotal, _tmpName, _tmpKind);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
