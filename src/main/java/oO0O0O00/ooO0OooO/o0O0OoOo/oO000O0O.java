package oO0O0O00.ooO0OooO.o0O0OoOo;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite SupportSQLiteDatabase under its shortened name: the shortened methods forward to the library's. */
public interface oO000O0O extends SupportSQLiteDatabase {
  /** execSQL */
  default void oO0OOoo0(String sql) {
    execSQL(sql);
  }

  /** inTransaction */
  default boolean oOO00Ooo() {
    return inTransaction();
  }

  static oO000O0O of(SupportSQLiteDatabase db) {
    return db instanceof oO000O0O ? (oO000O0O) db : new ShortenedDatabase(db);
  }
}
