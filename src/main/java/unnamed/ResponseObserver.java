package unnamed;

/**
 * Cancels a server call that is still streaming its responses, with the given reason; as a
 * CloseableHandle it is what an AnnotatedExecution closes when its caller gives up.
 */
public interface ResponseObserver<T> extends CloseableHandle {
}
