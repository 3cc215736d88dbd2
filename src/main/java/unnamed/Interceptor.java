package unnamed;

/** Sits between a call and the channel: it may change the call's context or wrap the call. */
public interface Interceptor {
    InterceptedCall intercept(MethodDescriptor method, CallContext context, CallChain chain);
}
