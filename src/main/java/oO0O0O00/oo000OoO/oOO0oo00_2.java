package oO0O0O00.oo000OoO;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo;

/** androidx.room RoomDatabase under its shortened name: the library calls reach the shortened overrides. */
public abstract class oOO0oo00_2 extends RoomDatabase {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    return createOpenHelper(new oO00Ooo0_2(config));
  }

  public abstract oooOoooo createOpenHelper(oO00Ooo0_2 config);

  @Override
  public oooOoooo getOpenHelper() {
    return oooOoooo.of(super.getOpenHelper());
  }

  /** RoomDatabase.Callback */
  public abstract static class oO000O0O extends RoomDatabase.Callback {
    /** onOpen */
    public void o0O0OoOo(SupportSQLiteDatabase db) {
      onOpen(db);
    }
  }
}
