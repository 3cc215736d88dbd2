package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Fades the edges of a speed dial list while it has more items than it shows. */
public final class SpeedDialScrollListener extends RecyclerView.OnScrollListener {
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    recyclerView.setVerticalFadingEdgeEnabled(
        recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1));
  }
}
