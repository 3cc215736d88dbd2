/*
 * TokenMapper wrapper built by Propagation.wrapBiFunction; apply runs the delegate with the trace
 * captured at wrap time set as current and restores the previous trace in finally, even on an
 * exception.
 */
package unnamed;

import java.util.Map;

public final class PropagatingFunction implements TokenMapper {

    public final Trace context;
    public final TokenMapper delegate;

    public PropagatingFunction(Trace context, TokenMapper delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(SyncTokenStore input, Object output) {
        Trace context = this.context;
        TokenMapper function = this.delegate;
        Map pendingTraces = Propagation.pendingTraces;
        Trace prevPending = PermissionChecker.setCurrent(context);
        try {
            return function.apply(input, output);
        } finally {
            PermissionChecker.setCurrent(prevPending);
        }
    }
}
