package unnamed;

/**
 * The parts of an alert dialog set directly on its builder and applied when it is created: a list
 * adapter and the listener told of a click on its rows, a custom title view and a key listener.
 * Unset parts are null.
 */
public final class DialogParams {
  /** A ListAdapter for the dialog's list. */
  public Object adapter;
  /** A DialogInterface.OnClickListener for the list's rows. */
  public Object onClickListener;
  /** A View shown instead of the title. */
  public Object customTitleView;
  /** A DialogInterface.OnKeyListener. */
  public Object onKeyListener;
}
