package app.repo.lookup;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.repo.model.ItemRecord;
import core.util.text.strings.StringLookup;

/**
 * Room's implementation of {@link RecordLookup} (generated, missing from the first commit). Its SQL and column
 * names are hidden strings, like the table and column names in app.database.AppDatabase_Impl; the values are
 * bound as parameters.
 */
public final class RecordDaoImpl implements RecordLookup {
  private final RoomDatabase __db;

  public RecordDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ItemRecord> findByNames(final List<String> names) {
    return queryIn(StringLookup.StringDecoder.decode(new byte[] {  }, 1), names);
  }

  @Override
  public List<ItemRecord> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.StringDecoder.decode(new byte[] {  }, 2), 0);
    return read(_statement);
  }

  @Override
  public List<ItemRecord> findByIds(final List<String> ids) {
    return queryIn(StringLookup.StringDecoder.decode(new byte[] {  }, 3), ids);
  }

  /** The query's head, then one parameter for each value of the list, closed. */
  private List<ItemRecord> queryIn(final String head, final List<String> values) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head);
    final int _inputSize = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return read(_statement);
  }

  private List<ItemRecord> read(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 4));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 5));
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 6));
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 7));
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 8));
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 9));
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 10));
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 11));
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 12));
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.StringDecoder.decode(new byte[] {  }, 13));
      final List<ItemRecord> _result = new ArrayList<ItemRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getLong(_cursorIndexOfCode);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmpOwner = _cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner);
        final Integer _tmpPages = _cursor.isNull(_cursorIndexOfPages) ? null : _cursor.getInt(_cursorIndexOfPages);
        final Integer _tmpRank = _cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getInt(_cursorIndexOfRank);
        final String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
        final String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
        final String _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
        final Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : _cursor.getInt(_cursorIndexOfCount);
        final String _tmpTag = _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag);
        _result.add(new ItemRecord(_tmpCode, _tmpTitle, _tmpOwner, _tmpPages, _tmpRank, _tmpSlug, _tmpLabel, _tmpNote, _tmpCount, _tmpTag));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
