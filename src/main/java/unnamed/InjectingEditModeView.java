/*
 * Gives a LinearLayout one-time injection at construction: every constructor calls injectOnce
 * after the superclass constructor, and injectOnce fetches the component, casts it to Refreshable
 * and calls refresh.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.area120.paperwork.android.edit.EditModeView;

public class InjectingEditModeView extends LinearLayout
    implements ComponentGenerated {

  private boolean injected;
  private ComponentManager componentManager;

  protected final void injectOnce() {
    if (!injected) {
      injected = true;
      Refreshable injector = (Refreshable) generatedComponent();
      // The cast throws a ClassCastException unless this view is an EditModeView.
      EditModeView view = (EditModeView) this;
      injector.refresh();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Created on the first call without any locking, then reused for later calls.
    if (componentManager == null) {
      componentManager = new ComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  public InjectingEditModeView(Context context) {
    super(context);
    injectOnce();
  }

  public InjectingEditModeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectOnce();
  }

  public InjectingEditModeView(Context context, AttributeSet attrs, int styleAttr) {
    super(context, attrs, styleAttr);
    injectOnce();
  }

  public InjectingEditModeView(Context context, AttributeSet attrs, int styleAttr,
      int styleRes) {
    super(context, attrs, styleAttr, styleRes);
    injectOnce();
  }
}
