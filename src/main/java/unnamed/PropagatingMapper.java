/*
 * Guava Function wrapper that applies its delegate with a captured trace set as current and
 * restores the previous trace in finally.
 */
package unnamed;

import com.google.common.base.Function;

final class PropagatingMapper implements Function {
    final Trace context;
    final Function delegate;

    public PropagatingMapper(Trace context, Function delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        Trace prev = PermissionChecker.setCurrent(this.context);
        try {
            return this.delegate.apply(obj);
        } finally {
            PermissionChecker.setCurrent(prev);
        }
    }

    @Override
    public final String toString() {
        String delegateString = String.valueOf(this.delegate);
        int length = String.valueOf(delegateString).length();
        // The extra 14 covers the 13 characters of "propagating=[" plus the closing bracket; e.g.
        // delegate text "f" gives "propagating=[f]", 15 characters.
        return new StringBuilder(length + 14).append("propagating=[").append(delegateString).append("]").toString();
    }
}
