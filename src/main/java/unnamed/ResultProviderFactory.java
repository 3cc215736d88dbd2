package unnamed;

import javax.inject.Provider;

/**
 * Each get() returns a new LogEvent over the same delegate provider.
 */
public final class ResultProviderFactory implements SessionSupplier {
	@Override
	public final LogEvent get() {
		Provider provider = this.delegate;
		return new LogEvent(provider);
	}

	public ResultProviderFactory(Provider delegate) {
		this.delegate = delegate;
	}

	private final Provider delegate;
}
