/*
 * Holds a BufferHolder peer for a stack selection view, taken from the view's generated component
 * through the BufferHolderSource entry point. The plain-Context and ViewParams constructors fetch
 * the peer at once, while the AttributeSet constructors leave it for onFinishInflate. For views
 * built from layout, getValue therefore throws until inflation finishes. Fetching also checks that
 * the first generated or localized context up the wrapper chain is a TikTokFragment.
 */
package com.google.area120.paperwork.android.stacks.file;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.BufferHolder;
import unnamed.BufferHolderSource;
import unnamed.ComponentGenerated;
import unnamed.TikTokFragment;
import unnamed.GeneratedMarker;
import unnamed.InjectableStackSelectionView;
import unnamed.LocalizedContext;
import unnamed.ValueSupplier;
import unnamed.ViewParams;

public final class FilingStackSelectionView
    extends InjectableStackSelectionView implements ValueSupplier<BufferHolder> {
  /**
   * Null until injectPeer assigns it; no saved instance state is kept for it.
   */
  private BufferHolder peer;

  @Deprecated
  public FilingStackSelectionView(Context context) {
    super(context);
    injectPeer();
  }

  public FilingStackSelectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FilingStackSelectionView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public FilingStackSelectionView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public FilingStackSelectionView(ViewParams viewContext) {
    super(viewContext);
    injectPeer();
  }

  /**
   * Never creates the peer; callers must wait for a constructor or onFinishInflate to have
   * injected it.
   */
  @Override
  public BufferHolder getValue() {
    BufferHolder result = peer;
    if (result == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return result;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    injectPeer();
  }

  /**
   * Does nothing once peer is set. The loop stops at the first context that is not a
   * ContextWrapper or is a ComponentGenerated, GeneratedMarker or LocalizedContext, and anything
   * other than a TikTokFragment there throws.
   */
  private void injectPeer() {
    if (peer == null) {
      BufferHolderSource holder;
      try {
        // A ClassCastException here means the component lacks the BufferHolderSource entry point;
        // it is rethrown as IllegalStateException with the cause kept.
        holder = (BufferHolderSource) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your"
                + " @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = holder.getBufferHolder();

      Context context = getContext();
      while (context instanceof ContextWrapper
          && !(context instanceof ComponentGenerated)
          && !(context instanceof GeneratedMarker)
          && !(context instanceof LocalizedContext)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof TikTokFragment)) {
        String valueOf = String.valueOf(getClass());
        throw new IllegalStateException(
            new StringBuilder(valueOf.length() + 57)
                .append("TikTok View ")
                .append(valueOf)
                .append(", cannot be attached to a non-TikTok Fragment")
                .toString());
      }
    }
  }
}
