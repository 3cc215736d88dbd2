package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ResultProcessorFactory implements SessionSupplier {
	private final Provider processorProvider;
	private final Provider executorProvider;
	private final Provider configProvider;

	public ResultProcessorFactory(Provider processType, Provider executorProvider, Provider configProvider) {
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
