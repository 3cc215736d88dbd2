package unnamed;

import androidx.core.view.ViewCompat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.material.internal.ClippableRoundedCornerLayout;
import com.google.android.libraries.material.internal.TouchObserverFrameLayout;
import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;

/** Controller for open/close animations of an {@link OpenSearchView}. */
public final class OpenSearchAnimator {

  /**
   * Main motion time; every slide, bounds, scale and menu animator uses OPEN_DURATION_MS or
   * CLOSE_DURATION_MS, so changing these retimes the whole transition.
   */
  private static final int OPEN_DURATION_MS = 300;
  private static final int CLOSE_DURATION_MS = 250;
  /**
   * Opening: the close button waits 250 ms, then fades for 50 ms, so it finishes at 300 ms,
   * exactly when the main motion ends.
   */
  private static final int CLOSE_BUTTON_OPEN_DURATION_MS = 50;
  private static final int CLOSE_BUTTON_CLOSE_DURATION_MS = 42;
  private static final int CLOSE_BUTTON_OPEN_DELAY_MS = 250;
  /**
   * Opening: the background starts at 75 ms and fades for 150 ms, ending at 225 ms. Closing: it
   * fades in the first 83 ms of the 250 ms close.
   */
  private static final int SCRIM_OPEN_DURATION_MS = 150;
  private static final int SCRIM_CLOSE_DURATION_MS = 83;
  private static final int SCRIM_OPEN_DELAY_MS = 75;
  private static final int SCRIM_CLOSE_DELAY_MS = 0;

  /** The {@link ClippableRoundedCornerLayout} that we animate. */
  public final ClippableRoundedCornerLayout clippedLayout;

  /** The search {@link Toolbar}. */
  public final Toolbar searchToolbar;

  /** The query {@link EditText}. */
  public final EditText queryInput;

  /** The {@link OpenSearchBar} that the view expands from. */
  public OpenSearchBar searchBar;

  /** The full {@link OpenSearchView}. */
  public final OpenSearchView searchView;
  private final View contentView;

  private final FrameLayout leftFrame;

  private final FrameLayout rightFrame;

  private final Toolbar toolbar;
  private final TextView hintView;
  private final ImageButton closeButton;
  private final View backgroundView;
  private final TouchObserverFrameLayout touchLayout;

  /**
   * View references are read once here; views swapped into the search view later are not picked
   * up.
   */
  public OpenSearchAnimator(OpenSearchView searchView) {
    this.searchView = searchView;
    this.contentView = searchView.a;
    this.clippedLayout = searchView.b;
    this.leftFrame = searchView.e;
    this.rightFrame = searchView.f;
    this.toolbar = searchView.g;
    this.searchToolbar = searchView.h;
    this.hintView = searchView.i;
    this.queryInput = searchView.j;
    this.closeButton = searchView.k;
    this.backgroundView = searchView.l;
    this.touchLayout = searchView.m;
  }

  /**
   * Creates the animator that opens or closes the search view.
   *
   * @param open true to create an open animator, false to create a close animator.
   */
  public AnimatorSet createOpenAnimator(boolean open) {
    // Precondition: searchBar must be set and laid out before this is called, because the bounds,
    // offsets and centers all read its position.
    AnimatorSet set = new AnimatorSet();

    set.playTogether(
        // Animate the opacity of the content to fade in.
        createScrimAnimator(open),
        // Animate the ClippableRoundedCornerLayout bounds to expand from the searchBar.
        createBoundsAnimator(open),
        // Animate the visibility of the close button.
        createCloseButtonAnimator(open),
        // Animate the background and touch layout.
        createFrameSizeAnimator(open),
        // Slide the toolbar's navigation button and menu into place.
        createTopToolbarAnimator(open),
        // Slide the left frame.
        createSearchToolbarAnimator(open),
        // Slide the search toolbar.
        createSlideAnimator(open, false, searchToolbar),
        // Cross-fade the toolbar menus.
        createToolbarColorAnimator(open),
        // Animate the query input from the search bar.
        createTextAnimator(open),
        // Animate the hint from the search bar.
        createHintAnimator(open));
    // Added after the children so the listener observes the whole set for this direction.
    set.addListener(SearchViewTransitionListener.forAnimation(this, open));
    return set;
  }

