/*
 * Dialog fragment base that attaches a dependency component and wraps its context. On attach it
 * builds a context wrapper once from the host context and then injects, which requests the
 * component once. generatedComponent creates the ComponentManager lazily, using double-checked
 * locking on componentLock together with the volatile field. getContext and the layout inflater
 * both go through this wrapping, so inflated views see the component-aware context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment2 extends LegacyDialogFragment implements ComponentGenerated {
  private volatile ComponentManager componentManager;
  private ContextWrapper contextWrapper;
  private boolean disableGetContext;
  private final Object componentLock;
  protected ComponentManager createComponentManager()
  {
    throw null;
}
  @Override
  public Context getContext() {
    // Returns null only while the host context is absent and was not recorded as a component
    // context. Otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }
  private boolean injected = false;


  @Override
  public final ViewModelProvider.Factory getViewModelProviderFactory() {
    return ComponentUtils.getFragmentFactory(this, super.getViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }
  @Override
  public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    ContextWrapper contextWrapper = this.contextWrapper;
	    // Rejects an attach to a different activity: once a wrapper exists, the context it unwraps
	    // to must be this same activity instance.
	    ComponentUtils.checkState(
	        contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
	        "onAttach called multiple times with different Context! Sting Fragments should not be"
	            + " retained.");
	    initContext();
	    inject();
	  }
  private void initContext() {
    // The wrapper is built once and later attaches reuse it, which is why the activity check
    // compares against it.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.create(super.getContext(), this);
      disableGetContext = ComponentUtils.isComponentContext(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent's inflater with this fragment so that views inflated through it get the
    // component-aware context.
    return LayoutInflater.from(ComponentManager.createInflater(super.onGetLayoutInflater(savedInstanceState), this));
  }
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
      // Fails fast if this fragment is not a WipeoutDialogFragment.
      WipeoutDialogFragment fragment = (WipeoutDialogFragment) this;
    }
  }

public InjectableFragment2() {
	    this.componentLock = new Object();
	    this.injected = false;
	  }

}
