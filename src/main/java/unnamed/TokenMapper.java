package unnamed;

/**
 * A synchronous step of an AsyncChain: gets the chain's closer, with which it registers what must
 * be closed when the chain ends, and the previous step's value, and returns the next value.
 */
public interface TokenMapper {
    Object apply(SyncTokenStore closer, Object input);
}
