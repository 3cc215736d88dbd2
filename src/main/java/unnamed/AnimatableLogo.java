package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.material.productlockup.AnimatableProductLockupView;

import java.util.concurrent.TimeUnit;

/**
 * Controller for an animated logo shown in {@link #rootView}. Invoke {@link #show} to play the
 * intro animation and {@link #hide} when the content is ready to display.
 */
public final class AnimatableLogo {

  /**
   * 833 ms over 50 frames gives 16 ms per frame after integer division, about 800 ms of playback.
   */
  static final int LOGO_FRAMES = 50;
  static final int TOTAL_FRAME_DURATION_MS = 833;

  /** Contextual data used for app-cache ({@link SharedPreferences}) read/write operations. */
  public final Context context;

  /** The root animation {@link View}. */
  public final View rootView;

  /** The {@link View} that displays the logo. */
  public final ImageView imageView;

  /** The tint color, or 0 for none. */
  public int tintColor;

  // Caching help.
  public boolean reloadRequested;
  private AnimatorSet animatorSet;
  public SharedPreferences prefs;
  public Long lastAnimationTime;
  public long cacheDurationSeconds;

  // Model data.
  public AnimationDrawable frameDrawable;

  /** Optional holder whose product lockup provides the frame width. */
  public WrapperHelper lockupHolder;

  /**
   * This tells the {@link #show} method to play only the intro animation instead of the
   * frame-animation version.
   */
  public boolean singleAnimation;

  /** True if {@code show} was called but the animations haven't been loaded yet. */
  public boolean startPending;

  /** True if {@link #show} should rebuild the animators. */
  public boolean rebuildAnimations;

  /** Optional animator played together with the frames. */
  public Animator extraAnimator;

  /** Called when the animation is done or skipped and the content may be displayed. */
  public WrapperHelper finishCallback;

  public AnimatableLogo(Context context, View rootView, ImageView logoView, int tintColor) {
    this.context = context;
    this.rootView = rootView;
    this.imageView = logoView;
    this.tintColor = tintColor;
  }

  /**
   * Checks cache preferences, then shows the {@link #rootView} and starts playing the intro
   * animation.
   *
   * <p>If this method is called while the preferences or the frame animation are loading, the show
   * action is delayed until they have been loaded into memory.
   */
  public void show() {
    // (re)build the animations.
    if (animatorSet == null || rebuildAnimations) {
      // Single mode plays only the intro. Otherwise the intro is followed by the frames together
      // with the optional extra animator.
      AnimatorSet newSet = new AnimatorSet();
      if (singleAnimation) {
        newSet.play(createDelayedAnimator());
      } else {
        ValueAnimator initialPause = createDelayedAnimator();
        ValueAnimator linearWithBlink = ValueAnimator.ofFloat(0, 1);
        // Matches the duration of the frame animation.
        linearWithBlink.setDuration(TOTAL_FRAME_DURATION_MS);
        linearWithBlink.addListener(new LogoStartListener(this));

        AnimatorSet frameRenderSet = new AnimatorSet();
        // The frame set waits the intro's duration again after playSequentially has already waited
        // for the intro.
        frameRenderSet.setStartDelay(initialPause.getDuration());
        frameRenderSet.playTogether(linearWithBlink);

        // Play the extra animator with the image frames.
        if (extraAnimator != null) {
          frameRenderSet.playTogether(extraAnimator);
        }
        frameRenderSet.addListener(new LogoHideListener(this));

        // Play the animators in order.
        newSet.playSequentially(initialPause, frameRenderSet);
      }
      animatorSet = newSet;
      rebuildAnimations = false;
    }
    // short circuit calling start if the set is already running.
    if (animatorSet.isStarted()) {
      return;
    }

    // Null prefs or timestamp means the preferences are not loaded yet; control falls to
    // LoadPrefsTask at the end.
    if (prefs != null && lastAnimationTime != null) {
      // Check the date of the preferences.
      long recentTime = lastAnimationTime;
      // -1 marks a stored timestamp that was never written, so the animation always plays.
      if (recentTime != -1) {
        // Calculate the next time we should show the logo.
        recentTime += TimeUnit.SECONDS.toMillis(cacheDurationSeconds);

        // Shown recently: skip the animation and notify the callback.
        if (recentTime >= System.currentTimeMillis()) {
          if (finishCallback != null) {
            finishCallback.startAnimation();
          }
          return;
        }
      }

      // Make sure the root is hidden. This prevents a loading "blink" before the logo animates.
      rootView.setAlpha(0f);

      if (!singleAnimation) {
        // Missing frames or a requested reload: start loading and return, and
        // BuildFrameAnimationTask calls show() again.
        if (frameDrawable == null || reloadRequested) {
          reloadRequested = false;
          // Set a flag that triggers show once the frames are loaded.
          startPending = true;

          // If the activity is gone no task starts, and startPending stays set.
          if (isActivityAlive()) {
            new BuildFrameAnimationTask(this).execute();
          }
          return;
        }
        // Save the timestamp.
        lastAnimationTime = System.currentTimeMillis();
        prefs.edit().putLong("LAST_ANIMATION_TIME_KEY", lastAnimationTime).apply();

        imageView.setImageDrawable(frameDrawable);
      }

      rootView.setVisibility(View.VISIBLE);
      animatorSet.start();
      return;
    }

    // Load the preferences first; show is called again once they are loaded.
    new LoadPrefsTask(this).execute();
  }

