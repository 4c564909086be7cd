package oO0O0O00.oo000OoO;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room RoomOpenHelper under its shortened name: the library's delegate calls reach the shortened methods. */
public class o0OoOoo0_2 extends RoomOpenHelper {
  public o0OoOoo0_2(oO00Ooo0_2 configuration, o0O0OoOo delegate, String identityHash, String legacyHash) {
    super(configuration.real, delegate, identityHash, legacyHash);
  }

  /** RoomOpenHelper.ValidationResult */
  public static class oO000O0O extends RoomOpenHelper.ValidationResult {
    public oO000O0O(boolean isValid, String expectedFoundMsg) {
      super(isValid, expectedFoundMsg);
    }
  }

  /** RoomOpenHelper.Delegate, its methods under their shortened names. */
  public abstract static class o0O0OoOo extends RoomOpenHelper.Delegate {
    public o0O0OoOo(int version) {
      super(version);
    }

    private static oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O wrap(SupportSQLiteDatabase db) {
      return oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O.of(db);
    }

    /** dropAllTables */
    public abstract void oO000O0O(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O db);

    /** createAllTables */
    public abstract void o0O0OoOo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O db);

    /** onOpen */
    public abstract void oO0Oo0Oo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O db);

    /** onCreate */
    public abstract void oooOoooo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O db);

    /** onValidateSchema */
    public abstract oO000O0O ooO0oOo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O db);

    /** onPreMigrate */
    public void o000oo0O(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O db) {
    }

    /** onPostMigrate */
    public void oO000OoO(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O db) {
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      oO000O0O(wrap(db));
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      o0O0OoOo(wrap(db));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      oO0Oo0Oo(wrap(db));
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
      oooOoooo(wrap(db));
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      return ooO0oOo(wrap(db));
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
      o000oo0O(wrap(db));
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
      oO000OoO(wrap(db));
    }
  }
}
