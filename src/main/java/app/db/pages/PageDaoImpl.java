/*
 * Runs a fixed set of parameterised database reads and maps the rows to Java values for the
 * RouteResolver interface. Each method follows the same path. It acquires a statement with a
 * declared argument count, binds its arguments by 1-based index, checks the database handle
 * through __db and runs the query via DbUtil. It then walks the Cursor and, in a finally block,
 * closes the cursor before releasing the statement. Methods returning List<String> collect the
 * first column of every row. Methods returning SessionToken map only the first row's seven
 * columns, or return null when there is none.
 */
package app.db.pages;

import android.database.Cursor;

import app.auth.model.SessionToken;
import app.common.text.codec.strings.StringLookup;

import java.util.ArrayList;
import java.util.List;

import lib.core.text.codec.StringDecoder;
import lib.database.FragmentManager;
import lib.database.MediaItemViews;
import lib.database.util.DbUtil;

/**
 * Holds no state besides the database handle, so each call acquires, uses and releases its own
 * statement and cursor, and calls do not depend on one another's order.
 */
public final class PageDaoImpl implements RouteResolver {
  /**
   * Every method checks this handle and passes it to DbUtil.query; it is set once in the
   * constructor and never reassigned.
   */
  public final MediaItemViews __db;

  /**
   * No null check is made here, so a null handle would only fail later, at the first method call
   * that touches it.
   */
  public PageDaoImpl(final MediaItemViews __db) {
    this.__db = __db;
  }

