package unnamed;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.Fragment;

/**
 * A change of a fragment's view (the role of androidx's SpecialEffectsController operation, whose
 * own class is not public): the state the view ends in (e), how the change affects the
 * fragment's lifecycle (f: 2 adding, 3 removing), and the signal that cancels it. b() runs when
 * the change starts, a() when it is complete.
 */
public class dj {
  public final Fragment a;
  public final int e;
  public final int f;
  public final CancellationSignal cancellationSignal;
  private boolean completed;

  public dj(int finalState, int lifecycleImpact, Fragment fragment, CancellationSignal cancellationSignal) {
    this.e = finalState;
    this.f = lifecycleImpact;
    this.a = fragment;
    this.cancellationSignal = cancellationSignal;
  }

  /** Marks the change complete. */
  public void a() {
    completed = true;
  }

  /** Called when the change starts. */
  public void b() {
  }

  public final boolean isComplete() {
    return completed;
  }
}
