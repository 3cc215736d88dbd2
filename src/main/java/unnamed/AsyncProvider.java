package unnamed;

/**
 * Supplies an asynchronous result; ContextFutureProvider starts new work per call.
 */
public interface AsyncProvider {

    ict getFuture();
}
