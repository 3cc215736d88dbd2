package unnamed;

import static unnamed.AppGraph.once;

import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;

/**
 * The bindings of a saved document's detail screen (DetailFragment, opened with the document's id
 * as its argument from a stack, a search result or the auto-import notice): the service its
 * stored metadata is read through and that store (the "DetailMetadata" proto store, DualProvider
 * kind 3, which keeps whether the key-values tooltip was shown), and the document's id.
 */
final class DetailGraph {
  private DetailGraph() {}

  static void bind(ComponentEntryPoint activity, AppDataStores dataStores) {
    activity.serviceInvokerProvider = activity.errorUtilsProvider;
    activity.listenerHolderProvider = once(() -> new DualProvider(() -> null, dataStores, 3).get());
  }

  static void bindFragment(ComponentEntryPoint component) {
    // The document a fragment is made for (its note, its key values): its argument.
    component.documentIdProvider = () -> component.arguments().getString(FragmentArguments.ARGUMENT_KEY);
    if (component.fragment instanceof StackDetailFragment) {
      // The bottom content of the detail screen: the stacks of the document its argument names,
      // and its organizations with their letter avatars.
      component.stackIdProvider = () -> component.arguments().getString(FragmentArguments.ARGUMENT_KEY);
      component.recorderProvider = once(() -> new AvatarLoader(component.fragment.requireContext()));
    }
    if (component.fragment instanceof RenameFragment) {
      // The rename dialog's builder, in the dialog fragment's context.
      component.accountContentClientProvider =
          () -> new AccountContentClient(component.fragment, OptionalValue.absent());
    }
    if (!(component.fragment instanceof DetailFragment)) {
      return;
    }
    // The detail fragment reads its document's id as accountName().
    component.accountNameProvider = component.documentIdProvider;
  }
}
