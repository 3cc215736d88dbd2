/*
 * Base for an injected fragment that lazily wraps the host context and lazily creates a dependency
 * component. Both onAttach overloads build the context wrapper on first use and then inject once.
 * generatedComponent creates the ComponentManager through the createComponentManager hook under a
 * lock and delegates to it. getContext hands out the wrapper rather than the raw host context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectedFragmentBase extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private volatile ComponentManager componentManager;
    /**
     * Whether the raw context came from a parent, decided when the wrapper is created; getContext
     * uses it to return the wrapper even without a host context.
     */
    private boolean fromParent;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private final void initContextWrapper() {
        // The wrapper and fromParent are set together only once; later calls keep them even if the
        // host context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.create(super.getContext(), this);
            this.fromParent = ComponentUtils.isFromParent(super.getContext());
        }
    }

    @Override // unnamed.BaseFragment2
    public final ViewModelProvider.Factory getWrappedInflater() {
        return ComponentUtils.getFragmentFactory(this, super.getWrappedInflater());
    }

    @Override // unnamed.BaseFragment2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check; an unset wrapper, or one that
        // unwraps to the same activity, passes.
        ComponentUtils.checkArgument(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * UploadStatusFragment overrides this with ComponentManager.create(this).
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override // unnamed.ComponentGenerated
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully set
        // manager, and the second check inside the lock keeps two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected final void inject() {
        // Runs only once per instance, whichever onAttach overload comes first.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // The cast throws ClassCastException unless this instance is an UploadStatusFragment.
            UploadStatusFragment uploadStatusFragment = (UploadStatusFragment) this;
        }
    }

    @Override // unnamed.BaseFragment2
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // unnamed.BaseFragment2
    public Context getContext() {
        // Before any wrapper is created, fromParent is false, so a null host context returns null
        // here.
        if (super.getContext() == null && !this.fromParent) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public InjectedFragmentBase() {
    }
}
