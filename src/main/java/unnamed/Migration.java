package unnamed;

/**
 * One step of the documents database's schema. The steps run in order, inside the upgrade's
 * transaction, on the open database.
 */
public interface Migration {
    void migrate(ComponentHolder database);
}
