/*
 * Attaches an account future to outgoing requests and switches account on unauthenticated
 * registrations. fetchByKeyAsync reads the request's context map. If it has no skip marker and no
 * token, and the account processor's index is not -1, it stores a future under the token key. That
 * future comes from the fallback supplier when present, or else is loaded through the switcher and
 * mapped. removeListener asks the same switcher to switch the processor's account when the
 * registration state is UNAUTHENTICATED, and the other callbacks return FetchResult.NONE or do
 * nothing.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class AuthRetryHandler implements TransportHandle {

    @Override
    public final FetchResult getPrimary() {
        return FetchResult.NONE;
    }

    /**
     * Used both to load the account in fetchByKeyAsync and to switch it in removeListener, each
     * time with client as the argument.
     */
    private final AccountSwitcher request;
    private final AccountProcessor client;
    private final OptionalValue fallback;

    public AuthRetryHandler(AccountSwitcher request, AccountProcessor client, OptionalValue fallback) {
        this.request = request;
        this.client = client;
        this.fallback = fallback;
    }

    @Override
    public final FetchResult getSecondary() {
        return FetchResult.NONE;
    }

    @Override
    public final FetchResult fetchByKey(RenameDocumentPeer options) {
        return FetchResult.NONE;
    }

    @Override
    public final FetchResult fetchByKeyAsync(RenameDocumentPeer options) {
        Object helper = options.helper;
        // A non-null skip marker short-circuits the method, so no token future is attached.
        if (((ContextMap) helper).get(ContextKeys.SKIP_KEY) == null) {
            helper = options.helper;

            // Attach an account future only when none is set yet and an account is selected.
            if (((ContextMap) helper).get(TokenKeys.TOKEN_KEY) == null && client.accountIndex != -1) {
                Object target = options.helper;
                ContextKey tokenKey = TokenKeys.TOKEN_KEY;
                ListenableFuture future;
                // A present fallback wins over loading the account, and request is then not called
                // at all.
                if (fallback.isPresent()) {
                    future = ((FutureSupplier) fallback.get()).get();
                } else {
                    // DirectExecutor runs the mapping step on the thread that completes the
                    // account load.
                    future =
                        Futures.transform(
                            request.loadAccount(client),
                            Propagation.wrapMapper(MapperOp.MAPPER_4),
                            DirectExecutor.INSTANCE);
                }
                // The result wraps whatever put returns, not the future that was just stored.
                return FetchResult.of(((ContextMap) target).put(tokenKey, future));
            }
            return FetchResult.NONE;
        }
        return FetchResult.NONE;
    }

    @Override
    public final void removeListener(CameraParamsHolder options) {
        if (((Registration) options.container).state == AuthState.UNAUTHENTICATED) {
            request.switchAccount(client);
        }
    }

    @Override
    public final void addListener(CameraParamsHolder laserOptions) {
    }

    @Override
    public final void reset() {}
}
