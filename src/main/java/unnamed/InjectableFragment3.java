/*
 * Base dialog fragment that lazily builds a dependency component and wraps the fragment's context
 * for injection. The subclass's createComponentManager creates the ComponentManager on first use.
 * The wrapped context is built once from the base context, and injection runs once, triggered from
 * whichever attach callback comes first. getContext hands out the wrapper instead of the raw
 * context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment3 extends LegacyDialogFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean contextAttached;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectableFragment3() {}

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the volatile field is set, callers skip the lock, and the
        // second null check under componentLock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        // Subclasses must override this; the base version throws a NullPointerException.
        throw null;
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createWrapper(super.getContext(), this);
            // contextAttached records whether the base context was valid when the wrapper was
            // made, and getContext relies on it after the base context is gone.
            this.contextAttached = ComponentUtils.isValidContext(super.getContext());
        }
    }

    protected final void injectOnce() {
        // Both onAttachContext and onAttach call this, so the flag turns the second call into a
        // no-op.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            TakeoutDialogFragment fragment = (TakeoutDialogFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getCompatLifecycle() {
        return ComponentUtils.getFragmentFactory(this, super.getCompatLifecycle());
    }

    @Override
    public void onAttachContext(Context context) {
        super.onAttachContext(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(ComponentManager.wrapInflater(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its unwrapped base must be this same activity; attaching to
        // any other one fails the check.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and none was valid at wrap time;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }
}
