package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Supplier;

import java.util.concurrent.Callable;

/**
 * A callable seen as a supplier or as a function that ignores its input: each get or apply runs
 * the callable again. A checked exception from it is rethrown wrapped in a RuntimeException.
 */
public final class CallableFunction implements Supplier<Object>, Function<Object, Object> {
    private final Callable callable;

    public CallableFunction(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object get() {
        try {
            return this.callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object apply(Object ignored) {
        return get();
    }
}