  /**
   * Creates an animator that slides the view from the search bar's position into place.
   *
   * @param opening true for open animation, false for close animation.
   */
  private Animator createSlideAnimator(boolean opening, boolean reverse, View view) {
    // Hint and query enter from the start side of the bar. leftFrame and searchToolbar enter from
    // the end side.
    int initialOffset = reverse ? startOffset(view) : endOffset(view);
    ValueAnimator horizontal = ValueAnimator.ofFloat(initialOffset, 0);
    horizontal.addUpdateListener(ViewPropertyUpdateListener.translationXListener(view));

    ValueAnimator vertical = ValueAnimator.ofFloat(getVerticalCenterOffset(), 0);
    vertical.addUpdateListener(ViewPropertyUpdateListener.translationYListener(view));

    AnimatorSet slideAnimatorSet = new AnimatorSet();
    slideAnimatorSet.playTogether(horizontal, vertical);
    // Each value range runs the same way for open and close; only the duration and the
    // interpolator built from the flag differ.
    slideAnimatorSet.setDuration(opening ? OPEN_DURATION_MS : CLOSE_DURATION_MS);
    slideAnimatorSet.setInterpolator(ReversibleInterpolator.of(opening, Interpolators.MOTION_INTERPOLATOR));

    return slideAnimatorSet;
  }

  private int startOffset(View view) {
    // Requires MarginLayoutParams on the view, otherwise the cast throws.
    int viewStartMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginStart();
    int half = ViewCompat.getPaddingStart(searchBar);
    boolean rtl = ChipColors.isLayoutRtl(searchBar);
    // LTR example: bar left 16, start padding 8, view start margin 4 gives 16 - 4 + 8 = 20 px of
    // starting translation.
    return rtl ? -half + (searchBar.getWidth() - searchBar.getRight()) + viewStartMargin : searchBar.getLeft() - viewStartMargin + half;
  }

  /**
   * Creates animation for open/close of {@code OpenSearchView}.
   *
   * @param open true for open animation, false for close animation.
   */
  private Animator createScrimAnimator(boolean open) {
    ValueAnimator scrimAnimator = ValueAnimator.ofFloat(0, 1);
    scrimAnimator.setDuration(open ? OPEN_DURATION_MS : CLOSE_DURATION_MS);
    scrimAnimator.setInterpolator(
        ReversibleInterpolator.of(open, open ? Interpolators.FADE_INTERPOLATOR : Interpolators.MOTION_INTERPOLATOR));
    scrimAnimator.addUpdateListener(ViewPropertyUpdateListener.alphaListener(contentView));
    return scrimAnimator;
  }

  /** Creates animation that grows the clipped bounds from the search bar to the search view. */
  private Animator createBoundsAnimator(boolean open) {
    // Target bounds are the search view's own frame; the start rect below is the bar's rect
    // expressed in clippedLayout coordinates.
    Rect nowBounds = new Rect(searchView.getLeft(), searchView.getTop(), searchView.getRight(), searchView.getBottom());

    // Find the offset of the searchBar relative to the ClippableRoundedCornerLayout.
    int[] screenLocation = new int[2];
    searchBar.getLocationOnScreen(screenLocation);

    int[] layoutLocation = new int[2];
    clippedLayout.getLocationOnScreen(layoutLocation);

    // The screen positions are subtracted so the bar's rect is relative to clippedLayout. Example:
    // bar at (32, 120), layout at (0, 80) gives start (32, 40).
    int startLeft = screenLocation[0] - layoutLocation[0];
    int startTop = screenLocation[1] - layoutLocation[1];
    int startRight = startLeft + searchBar.getWidth();
    int startBottom = startTop + searchBar.getHeight();
    Rect beforeBounds = new Rect(startLeft, startTop, startRight, startBottom);
    // One mutable Rect is shared by the evaluator and the update listener, so no new Rect is
    // created per frame.
    Rect currentBounds = new Rect(beforeBounds);

    // Capture stroke size before animation override.
    final float strokeWidth = searchBar.B.getStrokeWidth();

    // The bounds animator keeps its own duration because it is not nested in a set that overrides
    // it.
    ValueAnimator animator = ValueAnimator.ofObject(new BoundsEvaluator(currentBounds, 1), beforeBounds, nowBounds);

    // Animate the ClippableRoundedCornerLayout bounds.
    animator.addUpdateListener(new ClippedBoundsUpdateListener(this, strokeWidth, currentBounds));

    animator.setDuration(open ? OPEN_DURATION_MS : CLOSE_DURATION_MS);
    animator.setInterpolator(ReversibleInterpolator.of(open, Interpolators.MOTION_INTERPOLATOR));
    return animator;
  }

