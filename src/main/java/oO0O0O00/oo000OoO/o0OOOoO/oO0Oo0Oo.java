package oO0O0O00.oo000OoO.o0OOOoO;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** androidx.room TableInfo under its shortened name (Column, ForeignKey, Index nested): compares and prints as the library's. */
public final class oO0Oo0Oo {
  public final TableInfo real;

  public oO0Oo0Oo(String name, Map<String, o0O0OoOo> columns, Set<oO000O0O> foreignKeys, Set<oO0Oo0Oo_2> indices) {
    Map<String, TableInfo.Column> c = new HashMap<>();
    for (Map.Entry<String, o0O0OoOo> e : columns.entrySet()) {
      c.put(e.getKey(), e.getValue().real);
    }
    Set<TableInfo.ForeignKey> f = new HashSet<>();
    for (oO000O0O k : foreignKeys) {
      f.add(k.real);
    }
    Set<TableInfo.Index> i = new HashSet<>();
    for (oO0Oo0Oo_2 x : indices) {
      i.add(x.real);
    }
    this.real = new TableInfo(name, c, f, i);
  }

  private oO0Oo0Oo(TableInfo real) {
    this.real = real;
  }

  /** read */
  public static oO0Oo0Oo o0O0OoOo(SupportSQLiteDatabase db, String tableName) {
    return new oO0Oo0Oo(TableInfo.read(db, tableName));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof oO0Oo0Oo && real.equals(((oO0Oo0Oo) o).real);
  }

  @Override
  public int hashCode() {
    return real.hashCode();
  }

  @Override
  public String toString() {
    return real.toString();
  }

  /** TableInfo.Column */
  public static final class o0O0OoOo {
    public final TableInfo.Column real;

    public o0O0OoOo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
      real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
  }

  /** TableInfo.ForeignKey */
  public static final class oO000O0O {
    public final TableInfo.ForeignKey real;

    public oO000O0O(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
      real = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
  }

  /** TableInfo.Index */
  public static final class oO0Oo0Oo_2 {
    public final TableInfo.Index real;

    public oO0Oo0Oo_2(String name, boolean unique, List<String> columns) {
      real = new TableInfo.Index(name, unique, columns);
    }
  }
}
