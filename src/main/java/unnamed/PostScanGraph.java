package unnamed;

import com.google.area120.paperwork.android.stacks.postscan.PostScanStackFragment;

/**
 * The bindings of the post-scan sheet (PostScanStackFragment), which the home screen adds after a
 * new document is saved: the id of that document (the fragment's argument) and the image loader
 * of its first page.
 */
final class PostScanGraph {
  private PostScanGraph() {}

  static void bind(ComponentRoot root) {
    // The sheet's name field reads its flags from the root's flag reader.
    root.flagReaderProvider = () -> ((FlagReaderFactory) root.flagReaderFactoryProvider.get()).delegate.get();
  }

  static void bindFragment(ComponentEntryPoint component) {
    if (!(component.fragment instanceof PostScanStackFragment)) {
      return;
    }
    component.stackIdProvider = () -> component.arguments().getString(FragmentArguments.ARGUMENT_KEY);
    component.dependenciesProvider = component.imageLoaderProvider;
  }
}
