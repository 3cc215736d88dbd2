/*
 * Dependency provider that builds a new HomeFragmentPeer on every get call, so nothing is cached
 * here. Four of its five providers are asked for a value with get, and the results are cast: the
 * first provider is itself cast to AccountProcessorProvider, the second yields an AccountSource,
 * the third a ListeningExecutorService and the fourth a LoggerHolder. The fifth is cast to
 * AuthTokenProvider, and its resolve result is the last constructor argument.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class HomeFragmentPeerFactory implements Provider {
    private final DelegateProvider accountProcessorProvider;
    private final DelegateProvider logger;
    private final DelegateProvider executor;
    private final DelegateProvider fragmentHost;
    private final DelegateProvider accountSource;

    public HomeFragmentPeerFactory(DelegateProvider accountProcessorProvider, DelegateProvider logger, DelegateProvider executor, DelegateProvider fragmentHost, DelegateProvider accountSource) {
        this.accountProcessorProvider = accountProcessorProvider;
        this.logger = logger;
        this.executor = executor;
        this.fragmentHost = fragmentHost;
        this.accountSource = accountSource;
    }

    @Override
    public final HomeFragmentPeer get() {
        return new HomeFragmentPeer(((AccountProcessorProvider) this.accountProcessorProvider).get(), (AccountSource) this.logger.get(), (ListeningExecutorService) this.executor.get(), (LoggerHolder) this.fragmentHost.get(), ((AuthTokenProvider) this.accountSource).resolve());
    }
}
