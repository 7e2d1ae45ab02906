// Stands in for WorkManager's ConstraintTracker as the listener removal and registration read it: c = its lock
// (getLock), d = its listeners (getListeners), d() = stopTracking, state = its current state, initialState() =
// readSystemState, onFirstListener() = startTracking.
package h4;

import java.util.LinkedHashSet;

public class ConstraintTrackerRef {
    public final Object c = new Object();
    public final LinkedHashSet<Object> d = new LinkedHashSet<>();

    public Object state;

    public void d() {
    }

    public Object getLock() {
        return c;
    }

    public LinkedHashSet<Object> getListeners() {
        return d;
    }

    public Object initialState() {
        return null;
    }

    public void onFirstListener() {
    }
}
