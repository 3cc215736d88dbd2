/*
 * Provides ImageLoadingDialogFragment with its component manager, context wrapper and wrapped
 * inflater. generatedComponent creates the manager once through createComponent, which
 * ImageLoadingDialogFragment overrides. onAttach builds the wrapper, checks that a repeat attach
 * uses the same activity, and requests the component once.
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
 * Base of {@link ImageLoadingDialogFragment} that creates its component lazily and wraps its
 * context.
 */
class InjectingFragment2 extends LegacyDialogFragment
    implements ComponentGenerated {

  /**
   * Volatile so that the double-checked read outside the lock sees a fully published manager.
   */
  private volatile ComponentManager componentHolder;
  private final Object componentLock = new Object();
  private ContextWrapper wrapperContext;
  private boolean hasContext;
  private boolean componentInjected = false;

  protected ComponentManager createComponent() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two threads that both saw null from each
    // building a manager.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponent();
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  public InjectingFragment2() {}

  private void ensureContext() {
    if (wrapperContext == null) {
      wrapperContext = ComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = ComponentUtils.isContextRetained(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory lifecycle2 = super.getDefaultViewModelProviderFactory();
    return LifecycleWrapper.wrap(this, lifecycle2);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = wrapperContext;
    ComponentUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    ensureContext();
    injectComponent();
  }

  protected final void injectComponent() {
    // Both onAttach overloads call this; the flag keeps the component request to the first call.
    if (!componentInjected) {
      componentInjected = true;
      generatedComponent();
      // The cast throws a ClassCastException unless this instance is an
      // ImageLoadingDialogFragment.
      ImageLoadingDialogFragment fragment = (ImageLoadingDialogFragment) this;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is built over ComponentManager.createInflaterContext, so views inflated by this
    // fragment get that context; ImageLoadingDialogFragment wraps this result again.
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
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return wrapperContext;
  }
}
