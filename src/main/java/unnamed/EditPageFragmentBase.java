/*
 * Gives an EditPageFragment its component plumbing: a lazily created component manager shared by
 * all callers, a wrapper around the host context, and a one-time component request when the
 * fragment attaches. getContext serves the wrapper, building it on first use if attach has not
 * done so yet.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.edit.EditPageFragment;

public class EditPageFragmentBase extends LegacyFragment
    implements ComponentGenerated {

  /**
   * Volatile so that a manager published under componentLock is seen fully built by threads that
   * read it without the lock.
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
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponent();
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  private void ensureContext() {
    if (wrapperContext == null) {
      wrapperContext = ComponentManager.createContextWrapper(super.getContext(), this);
      // hasContext is fixed when the wrapper is first built and is not updated afterwards.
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
    ComponentUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    ensureContext();
    injectComponent();
  }

  protected final void injectComponent() {
    if (!componentInjected) {
      componentInjected = true;
      generatedComponent();
      // The cast fails with a ClassCastException unless this instance is an EditPageFragment.
      EditPageFragment fragment = (EditPageFragment) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectComponent();
  }

  @Override
  public Context getContext() {
    // Once the wrapper exists, it is still returned after the host context is gone, provided
    // hasContext was recorded as true.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return wrapperContext;
  }
}
