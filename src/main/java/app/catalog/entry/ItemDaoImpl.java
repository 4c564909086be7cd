/*
 * Room-style data access for IdPair rows on one RoomDatabase. The constructor builds three
 * reusable statement helpers; insertRecords, delete and countRecords run their writes in a
 * transaction through o0OOo0o0_2.o0O0OoOo with a continuation, while getAllRecords and
 * getRecordsByGroup query on the calling thread and map cursor rows to IdPair objects. Each helper
 * supplies its statement text through oO000O0O and, where it takes entities, binds IdPair fields
 * to positional parameters.
 */
package app.catalog.entry;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.common.text.codec.strings.StringConverter;

import o0O0Oo0.oO00Ooo0_2;
import o0O0Oo0.o0oo0o0O.oO0Oo0Oo;

import oO0O0O00.oo000OoO.o0O0Oo0_2;
import oO0O0O00.oo000OoO.o0OOo0o0_2;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import oO0O0O00.oo000OoO.oOO0oo0o;
import oO0O0O00.oo000OoO.oOOOO0oo_2;
import oO0O0O00.oo000OoO.oOo00OOo;
import oO0O0O00.ooO0OooO.o0O0OoOo.o000oo0O;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDaoImpl implements RecordDao {
  // Every query, transaction and statement helper in this class goes through this one database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insertRecords call.
  public final o0O0Oo0_2<IdPair> __insertionAdapterOfLowPriorityChannelEntity;

  public final oOOOO0oo_2<IdPair> __deletionAdapterOfLowPriorityChannelEntity;

  public final oOo00OOo __preparedStmtOfClearLowPriorityChannels;

  public ItemDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds three positional parameters per entity. Rank is nullable, so it gets its own branch,
    // while timestamp and level are always bound at positions 2 and 3.
    this.__insertionAdapterOfLowPriorityChannelEntity = new o0O0Oo0_2<IdPair>(__db) {
      @Override
      public String oO000O0O() {
        return oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 129);
      }

      @Override
      public void oO0Oo0Oo(final o000oo0O statement, final IdPair entity) {
        if (entity.rank == null) {
          statement.ooOO0oOO(1);
        } else {
          statement.oOo00OOo(1, entity.rank);
        }
        statement.oOo00OOo(2, entity.timestamp);
        statement.oOo00OOo(3, entity.level);
      }
    };
    // Binds only rank, at position 1, so each deletion is matched by that single value. A null
    // rank takes the ooOO0oOO branch, as in the insertion helper.
    this.__deletionAdapterOfLowPriorityChannelEntity = new oOOOO0oo_2<IdPair>(__db) {
      @Override
      public String oO000O0O() {
        return oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 230);
      }

      @Override
      public void oO0Oo0Oo(final o000oo0O statement, final IdPair entity) {
        if (entity.rank == null) {
          statement.ooOO0oOO(1);
        } else {
          statement.oOo00OOo(1, entity.rank);
        }
      }
    };
    // Takes no entity, so nothing is bound before the statement runs.
    this.__preparedStmtOfClearLowPriorityChannels = new oOo00OOo(__db) {
      @Override
      public String oO000O0O() {
        // the first decoded value is not used
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 208);
        return oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 56);
      }
    };
  }

  @Override
  public Object delete(final IdPair[] recordEntries,
      final oO0Oo0Oo<? super oO00Ooo0_2> continuation) {
    // The work is wrapped in a Callable and passed with the continuation. The returned Object is
    // whatever o0OOo0o0_2.o0O0OoOo gives back.
    return o0OOo0o0_2.o0O0OoOo(__db, true, new Callable<oO00Ooo0_2>() {
      @Override
      public oO00Ooo0_2 call() throws Exception {
        __db.beginTransaction();
        try {
          final oOOOO0oo_2<IdPair> adapter = __deletionAdapterOfLowPriorityChannelEntity;
          // One statement is taken from the adapter and reused for every entry. For three entries
          // it is bound and run three times, then released once in the finally block.
          final o000oo0O statement = adapter.o0O0OoOo();
          try {
            for (IdPair entity : recordEntries) {
              adapter.oO0Oo0Oo(statement, entity);
              statement.o0OOo0o0();
            }
          } finally {
            adapter.oooOoooo(statement);
          }
          // This is reached only if every entry ran without throwing. Otherwise endTransaction
          // rolls back all deletions together. An empty array runs no statement but still commits.
          __db.setTransactionSuccessful();
          return oO00Ooo0_2.o0O0OoOo;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object countRecords(final oO0Oo0Oo<? super oO00Ooo0_2> continuation) {
    return o0OOo0o0_2.o0O0OoOo(__db, true, new Callable<oO00Ooo0_2>() {
      @Override
      public oO00Ooo0_2 call() throws Exception {
        // The statement is taken before the transaction begins. The error path below ends the
        // transaction and releases the statement before rethrowing, so a failure leaves neither
        // open.
        final o000oo0O statement = __preparedStmtOfClearLowPriorityChannels.o0O0OoOo();
        __db.beginTransaction();
        oO00Ooo0_2 result;
        try {
          statement.o0OOo0o0();
          __db.setTransactionSuccessful();
          result = oO00Ooo0_2.o0O0OoOo;
        } catch (Throwable e) {
          __db.endTransaction();
          __preparedStmtOfClearLowPriorityChannels.oooOoooo(statement);
          throw e;
        }
        __db.endTransaction();
        // frees the shared statement for reuse
        final oOo00OOo sharedStatement = __preparedStmtOfClearLowPriorityChannels;
        // The shared flag is reset only when the statement used here is the one the helper holds
        // in its oooOoooo field.
        if (statement == sharedStatement.oooOoooo) {
          sharedStatement.o0O0OoOo_4.set(false);
        }
        return result;
      }
    }, continuation);
  }

  @Override
  public List<IdPair> getAllRecords() {
    StringConverter.decode(new byte[]{}, 101);
    // The query takes zero arguments. The cursor and this query object are both released in the
    // finally block, even when mapping throws.
    final oOO0oo0o sql = oOO0oo0o.ooOoOoO0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 81), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int rankColumn = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooooOOO(cursor,
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 253));
      final int idColumn = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooooOOO(cursor,
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 202));
      final int categoryIdColumn = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooooOOO(cursor,
          StringConverter.decode(new byte[]{}, 113));
      // The list is presized to the row count. If no rows match, an empty list is returned, never
      // null.
      final List<IdPair> result = new ArrayList<IdPair>(cursor.getCount());
      while (cursor.moveToNext()) {
        final long channelId;
        channelId = cursor.getLong(idColumn);
        final int catId;
        catId = cursor.getInt(categoryIdColumn);
        final IdPair _item = new IdPair(channelId, catId);
        final Integer _tmpRank;
        // A NULL rank column becomes a null Integer rather than 0. For example, a row with id 7,
        // category 2 and NULL rank yields IdPair(7, 2) with rank null.
        if (cursor.isNull(rankColumn)) {
          _tmpRank = null;
        } else {
          _tmpRank = cursor.getInt(rankColumn);
        }
        _item.rank = _tmpRank;
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      sql.release();
    }
  }

  @Override
  public Object insertRecords(final IdPair[] recordEntries,
      final oO0Oo0Oo<? super oO00Ooo0_2> continuation) {
    return o0OOo0o0_2.o0O0OoOo(__db, true, new Callable<oO00Ooo0_2>() {
      @Override
      public oO00Ooo0_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // All entries are inserted under one transaction, so a failure on any entry commits none
          // of them.
          __insertionAdapterOfLowPriorityChannelEntity.insert(recordEntries);
          __db.setTransactionSuccessful();
          return oO00Ooo0_2.o0O0OoOo;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<IdPair> getRecordsByGroup(final long categoryId) {
    StringConverter.decode(new byte[]{}, 210);
    // The query takes one argument, and categoryId is bound to it at position 1 before execution.
    final oOO0oo0o sql = oOO0oo0o.ooOoOoO0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 77), 1);
    int _argIndex = 1;
    sql.oOo00OOo(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int rankColumn = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooooOOO(cursor,
          StringConverter.decode(new byte[]{}, 55));
      final int idColumn = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooooOOO(cursor,
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 55));
      final int categoryIdColumn = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooooOOO(cursor,
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 47));
      // Rows are mapped exactly as in getAllRecords: id and category go to the constructor and
      // rank is set afterwards, with NULL kept as null.
      final List<IdPair> result = new ArrayList<IdPair>(cursor.getCount());
      while (cursor.moveToNext()) {
        final long channelId;
        channelId = cursor.getLong(idColumn);
        final int catId;
        catId = cursor.getInt(categoryIdColumn);
        final IdPair _item = new IdPair(channelId, catId);
        final Integer _tmpRank;
        if (cursor.isNull(rankColumn)) {
          _tmpRank = null;
        } else {
          _tmpRank = cursor.getInt(rankColumn);
        }
        _item.rank = _tmpRank;
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      sql.release();
    }
  }
}
