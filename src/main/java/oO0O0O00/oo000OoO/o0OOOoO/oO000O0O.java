package oO0O0O00.oo000OoO.o0OOOoO;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room DBUtil under its shortened name. */
public final class oO000O0O {
  private oO000O0O() {
  }

  /** dropFtsSyncTriggers */
  public static void o0O0OoOo(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(db, sqLiteQuery, maybeCopy, signal);
  }
}
