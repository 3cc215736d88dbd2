/*
 * Each get wraps the held provider in a new StackDetailAdapterFactory; nothing is cached.
 */
package unnamed;

public final class ResultProviderFactory implements SessionSupplier {
	@Override
	public final StackDetailAdapterFactory get() {
		DelegateProvider provider = this.delegate;
		return new StackDetailAdapterFactory(provider);
	}

	public ResultProviderFactory(DelegateProvider delegate) {
		this.delegate = delegate;
	}

	private final DelegateProvider delegate;
}
