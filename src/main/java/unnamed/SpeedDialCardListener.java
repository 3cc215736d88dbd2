package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.material.speeddial.SpeedDialCardView;

/**
 * Marks the speed dial card activated while its list is scrolled away from the top (its
 * state-list background can then show that there is more above).
 */
public final class SpeedDialCardListener extends RecyclerView.OnScrollListener {
  private final SpeedDialCardView view;

  public SpeedDialCardListener(SpeedDialCardView view) {
    this.view = view;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    boolean scrolled = recyclerView.canScrollVertically(-1);
    view.setActivated(scrolled);
  }
}
