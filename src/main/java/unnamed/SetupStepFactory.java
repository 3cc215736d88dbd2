/*
 * Factory that builds a new SetupState on each get call from a Context, a SignInHelper from the
 * token provider's factory and an AccountRefresher from the client provider. The first two
 * providers are cast to concrete factory types, so other provider kinds fail when get runs.
 */
package unnamed;

public final class SetupStepFactory implements Factory {
					private final DelegateProvider contextProvider;
					private final DelegateProvider tokenProvider;
					private final DelegateProvider clientProvider;

										public SetupStepFactory(DelegateProvider contextProvider, DelegateProvider tokenProvider, DelegateProvider clientProvider) {
															this.contextProvider = contextProvider;
															this.tokenProvider = tokenProvider;
															this.clientProvider = clientProvider;
										 }

									@Override
									public final SetupState get() {
														return new SetupState(((ContextProvider)contextProvider).get(), ((SignInHelperFactory)tokenProvider).get(), (AccountRefresher)clientProvider.get(), null, null, null, null);
										}
}
