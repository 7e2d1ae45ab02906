// Stands in for WorkManager's ConstraintListener under its obfuscated name (only the type is named).
package h4;

public interface b_2 {
}
