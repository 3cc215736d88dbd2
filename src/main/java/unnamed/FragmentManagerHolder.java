package unnamed;

import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction held until it can be committed. */
public final class FragmentManagerHolder {
  private FragmentTransaction pending;

  public FragmentManagerHolder(FragmentTransaction pending) {
    this.pending = pending;
  }

  /**
   * Commits the held transaction once and forgets it. Throws IllegalStateException when the
   * fragment manager has already saved its state.
   */
  public static void commitPending(FragmentManagerHolder holder) {
    FragmentTransaction transaction = holder.pending;
    holder.pending = null;
    if (transaction != null) {
      transaction.commit();
    }
  }
}