  /** Creates the animation that fades the close button in when opening, and out when closing. */
  private Animator createCloseButtonAnimator(boolean open) {
    ValueAnimator buttonFadeAnimator = ValueAnimator.ofFloat(0, 1);
    buttonFadeAnimator.setDuration(open ? CLOSE_BUTTON_OPEN_DURATION_MS : CLOSE_BUTTON_CLOSE_DURATION_MS);
    buttonFadeAnimator.setStartDelay(open ? CLOSE_BUTTON_OPEN_DELAY_MS : 0);
    buttonFadeAnimator.setInterpolator(ReversibleInterpolator.of(open, Interpolators.FADE_INTERPOLATOR));
    buttonFadeAnimator.addUpdateListener(ViewPropertyUpdateListener.alphaListener(closeButton));
    return buttonFadeAnimator;
  }

  /** Creates the {@link AnimatorSet} that fades out/in the content background. */
  private Animator createFrameSizeAnimator(boolean opening) {
    AnimatorSet frameAnimator = new AnimatorSet();
    // The background starts lower by this much. Example: a 800 px touch layout gives about 20 px.
    float travelDistance = touchLayout.getHeight() * 0.050000012F / 2.0F;

    // Add the alpha animation:
    int alphaDuration = opening ? SCRIM_OPEN_DURATION_MS : SCRIM_CLOSE_DURATION_MS;
    int alphaDelay = opening ? SCRIM_OPEN_DELAY_MS : SCRIM_CLOSE_DELAY_MS;
    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0F, 1F);
    alphaAnimator.setDuration(alphaDuration);
    alphaAnimator.setStartDelay(alphaDelay);
    alphaAnimator.setInterpolator(ReversibleInterpolator.of(opening, Interpolators.FADE_INTERPOLATOR));
    // Background and touch layout fade together; only the background moves vertically and only the
    // touch layout scales.
    alphaAnimator.addUpdateListener(ViewPropertyUpdateListener.alphaListener(backgroundView, touchLayout));

    // Add the vertical animation:
    ValueAnimator verticalAnimator = ValueAnimator.ofFloat(travelDistance, 0F);
    verticalAnimator.setDuration(opening ? OPEN_DURATION_MS : CLOSE_DURATION_MS);
    verticalAnimator.setInterpolator(ReversibleInterpolator.of(opening, Interpolators.MOTION_INTERPOLATOR));
    verticalAnimator.addUpdateListener(ViewPropertyUpdateListener.translationYListener(backgroundView));

