// Stands in for androidx.room.InvalidationTracker (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package app.ui.lambdas;

import androidx.room.InvalidationTracker;

import java.util.Map;

import p3.d0_2;
import java.util.Set;

/** Stands in for androidx.room.InvalidationTracker. */
public class s_2 extends InvalidationTracker {
    public s_2(d0_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
