package unnamed;

/**
 * A transport that an RPC call goes out on (WrapperHelper.getTransport picks one, or the
 * fallback). No member of it is called yet.
 */
public interface CallTransport {
}
