package unnamed;

public final class GoogleAccountsManagerFactory implements irt {
										private final jiu executorProvider;
										private final jiu cacheProvider;
										private final jiu daoProvider;
										private final jiu factoryProvider;
										private final jiu clockProvider;
										private final jiu storeProvider;

																	public GoogleAccountsManagerFactory(jiu storeProvider, jiu executorProvider, jiu cacheProvider, jiu daoProvider, jiu factoryProvider, jiu clockProvider) {
																						this.storeProvider = storeProvider;
																						this.executorProvider = executorProvider;
																						this.cacheProvider = cacheProvider;
																						this.daoProvider = daoProvider;
																						this.factoryProvider = factoryProvider;
																						this.clockProvider = clockProvider;
																	 }

										@Override
										public final GoogleAccountsManager a() {
														return new GoogleAccountsManager(((bqb)storeProvider).a(), (icw)executorProvider.a(), (icw)cacheProvider.a(), (OwnerStore)daoProvider.a(), ((ContextClientFactory)factoryProvider).a(), clockProvider, null, null, null, null);
										}
}
