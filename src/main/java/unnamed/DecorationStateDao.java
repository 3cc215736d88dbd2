package unnamed;

/**
 * Access to the BackupSyncCardDecorationState table. Its rows are read with a query on the
 * implementation's database (see DecorationStateDaoImpl).
 */
public interface DecorationStateDao {}
