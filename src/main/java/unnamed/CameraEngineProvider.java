/*
 * Assembles a new CameraEngine on each create() call by taking one value from each of seven
 * injected providers, in field order, and passing six of those values into the engine constructor.
 * Three providers are cast to concrete provider classes instead of being called through
 * DelegateProvider. The constructor must therefore receive those exact classes, or create() fails
 * with a ClassCastException. The sixth provider is called, but its value is not passed on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CameraEngineProvider implements Provider {
    private final DelegateProvider cameraConfigProvider;
    private final DelegateProvider sessionProvider;
    private final DelegateProvider executorProvider;
    private final DelegateProvider errorListenerProvider;
    private final DelegateProvider listenerProvider;
    private final DelegateProvider cameraProviderDelegate;
    private final DelegateProvider	wakelockProvider;

    @Override
    public final CameraEngine create() {
        // The provider object itself is cast, so cameraConfigProvider must be a
        // CameraSessionSupplier; its create() yields the FlagManager.
        FlagManager flagManager = ((CameraSessionSupplier) cameraConfigProvider).create();
        CameraSession session = (CameraSession) sessionProvider.create();
        Executor executor = (Executor) executorProvider.create();
        ErrorListener errorListener = (ErrorListener) errorListenerProvider.create();
        RestrictionListener restrictionListener = (RestrictionListener) listenerProvider.create();
        ((CameraProvider) cameraProviderDelegate).create();
        // As above, wakelockProvider must be a SessionProvider; the ComponentHolder it returns
        // becomes the engine's sixth argument.
        ComponentHolder componentHolder = ((SessionProvider) wakelockProvider).create();

        // The last four constructor arguments are always null here.
        return new CameraEngine(
                flagManager,
                session,
                executor,
                errorListener,
                restrictionListener,
                componentHolder,
                null,
                null,
                null,
                null);
    }

    /**
     * Argument order must match the fields that create() reads; swapping two providers still
     * compiles because the types are raw, but it then fails at the casts in create().
     */
    public CameraEngineProvider(DelegateProvider cameraConfigProvider, DelegateProvider sessionProvider
                                ,DelegateProvider executorProvider, DelegateProvider errorListenerProvider,
                                 DelegateProvider listenerProvider, DelegateProvider cameraProviderDelegate,
                                 DelegateProvider wakelockProvider) {
        this.cameraConfigProvider = cameraConfigProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.listenerProvider = listenerProvider;
        this.cameraProviderDelegate = cameraProviderDelegate;
        this.wakelockProvider = wakelockProvider;
    }
}
