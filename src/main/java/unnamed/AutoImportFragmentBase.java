/*
 * Supplies AutoImportFragment with a lazily built component manager and a component-aware context
 * wrapper, and triggers injection on attach. generatedComponent creates the manager at most once,
 * using double-checked locking on a volatile field. Both onAttach overloads create the context
 * wrapper first and then call inject, which fetches the component only on its first call. The
 * subclass supplies the manager by overriding createComponentManager.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class AutoImportFragmentBase extends LegacyFragment implements ComponentGenerated {
    /**
     * Volatile so that the first, unlocked null check in generatedComponent sees a fully published
     * reference.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean hasContextWrapper;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public AutoImportFragmentBase() {
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once; the flag records whether the base context was a host
            // context, which lets getContext keep returning the wrapper after the base context has
            // become null.
            this.contextWrapper = ComponentManager.wrap(super.getContext(), this);
            this.hasContextWrapper = ComponentUtils.isHostContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no host-context wrapper was
        // recorded.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LifecycleWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // With an existing wrapper, the new activity must be the one it wraps; attaching to a
        // different activity fails the check before any injection happens.
        if (!(this.contextWrapper == null || ComponentManager.getActivity(this.contextWrapper) == activity)) {
            z = false;
        }
        ComponentUtils.checkArgument(z, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    protected final void inject() {
        // The injected flag turns repeated attach calls into no-ops.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            AutoImportFragment autoImportFragment = (AutoImportFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
