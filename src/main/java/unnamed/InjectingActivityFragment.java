/*
 * Gives a dialog fragment lazy component creation, a component-aware context wrapper and a wrapped
 * layout inflater. The component manager is built once under a lock; either onAttach overload
 * creates the wrapper and then makes the single component request, and getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base of {@link EditDialogFragment} that creates its component lazily and wraps its context.
 */
class InjectingActivityFragment extends LegacyDialogFragment
    implements ComponentGenerated {

  private volatile ComponentManager componentHolder;
  private final Object componentLock = new Object();
  private ContextWrapper wrapperContext;
  private boolean hasContext;
  private boolean componentInjected = false;

  /**
   * This body throws a NullPointerException; generatedComponent depends on an override that
   * returns a manager.
   */
  protected ComponentManager createComponent() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponent();
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  public InjectingActivityFragment() {}

  private void ensureContext() {
    if (wrapperContext == null) {
      wrapperContext = ComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = ComponentUtils.isContextRetained(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getViewLifecycle() {
    ViewModelProvider.Factory lifecycle2 = super.getViewLifecycle();
    return LifecycleWrapper.wrap(this, lifecycle2);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = wrapperContext;
    // Reattaching to a different activity than the one the wrapper was built around fails this
    // check.
    ComponentUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    ensureContext();
    injectComponent();
  }

  protected final void injectComponent() {
    if (!componentInjected) {
      componentInjected = true;
      generatedComponent();
      // The cast requires this instance to be a DeletePageDialogFragment and throws a
      // ClassCastException otherwise.
      DeletePageDialogFragment fragment = (DeletePageDialogFragment) this;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        ComponentManager.createInflaterContext(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when both the host context and the recorded flag are absent; the wrapper
    // is built here if attach has not built it yet.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return wrapperContext;
  }
}
