package unnamed;

import androidx.viewpager.widget.ViewPager;

/** Keeps the editor's enhancement menu on the enhancement of the page the pager shows. */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  private final EditorActivity activity;

  public PageChangeListener(EditorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    ScanSession session = activity.session;
    if (session != null && session.document != null && position >= 0
        && position < session.document.pageCount()) {
      activity.checkEnhancementItem(session.document.getPage(position).enhancement);
    }
  }
}
