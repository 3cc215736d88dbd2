/*
 * Drives a speed dial menu: a floating action button that opens a card of menu items over a
 * dimming scrim. bindViews must run first. It stores the root view, installs the item adapter in
 * the card and wires the FAB and scrim clicks. Until then, setOpen does nothing and getFab and
 * getCardView fail their null checks. setOpen animates the scrim and card in or out and sets a
 * transitioning flag. That flag blocks further toggles and FAB shrink or extend until a card
 * animation listener calls onTransitionEnd, which reapplies the stored expanded state.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.recyclerview.widget.RecyclerView;

import com.google.area120.paperwork.android.R;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.google.android.libraries.material.speeddial.SpeedDialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Controller for the speed dial menu */
public final class SpeedDialController {

  private final SpeedDialItemAdapter adapter;
  private final AppHelper eventLogger;
  private View rootView;
  /**
   * True from the start of setOpen until ShowEndListener or HideEndListener calls onTransitionEnd.
   * While true, setOpen returns at once and setExpanded only records its argument.
   */
  private boolean transitioning = false;
  /**
   * Last value given to setExpanded, kept so it can be reapplied once a transition ends.
   */
  private boolean expanded = false;

  public SpeedDialController(
      SpeedDialItemAdapter adapter, AppHelper eventLogger) {
    this.adapter = adapter;
    this.eventLogger = eventLogger;
  }

  public void bindViews(View view) {
    rootView = view;

    SpeedDialCardView cardView = (SpeedDialCardView) view.findViewById(R.id.recycler_view);
    cardView.setCardColor(0);
    cardView.setBackgroundResource(0);
    CardStroke cardBackground = cardView.stroke;
    if (cardBackground.i != 0) {
      cardBackground.i = 0;
      cardBackground.j();
    }
    // Redraws the card after its color, background and stroke changes.
    cardView.invalidate();
    // Swap the card's list adapter, moving its data observer over to the new one.
    RecyclerView.Adapter newAdapter = adapter;
    // Detaching the delegate's observer from the old adapter stops it from also getting that
    // adapter's updates.
    RecyclerView.Adapter oldAdapter = cardView.recyclerView.getAdapter();
    if (oldAdapter != null) {
      oldAdapter.unregisterAdapterDataObserver(((SpeedDialCardState) cardView.delegate).observer);
    }
    newAdapter.registerAdapterDataObserver(((SpeedDialCardState) cardView.delegate).observer);
    cardView.recyclerView.setAdapter(newAdapter);
    ((SpeedDialCardState) cardView.delegate).refresh();

    View.OnClickListener fabClickListener =
        eventLogger.wrapClickListener(
            v -> {
              // Decides from the card's visibility, not from the flags: a visible card closes, any
              // other state opens. The click event is sent even when setOpen ignores the call
              // mid-transition.
              setOpen(!(cardView.getVisibility() == View.VISIBLE));
              EventBus.sendFromView(new CameraFabClickedEvent(), v);
            },
            "Click FAB");
    view.findViewById(R.id.fab).setOnClickListener(fabClickListener);
    // Applies the stored state now that the FAB can be found; setExpanded called before bindViews
    // fails getFab's null check.
    setExpanded(expanded);

    View scrim = rootView.findViewById(R.id.scrim);
    scrim.setOnClickListener(
        eventLogger.wrapClickListener(
            v -> {
              // The scrim only ever closes the menu.
              setOpen(false);
              EventBus.sendFromView(new CardScrimClickedEvent(), v);
            },
            "Click Speed dial scrim"));
  }

