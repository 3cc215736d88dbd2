/*
 * Linear layout that requests its dependency component as soon as any of its four constructors
 * runs. inject is guarded by a flag, so the component is requested once per instance.
 * generatedComponent creates a single ComponentManager for this view on first use and returns the
 * component that manager holds.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.area120.paperwork.android.accounts.firstparty.ExpressSignInTopView;

public class ExpressSignInTopLayout extends LinearLayout implements ComponentGenerated {
  private ComponentManager componentManager;
  private boolean injected;

  public ExpressSignInTopLayout(Context context) {
    super(context);
    inject();
  }

  public ExpressSignInTopLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    inject();
  }

  public ExpressSignInTopLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    inject();
  }


  public ExpressSignInTopLayout(
      Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
    inject();
  }

  protected final void inject() {
    // After the first call the flag turns every later call into a no-op, so the component is
    // fetched only once even if inject runs again.
    if (!injected) {
      injected = true;
      generatedComponent();
      // Fails fast if this layout is not an ExpressSignInTopView.
      ExpressSignInTopView view = (ExpressSignInTopView) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The manager is created on first use and reused after that. The true argument is passed to
      // it as given.
      componentManager = new ComponentManager(this, true);
    }
    return componentManager.generatedComponent();
  }
}