  /**
   * Stops and releases the frame animation, then stops the animators and hides the {@link
   * #rootView}.
   */
  public void hide() {
    // Nothing is stopped or released once the activity is finishing or destroyed.
    if (!isActivityAlive()) {
      return;
    }

    if (frameDrawable != null) {
      // Clean up the cache.
      imageView.setImageDrawable(null);
      frameDrawable.stop();
      frameDrawable = null;
    }
    reset();
  }

  /** Resets the animated logo to a neutral state; stops the animations and hides the root view. */
  public void reset() {
    if (frameDrawable != null) {
      frameDrawable.stop();
    }

    if (animatorSet != null) {
      // Cancelling also ends the frame set, which triggers LogoHideListener.
      animatorSet.cancel();
    }

    rootView.setVisibility(View.GONE);
  }

  /** Returns whether the activity associated with this controller's {@link #context} is alive. */
  public boolean isActivityAlive() {
    Activity activity = AccountMenuUtils.getActivity(context);

    return activity != null
        && !activity.isFinishing()
        && !activity.isDestroyed();
  }

  // Create the intro animation that plays before the frames.
  private ValueAnimator createDelayedAnimator() {
    // Track progress between 0 and 1.
    ValueAnimator logoZoom = ValueAnimator.ofFloat(0, 1);

    // The intro lasts 300 ms of delay plus 500 ms of progress, 800 ms before the frame set begins.
    logoZoom.setDuration(500);
    logoZoom.setStartDelay(300);

    logoZoom.addUpdateListener(new ProductLockupUpdateListener(this, 4));
    return logoZoom;
  }

  /**
   * Creates an {@link AnimationDrawable} from a bitmap whose frames are stacked vertically.
   *
   * @param index the drawable resource id of the frames.
   * @param frameCount the number of frames in the {@link Bitmap}
   * @param duration time for animation playback, in milliseconds.
   */
  public AnimationDrawable createFrameAnimation(int index, int frameCount, int duration) {

    BitmapFactory.Options bitDecodeOptions = new BitmapFactory.Options();
    // Decode the frames at their original size.
    bitDecodeOptions.inScaled = false;
    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), index, bitDecodeOptions);

    // Estimate the width to be the given width of the productLockup, if it's available.
    int width =
        lockupHolder != null
            ? ((AnimatableProductLockupView) lockupHolder.target).c.c
            : bitmap.getWidth();

    // Use the width of the frame to determine the aspect ratio (so that the frame width can be
    // equal to the product lockup width).
    int bitmapFrameWidth = bitmap.getWidth();
    // Frames are stacked vertically. Example: a 200 x 5000 bitmap with 50 frames gives 200 x 100
    // frames with aspect 2.0.
    int bitmapFrameHeight = bitmap.getHeight() / frameCount;
    float frameAspectRatio = (float) bitmapFrameWidth / bitmapFrameHeight;

    // Create a scaled height to match the aspect ratio of the frame to the frame width.
    int scaledHeight = Math.round(width / frameAspectRatio);

    // Create a frame using the width and scaled height.
    int frameDuration = duration / frameCount;
    AnimationDrawable animationDrawable = new AnimationDrawable();
    // One-shot: playback stops on the last frame instead of looping.
    animationDrawable.setOneShot(true);

    for (int i = 0; i < frameCount; i++) {
      // All frames share one bitmap; i selects which vertical slice each drawable shows.
      Drawable nextFrame = new BitmapFrameDrawable(bitmap, bitmapFrameWidth, bitmapFrameHeight, width, scaledHeight, i);
      animationDrawable.addFrame(nextFrame, frameDuration);
    }

    return animationDrawable;
  }
}