  /**
   * Always records the flag, but only resizes the FAB when no transition or view animation is
   * running and the FAB isn't GONE; skipped calls take effect later through onTransitionEnd. True
   * shrinks the FAB and false extends it, each only when it isn't in that state already.
   */
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    ExtendedFloatingActionButton cameraSpeedDialFab = getFab();
    Animation animation = cameraSpeedDialFab.getAnimation();
    boolean hasAnimation =
        animation != null && animation.hasStarted() && !animation.hasEnded();
    if (!transitioning
        && !hasAnimation
        && cameraSpeedDialFab.getVisibility() != View.GONE) {
      if (expanded) {
        if (cameraSpeedDialFab.isExtended()) {
          cameraSpeedDialFab.shrink();
        }
      } else {
        if (!cameraSpeedDialFab.isExtended()) {
          cameraSpeedDialFab.extend();
        }
      }
    }
  }

  public void setOpen(boolean open) {
    // With no bound views, or during an open or close, the call is dropped, so a second tap
    // mid-animation has no effect.
    if (rootView == null || transitioning) {
      return;
    }
    transitioning = true;
    final ExtendedFloatingActionButton fab = getFab();
    final View scrim = rootView.findViewById(R.id.scrim);
    if (open) {
      // When not expanded, the FAB is shrunk before it is hidden.
      boolean customFab = !expanded;
      if (customFab) {
        fab.shrink();
      }
      scrim.setAlpha(0f);
      scrim.setVisibility(View.VISIBLE);
      // The null listener removes a ScrimHideListener left by an earlier close, which would
      // otherwise set the scrim to GONE when this fade-in ends.
      scrim.animate().alpha(1f).setDuration(150).setListener(null).start();

      fab.hide();
      final View card = getCardView();
      // The card starts transparent and offset by this dimension, then fades in and slides to zero
      // over 150 ms. ShowEndListener ends the transition.
      final int distance = card.getResources().getDimensionPixelSize(2131166085);
      card.setAlpha(0f);
      card.setTranslationY(distance);
      card.setVisibility(View.VISIBLE);
      card.animate()
          .alpha(1f)
          .translationY(0f)
          .setDuration(150)
          .setInterpolator(new AccelerateDecelerateInterpolator())
          .setListener(new ShowEndListener(this))
          .start();
    } else {
      if (fab.isExtended()) {
        FabMotion fabMotion = new FabMotion(fab);
        if (!fabMotion.j()) {
          fabMotion.i();
        }
      }
      // The scrim fades out and ScrimHideListener hides it afterwards. Only the card's listener
      // clears the transitioning flag.
      scrim.animate().alpha(0f).setDuration(150L).setListener(new ScrimHideListener(scrim)).start();
      // Both branches hide the card; when not expanded, the FAB is extended as well.
      boolean customFab2 = !expanded;
      if (customFab2) {
        hideCard();
        fab.extend();
      } else {
        hideCard();
      }
    }
  }

  /**
   * Shows the FAB again and slides the card back to the same offset used when opening while fading
   * it out. HideEndListener then sets it to GONE, resets its offset and ends the transition.
   */
  private void hideCard() {
    ExtendedFloatingActionButton cameraSpeedDialFab = getFab();
    cameraSpeedDialFab.show();
    View cardView = getCardView();
    Resources resources = cardView.getResources();
    int translationY = resources.getDimensionPixelSize(2131166085);
    cardView
        .animate()
        .alpha(0f)
        .translationY(translationY)
        .setDuration(150)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setListener(new HideEndListener(this, cardView))
        .start();
  }

  public void collapse() {
    setOpen(false);
  }

  /**
   * Clears the flag first, because setExpanded does nothing to the FAB while it is set. This
   * applies any expanded change requested during the animation.
   */
  public void onTransitionEnd() {
    transitioning = false;
    setExpanded(expanded);
  }

  private View getCardView() {
    View root = rootView;
    // Throws NullPointerException if bindViews hasn't run yet.
    Preconditions.checkNotNull(root);
    return root.findViewById(R.id.recycler_view);
  }

  public ExtendedFloatingActionButton getFab() {
    View root = rootView;
    Preconditions.checkNotNull(root);
    return (ExtendedFloatingActionButton) root.findViewById(R.id.fab);
  }
}
