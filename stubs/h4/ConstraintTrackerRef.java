// Stands in for WorkManager's ConstraintTracker as the listener removal reads it: c = its lock, d = its listeners,
// d() = stopTracking.
package h4;

import java.util.LinkedHashSet;

public class ConstraintTrackerRef {
    public final Object c = new Object();
    public final LinkedHashSet<Object> d = new LinkedHashSet<>();

    public void d() {
    }
}
