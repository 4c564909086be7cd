package oO0O0O00.oo000OoO.o0OOOoO;

import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room ViewInfo under its shortened name: compares and prints as the library's. */
public final class oO000OoO_2 {
  public final ViewInfo real;

  public oO000OoO_2(String name, String sql) {
    this(new ViewInfo(name, sql));
  }

  private oO000OoO_2(ViewInfo real) {
    this.real = real;
  }

  /** read */
  public static oO000OoO_2 o0O0OoOo(SupportSQLiteDatabase db, String viewName) {
    return new oO000OoO_2(ViewInfo.read(db, viewName));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof oO000OoO_2 && real.equals(((oO000OoO_2) o).real);
  }

  @Override
  public int hashCode() {
    return real.hashCode();
  }

  @Override
  public String toString() {
    return real.toString();
  }
}
