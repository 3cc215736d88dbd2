package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** A Handle bound for injection: it resolves to what the wrapped handle resolves to. */
public final class HandleWrapper implements Handle {
    public final Handle handle;

    public HandleWrapper(Handle handle) {
        this.handle = handle;
    }

    @Override
    public final ListeningScheduledExecutorService resolve() {
        return handle.resolve();
    }
}
