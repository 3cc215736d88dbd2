/*
 * Factory that builds a new GoogleAccountsClient on each get call from the Context returned by its
 * provider, which must be a ContextProvider.
 */
package unnamed;

public final class ContextClientFactory implements Factory {
					private final DelegateProvider contextProvider;

											public ContextClientFactory(DelegateProvider contextProvider) {
																this.contextProvider = contextProvider;
											 }

								@Override
								public final GoogleAccountsClient get() {
														return new GoogleAccountsClient(((ContextProvider)contextProvider).get());
										}
}
