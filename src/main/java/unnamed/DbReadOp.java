package unnamed;

/** A read of the documents database. It runs on the database's executor, inside a transaction. */
public interface DbReadOp {
    /** Reads through db; the result completes the read's future. */
    Object apply(ComponentHolder db);
}
