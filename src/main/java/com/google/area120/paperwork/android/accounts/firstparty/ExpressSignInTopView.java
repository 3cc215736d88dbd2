/*
 * A view wrapper that builds its ExpressSignInTopBinder peer from the component graph and hands it
 * out through getValue. Building happens in inject2, which the constructors taking a plain or
 * component context call right away; the constructors taking attributes leave it to
 * onFinishInflate. inject2 reads the component's entry point, checks that the view it carries is
 * this wrapper type, builds the peer, and then requires that the context chain leads to a
 * TikTokFragment.
 */
package com.google.area120.paperwork.android.accounts.firstparty;

import unnamed.ComponentEntryPoint;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppHelper;
import unnamed.ComponentContext;
import unnamed.ExpressSignInTopBinder;
import unnamed.ExpressSignInTopLayout;
import unnamed.ComponentGenerated;
import unnamed.HasPeer;
import unnamed.LocalizedContext;
import unnamed.StackPresenterModule;
import unnamed.TikTokFragment;
import unnamed.Validation;

public final class ExpressSignInTopView extends ExpressSignInTopLayout implements
    HasPeer<ExpressSignInTopBinder> {
  /**
   * Stays null until inject2 runs; getValue throws while it is null.
   */
  private ExpressSignInTopBinder peer;

  @Deprecated
  public ExpressSignInTopView(Context context) {
    super(context);

    // Only these two constructors inject at once; views inflated from XML get their peer in
    // onFinishInflate instead.
    inject2();
  }

  public ExpressSignInTopView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpressSignInTopView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ExpressSignInTopView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public ExpressSignInTopView(ComponentContext context) {
    super(context);
    inject2();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    inject2();
  }

  private final void inject2() {
    // The null check makes inject2 idempotent, so a constructor call followed by onFinishInflate
    // builds only one peer.
    if (this.peer == null) {
      Object component;
      try {
        // A ClassCastException here is rethrown as an IllegalStateException that names a missing
        // entry point as the cause.
        component = generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit "
            + "entry points specified in your @TestRoot, check that you're not missing the one "
            + "for this class.", e);
      }
      ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) component;
      AppHelper appHelper = (AppHelper) componentEntryPoint.appComponent.appHelperProvider.get();
      View view = componentEntryPoint.view;
      // The entry point's view must be an ExpressSignInTopView; any other type gives a message
      // naming the class actually found.
      if (!(view instanceof ExpressSignInTopView)) {
        throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + ExpressSignInTopBinder.class.toString()
            + ", but the wrapper available is of type: " + String.valueOf(view.getClass())
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
      }
      ExpressSignInTopView wrapper = (ExpressSignInTopView) view;
      Validation.checkNotNull(wrapper);
      this.peer = new ExpressSignInTopBinder(appHelper, wrapper);

      Context context = getContext();
      // Unwraps ContextWrapper layers until it reaches a context that is not a wrapper or is a
      // component-generated, component or localized context.
      while (context instanceof ContextWrapper
          && !(context instanceof ComponentGenerated)
          && !(context instanceof ComponentContext)
          && !(context instanceof LocalizedContext)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // After unwrapping, anything other than a TikTokFragment is rejected. The peer has already
      // been assigned at this point.
      if (!(context instanceof TikTokFragment)) {
        throw new IllegalStateException(
            "TikTok View " + this.getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
      }
    }
  }

  @Override
  public final ExpressSignInTopBinder getValue() {
    ExpressSignInTopBinder result = peer;
    if (result == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return result;
  }
}
