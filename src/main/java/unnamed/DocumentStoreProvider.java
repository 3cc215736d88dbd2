/*
 * Builds a new DocumentStore each time get is called, resolving each collaborator from the
 * matching DelegateProvider held since construction. Several sources are cast to concrete provider
 * types before they are read. A source of another type therefore fails with ClassCastException at
 * get rather than at construction. The three trailing byte[] constructor arguments are passed as
 * null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DocumentStoreProvider implements InstanceProvider {
	private final DelegateProvider docStoreSource;
	private final DelegateProvider fileStoreSource;
	private final DelegateProvider pageSource;
	private final DelegateProvider executorSource;
	private final DelegateProvider frameCallbackSource;
	private final DelegateProvider contextSource;
	private final DelegateProvider cacheSource;
	private final DelegateProvider thumbnailSource;
	private final DelegateProvider fetcherSource;
	private final DelegateProvider fileWriterSource;
	private final DelegateProvider executorSource2;
	private final DelegateProvider pageImageSource;
	private final DelegateProvider annotationSource;
	private final DelegateProvider unusedSource;
	private final DelegateProvider stackSource;
	private final DelegateProvider documentStoreSource;
	private final DelegateProvider timeSource;

	@Override
	public final Object get() {
		// Every source is queried again on each get, so whether two stores share collaborators
		// depends on the sources.
		AccountProcessor documentDb = ((AccountSource) this.docStoreSource).get();
		// Sources without a concrete provider type are read through DelegateProvider.get, and the
		// result is cast to the needed type.
		WorkScheduler pageDb = (WorkScheduler) this.fileStoreSource.get();
		AnalyticsLogger analytics = ((AnalyticsLoggerProvider) this.pageSource).get();
		Executor ioExecutor = (Executor) this.executorSource.get();
		// Resolved but not handed to the store.
		FrameCallbackHandler frameCallbackHandler = (FrameCallbackHandler) this.frameCallbackSource.get();
		Context context = ((ContextProvider) this.contextSource).get();
		ErrorUtils errorUtils = ((ErrorUtilsProvider) this.cacheSource).get();
		SyncWorker thumbnailStore = ((SyncWorkerFactory) this.thumbnailSource).get();
		// This source is read through provide rather than get.
		RenameDocumentPeer imageFetcher = ((RenameDocumentPeerProvider) this.fetcherSource).provide();
		ExperimentsHelper fileWriter = (ExperimentsHelper) this.fileWriterSource.get();
		Executor callbackExecutor = (Executor) this.executorSource2.get();
		PageImageManager pageImageStore = ((PageImageManagerFactory) this.pageImageSource).get();
		ContentUriOpener annotationStore = ((ContentUriOpenerProvider) this.annotationSource).get();
		((DocumentMapperProvider) this.unusedSource).get();
		DeleteDocumentsPeer stackStore = ((ProtoStoreProvider) this.stackSource).get();
		DocumentRepository2 metadataDao = (DocumentRepository2) this.documentStoreSource.get();
		TimeSource timeSource = ((TimeSourceProvider) this.timeSource).get();
		// The arguments are positional, and ioExecutor and callbackExecutor are both Executor, so
		// swapping them would still compile; keep this order matching the DocumentStore
		// constructor.
		return new DocumentStore(documentDb, pageDb, analytics, ioExecutor, context, errorUtils, thumbnailStore, imageFetcher, fileWriter, callbackExecutor, pageImageStore, annotationStore, stackStore, metadataDao, timeSource, null, null, null);
	}

	/**
	 * Parameter and field names differ in places: ioExecutorProvider is kept as executorSource,
	 * callbackExecutorProvider as executorSource2, and metadataDaoProvider as documentStoreSource.
	 */
	public DocumentStoreProvider(DelegateProvider docStoreProvider, DelegateProvider fileStoreProvider, DelegateProvider pageProvider, DelegateProvider ioExecutorProvider, DelegateProvider frameCallbackProvider, DelegateProvider contextProvider, DelegateProvider cacheProvider, DelegateProvider thumbnailProvider, DelegateProvider fetcherProvider, DelegateProvider fileWriterProvider, DelegateProvider callbackExecutorProvider, DelegateProvider pageImageStoreProvider, DelegateProvider annotationStoreProvider, DelegateProvider unusedProvider, DelegateProvider stackStoreProvider, DelegateProvider metadataDaoProvider, DelegateProvider timeSourceProvider) {
		this.docStoreSource = docStoreProvider;
		this.fileStoreSource = fileStoreProvider;
		this.pageSource = pageProvider;
		this.executorSource = ioExecutorProvider;
		this.frameCallbackSource = frameCallbackProvider;
		this.contextSource = contextProvider;
		this.cacheSource = cacheProvider;
		this.thumbnailSource = thumbnailProvider;
		this.fetcherSource = fetcherProvider;
		this.fileWriterSource = fileWriterProvider;
		this.executorSource2 = callbackExecutorProvider;
		this.pageImageSource = pageImageStoreProvider;
		this.annotationSource = annotationStoreProvider;
		this.unusedSource = unusedProvider;
		this.stackSource = stackStoreProvider;
		this.documentStoreSource = metadataDaoProvider;
		this.timeSource = timeSourceProvider;
	}
}
