package oO0O0O00.ooO0OooO.o0O0OoOo;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite SupportSQLiteOpenHelper under its shortened name: the shortened methods forward to the library's. */
public interface oooOoooo extends SupportSQLiteOpenHelper {
  /** getWritableDatabase */
  default oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O oOO0oo0O() {
    return oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O.of(getWritableDatabase());
  }

  static oooOoooo of(SupportSQLiteOpenHelper helper) {
    return helper instanceof oooOoooo ? (oooOoooo) helper : new ShortenedOpenHelper(helper);
  }

  /** SupportSQLiteOpenHelper.Configuration */
  final class oO000O0O {
    public final SupportSQLiteOpenHelper.Configuration real;

    public oO000O0O(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
      real = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
          .noBackupDirectory(useNoBackupDirectory).build();
    }
  }

  /** SupportSQLiteOpenHelper.Factory */
  final class o0O0OoOo {
    public final SupportSQLiteOpenHelper.Factory real;

    public o0O0OoOo(SupportSQLiteOpenHelper.Factory real) {
      this.real = real;
    }

    /** create */
    public oooOoooo o0O0OoOo(oO000O0O configuration) {
      return oooOoooo.of(real.create(configuration.real));
    }
  }
}
