package unnamed;

import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter with one page for each page of the document.
 */
public final class DocumentPagerAdapter extends FragmentStatePagerAdapter {

  /** Document. Can be null. */
  public final ScanDocument pageSet;

  /** Weak references to the page views, one per document page. */
  public List placeholders;

  public boolean hasPages;

  public DocumentPagerAdapter(FragmentManager host, ScanDocument pageSet, boolean hasPages) {
    super(host);
    this.pageSet = pageSet;
    this.hasPages = hasPages;
    // With a null document, placeholders stays null and the page count is 0.
    if (pageSet != null) {
      // Create weak references for the pages in the document.
      this.placeholders = new ArrayList(this.pageSet.pageCount());
      for (int i = 0; i < this.pageSet.pageCount(); ++i) {
        placeholders.add(new WeakReference(null));
      }
    }
  }

  @Override
  public final int getCount() {
    return this.pageSet != null ? this.pageSet.pageCount() : 0;
  }

  /** The page at position in its own EnhancementFragment, with the page's enhancement. */
  @Override
  public final Fragment getItem(int position) {
    Bundle arguments = new Bundle();
    arguments.putInt("pageIndex", position);
    arguments.putBoolean("uiRefresh", hasPages);
    arguments.putSerializable("enhancement", pageSet.getPage(position).enhancement);
    EnhancementFragment fragment = new EnhancementFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
