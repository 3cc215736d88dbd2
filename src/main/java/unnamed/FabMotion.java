package unnamed;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The shrink motion of an extended floating action button, as the speed dial drives it before the
 * button comes back: j() tells whether it has nothing left to do (the button is already shrunk),
 * i() performs it.
 */
public final class FabMotion {
  private final ExtendedFloatingActionButton fab;

  public FabMotion(ExtendedFloatingActionButton fab) {
    this.fab = fab;
  }

  /** Whether the motion is done or under way (the button is not extended). */
  public boolean j() {
    return !fab.isExtended();
  }

  /** Shrinks the button. */
  public void i() {
    fab.shrink();
  }
}
