package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * The injecting base of FeedbackDialogFragment (and, through NewStackDialogFragmentBase, of
 * NewStackDialogFragment): builds the fragment's component on first use
 * (createComponentManager, supplied by the subclass), injects once on attach, and hands out the
 * component-wrapped context and inflater. It overrides the Fragment members under the minified
 * names FeedbackDialogFragment overrides them by (g, x, d, N: see LegacyFragment).
 */
public abstract class ComponentFragment3 extends LegacyDialogFragment implements ComponentGenerated {
  private final Object componentManagerLock = new Object();
  private volatile ComponentManager componentManager;
  private ContextWrapper componentContext;
  private boolean keepContextWhenDetached;
  private boolean injected;

  protected abstract ComponentManager createComponentManager();

  /** The fragment's peer, made on the first attach. */
  public abstract Object peer();

  public Object getValue() {
    return peer();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** The fragment's component, as the subclass reads its bindings. */
  public final Object entryPoint() {
    return generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.x(), this);
      keepContextWhenDetached = ComponentUtils.retainsContext(super.x());
    }
  }

  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  @Override
  public void g(Context context) {
    super.g(context);
    ComponentUtils.checkState(componentContext == null
            || ComponentManager.findActivity(componentContext) == ComponentManager.findActivity(context),
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context x() {
    if (super.x() == null && !keepContextWhenDetached) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater d(Bundle savedInstanceState) {
    LayoutInflater inflater = super.d(savedInstanceState);
    return LayoutInflater.from(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory N() {
    return ComponentUtils.getFragmentFactory(this, super.N());
  }
}
