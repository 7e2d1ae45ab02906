package support;

/** Only picks a SchemaMigration constructor; it carries nothing. */
public final class MigrationOption {
    private MigrationOption() {
    }
}
