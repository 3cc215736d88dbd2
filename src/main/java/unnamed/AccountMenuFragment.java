package unnamed;

import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Property;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

/**
 * The account menu dialog (the account switcher opened from the avatar). Its view is built by
 * DispatchRunnable kind 3 and set up by TaskRunnable kind 15; AccountMenuManager gives it its
 * configuration before it is shown.
 */
public class AccountMenuFragment extends DialogFragment {
  /** The tag the menu is shown under, and found by again. */
  public static final String TAG = "AccountMenuFragment";

  /** The alpha of the dialog's content, for the fade-in. */
  public static final Property<View, Float> CONTENT_ALPHA =
      new Property<View, Float>(Float.class, "contentAlpha") {
        @Override
        public Float get(View view) {
          return view.getAlpha();
        }

        @Override
        public void set(View view, Float alpha) {
          view.setAlpha(alpha);
        }
      };

  /** The color of the scrim behind the dialog: the background color of the window's decor view. */
  public static final Property<View, Integer> SCRIM_COLOR =
      new Property<View, Integer>(Integer.class, "scrimColor") {
        @Override
        public Integer get(View view) {
          Drawable background = view.getBackground();
          return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        }

        @Override
        public void set(View view, Integer color) {
          view.setBackgroundColor(color);
        }
      };

  /** Theme, decorator, listener and style; set before the menu is shown. */
  public DialogConfiguration configuration;
  public ExpandableDialogView dialogView;
  public ViewState viewState;
  /** The view hierarchy state saved with the fragment, kept until the view can take it. */
  public SparseArray<Parcelable> hierarchyState;

  /** Puts the dialog view back in the state kept for it: the view hierarchy saved as the state's element. */
  @SuppressWarnings("unchecked")
  public static void restoreState(ViewState viewState, ExpandableDialogView dialogView) {
    if (dialogView != null && viewState.element instanceof SparseArray) {
      dialogView.restoreHierarchyState((SparseArray<Parcelable>) viewState.element);
    }
  }
  public ViewGroup noContentLayout;
  public PopoverAnimator popoverAnimator;

  /** Stops the popover animation started with the view (TaskRunnable kind 15) before a dismiss. */
  public void stopPopoverAnimator() {
    if (popoverAnimator != null) {
      popoverAnimator.stop();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout frame = new FrameLayout(inflater.getContext());
    new DispatchRunnable(this, inflater, container, frame, savedInstanceState, 3).run();
    return frame;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    new TaskRunnable(this, view, savedInstanceState, 15).run();
  }
}
