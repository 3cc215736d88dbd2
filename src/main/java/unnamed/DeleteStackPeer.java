package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The peer of the dialog that confirms deleting a stack (DeleteStackDialogFragment): it keeps the
 * stack being deleted. Confirming (ClickHandler2 kind 8) sends a DeleteStackEvent with its id and
 * dismisses the dialog.
 */
public final class DeleteStackPeer {
  /** The stack the dialog asks about. */
  public static final class Stack {
    public final String id;
    public final String title;
    public final int itemCount;

    public Stack(String id, String title, int itemCount) {
      this.id = id;
      this.title = title;
      this.itemCount = itemCount;
    }
  }

  public final DialogFragment fragment;
  public final Stack stack;

  public DeleteStackPeer(DialogFragment fragment, Stack stack) {
    this.fragment = fragment;
    this.stack = stack;
  }

  public DeleteStackPeer(DialogFragment fragment, String stackId, String title, int itemCount) {
    this(fragment, new Stack(stackId, title, itemCount));
  }
}
