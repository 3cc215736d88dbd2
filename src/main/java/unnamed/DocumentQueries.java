package unnamed;

/** The document files a document manager generates again when they are missing (DocumentFileGenerator). */
public interface DocumentQueries {
}
