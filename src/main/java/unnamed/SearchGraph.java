package unnamed;

import static unnamed.AppGraph.once;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import java.util.concurrent.Executor;

/**
 * The bindings of the home screen's search (HomeSearchPeer, SearchResultsFragment,
 * SearchZeroStateFragment): the proto extension registry its saved query is read with, the
 * documents repository it searches through, the results fragment's clock and tag thumbnails, and
 * the zero state's chip colours and icons. The search itself goes to the Paperwork server
 * (contentServiceProvider, whose channel goes to the server replacement).
 */
final class SearchGraph {
  private SearchGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    activity.extensionRegistryProvider = ExtensionRegistry::getGeneratedRegistry;
    DelegateProvider documentRepository = once(() -> new DocumentRepository(
        (ErrorUtils) activity.errorUtilsProvider.get(), (Executor) activity.backgroundExecutor.get(),
        ((DocumentStore) activity.localDocumentStoreProvider.get()).metadataDao, null));
    activity.documentRepository = documentRepository;
    activity.documentRepositoryProvider = documentRepository;
    // Read by the zero-state fragment, which does not use it: the root's camera geometry helper.
    activity.cameraMathProvider = root.cameraMathProvider;
  }

  /** The search fragments' own bindings. */
  static void bindFragment(ComponentEntryPoint component) {
    if (component.fragment instanceof SearchZeroStateFragment) {
      // The zero state's tag chips: their colours, their round icons, and the futures' listener.
      component.colorResolverProvider = once(() -> new ColorResolver(component.fragment.requireContext()));
      component.drawableFactoryProvider = once(() -> new StrokeDrawableFactory(
          new ComponentHolder(component.fragment.requireContext(), (char[]) null), null, null));
      component.futureSubscriberProvider = component.fileStoreProvider;
    }
    if (!(component.fragment instanceof SearchResultsFragment)) {
      return;
    }
    // The peer's clock. The fragment's own binding: the activity's helperProvider is the
    // AppHelper the wipeout dialog reads.
    component.helperProvider = new TimeSourceProvider()::get;
    component.thumbnailLoaderProvider = once(() -> new ThumbnailLoader(component.fragment.requireContext(),
        (RequestManager) component.imageLoaderProvider.get(), new PlaceholderFactory()));
  }
}
