package schema;

/** Only picks a SchemaMigration constructor; it carries nothing. */
public final class MigrationHelper {
    private MigrationHelper() {
    }
}
