package oO0O0O00.oo000OoO;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo;

/** androidx.room DatabaseConfiguration under its shortened name: the fields the generated code reads. */
public final class oO00Ooo0_2 {
  public final DatabaseConfiguration real;
  /** context */
  public final Context oO000O0O;
  /** name */
  public final String oooOoooo;
  /** sqliteOpenHelperFactory */
  public final oooOoooo.o0O0OoOo o0O0OoOo;

  public oO00Ooo0_2(DatabaseConfiguration real) {
    this.real = real;
    this.oO000O0O = real.context;
    this.oooOoooo = real.name;
    this.o0O0OoOo = new oooOoooo.o0O0OoOo(real.sqliteOpenHelperFactory);
  }
}
