package unnamed;

public final class Defaults {
  /**
   * A single shared instance, created once when the class initializes.
   */
  public static final FrameCallbackHandler FRAME_CALLBACK_HANDLER = new FrameCallbackHandler();
  public static final DelegateProvider EMPTY = ComponentRoot.EMPTY;
}
