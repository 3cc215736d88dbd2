package unnamed;

/**
 * A product lockup (logo and product name) whose logo can animate: startAnimation() resets it
 * to the start, setListener(listener) shows the name and plays the logo animation, calling the
 * listener when it ends.
 */
public interface ProductLockupAnimatable {
  void startAnimation();

  void setListener(WrapperHelper finishCallback);

  /** Plays the animation and calls finishCallback when it ends. */
  default void startAnimation(WrapperHelper finishCallback) {
    setListener(finishCallback);
  }
}
