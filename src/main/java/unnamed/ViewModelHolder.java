package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The month pager of the date picker: pageList shows one page per month (the months in pages),
 * currentPosition is the month in view, bounds the months that may be shown, and mode whether days
 * (1) or years (2) are picked. The previous/next buttons (DispatchingOnClickListener kinds 10 and
 * 11) and the year grid (ClickListener) move it with showPage / setCurrentPosition.
 */
public class ViewModelHolder {
    public final RecyclerView pageList;
    public final List<Object> pages = new ArrayList<>();
    public Month currentPosition;
    public MonthRange bounds;
    public int mode = 1;

    public ViewModelHolder(RecyclerView pageList) {
        this.pageList = pageList;
    }

    public LinearLayoutManager layoutManager() {
        return (LinearLayoutManager) pageList.getLayoutManager();
    }

    /** Scrolls the pager to month; a month that is no page of it is only remembered. */
    public void showPage(Month month) {
        setCurrentPosition(month);
        int index = pages.indexOf(month);
        if (index >= 0) {
            pageList.smoothScrollToPosition(index);
        }
    }

    public void setCurrentPosition(Month month) {
        this.currentPosition = month;
        int index = pages.indexOf(month);
        if (index >= 0 && pageList.getLayoutManager() != null) {
            pageList.getLayoutManager().scrollToPosition(index);
        }
    }

    /** 1 shows the days of the current month, 2 the year grid. */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
