/*
 * Supplies the component plumbing for an EditDocumentFragment: one component manager created
 * lazily behind a lock, a ContextWrapper built around the host context, and a single component
 * request on attach. Both onAttach overloads build the wrapper before injecting, and getContext
 * returns that wrapper rather than the raw host context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.edit.EditDocumentFragment;

public class EditDocumentFragmentBase extends LegacyFragment
    implements ComponentGenerated {

  private volatile ComponentManager componentHolder;
  private final Object componentLock = new Object();
  private ContextWrapper wrapperContext;
  private boolean hasContext;
  private boolean componentInjected = false;

  /**
   * This body throws a NullPointerException, so generatedComponent only succeeds when a subclass
   * overrides it to return a manager.
   */
  protected ComponentManager createComponent() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // recheck inside stops two threads that both saw null from creating two managers.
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
    // A second attach is accepted only with the same activity that the existing wrapper was built
    // around.
    ComponentUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    ensureContext();
    injectComponent();
  }

  protected final void injectComponent() {
    // The flag keeps injection to the first attach, whichever onAttach overload runs first.
    if (!componentInjected) {
      componentInjected = true;
      generatedComponent();
      EditDocumentFragment fragment = (EditDocumentFragment) this;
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
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return wrapperContext;
  }
}
