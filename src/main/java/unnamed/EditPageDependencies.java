/*
 * Keeps ten providers in public final fields, each set once in the constructor from the parameter
 * in the same position, so the field order is the parameter order. Nothing here calls get() on any
 * provider.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The providers an EditPageFragmentPeer builds its EditPageRepository from, in the repository's
 * parameter order after one extra dependency the peer resolves but does not pass on. Values are
 * made when the peer asks (get()), not when this holder is built.
 */
public final class EditPageDependencies {
  /**
   * Left raw, so the value of this provider has no declared type.
   */
  public final DelegateProvider extraDependencyProvider;
  public final DelegateProvider<Executor> executorProvider;
  public final DelegateProvider<ImageEnhancer> imageEnhancerFactoryProvider;
  public final DelegateProvider<CapturePages> capturePagesProvider;
  /**
   * A second Executor provider beside executorProvider; both have the same type, so swapping them
   * at the call site still compiles.
   */
  public final DelegateProvider<Executor> executor1Provider;
  public final DelegateProvider<DocumentRepository2> documentRepositoryProvider;
  public final DelegateProvider<HomeFragmentPeer> imageProcessorProvider;
  public final DelegateProvider<PageImageManager> pageImageManagerFactoryProvider;
  public final DelegateProvider<StoreHolder> uploadTrackerProvider;
  public final DelegateProvider<LocalDocumentStore> sessionStoreProvider;

  /**
   * The parameters are raw and the fields are typed, so each assignment is an unchecked
   * conversion; a provider of the wrong type fails only where its value is later used as the
   * field's type.
   */
  @SuppressWarnings("unchecked")
  public EditPageDependencies(DelegateProvider extraDependencyProvider, DelegateProvider executorProvider,
      DelegateProvider imageEnhancerFactoryProvider, DelegateProvider capturePagesProvider,
      DelegateProvider executor1Provider, DelegateProvider documentRepositoryProvider,
      DelegateProvider imageProcessorProvider, DelegateProvider pageImageManagerFactoryProvider,
      DelegateProvider uploadTrackerProvider, DelegateProvider sessionStoreProvider) {
    this.extraDependencyProvider = extraDependencyProvider;
    this.executorProvider = executorProvider;
    this.imageEnhancerFactoryProvider = imageEnhancerFactoryProvider;
    this.capturePagesProvider = capturePagesProvider;
    this.executor1Provider = executor1Provider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.pageImageManagerFactoryProvider = pageImageManagerFactoryProvider;
    this.uploadTrackerProvider = uploadTrackerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }
}
