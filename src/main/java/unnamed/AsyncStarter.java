package unnamed;

/** Starts an asynchronous chain (TracingTask kind 2); the chain is bound to the caller's completion. */
public interface AsyncStarter {
    AsyncChain start() throws Exception;
}
