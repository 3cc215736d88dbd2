package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of the date picker's month pager: page i shows the month getPage(i). Subclasses
 * make and bind the month views.
 */
public abstract class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final List<Month> pages = new ArrayList<>();

  public Month getPage(int position) {
    return pages.get(position);
  }

  @Override
  public int getItemCount() {
    return pages.size();
  }
}
