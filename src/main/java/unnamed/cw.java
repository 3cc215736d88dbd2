package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Moves one fragment's view along with its state (the role of androidx's FragmentStateManager,
 * whose own class is not public): e() brings the fragment to the state its manager expects, b()
 * puts its view into its container when it has none.
 */
public final class cw {
  public final Fragment a;

  public cw(Fragment fragment) {
    this.a = fragment;
  }

  /** Runs the manager's pending transactions, which moves the fragment to its expected state. */
  public void e() {
    FragmentManager manager = a.getParentFragmentManager();
    if (!manager.isStateSaved()) {
      manager.executePendingTransactions();
    }
  }

  /** Adds the fragment's view to the container view of the fragment's id, if not yet added. */
  public void b() {
    View view = a.getView();
    if (view == null || view.getParent() != null || a.getActivity() == null) {
      return;
    }
    View container = a.getActivity().findViewById(a.getId());
    if (container instanceof ViewGroup) {
      ((ViewGroup) container).addView(view);
    }
  }
}
