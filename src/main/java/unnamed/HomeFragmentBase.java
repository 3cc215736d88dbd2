/*
 * Fragment base that lazily creates a dependency component and exposes it through a wrapped
 * context and a wrapped layout inflater. Attaching runs ensureContext and then inject, each doing
 * its work only once. inject triggers generatedComponent, which creates the component manager.
 * getContext, getViewModelFactory and onGetLayoutInflater all build on that state.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HomeFragmentBase extends LegacyFragment implements ComponentGenerated {
  private ContextWrapper componentContext;
  private boolean componentContextInjected;
  private volatile ComponentManager componentManager;
  private final Object componentManagerLock;

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // Double-checked locking on componentManagerLock; the volatile field makes the published
      // manager visible to other threads.
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  public HomeFragmentBase() {
    this.componentManagerLock = new Object();
    this.injected = false;
  }

  private final void ensureContext() {
    // Builds the wrapper from the base context at first attach and keeps it for later calls.
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.create(super.getContext(), this);
      this.componentContextInjected = ComponentUtils.requiresInjection(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getViewModelFactory() {
    return ViewModelFactories.create(this, super.getViewModelFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    // A second attach to a different activity fails this check; the first attach always passes
    // because the wrapper is still null.
    ComponentUtils.checkState(context == null || ComponentManager.unwrap(context) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    this.ensureContext();
    this.inject();
  }

  // Expected to be overridden; this base has no component manager of its own.
  protected ComponentManager createComponentManager() {
    throw null;
  }

  private boolean injected;

  protected final void inject() {
    if (!this.injected) {
      this.injected = true;
      this.generatedComponent();
      HomeFragment fragment = (HomeFragment) (Object) this;
    }

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // Inflated views get a context built by ComponentManager.wrap from the default inflater and
    // this fragment.
    return LayoutInflater.from(ComponentManager.wrap(result, this));
  }

  @Override
  public void onAttachContext(Context context) {
    super.onAttachContext(context);
    this.ensureContext();
    this.inject();
  }

  @Override
  public Context getContext() {
    // Null when there is no base context and the first attach reported no injection need;
    // otherwise the cached wrapper.
    if (super.getContext() == null && !this.componentContextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }
}
