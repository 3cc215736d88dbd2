package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The buttons of ImageLoadingDialogFragment. A click sends its event from the dialog fragment up
 * to the fragments holding it: CANCEL the download was cancelled (EmptyTakeoutListener, the edit
 * screen leaves), RETRY load the page again (ImageLoadingComponent).
 */
public enum DownloadAction implements View.OnClickListener {
  CANCEL,
  RETRY;

  @Override
  public void onClick(View view) {
    Event event = this == CANCEL ? new EmptyTakeoutListener() : new ImageLoadingComponent();
    Fragment fragment = owningFragment(view.getContext());
    // The dialog's views are inflated with the fragment's LocalizedContext; without one the
    // event starts at the view (its activity).
    EventBus.send(event, fragment != null ? fragment : view);
  }

  /** The fragment whose LocalizedContext wraps the context, or null. */
  private static Fragment owningFragment(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof LocalizedContext && ((LocalizedContext) context).owner instanceof Fragment) {
        return (Fragment) ((LocalizedContext) context).owner;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
