package unnamed;

/**
 * What the document download helper (HomeFragmentPeer's second constructor) reports its requests
 * to. The helper keeps it and calls nothing on it.
 */
public interface LoggerHolder {}
