/*
 * Factory that builds a new GoogleAccountsManager on each get call, pulling each dependency from
 * its provider. Three providers are cast to concrete factory types, so wiring a provider of
 * another type fails with ClassCastException when get runs.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class GoogleAccountsManagerFactory implements Factory {
										private final DelegateProvider executorProvider;
										private final DelegateProvider cacheProvider;
										private final DelegateProvider daoProvider;
										private final DelegateProvider factoryProvider;
										private final DelegateProvider clockProvider;
										private final DelegateProvider storeProvider;

																	public GoogleAccountsManagerFactory(DelegateProvider storeProvider, DelegateProvider executorProvider, DelegateProvider cacheProvider, DelegateProvider daoProvider, DelegateProvider factoryProvider, DelegateProvider clockProvider) {
																						this.storeProvider = storeProvider;
																						this.executorProvider = executorProvider;
																						this.cacheProvider = cacheProvider;
																						this.daoProvider = daoProvider;
																						this.factoryProvider = factoryProvider;
																						this.clockProvider = clockProvider;
																	 }

										@Override
										public final GoogleAccountsManager get() {
														// executorProvider feeds the background executor and
														// cacheProvider the callback executor, while
														// clockProvider is passed as the provider itself and
														// becomes the manager's authClient rather than being
														// resolved here.
														return new GoogleAccountsManager(((AuthUtilFactory)storeProvider).get(), (ListeningExecutorService)executorProvider.get(), (ListeningExecutorService)cacheProvider.get(), (OwnerStore)daoProvider.get(), ((ContextClientFactory)factoryProvider).get(), clockProvider, null, null, null, null);
										}
}
