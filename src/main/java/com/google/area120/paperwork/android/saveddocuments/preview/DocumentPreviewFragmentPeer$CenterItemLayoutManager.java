package com.google.area120.paperwork.android.saveddocuments.preview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.NullChecks;
import unnamed.RecyclerAdapter;

/**
 * Centers a [RecyclerView] child item, when there are not enough items to fill the width of the
 * [RecyclerView].
 */
public final class DocumentPreviewFragmentPeer$CenterItemLayoutManager extends LinearLayoutManager {
  public DocumentPreviewFragmentPeer$CenterItemLayoutManager(RecyclerView recyclerView) {
    super(recyclerView.getContext(), 0, false);
    NullChecks.checkNotNullParameter(recyclerView, "recyclerView");

    recyclerView.getContext();
    this.recyclerView = recyclerView;

    // Get the dimensions of the item view.
    int horizontalMargin = this.recyclerView.getResources().getDimensionPixelSize(2131166063);
    int verticalMargin = this.recyclerView.getResources().getDimensionPixelSize(2131166062);
    // The spacing is the first dimension plus twice the second, e.g. 100 + 8 + 8 = 116 px.
    itemSpacing = horizontalMargin + (verticalMargin + verticalMargin);
  }

  // Offset that centers the items when they don't fill the width of the RecyclerView.
  @Override
  public final int getPaddingLeft() {
    int recyclerViewWidth = recyclerView.getWidth();
    RecyclerAdapter adapter = (RecyclerAdapter) recyclerView.getAdapter();
    // An adapter must be set before layout; otherwise this check fails.
    NullChecks.checkNotNull(adapter);
    int documentCount = adapter.getItemCount();
    // For example, 3 items × 116 = 348 px.
    int itemsWidth = itemSpacing * documentCount;

    if (itemsWidth >= recyclerViewWidth) {
      return super.getPaddingLeft();
    }
    // For example, a 1080 px width with 348 px of items gives 540 − 174 = 366.
    float offset = recyclerViewWidth / 2.0F - itemsWidth / 2.0F;
    if (Float.isNaN(offset)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    return Math.round(offset);
  }

  @Override
  public final int getPaddingRight() {
    return this.getPaddingLeft();
  }

  private final RecyclerView recyclerView;

  private final int itemSpacing;
}
