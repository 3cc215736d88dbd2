package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * Delivers a value, picked by kind:
 * <ul>
 *   <li>5 (as an AsyncFunction): one store initialization step. It applies the step to the
 *       store's current value and leaves the store's guard, which the caller entered, once the
 *       step completes.
 *   <li>17: sets the value on a ConcurrentObservable, which passes it to its observers.
 *   <li>18: gives a newly added observer of a ConcurrentObservable its current value.
 *   <li>19: passes the value to an observer.
 *   <li>20: passes a ListIndexObserver's combined snapshot to the subscription's observer.
 * </ul>
 */
public final class ValueTask implements Runnable, AsyncFunction<Object, Object> {
    private final int kind;
    private final Object owner;
    private final Object value;
    private final Executor executor;

    public ValueTask(WrapperHelper store, AsyncFunction step, Executor executor, int kind, byte[] unused) {
        this.kind = kind;
        this.owner = store;
        this.value = step;
        this.executor = executor;
    }

    public ValueTask(ConcurrentObservable observable, Object value, int kind) {
        this.kind = kind;
        this.owner = observable;
        this.value = value;
        this.executor = null;
    }

    public ValueTask(ValueObserver observer, Object value, int kind) {
        this.kind = kind;
        this.owner = observer;
        this.value = value;
        this.executor = null;
    }

    public ValueTask(ListIndexObserver observer, Object snapshot, int kind) {
        this.kind = kind;
        this.owner = observer;
        this.value = snapshot;
        this.executor = null;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        ListenerHolder store = (ListenerHolder) ((WrapperHelper) owner).target;
        ListenableFuture result;
        try {
            result = ((AsyncFunction) value).apply(input);
        } catch (Throwable t) {
            store.guard.leave();
            throw t;
        }
        result.addListener(store.guard::leave, executor);
        return result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                ((ConcurrentObservable) owner).setValue(value);
                return;
            case 18:
                ((ValueObserver) value).accept(((ConcurrentObservable) owner).getValue());
                return;
            case 20:
                ListIndexObserver observer = (ListIndexObserver) owner;
                ((ValueObserver) observer.state.callback).accept(value);
                return;
            default:
                ((ValueObserver) owner).accept(value);
                return;
        }
    }
}
