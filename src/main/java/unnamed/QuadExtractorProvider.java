/*
 * Builds a new QuadExtractor on each get, with a fresh AccountStorage and the executor taken from
 * the second provider.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class QuadExtractorProvider implements Provider {
	
	private final DelegateProvider sourceProvider;
	private final DelegateProvider timerProvider;

	@Override
	public final QuadExtractor get() {
		// The first provider must be an AccountStorageFactory, or this cast throws
		// ClassCastException.
		AccountStorage source = ((AccountStorageFactory)this.sourceProvider).newAccountStorage();

		ListeningExecutorService timer;
		timer = (ListeningExecutorService)this.timerProvider.get();
		return new QuadExtractor(source, timer);
	}

	public QuadExtractorProvider(DelegateProvider sourceProvider, DelegateProvider timerProvider) {
		this.sourceProvider = sourceProvider;
		this.timerProvider = timerProvider;
	}
}
