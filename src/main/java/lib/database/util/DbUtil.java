package lib.database.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room DBUtil as the DAOs name it. */
public final class DbUtil {
  private DbUtil() {
  }

  public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(db, query, maybeCopy, signal);
  }
}
