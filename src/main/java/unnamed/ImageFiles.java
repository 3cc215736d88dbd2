package unnamed;

/**
 * The document manager's (ExperimentsHelper's DocumentQueries constructor) watcher of the
 * documents' files, bound to the account's change logger (RepoProvider): refresh() after a
 * document was updated (FunctionDispatcher kind 11), release() once the missing files were
 * generated again (DispatchCallable kind 14).
 */
public interface ImageFiles extends Refreshable, Releasable {
}
