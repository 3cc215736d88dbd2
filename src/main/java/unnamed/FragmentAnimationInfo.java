package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The animation state of a fragment that FocusRestoringTransition reads (the role of androidx's
 * package-private Fragment.AnimationInfo): the alpha its view gets back once it is shown, and the
 * view that had focus when it was saved. Kept per fragment here, since the Fragment's own is not
 * reachable; a fragment without one has none (of returns null).
 */
public final class FragmentAnimationInfo {
  private static final Map<Fragment, FragmentAnimationInfo> INFOS = new WeakHashMap<>();

  /** The alpha restored on the fragment's view after it was created; fully opaque by default. */
  public float postOnViewCreatedAlpha = 1.0f;

  /** The view that had focus when the fragment's view was last saved, or null. */
  public View focusedView;

  /** The fragment's animation state, or null when nothing was recorded for it. */
  public static synchronized FragmentAnimationInfo of(Fragment fragment) {
    return INFOS.get(fragment);
  }

  /** The fragment's animation state, made on first use. */
  public static synchronized FragmentAnimationInfo ensure(Fragment fragment) {
    FragmentAnimationInfo info = INFOS.get(fragment);
    if (info == null) {
      info = new FragmentAnimationInfo();
      INFOS.put(fragment, info);
    }
    return info;
  }
}
