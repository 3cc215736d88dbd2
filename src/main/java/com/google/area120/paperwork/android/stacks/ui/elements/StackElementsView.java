/*
 * A recycler view that gets its StackListController from the generated component and exposes it
 * through getValue. The one-argument and ViewParams constructors inject immediately, while the
 * attribute constructors rely on onFinishInflate after XML inflation. getValue throws until one of
 * these paths has run.
 */
package com.google.area120.paperwork.android.stacks.ui.elements;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ValueSupplier;
import unnamed.ViewParams;
import unnamed.TikTokFragment;
import unnamed.LocalizedContext;
import unnamed.StackListController;
import unnamed.StackListHost;
import unnamed.StackElementsRecyclerView;
import unnamed.ComponentWrapper;
import unnamed.ComponentGenerated;

public final class StackElementsView extends StackElementsRecyclerView implements ValueSupplier<StackListController> {
  /**
   * Set once by inject; later inject calls leave it unchanged.
   */
  private StackListController peer;

  private final void inject() {
    if (this.peer == null) {
      StackListHost host;
      try {
        host = (StackListHost) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      this.peer = host.getController();
      // Unwrap the context until a component-aware context is reached.
      Context context = getContext();
      // The loop stops at the first context that is not a ContextWrapper or that is one of the
      // component-aware types. The result must be a TikTokFragment, so this view can only be used
      // under such a fragment.
      while ((context instanceof ContextWrapper) && !(context instanceof ComponentGenerated) && !(context instanceof ComponentWrapper) && !(context instanceof LocalizedContext)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof TikTokFragment)) {
        // The capacity is the class name's length plus 57, which is 12 characters for "TikTok View
        // " plus 45 for the trailing text.
        throw new IllegalStateException(new StringBuilder(String.valueOf(getClass().toString()).length() + 57).append("TikTok View ").append(getClass().toString()).append(", cannot be attached to a non-TikTok Fragment").toString());
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Injects after the superclass has finished inflation, which covers views built by the two
    // attribute constructors, since those do not inject themselves.
    inject();
  }

  @Override
  public final StackListController getValue() {
    StackListController stackListController = this.peer;
    if (stackListController != null) {
      return stackListController;
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Deprecated
  public StackElementsView(Context context) {
    super(context);
    inject();
  }

  public StackElementsView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public StackElementsView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  public StackElementsView(ViewParams peerContext) {
    super(peerContext);
    inject();
  }
}
