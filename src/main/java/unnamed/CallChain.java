package unnamed;

/**
 * The rest of an interceptor chain: proceed hands the call on to the next interceptor or, at the
 * end, to the channel. getAuthority is the host the chain's channel talks to.
 */
public interface CallChain {
    InterceptedCall proceed(MethodDescriptor method, CallContext context);

    String getAuthority();
}
