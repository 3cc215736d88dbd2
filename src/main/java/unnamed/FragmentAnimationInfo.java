package unnamed;

/**
 * The animation state of a fragment that FocusRestoringTransition reads (the role of androidx's
 * package-private Fragment.AnimationInfo): the alpha its view gets back once it is shown.
 */
public final class FragmentAnimationInfo {
  /** The alpha restored on the fragment's view after it was created; fully opaque by default. */
  public float postOnViewCreatedAlpha = 1.0f;
}
