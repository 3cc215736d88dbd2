/*
 * Creates a new DocumentResultProcessor on each get, drawing the enhancer, executor and extractor
 * from three providers. Two providers are cast to concrete provider types, so handing in others
 * fails with ClassCastException at get time.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResultProcessorFactory implements SessionSupplier {
	private final DelegateProvider processorProvider;
	private final DelegateProvider executorProvider;
	private final DelegateProvider configProvider;

	public ResultProcessorFactory(DelegateProvider processType, DelegateProvider executorProvider, DelegateProvider configProvider) {
		this.processorProvider = processType;
		this.executorProvider = executorProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final DocumentResultProcessor get() {
		ImageEnhancer processor = ((ImageEnhancerFactory) this.processorProvider).get();
		Executor executor = (Executor) executorProvider.get();
		QuadExtractor extractor = ((QuadExtractorProvider) configProvider).get();

		return new DocumentResultProcessor(processor, executor, extractor);
	}
}
