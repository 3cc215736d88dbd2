package unnamed;

/**
 * The feedback dialog's bindings (and those of the other account dialogs that build their
 * dialogs the same way: takeout, wipeout): the client whose createAccountView gives the builder
 * of the fragment's dialog, in the fragment's context and the default dialog theme.
 */
final class FeedbackGraph {
  private FeedbackGraph() {}

  static void bindFragment(ComponentEntryPoint component) {
    component.contentClientProvider =
        () -> new AccountContentClient(component.fragment, OptionalValue.absent());
  }
}
