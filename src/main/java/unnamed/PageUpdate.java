package unnamed;

/**
 * The server's answer PipelineStep kind 5 applies once the local documents are loaded (the
 * SearchDocumentsResponse: PipelineStep kind 5 has the search's (RenameDocumentPeer, TagValue)
 * shape). UpdateFunction kind 14 turns it into the search results.
 */
public interface PageUpdate {
}
