package unnamed;

/**
 * The first step of an AsyncChain: makes its value with the chain's closer, with which it registers
 * what must be closed when the chain ends (StreamCloserTask registers the streams it opens).
 */
public interface ClosingTask {
  Object apply(SyncTokenStore closer) throws Exception;
}
