package lib.database;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room RoomSQLiteQuery as the DAOs name it: a pooled query with bound arguments. */
public final class FragmentManager implements SupportSQLiteQuery {
  private final RoomSQLiteQuery query;

  private FragmentManager(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static FragmentManager acquire(String sql, int argumentCount) {
    return new FragmentManager(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  public void bindString(int index, String value) {
    query.bindString(index, value);
  }

  public void bindLong(int index, long value) {
    query.bindLong(index, value);
  }

  public void release() {
    query.release();
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    query.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }
}
