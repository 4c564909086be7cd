package oO0O0O00.oo000OoO;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** androidx.room InvalidationTracker under its shortened name. */
public class OOo_2 extends InvalidationTracker {
  public OOo_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
    super(database, shadowTablesMap, viewTables, tableNames);
  }
}
