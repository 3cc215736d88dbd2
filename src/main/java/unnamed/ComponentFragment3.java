package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The injecting base of FeedbackDialogFragment: builds the fragment's component on first use
 * (createComponentManager, supplied by the subclass), injects once on attach, and hands out the
 * component-wrapped context and inflater.
 */
public abstract class ComponentFragment3 extends DialogFragment implements ComponentGenerated {
  private final Object componentManagerLock = new Object();
  private volatile ComponentManager componentManager;
  private ContextWrapper componentContext;
  private boolean keepContextWhenDetached;
  private boolean injected;

  protected abstract ComponentManager createComponentManager();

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
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      keepContextWhenDetached = ComponentUtils.retainsContext(super.getContext());
    }
  }

  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ComponentUtils.checkState(componentContext == null
            || ComponentManager.findActivity(componentContext) == ComponentManager.findActivity(context),
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !keepContextWhenDetached) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