    // Add the scale animation:
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.95F, 1F);
    scaleAnimator.setDuration(opening ? OPEN_DURATION_MS : CLOSE_DURATION_MS);
    scaleAnimator.setInterpolator(ReversibleInterpolator.of(opening, Interpolators.MOTION_INTERPOLATOR));
    scaleAnimator.addUpdateListener(
        new ViewPropertyUpdateListener(ViewPropertySetters.SCALE, new View[] {touchLayout}));

    // Play the animators:
    frameAnimator.playTogether(alphaAnimator, verticalAnimator, scaleAnimator);
    return frameAnimator;
  }

  /**
   * Animates the navigation button and the menu of the toolbar into place.
   *
   * @param opening whether we're animating on open or close
   */
  private AnimatorSet createTopToolbarAnimator(boolean opening) {
    AnimatorSet topToolbarAnimator = new AnimatorSet();

    // Slide the navigation button.
    ImageButton navBtn = ToolbarViews.getNavigationButton(toolbar);
    // The navigation button is optional; without it only the icon and menu parts are added.
    if (navBtn != null) {
      ValueAnimator horizontal = ValueAnimator.ofFloat(startOffset(navBtn), 0);
      horizontal.addUpdateListener(ViewPropertyUpdateListener.translationXListener(navBtn));

      ValueAnimator vertical = ValueAnimator.ofFloat(getVerticalCenterOffset(), 0);
      vertical.addUpdateListener(ViewPropertyUpdateListener.translationYListener(navBtn));

      topToolbarAnimator.playTogether(horizontal, vertical);
    }

    // Icon animators carry no duration of their own; the set duration below applies to every
    // child.
    addIconAnimations(topToolbarAnimator);

    // Slide the menu, if there is one.
    ActionMenuView menu = ToolbarViews.getActionMenuView(toolbar);
    if (menu != null) {
      ValueAnimator horizontal = ValueAnimator.ofFloat(endOffset(menu), 0);
      horizontal.addUpdateListener(ViewPropertyUpdateListener.translationXListener(menu));

      ValueAnimator vertical = ValueAnimator.ofFloat(getVerticalCenterOffset(), 0);
      vertical.addUpdateListener(ViewPropertyUpdateListener.translationYListener(menu));

      topToolbarAnimator.playTogether(horizontal, vertical);
    }

    // AnimatorSet.setDuration and setInterpolator override the values on all children added above.
    topToolbarAnimator.setDuration(opening ? OPEN_DURATION_MS : CLOSE_DURATION_MS);
    topToolbarAnimator.setInterpolator(ReversibleInterpolator.of(opening, Interpolators.MOTION_INTERPOLATOR));
    return topToolbarAnimator;
  }

  private int endOffset(View view) {
    int viewEndMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
    boolean rtl = ChipColors.isLayoutRtl(searchBar);
    // LTR example: bar right 1064, view width 1080, end margin 8 gives 1064 - 1080 + 8 = -8 px.
    return rtl ? searchBar.getLeft() - viewEndMargin : searchBar.getRight() - searchView.getWidth() + viewEndMargin;
  }

  /**
   * Adds the toolbar icon animations to the provided {@link AnimatorSet}, or moves the icon to its
   * end state when the search view doesn't animate it.
   *
   * @param animatorSet {@link AnimatorSet} instance to add the toolbar icon animations.
   */
  private void addIconAnimations(AnimatorSet animatorSet) {
    ImageButton navBtn = ToolbarViews.getNavigationButton(toolbar);
    if (navBtn == null) {
      return;
    }
    // The drawable is unwrapped first so the instanceof checks see the underlying type.
    Drawable drawable = androidx.core.graphics.drawable.DrawableCompat.unwrap(navBtn.getDrawable());
    // When the flag is set, the icon progress is animated; otherwise the icon jumps straight to
    // its final frame.
    if (searchView.q) {
      // Animate the icon progress.
      if (drawable instanceof ArrowDrawable) {
        ArrowDrawable arrowDrawable = (ArrowDrawable) drawable;
        ValueAnimator iconProgressAnimator = ValueAnimator.ofFloat(0, 1);
        iconProgressAnimator.addUpdateListener(new ProductLockupUpdateListener(arrowDrawable, 2));
        animatorSet.playTogether(iconProgressAnimator);
      }
      // Separate from the check above, not else-if; each supported type gets its own progress
      // animator.
      if (drawable instanceof ProgressIconDrawable) {
        ProgressIconDrawable progressDrawable = (ProgressIconDrawable) drawable;
        ValueAnimator iconProgressAnimator = ValueAnimator.ofFloat(0, 1);
        iconProgressAnimator.addUpdateListener(new ProductLockupUpdateListener(progressDrawable, 3));
        animatorSet.playTogether(iconProgressAnimator);
      }
    } else {
      // Set the icon to the ending frame of the animation.
      if (drawable instanceof ArrowDrawable) {
        ((ArrowDrawable) drawable).setProgress(1F);
      }
      if (drawable instanceof ProgressIconDrawable) {
        ((ProgressIconDrawable) drawable).setProgress(1F);
      }
    }
  }

  /**
   * Creates the animator that cross-fades the menus of the search toolbar and the toolbar.
   *
   * @param toUntinted true for open animation, false for close animation.
   */
  private Animator createToolbarColorAnimator(boolean toUntinted) {
    ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
    colorAnimator.setDuration(toUntinted ? OPEN_DURATION_MS : CLOSE_DURATION_MS);
    colorAnimator.setInterpolator(ReversibleInterpolator.of(toUntinted, Interpolators.MOTION_INTERPOLATOR));
    // Without the flag this animator still runs for the full duration but changes nothing.
    if (this.searchView.r) {
      ActionMenuView push = ToolbarViews.getActionMenuView(searchToolbar);
      ActionMenuView back = ToolbarViews.getActionMenuView(toolbar);
      colorAnimator.addUpdateListener(new MenuFadeUpdateListener(push, back));
    }
    return colorAnimator;
  }

  /** Get the amount of vertical offset for this searchBar relative to the center of rightFrame. */
  private int getVerticalCenterOffset() {
    // Integer halving truncates. Example: bar 40..96 gives center 68, frame 0..56 gives center 28,
    // so the offset is 40.
    int paddingTop = rightFrame.getTop();
    int paddingBottom = rightFrame.getBottom();
    int searchBarCenter = (searchBar.getTop() + searchBar.getBottom()) / 2;
    int menuCenter = (paddingTop + paddingBottom) / 2;
    return searchBarCenter - menuCenter;
  }

  private Animator createSearchToolbarAnimator(boolean open) {
    return createSlideAnimator(open, false, leftFrame);
  }

  private Animator createHintAnimator(boolean open) {
    return createSlideAnimator(open, true, hintView);
  }

  private Animator createTextAnimator(boolean open) {
    return createSlideAnimator(open, true, queryInput);
  }

  /**
   * The clipped layout slides from one full height below back to 0; the set duration applies to
   * both the slide and the icon.
   */
  public AnimatorSet createCloseAnimator(boolean animate) {
    AnimatorSet closeAnimatorSet = new AnimatorSet();

    // Slide the clipped layout vertically into place.
    closeAnimatorSet.playTogether(createBoundingBoxAnimator(clippedLayout.getHeight(), 0));

    // Update the navigation icon.
    addIconAnimations(closeAnimatorSet);
    closeAnimatorSet.setInterpolator(ReversibleInterpolator.of(animate, Interpolators.MOTION_INTERPOLATOR));
    // 350 ms when animating and 300 ms otherwise; ReversibleInterpolator also gets the same flag.
    closeAnimatorSet.setDuration(animate ? 350 : 300);
    return closeAnimatorSet;
  }

  /** Animates the vertical offset of the clipped layout. */
  private ValueAnimator createBoundingBoxAnimator(int height, int i) {
    ValueAnimator verticalAnimator = ValueAnimator.ofFloat(height, i);
    verticalAnimator.addUpdateListener(ViewPropertyUpdateListener.translationYListener(clippedLayout));
    return verticalAnimator;
  }

  /**
   * Updates the alpha of the close button, the background, the touch layout and, if enabled, the
   * toolbar menu.
   */
  public void setContentAlpha(float value) {
    // Same views as the open transition's fades, so a caller can set their alpha directly to match
    // either end state.
    closeButton.setAlpha(value);

    backgroundView.setAlpha(value);
    touchLayout.setAlpha(value);

    // Fade the menu if it exists:
    if (searchView.r) {
      ActionMenuView menu = ToolbarViews.getActionMenuView(toolbar);
      if (menu != null) {
        menu.setAlpha(value);
      }
    }
  }
}
