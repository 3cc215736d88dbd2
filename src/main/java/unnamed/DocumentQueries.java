package unnamed;

/** The read side of the document store that a document manager queries. */
public interface DocumentQueries {
}
