package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Bindings that depend on a context. Two shapes:
 * <ul>
 *   <li>kind 1 (optional, context, fallback): the bound optional's value when present, else what
 *       the fallback provider makes;
 *   <li>the account's work binding (account, work manager, executor, work scheduler, notification
 *       handler): the work scheduler the account's sync and upload work is queued through, once
 *       the account is known.
 * </ul>
 * createContext builds a coroutine's context from its scope and an extra context.
 */
public final class ContextFactory implements Provider {
    private final int kind;
    private final OptionalValue optional;
    private final Context context;
    private final javax.inject.Provider fallback;
    private final javax.inject.Provider account;
    private final javax.inject.Provider workManager;
    private final javax.inject.Provider executor;
    private final javax.inject.Provider workScheduler;
    private final javax.inject.Provider notificationHandler;

    public ContextFactory(OptionalValue optional, Context context, javax.inject.Provider fallback, int kind) {
        this.kind = kind;
        this.optional = optional;
        this.context = context;
        this.fallback = fallback;
        this.account = null;
        this.workManager = null;
        this.executor = null;
        this.workScheduler = null;
        this.notificationHandler = null;
    }

    public ContextFactory(javax.inject.Provider account, javax.inject.Provider workManager, javax.inject.Provider executor,
            javax.inject.Provider workScheduler, javax.inject.Provider notificationHandler) {
        this.kind = 0;
        this.optional = null;
        this.context = null;
        this.fallback = null;
        this.account = account;
        this.workManager = workManager;
        this.executor = executor;
        this.workScheduler = workScheduler;
        this.notificationHandler = notificationHandler;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return optional.isPresent() ? optional.get() : fallback.get();
        }
        // The work is per account: fail here rather than queue work for no account.
        ComponentUtils.checkNotNull(account.get());
        return ComponentUtils.checkNotNull(workScheduler.get());
    }

    /** The context of a coroutine started in scope with the given extra context (a dispatcher). */
    @SuppressWarnings("unchecked")
    public static <T> T createContext(Object scope, Object extra) {
        return (T) CoroutineContextKt.newCoroutineContext((CoroutineScope) scope, (CoroutineContext) extra);
    }
}