  /**
   * Returns one String per result row, taken from column 0, in cursor order; rows whose column 0
   * is SQL NULL become null elements, not skipped entries.
   */
  @Override
  public List<String> readLines(final String key, final int value) {
    StringLookup.decode(new byte[]{}, 114);
    // The second argument matches the number of bind calls that follow; getRoot passes 0 and binds
    // nothing.
    final FragmentManager _statement = FragmentManager.acquire(StringLookup.decode(new byte[]{}, 18), 2);
    int _argIndex = 1;
    // Bind positions start at 1, so key fills the first placeholder and value the second.
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    // The int value is widened to long for binding; no range check is made, so negative or zero
    // values are bound as they are.
    _statement.bindLong(_argIndex, value);
    // This check runs before the query is issued, so if it throws, no cursor has been opened yet;
    // the statement acquired above is not released on that path.
    __db.assertNotSuspendingTransaction();
    // The cursor returned here is owned by this method and is closed in the finally block below,
    // whether the loop completes or throws.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Presizing with getCount avoids regrowth. For a cursor of three rows the list starts with
      // capacity 3. An empty cursor gives an empty list, never null.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once. For
      // rows "a", NULL and "c" the result is [a, null, c].
      while (_cursor.moveToNext()) {
        final String _item;
        // isNull is tested before getString, so SQL NULL maps explicitly to a Java null instead of
        // relying on the cursor's behaviour for a null column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes no arguments, so the statement is acquired with an argument count of 0 and nothing is
   * bound before the query runs.
   */
  @Override
  public SessionToken getRoot() {
    StringDecoder.decode(new byte[]{}, 32);
    final FragmentManager _statement = FragmentManager.acquire(StringLookup.decode(new byte[]{}, 0), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // All seven column positions are resolved once, before moving to a row, and reused for the
      // reads below.
      final int _cursorIndexOfFirst = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 79));
      final int _cursorIndexOfSecond = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 37));
      final int _cursorIndexOfThird = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 250));
      final int _cursorIndexOfFourth = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 238));
      final int _cursorIndexOfFifth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 118));
      final int _cursorIndexOfSixth = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 120));
      final int _cursorIndexOfSeventh = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 57));
      final SessionToken _result;
      // Only the first row is mapped; any further rows the query returns are ignored. An empty
      // result skips straight to the null branch.
      if (_cursor.moveToFirst()) {
        final long _tmpFirst;
        // The first column is read as a long with no isNull check, unlike the six string columns
        // after it.
        _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        // Each of the six string columns gets the same treatment: SQL NULL becomes a Java null,
        // anything else is read with getString.
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // Arguments are passed in the same order as the seven indices resolved above, so
        // reordering either list changes which column lands in which constructor slot.
        _result = new SessionToken(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        // A missing row is reported as null rather than an exception, so callers must handle a
        // null SessionToken.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed even when a column read or the SessionToken constructor
      // throws, and also on the normal return.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds two strings, key first and value second. It then maps the first result row to a
   * SessionToken exactly as getRoot does, returning null when the query yields no rows.
   */
  @Override
  public SessionToken lookupBinding(final String key, final String value) {
    StringDecoder.decode(new byte[]{}, 189);
    // The declared argument count of 2 matches the two bindString calls; both parameters are bound
    // with bindString, with no null check here.
    final FragmentManager _statement = FragmentManager.acquire(StringLookup.decode(new byte[]{}, 59), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindString(_argIndex, value);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirst = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 105));
      final int _cursorIndexOfSecond = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 73));
      final int _cursorIndexOfThird = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 32));
      final int _cursorIndexOfFourth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 239));
      final int _cursorIndexOfFifth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 70));
      final int _cursorIndexOfSixth = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 60));
      final int _cursorIndexOfSeventh = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 144));
      final SessionToken _result;
      // As in getRoot, a multi-row result contributes only its first row, and an empty result
      // gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpFirst;
        // Read as a long without a null check, in contrast to the six string columns that follow.
        _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // Constructor order mirrors the seven index lookups above, so the first column always
        // feeds the leading long argument.
        _result = new SessionToken(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing here covers the early null result and exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same two-string bind and first-row mapping as lookupBinding, against the statement acquired
   * just below.
   */
  @Override
  public SessionToken resolveAlias(final String key, final String value) {
    StringLookup.decode(new byte[]{}, 215);
    // Two placeholders are declared, filled in order by key and then value.
    final FragmentManager _statement = FragmentManager.acquire(StringDecoder.decode(new byte[]{}, 66), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindString(_argIndex, value);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirst = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 205));
      final int _cursorIndexOfSecond = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 75));
      final int _cursorIndexOfThird = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 106));
      final int _cursorIndexOfFourth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 65));
      final int _cursorIndexOfFifth = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 202));
      final int _cursorIndexOfSixth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 210));
      final int _cursorIndexOfSeventh = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 194));
      final SessionToken _result;
      // Rows after the first are never read; with no rows the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpFirst;
        _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // The seven values are passed in index order, with the unchecked long first and the six
        // nullable strings after it.
        _result = new SessionToken(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Resources are freed in the same cursor-then-statement order as every other method here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds key then value as strings and returns the first matching row as a SessionToken, or null
   * when the cursor is empty.
   */
  @Override
  public SessionToken findSibling(final String key, final String value) {
    StringDecoder.decode(new byte[]{}, 196);
    final FragmentManager _statement = FragmentManager.acquire(StringLookup.decode(new byte[]{}, 164), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindString(_argIndex, value);
    __db.assertNotSuspendingTransaction();
    // The query runs only after both arguments are bound and the handle check has passed.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirst = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 170));
      final int _cursorIndexOfSecond = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 26));
      final int _cursorIndexOfThird = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 201));
      final int _cursorIndexOfFourth = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 58));
      final int _cursorIndexOfFifth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 241));
      final int _cursorIndexOfSixth = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 221));
      final int _cursorIndexOfSeventh = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 14));
      final SessionToken _result;
      // Only the first row is mapped, so when several rows match, the one returned depends on the
      // order the query yields.
      if (_cursor.moveToFirst()) {
        final long _tmpFirst;
        _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // Built from the first column as a long and six possibly-null strings, in the order their
        // indices were resolved.
        _result = new SessionToken(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block guarantees the cursor and statement are released even when mapping fails
      // partway.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as readLines: binds key as a string and value as a long, then gathers column 0 of
   * every row, with null entries kept.
   */
  @Override
  public List<String> readChunks(final String key, final int value) {
    StringLookup.decode(new byte[]{}, 92);
    final FragmentManager _statement = FragmentManager.acquire(StringLookup.decode(new byte[]{}, 232), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, value);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor yields an empty list with capacity 0, never null.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then statement, matching the other list readers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds key and value at positions 1 and 2 and returns column 0 of each row in cursor order, so
   * the list length equals the row count.
   */
  @Override
  public List<String> readWords(final String key, final int value) {
    StringLookup.decode(new byte[]{}, 181);
    final FragmentManager _statement = FragmentManager.acquire(StringLookup.decode(new byte[]{}, 141), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, value);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      // Every row is visited once; a NULL in column 0 adds a null element, so the list length
      // still equals the row count.
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Follows the same bind, query and first-column collection as readLines and readWords, with the
   * value widened to long.
   */
  @Override
  public List<String> readTokens(final String key, final int value) {
    StringLookup.decode(new byte[]{}, 221);
    final FragmentManager _statement = FragmentManager.acquire(StringLookup.decode(new byte[]{}, 219), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, value);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The explicit isNull test keeps SQL NULLs as Java null elements in the returned list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed here on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a read through DbUtil.query like the lookup methods, binding key and value as strings. It
   * maps the first returned row to a SessionToken, or returns null when the query yields no rows;
   * no write call appears in this method.
   */
  @Override
  public SessionToken createEntry(final String key, final String value) {
    StringDecoder.decode(new byte[]{}, 17);
    final FragmentManager _statement = FragmentManager.acquire(StringDecoder.decode(new byte[]{}, 15), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindString(_argIndex, value);
    __db.assertNotSuspendingTransaction();
    // The cursor is iterated only via moveToFirst below, so at most one row is consumed.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirst = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 190));
      final int _cursorIndexOfSecond = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 18));
      final int _cursorIndexOfThird = StringDecoder.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 162));
      final int _cursorIndexOfFourth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 193));
      final int _cursorIndexOfFifth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 191));
      final int _cursorIndexOfSixth = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 101));
      final int _cursorIndexOfSeventh = StringDecoder.columnIndex(_cursor, StringLookup.decode(new byte[]{}, 23));
      final SessionToken _result;
      // An empty result falls through to the null branch rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpFirst;
        _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // The seven values go to the constructor in the order their indices were looked up.
        _result = new SessionToken(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on every exit path of this method.
      _cursor.close();
      _statement.release();
    }
  }
}
