// Stands in for WorkManager's constraint controller under its obfuscated name: a = its tracker.
package h4;

public class d_2 {
    public final ConstraintTrackerRef a = new ConstraintTrackerRef();
}
