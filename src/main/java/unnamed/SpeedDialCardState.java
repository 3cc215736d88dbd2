package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.material.speeddial.SpeedDialCardView;

/**
 * Keeps a SpeedDialCardView in step with its list's items: any change of the items refreshes the
 * card, which pads the list only while it has items and remembers the last item's position in
 * cardIndex (-1 when empty).
 */
public final class SpeedDialCardState extends ListUpdateAdapter {
  private final SpeedDialCardView view;

  /** Registered on the card's list adapter: refreshes the card on any change of its items. */
  public final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      refresh();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      refresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      refresh();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      refresh();
    }
  };

  public SpeedDialCardState(SpeedDialCardView view) {
    this.view = view;
  }

  public void refresh() {
    RecyclerView list = view.recyclerView;
    if (list == null) {
      return;
    }
    RecyclerView.Adapter adapter = list.getAdapter();
    int count = adapter == null ? 0 : adapter.getItemCount();
    int padding = count > 0 ? view.recyclerPadding : 0;
    list.setPadding(list.getPaddingLeft(), padding, list.getPaddingRight(), padding);
    view.cardIndex = count - 1;
    view.requestLayout();
  }

  @Override
  public void reset() {
    refresh();
  }

  @Override
  public void onInserted(int positionStart, int itemCount) {
    refresh();
  }

  @Override
  public void onRemoved(int positionStart, int itemCount) {
    refresh();
  }

  @Override
  public void onMoved(int from, int to) {
    refresh();
  }

  @Override
  public void onChangedAll() {
    refresh();
  }
}
