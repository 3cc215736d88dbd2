package unnamed;

/**
 * An asynchronous step of an AsyncChain: gets the chain's closer, with which it registers what
 * must be closed when the chain ends, and the previous step's value, and returns the next chain.
 */
public interface TokenFunction {
    AsyncChain apply(SyncTokenStore closer, Object input) throws Exception;
}
