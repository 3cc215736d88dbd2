package unnamed;

/**
 * A change of the documents database. It runs on the database's executor inside a transaction,
 * which is committed only when apply returns normally.
 */
public interface DbWriteOp {
    void apply(ComponentHolder db);
}
